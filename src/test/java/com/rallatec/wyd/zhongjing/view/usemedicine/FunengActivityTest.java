/*
 * Opens FunengActivity on node 13 and checks its lists and where taps lead. Video rows choose
 * their screen by catalogue: "0" opens VideoArticleActivity and "1" opens
 * AliyunPlayerSkinActivity. funeng_iv_ysts opens Funeng_ystsActivity for entry 0 of the page's
 * type array. funeng_iv_zjyx needs entry 1 and also an account with a job number; without one it
 * offers to bind one. Edited replies fed through showSuccess test an https banner and a short type
 * array.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;

import org.junit.Test;

public class FunengActivityTest extends MedicineTest {

    /** As the use tab's 赋能 icon opens it: the SECOND node 13. */
    private FunengActivity openFuneng(String phone) throws Exception {
        signIn(phone);
        return open(FunengActivity.class, new Intent().putExtra("type_id", 13));
    }

    @Test
    public void showsTitleVideosAndArticles() throws Exception {
        FunengActivity screen = openFuneng("13800000002");

        assertEquals("赋能", title(screen));
        // The video list holds ten rows and the article list eleven.
        assertEquals(10, size(screen, R.id.funeng_xrlv_h));
        assertEquals(11, size(screen, R.id.funeng_xrlv_v));
        assertTrue(texts(row(screen.findViewById(R.id.funeng_xrlv_v), 0)).startsWith("中药材种植的十个要点\n"));
    }

    @Test
    public void tapsOpenBannerVideosArticlesAndTraining() throws Exception {
        FunengActivity screen = openFuneng("13800000002");

        tapBanner(screen.getWindow().getDecorView(), R.id.funeng_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        row(screen.findViewById(R.id.funeng_xrlv_h), 0).performClick(); // catalogue "0"
        started(VideoArticleActivity.class, "video_id", 201);
        row(screen.findViewById(R.id.funeng_xrlv_h), 1).performClick(); // catalogue "1"
        started(AliyunPlayerSkinActivity.class, "video_id", 202);
        row(screen.findViewById(R.id.funeng_xrlv_v), 2).performClick();
        started(ArticleActivity.class, "con_id", 43);
        // funeng_iv_ysts opens node 34, which comes from the page data, as the short-array test
        // below shows.
        click(screen, R.id.funeng_iv_ysts);
        started(Funeng_ystsActivity.class, "type_id", 34);
    }

    @Test
    public void yunxueOpensOnlyWithAJobNumber() throws Exception {
        FunengActivity screen = openFuneng("13800000002"); // no job number

        // Without a job number the tap starts nothing and shows a popup whose text asks for a
        // bound job number; its 立即绑定 button opens BindGonghaoActivity.
        click(screen, R.id.funeng_iv_zjyx);
        nothingStarted();
        View dialog = popup();
        assertNotNull(dialog);
        assertTrue(texts(dialog).contains("仲景云学只对仲景内部员工开放，\n需绑定工号才能进入"));
        byText(dialog, "立即绑定").performClick();
        started(BindGonghaoActivity.class);

        // Signing in as the job-number account without reopening the screen is enough for the next
        // tap to open Funeng_zjyxActivity on node 35, so the check reads the current user at tap
        // time.
        signIn("13800000001"); // job number ZJ1001
        click(screen, R.id.funeng_iv_zjyx);
        started(Funeng_zjyxActivity.class, "type_id", 35);
    }

    @Test
    public void iconTapsBeforeThePageLoadedOpenNothing() throws Exception {
        signIn("13800000001"); // job number ZJ1001
        // The job-number account is used so that funeng_iv_zjyx could open if data had loaded;
        // with the server stopped before open, neither icon starts anything.
        server.stop();
        FunengActivity screen = open(FunengActivity.class, new Intent().putExtra("type_id", 13));

        click(screen, R.id.funeng_iv_ysts);
        click(screen, R.id.funeng_iv_zjyx);
        nothingStarted();
    }

    @Test
    public void httpsBannerOpens() throws Exception {
        FunengActivity screen = openFuneng("13800000002");
        JsonObject reply = call("app_list?mid=" + UserBeanDB.getInstance().getUserBean().getMid() + "&type_id=13");

        // Banner 0's url is replaced with an https address, and the tap passes it to HtmlActivity
        // unchanged.
        reply.getAsJsonObject("data").getAsJsonArray("banner").get(0).getAsJsonObject().addProperty("url", "https://h5.example/page.html");
        screen.showSuccess(new Gson().fromJson(reply, SecondPageBean.class));
        tapBanner(screen.getWindow().getDecorView(), R.id.funeng_iv_banner, 0);
        started(HtmlActivity.class, "url", "https://h5.example/page.html");
    }

    @Test
    public void iconsWithoutTheirTypeOpenNothing() throws Exception {
        // Signed in with a job number, so a funeng_iv_zjyx tap that opens nothing below can only
        // be due to the missing type entry.
        FunengActivity screen = openFuneng("13800000001");
        JsonObject reply = call("app_list?mid=" + UserBeanDB.getInstance().getUserBean().getMid() + "&type_id=13");

        // Removing entry 1 leaves entry 0: funeng_iv_zjyx then opens nothing, while funeng_iv_ysts
        // still opens node 34.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(1);
        screen.showSuccess(new Gson().fromJson(reply, SecondPageBean.class));
        click(screen, R.id.funeng_iv_zjyx);
        nothingStarted();
        click(screen, R.id.funeng_iv_ysts);
        started(Funeng_ystsActivity.class, "type_id", 34);

        // The array now holds one entry, so removing entry 0 empties it and funeng_iv_ysts opens
        // nothing too.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(0);
        screen.showSuccess(new Gson().fromJson(reply, SecondPageBean.class));
        click(screen, R.id.funeng_iv_ysts);
        nothingStarted();
    }
}
