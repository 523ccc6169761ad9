/*
 * Covers the medicine-use tab, index 3 in the tab order of Screens. The tests check which screen
 * and extras each button, grid cell, list row and banner page opens, what a user without a job
 * number sees, and how the lists follow new data. The data comes from the test server. The tests
 * compare against its reply, fetched again with call and redrawn through putData, or they stop the
 * server to check that taps before the first load start nothing.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.droidlover.xdroidmvp.kit.GsonHelper;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.home.UseMedicineBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.UseMedicineFragment;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ScanActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.HudongActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.ShowActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.SuyuanActivity;

import org.junit.Test;

public class UseMedicineFragmentTest extends Screens {

    @Test
    public void buttonsOpenTheirSections() throws Exception {
        // With no phone the user is not signed in, so the search button opens LoginActivity. After
        // signIn the same root is reused and search opens SearchActivity.
        View root = tabAs(null, 3);
        assertTrue(texts(root).contains("中晶药学"));
        tap(root, R.id.use_tv_search);
        started(LoginActivity.class);
        signIn("13800000001");
        // The scan and search buttons carry no extras. HudongActivity is reached from both the
        // more link and its icon with type 1 and type_id 16.
        opensAll(
                (Runnable) () -> tap(root, R.id.fragment_iv_scan), BarCodeActivity.class,
                (Runnable) () -> tap(root, R.id.use_tv_search), SearchActivity.class,
                (Runnable) () -> tap(root, R.id.usemedicine_tv_more), HudongActivity.class, "type_id", 16, "type", 1,
                (Runnable) () -> tap(root, R.id.usemedicine_ll_more), Funeng_ystsActivity.class, "type_id", 35,
                (Runnable) () -> tap(root, R.id.use_iv_yaopu), ScanActivity.class, "type", 3, "title", "药铺",
                (Runnable) () -> tap(root, R.id.fragment_yaoshitisheng), Funeng_ystsActivity.class, "type_id", 34,
                (Runnable) () -> tap(root, R.id.fragment_zhongjingyunxue), Funeng_zjyxActivity.class, "type_id", 35,
                (Runnable) () -> tap(root, R.id.use_iv_funeng), FunengActivity.class, "type_id", 13,
                (Runnable) () -> tap(root, R.id.use_iv_hudong), HudongActivity.class, "type", 1, "type_id", 16,
                (Runnable) () -> tap(root, R.id.use_iv_zhuisu), SuyuanActivity.class, "type_id", 14, "type", 3);
    }

    @Test
    public void itemsBannerAndChangeOpenTheirScreens() throws Exception {
        View root = tabAs("13800000001", 3);
        // Cells 0 to 7 of the category grid are tapped in order. Cells 6 and 7 both open
        // ScanActivity with type 3 and differ only in title.
        int grid = R.id.fragment_use_xrlv_fenlei;
        // The live rows build their URLs from base. Row 1 of the horizontal list opens live.html
        // for live 303, and row 2 opens the other LiveActivity with live 302 and a video file.
        opensAll(
                (Runnable) () -> tapItem(root, grid, 0), Funeng_ystsActivity.class, "type_id", 34,
                (Runnable) () -> tapItem(root, grid, 1), Funeng_zjyxActivity.class, "type_id", 35,
                (Runnable) () -> tapItem(root, grid, 2), LiveActivity.class, "type_id", 17,
                (Runnable) () -> tapItem(root, grid, 3), ShowActivity.class, "type_id", 18,
                (Runnable) () -> tapItem(root, grid, 4), BarCodeActivity.class,
                (Runnable) () -> tapItem(root, grid, 5), HtmlActivity.class, "title", "追溯展示",
                "url", "http://trace.example/api/map/sso/zs?url=http://trace.example/m-index/#/home",
                (Runnable) () -> tapItem(root, grid, 6), ScanActivity.class, "type", 3, "title", "扫一扫",
                (Runnable) () -> tapItem(root, grid, 7), ScanActivity.class, "type", 3, "title", "扫码验真",
                (Runnable) () -> tapItem(root, R.id.fragment_use_rlv_live_h, 1), HtmlActivity.class,
                "title", "精炮工艺网页直播", "url", base + "pages/live.html?live_id=303",
                (Runnable) () -> tapItem(root, R.id.fragment_use_rlv_live_h, 2),
                com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class,
                "live_id", 302, "url", base + "files/video.mp4",
                (Runnable) () -> tapItem(root, R.id.fragment_use_rlv_live_v, 0), ArticleActivity.class,
                "con_id", 41, "from", 1,
                (Runnable) () -> tapItem(root, R.id.fragment_use_rlv_yx, 1), VideoArticleActivity.class, "video_id", 202,
                (Runnable) () -> tapBanner(root, R.id.fragment_use_banner, 1), ArticleActivity.class,
                "con_id", 44);

        // The change button swaps the shown items, and the new set must contain the expected
        // title.
        tap(root, R.id.usemedicine_ll_change);
        settle();
        assertTrue(texts(root).contains("药学服务技巧"));
    }

    @Test
    public void cloudStudyNeedsAJobNumber() throws Exception {
        // Signing in as the second phone gives a user for whom the cloud-study entry only shows a
        // popup. After cancelling, grid cell 1 for the same section shows the popup again and no
        // screen starts.
        View root = tabAs("13800000002", 3);
        tap(root, R.id.fragment_zhongjingyunxue);
        assertTrue(texts(popup()).contains("仲景云学只对仲景内部员工开放"));
        byText(popup(), "取消").performClick();
        tapItem(root, R.id.fragment_use_xrlv_fenlei, 1);
        assertTrue(popup() != null);
        assertNull(nextStarted());
    }

    @Test
    public void tapsBeforeTheLoadStartNothing() throws Exception {
        signIn("13800000001");
        // Stopping the server before the main screen opens means the tab never gets its data.
        // Tapping any of the listed buttons must then start nothing.
        server.stop();
        View root = tab(main(new Intent()), 3).getView();
        for (int id : new int[]{R.id.usemedicine_tv_more, R.id.usemedicine_ll_more, R.id.usemedicine_ll_change,
                R.id.fragment_yaoshitisheng, R.id.fragment_zhongjingyunxue, R.id.use_iv_funeng, R.id.use_iv_hudong,
                R.id.use_iv_zhuisu}) {
            tap(root, id);
        }
        assertNull(nextStarted());
    }

    @Test
    public void refreshShowsTheNewLists() throws Exception {
        View root = tabAs("13800000001", 3);
        // Counts the rows of three lists from the first load as the baseline.
        int[] lists = {R.id.fragment_use_xrlv_fenlei, R.id.fragment_use_rlv_live_h, R.id.fragment_use_rlv_live_v};
        int[] counts = new int[lists.length];
        for (int i = 0; i < lists.length; i++) {
            counts[i] = count(root, lists[i]);
        }
        // Refetches the same reply and removes one entry from each array behind the three lists:
        // type2 index 7, the eighth grid type, then the first live broadcast and the first
        // article. putData then redraws as a refresh would, and each list must shrink by exactly
        // one, so a grid of 8 cells goes to 7.
        UseMedicineBean bean = GsonHelper.getGson().fromJson(call("useremedy"), UseMedicineBean.class);
        bean.getData().getType2().remove(7);
        bean.getData().getDirect_seeding().getData().getLive_telecast().remove(0);
        bean.getData().getDirect_seeding().getData().getArticle().remove(0);
        ((UseMedicineFragment) fragment(controller.get(), 3)).putData(bean);
        settle();
        for (int i = 0; i < lists.length; i++) {
            assertEquals(counts[i] - 1, count(root, lists[i]));
        }
    }
}
