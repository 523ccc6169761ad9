/*
 * Tests the product detail screen, opened with "rem_id" and "title" extras. It checks the title
 * bar and the WebView body. It then goes through the share board: a link copy, a share that earns
 * no credit, and a favourite toast. Last, it calls CustomShareListener's cancel and error
 * callbacks directly to check their toasts.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

public class ProductDetailActivityTest extends OrtherTestBase {

    @Test
    public void opensShowsContentAndShares() throws Exception {
        signIn("13800000001");
        ProductDetailActivity a = open(ProductDetailActivity.class,
                new Intent().putExtra("rem_id", 401).putExtra("title", "月月舒颗粒"));
        assertEquals("月月舒颗粒", ((TextView) a.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        // The WebView is found by class anywhere under product_ll, since it has no id.
        WebView web = find(a.findViewById(R.id.product_ll), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("功能主治与用法用量"));

        shareVia(a, "复制链接");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the end of the link is checked, so the host it starts with is not part of the test.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith("/zjy/medicine-know-products-page.html?rem_id=401"));
        // no share counter for products: the share goes through and earns nothing
        shareVia(a, "微信");
        assertEquals(200, credit("10001"));
    }

    @Test
    public void shareFavouriteCancelAndFailureAreTold() throws Exception {
        signIn("13800000001");
        ProductDetailActivity a = open(ProductDetailActivity.class,
                new Intent().putExtra("rem_id", 401).putExtra("title", "月月舒颗粒"));
        shareVia(a, "微信收藏");
        assertEquals("WEIXIN_FAVORITE 收藏成功啦", lastToast());
        // what the share service reports back when the user cancels or the share fails
        CustomShareListener listener = new CustomShareListener(a);
        // The cancel toast starts with the platform's name, followed by the cancel message.
        listener.onCancel(SHARE_MEDIA.WEIXIN);
        assertEquals("WEIXIN 分享取消了", lastToast());
        listener.onError(SHARE_MEDIA.WEIXIN, new Exception("分享失败"));
        assertEquals("分享失败", lastToast());
    }
}
