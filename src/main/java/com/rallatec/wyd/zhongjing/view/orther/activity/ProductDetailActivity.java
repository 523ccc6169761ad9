/*
 * Shows one product article. initData reads rem_id and the title from the intent and asks the
 * presenter for the detail with that id. putContent takes a JSON detail, renders its HTML content
 * in an AgentWeb view, and keeps the cover image and type name for sharing. The share icon opens a
 * Umeng share board with six platforms plus a copy-link button. Copying puts a product page link
 * on the clipboard, while any other button shares a web card built from the title, type name and
 * cover. initShare runs in initData, before any click can use the share action it builds.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.ProductDetailPresenter;
import com.rallatec.wyd.zhongjing.utils.HtmlUtils;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.json.JSONObject;

public class ProductDetailActivity extends XActivity<ProductDetailPresenter> {
    @BindView(R.id.product_ll)
    LinearLayout ll;
    /**
     * Built once in initShare and opened again on each share click.
     */
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    private String title = "";
    private int rem_id;
    @BindView(R.id.view_topbar_tv_title)
    TextView tv_title;
    /**
     * Set only by putContent, so it stays null until a detail has been rendered.
     */
    private String imgUrl;
    private String type_name;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing rem_id becomes 0, which is still sent to the presenter and used in the share
        // links.
        rem_id = getIntent().getIntExtra("rem_id", 0);
        title = getIntent().getStringExtra("title");
        setTitle(title);
        setBack();
        initShare();
        setShareShow();
        // The id is sent as text, so rem_id 25 becomes "25".
        getP().getDetail(this, rem_id + "");
    }

    @Override
    public ProductDetailPresenter newP() {
        return new ProductDetailPresenter();
    }

    public void shareSuccess() {

    }

    /**
     * Expects an object with a "data" member that holds cover, type_name and content.
     * getJSONObject and getString throw JSONException if any of these is missing, and that
     * exception passes to the caller. The content goes through HtmlUtils.getNewContent and is
     * loaded with a null base URL, so relative links in it have no page address to resolve
     * against.
     */
    public void putContent(JSONObject data) throws Exception {
        imgUrl = data.getJSONObject("data").getString("cover");
        type_name = data.getJSONObject("data").getString("type_name");
        // On a main-frame load error AgentWeb shows the html_error layout, with html_error_refresh
        // as its retry view.
        AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setMainFrameErrorView(R.layout.html_error, R.id.html_error_refresh)
                .createAgentWeb()
                .get()
                .getWebCreator().getWebView()
                .loadDataWithBaseURL(null, HtmlUtils.getNewContent(data.getJSONObject("data").getString("content")), "text/html", "utf-8", null);
    }


    @OnClick(R.id.view_topbar_iv_share)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_topbar_iv_share:
                // The board callback is set again on each click, so it reads the current title,
                // type name and cover.
                mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The copy button is recognized by its shown word, which has to match the
                        // first text given to addButton in initShare.
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            ToastUtils.showShort("复制链接");
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", "https://app.example/zjy/medicine-know-products-page.html?rem_id=" + rem_id));
                        } else {
                            // The link carries the id, so rem_id 25 gives a link ending in
                            // ?rem_id=25. The card's title, description and thumbnail come from
                            // fields that stay null until putContent has run.
                            UMWeb web = new UMWeb("http://h5.example/zjy/medicine-know-products-page.html?rem_id=" + rem_id);
                            web.setTitle(title);
                            web.setDescription(type_name);
                            web.setThumb(new UMImage(ProductDetailActivity.this, imgUrl));
                            // A separate ShareAction does the actual share to the chosen platform
                            // and reports through mShareListener.
                            new ShareAction(ProductDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
                mShareAction.open();
                break;
        }
    }

    /**
     * The share board lists six platforms and adds one custom button. In addButton, the first two
     * texts are the button's shown word and key, and the last two name its icon resources.
     */
    private void initShare() {
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productdatil;
    }
}
