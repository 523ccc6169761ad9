package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.R;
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
        assertTrue(shown, shown.startsWith("返回\n行业资讯\n") && shown.contains("中药材种植实录") && shown.contains("中药材种植的十个要点"));
        assertEquals(11, ((RecyclerView) screen.findViewById(R.id.yejie_xrlv_v)).getAdapter().getItemCount());
    }

    @Test
    public void industryNewsTapsOpenTheirScreens() {
        IndustryNewsActivity screen = show(IndustryNewsActivity.class, "type_id", 10);
        tapBanner(screen, R.id.yejie_iv_banner, 0);
        assertStarted(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        tap(row(screen, R.id.yejie_xrlv_h, 1));
        assertStarted(VideoArticleActivity.class, "video_id", 202);
        tap(row(screen, R.id.yejie_xrlv_v, 1));
        assertStarted(ArticleActivity.class, "con_id", 42);
        tap(screen.findViewById(R.id.yejie_iv_hangyechanye));
        assertStarted(HnayeChanyeActivity.class, "type", 1, "type_id", 20);
        tap(screen.findViewById(R.id.yejie_iv_zuolinyoushe));
        assertStarted(HnayeChanyeActivity.class, "type", 2, "type_id", 21);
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
        HealthActivity screen = show(HealthActivity.class, "type_id", 11);
        tapBanner(screen, R.id.yejie_iv_banner, 0);
        assertStarted(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        tap(row(screen, R.id.yejie_xrlv_h, 1));
        assertStarted(VideoArticleActivity.class, "video_id", 202);
        tap(row(screen, R.id.yejie_xrlv_v, 8));
        assertStarted(ArticleActivity.class, "con_id", 49);
        tap(screen.findViewById(R.id.yejie_iv_hangyechanye));
        assertStarted(HealthLinianActivity.class, "type", 3, "type_id", 22);
        tap(screen.findViewById(R.id.yejie_iv_zuolinyoushe));
        assertStarted(HealthLinianActivity.class, "type", 4, "type_id", 23);
    }
}
