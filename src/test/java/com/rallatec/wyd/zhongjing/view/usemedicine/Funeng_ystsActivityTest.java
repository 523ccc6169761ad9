/*
 * Covers Funeng_ystsActivity opened at node 34. The screen shows a category strip and six titled
 * sections, each with its own list and, for five of them, a more button. One case checks the
 * header text and row count of every section. Another checks where a tap on each list, on search
 * and on each more button leads. The last case stops the server before opening, so the more
 * buttons are tried with no page data.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengMoreActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;

import org.junit.Test;

public class Funeng_ystsActivityTest extends MedicineTest {

    /** As FunengActivity's 药事提升 icon opens it: the YAOSHI node 34. */
    private Funeng_ystsActivity openYsts() throws Exception {
        signIn("13800000002");
        return open(Funeng_ystsActivity.class, new Intent().putExtra("type_id", 34));
    }

    @Test
    public void showsCategoriesAndEverySection() throws Exception {
        Funeng_ystsActivity screen = openYsts();

        assertEquals("药事提升", title(screen));
        // Each header assertion is paired with the size of the list under it. Swapping two
        // sections in the layout or the binding fails here, even when the total row count stays
        // the same.
        assertEquals(4, size(screen, R.id.syts_rlv_fenlei));
        assertEquals("特色专栏", text(screen, R.id.ysts_tv_tisheng));
        assertEquals(2, size(screen, R.id.ysts_rlv_ts));
        assertEquals("专家讲座", text(screen, R.id.ysts_tv2));
        assertEquals(3, size(screen, R.id.ysts_rlv_xfz));
        assertEquals("每日一学", text(screen, R.id.ysts_tv3));
        assertEquals(6, size(screen, R.id.ysts_rlv_mdcl));
        assertEquals("技能提升", text(screen, R.id.ysts_tv4));
        assertEquals(6, size(screen, R.id.ysts_rlv_seal));
        assertEquals("精品课程", text(screen, R.id.ysts_tv5));
        assertEquals(5, size(screen, R.id.ysts_rlv_sjly));
        assertEquals("药师视野", text(screen, R.id.ysts_tv6));
        assertEquals(4, size(screen, R.id.ysts_rlv_cpzs));
    }

    /** rlv_jx is left out: what it lists is an open question. */
    @Test
    public void tapsOpenCategoriesItemsSearchAndMoreLists() throws Exception {
        Funeng_ystsActivity screen = openYsts();

        // The click targets the inner item_funeng_fenlei_ll view, not the row, because that view
        // carries the listener. Category row 1 opens node 101.
        row(screen.findViewById(R.id.syts_rlv_fenlei), 1).findViewById(R.id.item_funeng_fenlei_ll).performClick();
        started(FunengMoreActivity.class, "type_id", 101);
        row(screen.findViewById(R.id.ysts_rlv_ts), 1).performClick();
        // Banner-style rows open HtmlActivity with a url built on base. Row 1 carries banner=1 in
        // its query.
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=1");
        row(screen.findViewById(R.id.ysts_rlv_sjly), 1).performClick();
        started(VideoArticleActivity.class, "video_id", 203);
        // The vision list at ysts_rlv_cpzs follows the same rule: a catalogue of "1" goes to the
        // series player, as the row-1 tap below shows with video 204.
        row(screen.findViewById(R.id.ysts_rlv_xfz), 0).performClick(); // catalogue "1"
        started(AliyunPlayerSkinActivity.class, "video_id", 202);
        row(screen.findViewById(R.id.ysts_rlv_cpzs), 1).performClick(); // catalogue "1"
        started(AliyunPlayerSkinActivity.class, "video_id", 204);
        // Both article lists, mdcl and seal, open ArticleActivity with con_id alone.
        row(screen.findViewById(R.id.ysts_rlv_mdcl), 2).performClick();
        started(ArticleActivity.class, "con_id", 44);
        row(screen.findViewById(R.id.ysts_rlv_seal), 3).performClick();
        started(ArticleActivity.class, "con_id", 46);

        click(screen, R.id.ysts_tv_search);
        started(SearchActivity.class);
        // The two arrays are paired by index, so more[i] must open node[i]. For example, the third
        // button, ysts_tv_more3, opens node 107. Keep both arrays the same length when a section
        // is added.
        int[] more = {R.id.ysts_tv_more1, R.id.ysts_tv_more2, R.id.ysts_tv_more3, R.id.ysts_tv_more4, R.id.ysts_tv_more5};
        int[] node = {104, 106, 107, 109, 110}; // video, consult, vision, every_study, skill
        for (int i = 0; i < more.length; i++) {
            click(screen, more[i]);
            started(FunengMoreActivity.class, "type_id", node[i]);
        }
    }

    @Test
    public void moreTapsBeforeThePageLoadedOpenNothing() throws Exception {
        signIn("13800000002");
        // With the server stopped before the screen opens, the page reply never arrives. Every
        // more tap is then made with no page data loaded.
        server.stop();
        Funeng_ystsActivity screen = open(Funeng_ystsActivity.class, new Intent().putExtra("type_id", 34));

        int[] more = {R.id.ysts_tv_more1, R.id.ysts_tv_more2, R.id.ysts_tv_more3, R.id.ysts_tv_more4, R.id.ysts_tv_more5};
        for (int id : more) {
            click(screen, id);
        }
        // Nothing is checked once, after all five taps, so a start from any one of them fails the
        // case.
        nothingStarted();
        // Search still opens without page data, so it does not depend on the reply.
        click(screen, R.id.ysts_tv_search);
        started(SearchActivity.class);
    }
}
