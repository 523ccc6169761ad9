/*
 * Covers Funeng_zjyxActivity opened at node 35. It lists the same sections as the 药事提升 screen plus
 * a lesson list at ysts_rlv_jx, under its own search and more ids. Staff cases sign in with
 * 13800000001. The gate case uses 13800000002, whose taps on lessons, lectures and articles bring
 * up a bind dialog instead of a screen. One case stops the server to test more taps with no data.
 * Another fetches the real next_list reply, removes its skill block and passes it to showSuccess,
 * reaching a branch the normal reply does not.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.YaoshiBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengMoreActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;

import org.junit.Test;

public class Funeng_zjyxActivityTest extends MedicineTest {

    /** As FunengActivity's 云学 icon opens it (the YAOSHI node 35), for a user with this phone. */
    private Funeng_zjyxActivity openZjyx(String phone) throws Exception {
        signIn(phone);
        return open(Funeng_zjyxActivity.class, new Intent().putExtra("type_id", 35));
    }

    @Test
    public void showsCategoriesLessonsAndEverySection() throws Exception {
        Funeng_zjyxActivity screen = openZjyx("13800000001");

        // The title comes from the node's data; it is not a fixed label. The section headers below
        // reuse the same texts as on the 药事提升 screen.
        assertEquals("示例云学", title(screen));
        assertEquals(4, size(screen, R.id.syts_rlv_fenlei));
        assertEquals(3, size(screen, R.id.ysts_rlv_jx)); // lession
        assertEquals("特色专栏", text(screen, R.id.ysts_tv_tisheng));
        assertEquals(2, size(screen, R.id.ysts_rlv_ts));
        assertEquals("精品课程", text(screen, R.id.ysts_tv5));
        assertEquals(5, size(screen, R.id.ysts_rlv_sjly));
        assertEquals("专家讲座", text(screen, R.id.ysts_tv2));
        assertEquals(3, size(screen, R.id.ysts_rlv_xfz));
        assertEquals("药师视野", text(screen, R.id.ysts_tv6));
        assertEquals(4, size(screen, R.id.ysts_rlv_cpzs));
        assertEquals("每日一学", text(screen, R.id.ysts_tv3));
        assertEquals(6, size(screen, R.id.ysts_rlv_mdcl));
        assertEquals("技能提升", text(screen, R.id.ysts_tv4));
        assertEquals(6, size(screen, R.id.ysts_rlv_seal));
    }

    @Test
    public void staffTapsOpenCategoriesItemsAndSearch() throws Exception {
        Funeng_zjyxActivity screen = openZjyx("13800000001");

        // As on the 药事提升 screen, the click goes to item_funeng_fenlei_ll. Category row 0 opens
        // node 100.
        row(screen.findViewById(R.id.syts_rlv_fenlei), 0).findViewById(R.id.item_funeng_fenlei_ll).performClick();
        started(FunengMoreActivity.class, "type_id", 100);
        // Lesson rows follow the catalogue rule: "1" opens the series player and "0" opens
        // VideoArticleActivity.
        row(screen.findViewById(R.id.ysts_rlv_jx), 0).performClick(); // catalogue "1"
        started(AliyunPlayerSkinActivity.class, "video_id", 202);
        row(screen.findViewById(R.id.ysts_rlv_jx), 2).performClick(); // catalogue "0"
        started(VideoArticleActivity.class, "video_id", 207);
        row(screen.findViewById(R.id.ysts_rlv_ts), 0).performClick();
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        row(screen.findViewById(R.id.ysts_rlv_sjly), 0).performClick();
        started(VideoArticleActivity.class, "video_id", 201);
        row(screen.findViewById(R.id.ysts_rlv_xfz), 2).performClick();
        started(AliyunPlayerSkinActivity.class, "video_id", 208);
        row(screen.findViewById(R.id.ysts_rlv_cpzs), 2).performClick();
        started(VideoArticleActivity.class, "video_id", 206);
        row(screen.findViewById(R.id.ysts_rlv_mdcl), 1).performClick();
        started(ArticleActivity.class, "con_id", 42);
        row(screen.findViewById(R.id.ysts_rlv_seal), 4).performClick();
        started(ArticleActivity.class, "con_id", 50);

        // This screen's search button is zjyx_tv_search. The ysts_tv_search id used on the 药事提升
        // screen is not the one tapped here.
        click(screen, R.id.zjyx_tv_search);
        started(SearchActivity.class);
    }

    @Test
    public void withoutJobNumberLessonsLecturesAndArticlesAskToBindOne() throws Exception {
        // This user has no job number, so the gated lists answer a tap with a dialog instead of a
        // screen.
        Funeng_zjyxActivity screen = openZjyx("13800000002");

        // Each of the four lists is tried on its first row. The banner, course and vision lists
        // are not part of this check.
        int[] lists = {R.id.ysts_rlv_jx, R.id.ysts_rlv_xfz, R.id.ysts_rlv_mdcl, R.id.ysts_rlv_seal};
        for (int list : lists) {
            row(screen.findViewById(list), 0).performClick();
            nothingStarted();
            assertTrue(texts(popup()).contains("示例云学只对示例内部员工开放，\n需绑定工号才能进入"));
            // Cancel must close the dialog before the next list is tried; otherwise popup() would
            // still find the previous dialog.
            byText(popup(), "取消").performClick();
            assertNull(popup());
        }
        // A second tap on the skill list takes the bind button, which starts BindGonghaoActivity
        // with no extras checked.
        row(screen.findViewById(R.id.ysts_rlv_seal), 0).performClick();
        byText(popup(), "立即绑定").performClick();
        started(BindGonghaoActivity.class);
    }

    @Test
    public void staffMoreTapsBeforeThePageLoadedOpenNothing() throws Exception {
        // The server is stopped after sign-in and before the screen opens, so the page request
        // fails and no section data is bound.
        signIn("13800000001");
        server.stop();
        Funeng_zjyxActivity screen = open(Funeng_zjyxActivity.class, new Intent().putExtra("type_id", 35));

        // These are the zjyx more ids. The ysts_tv_more ids belong to the other screen's layout.
        int[] more = {R.id.zjyx_tv_more1, R.id.zjyx_tv_more2, R.id.zjyx_tv_more3, R.id.zjyx_tv_more4, R.id.zjyx_tv_more5};
        for (int id : more) {
            click(screen, id);
        }
        nothingStarted();
        click(screen, R.id.zjyx_tv_search);
        started(SearchActivity.class);
    }

    @Test
    public void skillMoreWithoutASkillBlockOpensNothing() throws Exception {
        Funeng_zjyxActivity screen = openZjyx("13800000001");
        // Fetches the same next_list reply the screen loaded, using the signed-in user's mid and
        // node 35. The edited copy then differs from the real one only by the removed block.
        JsonObject reply = call("next_list?mid=" + UserBeanDB.getInstance().getUserBean().getMid() + "&type_id=35");

        // zjyx_tv_more5 is the skill section's more button. Without the skill block, it has no
        // node to open.
        reply.getAsJsonObject("data").remove("skill");
        // showSuccess is called directly with the parsed bean, replacing the data the network load
        // bound earlier.
        screen.showSuccess(new Gson().fromJson(reply, YaoshiBean.class));
        click(screen, R.id.zjyx_tv_more5);
        nothingStarted();
    }
}
