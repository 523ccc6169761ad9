/*
 * Opens the three next_list screens with type and type_id int extras, then checks their joined
 * texts and the screens their taps start. Each section is a row of the outer RecyclerView and
 * holds its own inner list, so a tap inside a section first takes that row and then a row of the
 * inner list. In each section, the more link opens ArticleMoreActivity with the section's type_id,
 * using type 1 for the first section and type 3 for the second.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthLinianActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HnayeChanyeActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingFYHActivity;

import org.junit.Test;

/**
 * next_list pages made of article sections: HnayeChanyeActivity, ZhongjingFYHActivity (SECTIONS
 * nodes 21, 24; their second section is a recommend one, sent as consult) and HealthLinianActivity
 * (LINIAN nodes 22, 23).
 */
public class SectionsTest extends ZhiTest {

    @Test
    public void hangyeShowsItsSections() {
        String shown = texts(show(HnayeChanyeActivity.class, "type", 2, "type_id", 21));
        // For type 2 the title is 左邻右里, followed by the first section's title. The recommend
        // section shows its heading, the more link and then its first article.
        assertTrue(shown, shown.startsWith("返回\n左邻右里\n邻里新闻\n") && shown.contains("精选推荐\n更多 >\n菊花茶怎么喝才健康"));
    }

    @Test
    public void hangyeTapsOpenTheirScreensAndAnEmptyBannerLinkNothing() {
        HnayeChanyeActivity screen = show(HnayeChanyeActivity.class, "type", 2, "type_id", 21);
        // Banner 0 of node 21 has an empty link, so nothing may start. This is checked before the
        // next tap so the two results are not mixed up.
        tapBanner(screen.getWindow().getDecorView(), R.id.hangyechanye_iv_banner, 0);
        assertNull(nextStarted());
        tapBanner(screen.getWindow().getDecorView(), R.id.hangyechanye_iv_banner, 1);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=21");
        // Row 0 is the news section and row 1 the recommend section.
        View news = row(screen.findViewById(R.id.hangyechanye_rlv), 0);
        View picks = row(screen.findViewById(R.id.hangyechanye_rlv), 1);
        click(news.findViewById(R.id.item_list_father_tv_more));
        started(ArticleMoreActivity.class, "type_id", 71, "type", 1);
        click(picks.findViewById(R.id.item_list_father_tv_more));
        started(ArticleMoreActivity.class, "type_id", 72, "type", 3);
        // The inner list id is spelled item_list_fahter_rlv, unlike the item_list_father_tv_more
        // link.
        click(row(news.findViewById(R.id.item_list_fahter_rlv), 1));
        started(ArticleActivity.class, "con_id", 44);
        click(row(picks.findViewById(R.id.item_list_fahter_rlv), 0));
        started(ArticleActivity.class, "con_id", 43);
    }

    @Test
    public void fyhShowsItsSections() {
        String shown = texts(show(ZhongjingFYHActivity.class, "type", 1, "type_id", 24));
        // Nodes 21 and 24 show the same recommend section, both led by the same article and both
        // opening type_id 72.
        assertTrue(shown, shown.startsWith("返回\n中晶风云\n风云人物\n") && shown.contains("精选推荐\n更多 >\n菊花茶怎么喝才健康"));
    }

    @Test
    public void fyhTapsOpenTheirScreens() {
        ZhongjingFYHActivity screen = show(ZhongjingFYHActivity.class, "type", 1, "type_id", 24);
        tapBanner(screen.getWindow().getDecorView(), R.id.zhongjingfyh_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        View people = row(screen.findViewById(R.id.fyh_rlv), 0);
        View picks = row(screen.findViewById(R.id.fyh_rlv), 1);
        click(people.findViewById(R.id.item_list_father_tv_more));
        started(ArticleMoreActivity.class, "type_id", 73, "type", 1);
        click(picks.findViewById(R.id.item_list_father_tv_more));
        started(ArticleMoreActivity.class, "type_id", 72, "type", 3);
        // Row index 4 of the people section holds con_id 49.
        click(row(people.findViewById(R.id.item_list_fahter_rlv), 4));
        started(ArticleActivity.class, "con_id", 49);
        click(row(picks.findViewById(R.id.item_list_fahter_rlv), 1));
        started(ArticleActivity.class, "con_id", 44);
    }

    @Test
    public void linianShowsTheTitleOfItsTypeAndItsSections() {
        // Type 4 gives the page title 用药知识. The first section repeats that name with its subtitle
        // 用药常识 before its more link and first article.
        String shown = texts(show(HealthLinianActivity.class, "type", 4, "type_id", 23));
        assertTrue(shown, shown.startsWith("返回\n用药知识\n") && shown.contains("用药知识\n用药常识\n更多 >\n六味地黄丸的来历")
                && shown.contains("为你推荐"));
    }

    @Test
    public void linianTapsOpenTheirScreens() {
        // The LINIAN layout reuses hangyechanye_ ids for its horizontal and vertical lists. Inside
        // each section, the more link is productlist_tv_more and the inner list is product_rlv.
        HealthLinianActivity screen = show(HealthLinianActivity.class, "type", 3, "type_id", 22);
        tapBanner(screen.getWindow().getDecorView(), R.id.healthlinian_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        click(row(screen.findViewById(R.id.hangyechanye_xrlv_h), 1));
        started(VideoArticleActivity.class, "video_id", 204);
        View first = row(screen.findViewById(R.id.hangyechanye_xrlv_v), 0);
        click(first.findViewById(R.id.productlist_tv_more));
        started(ArticleMoreActivity.class, "type_id", 77, "type", 1);
        // The second section's row is looked up inline. Its more link opens type_id 62 with type
        // 3.
        click(row(screen.findViewById(R.id.hangyechanye_xrlv_v), 1).findViewById(R.id.productlist_tv_more));
        started(ArticleMoreActivity.class, "type_id", 62, "type", 3);
        click(row(first.findViewById(R.id.product_rlv), 2));
        started(ArticleActivity.class, "con_id", 45);
    }
}
