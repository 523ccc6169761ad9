/*
 * Tests tab index 1 of the main screen, which is filled from the server's know data. Guests
 * tapping the field entry or an article item are sent to sign-in. After signIn, the same root view
 * opens each section with fixed type and type_id extras, and grid cells, live items and banners
 * open their screens. Further tests check that taps made before any data arrives start nothing,
 * and that putData redraws the grid and article list.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import cn.droidlover.xdroidmvp.kit.GsonHelper;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.home.KnowMedicineBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.KnowMedicineFragment;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.MedicineFieldActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.RenshiwuActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.YaohunActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongyaoSTRZActivity;

import org.junit.Test;

public class KnowMedicineFragmentTest extends Screens {

    @Test
    public void buttonsOpenTheirSections() throws Exception {
        // The root view is reused after signIn without rebuilding the tab, so the tab must pick up
        // the new sign-in state on its own.
        View root = tabAs(null, 1);
        tap(root, R.id.fragment_know_yaotian);
        started(LoginActivity.class);
        tapItem(root, R.id.fragment_know_rlv_zystrz, 0);
        started(LoginActivity.class);
        signIn("13800000001");
        opensAll(
                (Runnable) () -> tap(root, R.id.fragment_know_yaotian), MedicineFieldActivity.class, "type", 1, "type_id", 1,
                (Runnable) () -> tap(root, R.id.fragment_know_yaofang), MedicineFieldActivity.class, "type", 3, "type_id", 3,
                (Runnable) () -> tap(root, R.id.fragment_know_yaohun), YaohunActivity.class, "type_id", 5,
                (Runnable) () -> tap(root, R.id.know_tv_search), SearchActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_iv_scan), BarCodeActivity.class,
                (Runnable) () -> tap(root, R.id.knowmedicine_iv_scan), BarCodeActivity.class,
                (Runnable) () -> tap(root, R.id.knowmedicine_ll_more), ZhongYangActivity.class, "type", 1, "type_id", 40,
                (Runnable) () -> tap(root, R.id.know_more_strz), ZhongyaoSTRZActivity.class, "type_id", 80);
    }

    @Test
    public void itemsAndBannerOpenTheirScreens() throws Exception {
        View root = tabAs("13800000001", 1);
        int grid = R.id.fragment_know_rlv_fenlei;
        // Grid cells 0 to 3 open ZhongYangActivity with type 1 to 4 and type_id 40 to 43, and
        // cells 4 and 5 open RenshiwuActivity with type 1 and 2 and type_id 44 and 45. The live
        // item's url is ZhongYangActivity.live_url followed by jz and live id 308.
        opensAll(
                (Runnable) () -> tapItem(root, grid, 0), ZhongYangActivity.class, "type", 1, "type_id", 40,
                (Runnable) () -> tapItem(root, grid, 1), ZhongYangActivity.class, "type", 2, "type_id", 41,
                (Runnable) () -> tapItem(root, grid, 2), ZhongYangActivity.class, "type", 3, "type_id", 42,
                (Runnable) () -> tapItem(root, grid, 3), ZhongYangActivity.class, "type", 4, "type_id", 43,
                (Runnable) () -> tapItem(root, grid, 4), RenshiwuActivity.class, "type", 1, "type_id", 44,
                (Runnable) () -> tapItem(root, grid, 5), RenshiwuActivity.class, "type", 2, "type_id", 45,
                (Runnable) () -> tapItem(root, R.id.fragment_know_rlv_live, 0), HtmlActivity.class,
                "url", ZhongYangActivity.live_url + "jz&live_id=308",
                (Runnable) () -> tapItem(root, R.id.fragment_know_rlv_zystrz, 1), ArticleActivity.class, "con_id", 42,
                (Runnable) () -> tapBanner(root, R.id.fragment_know_banner, 0), ArticleActivity.class, "con_id", 42,
                (Runnable) () -> tapBanner(root, R.id.fragment_know_banner, 1), HtmlActivity.class,
                "url", base + "pages/page.html?banner=1");

        // The live change button makes exactly one livechange request, and the list still holds
        // four items afterwards.
        long before = server.requestCount("livechange");
        tap(root, R.id.knowmedicine_ll_change);
        settle();
        assertEquals(before + 1, server.requestCount("livechange"));
        assertEquals(4, count(root, R.id.fragment_know_rlv_live));
    }

    @Test
    public void tapsBeforeTheLoadStartNothing() throws Exception {
        signIn("13800000001");
        // With the server stopped, the tab never receives its data, so each section button tap
        // must start nothing.
        server.stop();
        View root = tab(main(new Intent()), 1).getView();
        for (int id : new int[]{R.id.fragment_know_yaotian, R.id.fragment_know_yaofang, R.id.fragment_know_yaohun,
                R.id.knowmedicine_ll_more, R.id.know_more_strz}) {
            tap(root, id);
        }
        assertNull(nextStarted());
    }

    @Test
    public void refreshShowsTheNewLists() throws Exception {
        View root = tabAs("13800000001", 1);
        int grid = R.id.fragment_know_rlv_fenlei;
        int articles = R.id.fragment_know_rlv_zystrz;
        int fenlei = count(root, grid);
        int list = count(root, articles);
        // The know JSON is parsed into KnowMedicineBean, and one entry is removed from type2 and
        // one from the cognition data before the bean is handed to putData. Each list must then
        // shrink by one. Cell 0 now opens type 1 with type_id 41 (formerly cell 1's id), so type
        // follows the cell's position while type_id comes from the data.
        KnowMedicineBean bean = GsonHelper.getGson().fromJson(call("know"), KnowMedicineBean.class);
        bean.getData().getType2().remove(0);
        bean.getData().getCognition().getData().remove(0);
        ((KnowMedicineFragment) fragment(controller.get(), 1)).putData(bean);
        settle();
        assertEquals(fenlei - 1, count(root, grid));
        assertEquals(list - 1, count(root, articles));
        opensAll((Runnable) () -> tapItem(root, grid, 0), ZhongYangActivity.class, "type", 1, "type_id", 41);
    }
}
