/*
 * Opens IndustryNewsActivity (node 10) and HealthActivity (node 11) through ZhiTest.show, which
 * puts each key/value pair as an int extra, after ZhiTest's @Before has signed a user in so the
 * page request carries a mid. The show tests match the joined screen texts against titles and
 * entries of the node. The tap tests work through the banner, one row of each list and both icons,
 * naming the screen and extras each tap should start. The last two tests cover icons with no entry
 * behind them: once with the server stopped before the page loads, and once with a reply fetched
 * through page() that has entries of its type array removed and is passed straight to showSuccess.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthLinianActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HnayeChanyeActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.IndustryNewsActivity;

import org.junit.Test;

/** IndustryNewsActivity and HealthActivity: app_list pages of a SECOND node (seed nodes 10, 11). */
public class SecondPageTest extends ZhiTest {

    @Test
    public void industryNewsShowsItsNode() {
        IndustryNewsActivity screen = show(IndustryNewsActivity.class, "type_id", 10);
        String shown = texts(screen);
        // The texts come back joined by newlines, so the back label and the node title open the
        // string. Passing shown as the message prints the whole screen text when the check fails.
        assertTrue(shown, shown.startsWith("返回\n行业资讯\n") && shown.contains("中药材种植实录") && shown.contains("中药材种植的十个要点"));
        // Node 10's reply fills the vertical list with exactly 11 rows.
        assertEquals(11, ((RecyclerView) screen.findViewById(R.id.yejie_xrlv_v)).getAdapter().getItemCount());
    }

    @Test
    public void industryNewsTapsOpenTheirScreens() {
        IndustryNewsActivity screen = show(IndustryNewsActivity.class, "type_id", 10);
        // Banner index 0 of node 10 links to page.html with banner=0 under the server base.
        tapBanner(screen.getWindow().getDecorView(), R.id.yejie_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        // Row index 1 of the horizontal list is a video, while row index 1 of the vertical list is
        // an article. Both are 0-based.
        click(row(screen.findViewById(R.id.yejie_xrlv_h), 1));
        started(VideoArticleActivity.class, "video_id", 202);
        click(row(screen.findViewById(R.id.yejie_xrlv_v), 1));
        started(ArticleActivity.class, "con_id", 42);
        // Each icon opens HnayeChanyeActivity with its own type and type_id: type 1 with node 20
        // for the first icon, and type 2 with node 21 for the second.
        click(screen.findViewById(R.id.yejie_iv_hangyechanye));
        started(HnayeChanyeActivity.class, "type", 1, "type_id", 20);
        click(screen.findViewById(R.id.yejie_iv_zuolinyoushe));
        started(HnayeChanyeActivity.class, "type", 2, "type_id", 21);
    }

    @Test
    public void healthShowsItsNode() {
        HealthActivity screen = show(HealthActivity.class, "type_id", 11);
        String shown = texts(screen);
        assertTrue(shown, shown.startsWith("返回\n健康\n") && shown.contains("药师特训系列课\n健康普及\n")
                && shown.contains("积分攻略：如何赚取积分"));
    }

    @Test
    public void healthTapsOpenTheirScreens() {
        // Node 11 reuses the yejie_ view ids of the industry-news layout.
        HealthActivity screen = show(HealthActivity.class, "type_id", 11);
        tapBanner(screen.getWindow().getDecorView(), R.id.yejie_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        click(row(screen.findViewById(R.id.yejie_xrlv_h), 1));
        started(VideoArticleActivity.class, "video_id", 202);
        // Row 8 of node 11's vertical list holds con_id 49, so this also reaches a row well down
        // the list.
        click(row(screen.findViewById(R.id.yejie_xrlv_v), 8));
        started(ArticleActivity.class, "con_id", 49);
        // Here the same two icon ids open HealthLinianActivity instead, with types 3 and 4 and
        // nodes 22 and 23.
        click(screen.findViewById(R.id.yejie_iv_hangyechanye));
        started(HealthLinianActivity.class, "type", 3, "type_id", 22);
        click(screen.findViewById(R.id.yejie_iv_zuolinyoushe));
        started(HealthLinianActivity.class, "type", 4, "type_id", 23);
    }

    @Test
    public void iconTapsBeforeThePageLoadedOpenNothing() {
        // With the server stopped, no page reply arrives, so the icons have no type entry to open.
        // A single nextStarted check after all four clicks covers every tap.
        server.stop();
        IndustryNewsActivity news = show(IndustryNewsActivity.class, "type_id", 10);
        click(news.findViewById(R.id.yejie_iv_hangyechanye));
        click(news.findViewById(R.id.yejie_iv_zuolinyoushe));
        HealthActivity health = show(HealthActivity.class, "type_id", 11);
        click(health.findViewById(R.id.yejie_iv_hangyechanye));
        click(health.findViewById(R.id.yejie_iv_zuolinyoushe));
        assertNull(nextStarted());
    }

    @Test
    public void iconsWithoutTheirTypeOpenNothing() throws Exception {
        // Both screens first load their real pages, which the hand-edited replies then replace.
        IndustryNewsActivity news = show(IndustryNewsActivity.class, "type_id", 10);
        HealthActivity health = show(HealthActivity.class, "type_id", 11);
        // The replies come live from the server as JsonObjects, so their type arrays can be edited
        // before Gson turns them into SecondPageBean.
        JsonObject newsReply = page(10);
        JsonObject healthReply = page(11);

        // Dropping index 1 removes the entry the second (zuolinyoushe) icon reads, while the first
        // entry stays in place.
        newsReply.getAsJsonObject("data").getAsJsonArray("type").remove(1);
        healthReply.getAsJsonObject("data").getAsJsonArray("type").remove(1);
        news.showSuccess(new Gson().fromJson(newsReply, SecondPageBean.class));
        health.showSuccess(new Gson().fromJson(healthReply, SecondPageBean.class));
        click(news.findViewById(R.id.yejie_iv_zuolinyoushe));
        click(health.findViewById(R.id.yejie_iv_zuolinyoushe));
        assertNull(nextStarted());

        // The same objects are edited again, so remove(0) empties an array that already lost index
        // 1. Neither icon then has an entry.
        newsReply.getAsJsonObject("data").getAsJsonArray("type").remove(0);
        healthReply.getAsJsonObject("data").getAsJsonArray("type").remove(0);
        news.showSuccess(new Gson().fromJson(newsReply, SecondPageBean.class));
        health.showSuccess(new Gson().fromJson(healthReply, SecondPageBean.class));
        click(news.findViewById(R.id.yejie_iv_hangyechanye));
        click(health.findViewById(R.id.yejie_iv_hangyechanye));
        assertNull(nextStarted());
    }
}
