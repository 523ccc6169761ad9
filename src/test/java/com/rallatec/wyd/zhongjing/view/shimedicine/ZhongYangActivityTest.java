/*
 * Opens ZhongYangActivity as type 1 on node 41 and checks its map page, its three sections and its
 * taps. The map is a WebView placed as the first child of zhongyang_iv_map, and links it would
 * load are taken over by its WebViewClient and opened in HtmlActivity. The three more links open
 * ArticleMoreActivity with differing types and nodes, and only the first also passes live_type.
 * Other tests cover a node the backend rejects and taps made when the page never loaded.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;

import java.util.Map;

import org.junit.Test;

public class ZhongYangActivityTest extends MedicineTest {

    /** As the know tab opens it: type 1 (种养, map tag zy) with a node id; here node 41 (采藏). */
    private ZhongYangActivity openZhongYang() throws Exception {
        signIn("13800000002");
        return open(ZhongYangActivity.class, new Intent().putExtra("type", 1).putExtra("type_id", 41));
    }

    private static WebView map(ZhongYangActivity screen) {
        // Reaches the map through its container's first child, so the map must stay the first view
        // in zhongyang_iv_map.
        return (WebView) ((LinearLayout) screen.findViewById(R.id.zhongyang_iv_map)).getChildAt(0);
    }

    @Test
    public void opensMapAndShowsTheThreeSectionsOfItsNode() throws Exception {
        ZhongYangActivity screen = openZhongYang();

        // The title comes from the node, 采藏 for node 41.
        assertEquals("采藏", title(screen));
        assertEquals("http://gap.herbs.example/wanxi/index-map.html?code=zy", shadowOf(map(screen)).getLastLoadedUrl());
        assertEquals("直播基地", text(screen, R.id.zhongyang_tv_tag));
        assertEquals(3, size(screen, R.id.zhongyang_rlv_live_h));
        assertEquals("中药认知", text(screen, R.id.zhongyang_tv_strz));
        assertEquals(6, size(screen, R.id.zhongyang_rlv_zystrz));
        assertEquals("为你推荐", text(screen, R.id.zhongyang_tv_tuijian));
        assertEquals(4, size(screen, R.id.zhongyang_rlv_zystrz_tuijian));
    }

    @Test
    public void tapsOpenLinksLivesArticlesAndMoreLists() throws Exception {
        ZhongYangActivity screen = openZhongYang();

        WebView web = map(screen);
        // Calls shouldOverrideUrlLoading directly with a built request. A true result means the
        // WebView will not load the link itself, and the screen starts HtmlActivity with the same
        // url instead.
        boolean kept = web.getWebViewClient().shouldOverrideUrlLoading(web, link("http://gap.herbs.example/wanxi/base.html?id=7"));
        assertTrue(kept);
        started(HtmlActivity.class, "url", "http://gap.herbs.example/wanxi/base.html?id=7");

        row(screen.findViewById(R.id.zhongyang_rlv_live_h), 0).performClick();
        // Row 0 of the live list is live 306, so its url is live_url, the source zy, then
        // &live_id=306.
        started(HtmlActivity.class, "url", ZhongYangActivity.live_url + "zy&live_id=306");
        row(screen.findViewById(R.id.zhongyang_rlv_zystrz), 1).performClick();
        started(ArticleActivity.class, "con_id", 42);
        row(screen.findViewById(R.id.zhongyang_rlv_zystrz_tuijian), 1).performClick();
        started(ArticleActivity.class, "con_id", 43);

        // The first more link goes to node 60 as type 4 with live_type 1; the other two go to
        // nodes 61 and 62 as types 1 and 3.
        click(screen, R.id.item_list_father_tv_more1);
        started(ArticleMoreActivity.class, "type", 4, "type_id", 60, "live_type", 1);
        click(screen, R.id.item_list_father_tv_more2);
        started(ArticleMoreActivity.class, "type", 1, "type_id", 61);
        click(screen, R.id.item_list_father_tv_more3);
        started(ArticleMoreActivity.class, "type", 3, "type_id", 62);

        // The top bar's back icon finishes the screen.
        click(screen, R.id.view_topbar_iv_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownNodeShowsTheServerMessage() throws Exception {
        signIn("13800000002");
        // Node 999 is unknown to the backend, and the screen shows the reply's message as a toast.
        open(ZhongYangActivity.class, new Intent().putExtra("type", 1).putExtra("type_id", 999));
        assertEquals("分类不存在", lastToast());
    }

    @Test
    public void moreTapsBeforeThePageLoadedOpenNothing() throws Exception {
        signIn("13800000002");
        // Stopping the server before open leaves no page data, so the more links have no node to
        // pass and each tap must start nothing.
        server.stop();
        ZhongYangActivity screen = open(ZhongYangActivity.class, new Intent().putExtra("type", 1).putExtra("type_id", 41));

        click(screen, R.id.item_list_father_tv_more1);
        click(screen, R.id.item_list_father_tv_more2);
        click(screen, R.id.item_list_father_tv_more3);
        nothingStarted();
    }

    /**
     * Builds a minimal WebResourceRequest for the client override: a GET of the given url in the
     * main frame, made with a user gesture, not a redirect, and with an empty, immutable header
     * map from Map.of().
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
