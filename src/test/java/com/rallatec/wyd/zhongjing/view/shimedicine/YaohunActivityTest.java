/*
 * Opens YaohunActivity on node 5 and checks its four lists, the taps that leave it, and the taps
 * made when its data is missing or short. Two tiles open RenshiwuActivity with a type and node
 * taken from the page's type array. Some tests fetch the same app_list reply, edit it, and feed it
 * through showSuccess so the screen redraws from exactly that data.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.YaoHunBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.RenshiwuActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.YaohunActivity;

import org.junit.Test;

public class YaohunActivityTest extends MedicineTest {

    /** As the home and know tabs open it: the 药魂 node 5. */
    private YaohunActivity openYaohun() throws Exception {
        signIn("13800000002");
        return open(YaohunActivity.class, new Intent().putExtra("type_id", 5));
    }

    @Test
    public void showsTitleAndItsFourLists() throws Exception {
        YaohunActivity screen = openYaohun();

        assertEquals("药魂", title(screen));
        assertEquals("药魂视频", text(screen, R.id.yaohun_tv_tuijian));
        assertEquals(4, size(screen, R.id.yaohun_xrlv_h));
        assertEquals("中药认知", text(screen, R.id.yaohun_tv_tuijian2));
        assertEquals(6, size(screen, R.id.yaohun_xrlv_v));
        assertEquals("为你推荐", text(screen, R.id.yaohun_tv_tuijian3));
        assertEquals(3, size(screen, R.id.yaohun_xrlv_v2));
        assertEquals(4, size(screen, R.id.yaohun_xrlv_v3));
    }

    @Test
    public void tapsOpenBannersTilesVideosArticlesAndMoreLists() throws Exception {
        YaohunActivity screen = openYaohun();

        tapBanner(screen.getWindow().getDecorView(), R.id.yaohun_iv_banner, 0);
        nothingStarted(); // its url "42" is no web address
        // The second banner's page carries banner=5, so the query value comes from the backend,
        // not from the banner's position.
        tapBanner(screen.getWindow().getDecorView(), R.id.yaohun_iv_banner, 1);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=5");

        click(screen, R.id.yaohun_iv_renshiwu);
        started(RenshiwuActivity.class, "type", 1, "type_id", 44);
        click(screen, R.id.yaohun_iv_jingqishen);
        started(RenshiwuActivity.class, "type", 2, "type_id", 45);

        // Row 1 of the horizontal list opens an outside live page with code rsw and video 203 in
        // HtmlActivity, while row 1 of yaohun_xrlv_v2 opens the same video in
        // VideoArticleActivity.
        row(screen.findViewById(R.id.yaohun_xrlv_h), 1).performClick();
        started(HtmlActivity.class, "url", "http://h5.example/wanxi/index-live.html?code=rsw&video_id=203");
        row(screen.findViewById(R.id.yaohun_xrlv_v), 1).performClick();
        started(ArticleActivity.class, "con_id", 42);
        row(screen.findViewById(R.id.yaohun_xrlv_v2), 1).performClick();
        started(VideoArticleActivity.class, "video_id", 203);
        row(screen.findViewById(R.id.yaohun_xrlv_v3), 1).performClick();
        started(ArticleActivity.class, "con_id", 43);

        // The more links open ArticleMoreActivity for nodes 61 and 62 as types 1 and 3.
        click(screen, R.id.yaohun_tv_more1);
        started(ArticleMoreActivity.class, "type", 1, "type_id", 61);
        click(screen, R.id.yaohun_tv_more2);
        started(ArticleMoreActivity.class, "type", 3, "type_id", 62);
    }

    @Test
    public void tapsBeforeThePageLoadedOpenNothing() throws Exception {
        signIn("13800000002");
        // With the server stopped before open, no page data arrives, so the tiles and more links
        // have no node to pass and each tap must start nothing.
        server.stop();
        YaohunActivity screen = open(YaohunActivity.class, new Intent().putExtra("type_id", 5));

        click(screen, R.id.yaohun_iv_renshiwu);
        click(screen, R.id.yaohun_iv_jingqishen);
        click(screen, R.id.yaohun_tv_more1);
        click(screen, R.id.yaohun_tv_more2);
        nothingStarted();
    }

    @Test
    public void iconsWithoutTheirTypeOpenNothing() throws Exception {
        YaohunActivity screen = openYaohun();
        // The reply is kept as a JsonObject so entries of its type array can be removed before it
        // is turned into a YaoHunBean.
        JsonObject reply = call("app_list?mid=" + UserBeanDB.getInstance().getUserBean().getMid() + "&type_id=5");

        // Removing entry 1 leaves only entry 0: yaohun_iv_jingqishen then opens nothing while
        // yaohun_iv_renshiwu still opens node 44, so each tile reads its own position.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(1);
        screen.showSuccess(new Gson().fromJson(reply, YaoHunBean.class));
        click(screen, R.id.yaohun_iv_jingqishen);
        nothingStarted();
        click(screen, R.id.yaohun_iv_renshiwu);
        started(RenshiwuActivity.class, "type", 1, "type_id", 44);

        // The same object is edited again, so removing entry 0 now empties the array and
        // yaohun_iv_renshiwu opens nothing too.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(0);
        screen.showSuccess(new Gson().fromJson(reply, YaoHunBean.class));
        click(screen, R.id.yaohun_iv_renshiwu);
        nothingStarted();
    }
}
