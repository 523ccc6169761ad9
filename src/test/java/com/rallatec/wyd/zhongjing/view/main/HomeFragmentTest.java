/*
 * Exercises the home tab of the main screen against fixed server data. Each test gets the tab's
 * root view from tabAs, signed in as the given number or as a guest when that is null. It then
 * taps buttons, grid cells, list items and banners and checks which screen starts and with which
 * extras. Guests are sent to LoginActivity for gated entries, while signed-in users reach sections
 * with fixed type_id values. The change buttons, pull-to-refresh, the scroll tint and putData
 * cover how the tab reloads and redraws.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.home.HomeBean;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.main.fragment.HomeFragment;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ScanActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.MedicineFieldActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.YaohunActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.HudongActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.IndustryNewsActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.SuyuanActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingFYHActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingfengcaiActivity;

import cn.droidlover.xdroidmvp.kit.GsonHelper;

import org.junit.Test;

public class HomeFragmentTest extends Screens {

    @Test
    public void showsTheIndexAndAsksGuestsToSignIn() throws Exception {
        // Passing null signs nobody in, so the tab is seen by a guest; index 0 is the home tab.
        View root = tabAs(null, 0);
        String shown = texts(root);
        // Every section title, plus some item titles from the index data, must appear in the text
        // collected from the tab.
        for (String s : new String[]{"中晶风云", "中晶人", "药师特训", "中晶药学", "健康", "互动", "种药材", "药铺",
                "匠造车间直播", "板蓝根的正确用法"}) {
            assertTrue(s, shown.contains(s));
        }
        int[] lists = {R.id.fragment_home_rlv_fenlei, R.id.fragment_home_rlv_fenlei2, R.id.fragment_home_rlv_fyh,
                R.id.fragment_home_xrlv_zjr, R.id.fragment_home_rlv_ysts, R.id.fragment_home_rlv_yx,
                R.id.fragment_home_rlv_live, R.id.fragment_home_rlv_health};
        // The expected counts line up by position with the lists array: 5 and 6 grid cells, then 4
        // items in each of the six lists.
        int[] sizes = {5, 6, 4, 4, 4, 4, 4, 4};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(sizes[i], count(root, lists[i]));
        }
        // For a guest, both search and the first fyh item open the sign-in screen instead of their
        // targets.
        tap(root, R.id.home_tv_search);
        started(LoginActivity.class);
        tapItem(root, R.id.fragment_home_rlv_fyh, 0);
        started(LoginActivity.class);
    }

    @Test
    public void buttonsOpenTheirSections() throws Exception {
        View root = tabAs("13800000001", 0);
        // opensAll takes groups of an action, the expected screen and its extra name and value
        // pairs, and a group ends where the next Runnable starts. Both the more-ysts link and the
        // fragment_yaoshitisheng button reach Funeng_ystsActivity with type_id 34.
        opensAll(
                (Runnable) () -> tap(root, R.id.home_tv_search), SearchActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_iv_scan), BarCodeActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_tv_yaojie), IndustryNewsActivity.class, "type_id", 10,
                (Runnable) () -> tap(root, R.id.fragment_home_tv_more_health), HealthActivity.class, "type_id", 11,
                (Runnable) () -> tap(root, R.id.fragment_home_tv_more_ysts), Funeng_ystsActivity.class, "type_id", 34,
                (Runnable) () -> tap(root, R.id.fragment_yaoshitisheng), Funeng_ystsActivity.class, "type_id", 34,
                (Runnable) () -> tap(root, R.id.fragment_home_tv_more_fyh), ZhongjingFYHActivity.class,
                "type_id", 24, "type", 1,
                (Runnable) () -> tap(root, R.id.fragment_home_tv_more_zjr), ZhongjingFYHActivity.class,
                "type_id", 25, "type", 2,
                (Runnable) () -> tap(root, R.id.fragment_home_tv_more_xiuchang), HudongActivity.class,
                "type_id", 16, "type", 1,
                (Runnable) () -> tap(root, R.id.fragment_zhongjingyunxue), Funeng_zjyxActivity.class, "type_id", 35);
    }

    @Test
    public void cloudStudyNeedsAJobNumber() throws Exception {
        // Signed in as 13800000002, the cloud-study entry shows a popup asking for a bound job
        // number and starts nothing.
        View root = tabAs("13800000002", 0);
        tap(root, R.id.fragment_home_tv_more_zjyx);
        assertTrue(texts(popup()).contains("康源云学只对康源内部员工开放，\n需绑定工号才能进入"));
        assertNull(nextStarted());
        // Cancel closes the popup. The same popup also guards the items of that section's list,
        // and its bind button opens BindGonghaoActivity and closes the popup.
        byText(popup(), "取消").performClick();
        assertNull(popup());
        tapItem(root, R.id.fragment_home_rlv_yx, 0);
        assertNull(nextStarted());
        byText(popup(), "立即绑定").performClick();
        started(BindGonghaoActivity.class);
        assertNull(popup());
    }

    @Test
    public void gridTipsAndBannersOpenTheirScreens() throws Exception {
        View root = tabAs("13800000001", 0);
        // Row one holds 5 cells and row two holds 6, matching the counts checked in the first
        // test.
        int row1 = R.id.fragment_home_rlv_fenlei;
        int row2 = R.id.fragment_home_rlv_fenlei2;
        opensAll(
                (Runnable) () -> tapItem(root, row1, 0), MedicineFieldActivity.class, "type", 1, "type_id", 1,
                (Runnable) () -> tapItem(root, row1, 1), MedicineFieldActivity.class, "type", 3, "type_id", 3,
                (Runnable) () -> tapItem(root, row1, 2), YaohunActivity.class, "type_id", 5,
                (Runnable) () -> tapItem(root, row1, 3), IndustryNewsActivity.class, "type_id", 10,
                (Runnable) () -> tapItem(root, row1, 4), HealthActivity.class, "type_id", 11,
                (Runnable) () -> tapItem(root, row2, 0), ZhongjingfengcaiActivity.class, "type_id", 12,
                (Runnable) () -> tapItem(root, row2, 1), ProductActivity.class, "type_id", 15,
                (Runnable) () -> tapItem(root, row2, 2), FunengActivity.class, "type_id", 13,
                (Runnable) () -> tapItem(root, row2, 3), HudongActivity.class, "type", 1, "type_id", 16,
                (Runnable) () -> tapItem(root, row2, 4), SuyuanActivity.class, "type", 3, "type_id", 14,
                (Runnable) () -> tapItem(root, row2, 5), ScanActivity.class, "type", 3, "title", "药铺",
                (Runnable) () -> ((ViewGroup) root.findViewById(R.id.vertical_text)).getChildAt(0).performClick(),
                ArticleActivity.class, "con_id", 41,
                (Runnable) () -> tapBanner(root, R.id.fragment_home_banner, 1), ArticleActivity.class, "con_id", 49,
                (Runnable) () -> tapBanner(root, R.id.fragment_home_banner, 2), HtmlActivity.class,
                "url", base + "pages/page.html?banner=0",
                (Runnable) () -> tapBanner(root, R.id.fragment_home_banner2, 1), HtmlActivity.class,
                "url", base + "pages/page.html?banner=1",
                (Runnable) () -> tapBanner(root, R.id.fragment_home_banner3, 0), HtmlActivity.class,
                "url", base + "pages/page.html?banner=0");
        // Slide 0 of the main banner starts nothing, unlike slides 1 and 2, so it is checked on
        // its own after the others.
        tapBanner(root, R.id.fragment_home_banner, 0);
        assertNull(nextStarted());
    }

    @Test
    public void listItemsOpenTheirScreens() throws Exception {
        View root = tabAs("13800000001", 0);
        // Video items differ by kind: within the ysts and yx lists, some open VideoArticleActivity
        // and others AliyunPlayerSkinActivity, both with video_id. Live items open either
        // LiveActivity or HtmlActivity. The LiveActivity for live 304 carries a null url, while
        // replay 302 carries a video file url.
        opensAll(
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_fyh, 1), ArticleActivity.class, "con_id", 43,
                (Runnable) () -> tapItem(root, R.id.fragment_home_xrlv_zjr, 0), ArticleActivity.class, "con_id", 42,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_ysts, 0), VideoArticleActivity.class, "video_id", 201,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_ysts, 1), AliyunPlayerSkinActivity.class, "video_id", 202,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_yx, 2), VideoArticleActivity.class, "video_id", 203,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_yx, 3), AliyunPlayerSkinActivity.class, "video_id", 204,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_live, 0), LiveActivity.class,
                "title", "匠造车间直播", "live_id", 304, "url", null,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_live, 1), HtmlActivity.class,
                "title", "精炮工艺网页直播", "url", base + "pages/live.html?live_id=303",
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_live, 2), LiveActivity.class,
                "title", "药材采收回放", "live_id", 302, "url", base + "files/video.mp4",
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_health, 3), ArticleActivity.class, "con_id", 44);
    }

    @Test
    public void changeBringsTheNextBatchOfEachSection() throws Exception {
        View root = tabAs("13800000001", 0);
        // Each change button swaps in the next batch of one section. All four are tapped before a
        // single settle(), so their replies are all in before the checks.
        tap(root, R.id.fragmenthome_ll_change1);
        tap(root, R.id.fragmenthome_ll_change2);
        tap(root, R.id.fragmenthome_ll_change3);
        tap(root, R.id.fragmenthome_ll_change4);
        settle();
        opensAll(
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_fyh, 0), ArticleActivity.class, "con_id", 49,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_ysts, 0), VideoArticleActivity.class, "video_id", 205,
                (Runnable) () -> tapItem(root, R.id.fragment_home_rlv_health, 0), ArticleActivity.class, "con_id", 45);
        // A title from the new batch must be on screen, not only reachable by tapping.
        assertTrue(texts(root).contains("药学服务技巧"));
    }

    @Test
    public void pullToRefreshReloadsAndScrollTintsTheTitleBar() throws Exception {
        View root = tabAs(null, 0);
        SwipeRefreshLayout swipe = root.findViewById(R.id.fragment_home_swipe);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called after setRefreshing(true), so the tab's refresh runs as it would after a pull.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        long before = server.requestCount("app_index");
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // Exactly one more app_index request shows that the index was reloaded, and the spinner is
        // off once the reply is handled.
        assertEquals(before + 1, server.requestCount("app_index"));
        assertFalse(swipe.isRefreshing());

        NestedScrollView scroll = root.findViewById(R.id.fragment_home_scrollview);
        // The title bar's background keeps the same green while its alpha follows the scroll: 127
        // at 50 pixels and fully opaque (255) at 300.
        scroll.scrollTo(0, 50);
        assertEquals(Color.argb(127, 73, 197, 149),
                ((ColorDrawable) root.findViewById(R.id.fragment_home_ll).getBackground()).getColor());
        scroll.scrollTo(0, 300);
        assertEquals(Color.argb(255, 73, 197, 149),
                ((ColorDrawable) root.findViewById(R.id.fragment_home_ll).getBackground()).getColor());
    }

    @Test
    public void refreshShowsTheNewWinnerList() throws Exception {
        View root = tabAs("13800000001", 0);
        // The index JSON is fetched again, its first winner removed and the result fed straight to
        // putData. This checks the redraw with no new request: the list drops from four items to
        // three, and its first item opens what was the second.
        JsonObject data = call("app_index").getAsJsonObject("data");
        data.getAsJsonObject("winner").getAsJsonArray("data").remove(0);
        ((HomeFragment) fragment(controller.get(), 0)).putData(GsonHelper.getGson().fromJson(data, HomeBean.class));
        assertEquals(3, count(root, R.id.fragment_home_xrlv_zjr));
        tapItem(root, R.id.fragment_home_xrlv_zjr, 0);
        assertEquals(data.getAsJsonObject("winner").getAsJsonArray("data").get(0).getAsJsonObject().get("con_id").getAsInt(),
                started(ArticleActivity.class).getIntExtra("con_id", 0));
    }
}
