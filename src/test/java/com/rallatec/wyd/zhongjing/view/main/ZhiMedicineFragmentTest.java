/*
 * Covers the tab at index 2 of the Screens tab order, the ZhiMedicineFragment. The tests check the
 * login redirects before sign-in, the screens and extras behind its buttons, two category grids,
 * the article lists, the product list and the banner. They also check that nothing starts while
 * the server is down and that putData redraws the lists. Rows are read with count, texts and row
 * from the shared base test, and navigation checks go through opensAll.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.droidlover.xdroidmvp.kit.GsonHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.home.ZhiMedicineBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.ZhiMedicineFragment;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthLinianActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HnayeChanyeActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.IndustryNewsActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductChengyaoListActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingFYHActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingfengcaiActivity;

import org.junit.Test;

public class ZhiMedicineFragmentTest extends Screens {

    @Test
    public void buttonsOpenTheirSections() throws Exception {
        // Without a sign-in, both the search button and product row 0 lead to LoginActivity. After
        // signIn the same root is used for all the taps below.
        View root = tabAs(null, 2);
        assertTrue(texts(root).contains("经典成药"));
        tap(root, R.id.zhi_tv_search);
        started(LoginActivity.class);
        tapItem(root, R.id.fragment_zhi_xrlv_chanpin, 0);
        started(LoginActivity.class);
        signIn("13800000001");
        // IndustryNewsActivity is opened by both the news image and its more link with type_id 10.
        // The product more link opens ProductChengyaoListActivity with type_id 26, the same target
        // as g2 cell 2 below.
        opensAll(
                (Runnable) () -> tap(root, R.id.fragment_iv_scan), BarCodeActivity.class,
                (Runnable) () -> tap(root, R.id.zhi_tv_search), SearchActivity.class,
                (Runnable) () -> tap(root, R.id.zhimedicine_tv_more_linian), HealthLinianActivity.class,
                "type", 3, "type_id", 22,
                (Runnable) () -> tap(root, R.id.fragment_zhi_iv_yejiedongtai), IndustryNewsActivity.class, "type_id", 10,
                (Runnable) () -> tap(root, R.id.zhimedicine_tv_more_yejie), IndustryNewsActivity.class, "type_id", 10,
                (Runnable) () -> tap(root, R.id.fragment_zhi_iv_jiankangpuji), HealthActivity.class, "type_id", 11,
                (Runnable) () -> tap(root, R.id.fragment_zhi_iv_zhongjingfengcai), ZhongjingfengcaiActivity.class,
                "type_id", 12,
                (Runnable) () -> tap(root, R.id.fragment_zhi_iv_zhongjingchanpin), ProductActivity.class, "type_id", 15,
                (Runnable) () -> tap(root, R.id.zhimedicine_tv_more_product), ProductChengyaoListActivity.class,
                "type_id", 26);
    }

    @Test
    public void itemsAndBannerOpenTheirScreens() throws Exception {
        View root = tabAs("13800000001", 2);
        // The type entries are split over two grids: g1 holds four cells (type_id 20 to 23) and g2
        // holds five (type_id 24 to 28).
        int g1 = R.id.zhimedicine_xrlv_fenlei1;
        int g2 = R.id.zhimedicine_xrlv_fenlei2;
        // The type extra tells the variants of one activity apart: HnayeChanyeActivity gets type 1
        // with type_id 20 and type 2 with type_id 21. g2 cell 2 passes no type at all.
        opensAll(
                (Runnable) () -> tapItem(root, g1, 0), HnayeChanyeActivity.class, "type", 1, "type_id", 20,
                (Runnable) () -> tapItem(root, g1, 1), HnayeChanyeActivity.class, "type", 2, "type_id", 21,
                (Runnable) () -> tapItem(root, g1, 2), HealthLinianActivity.class, "type", 3, "type_id", 22,
                (Runnable) () -> tapItem(root, g1, 3), HealthLinianActivity.class, "type", 4, "type_id", 23,
                (Runnable) () -> tapItem(root, g2, 0), ZhongjingFYHActivity.class, "type", 1, "type_id", 24,
                (Runnable) () -> tapItem(root, g2, 1), ZhongjingFYHActivity.class, "type", 2, "type_id", 25,
                (Runnable) () -> tapItem(root, g2, 2), ProductChengyaoListActivity.class, "type_id", 26,
                (Runnable) () -> tapItem(root, g2, 3), ProductChengyaoListActivity.class, "type", 2, "type_id", 27,
                (Runnable) () -> tapItem(root, g2, 4), ProductChengyaoListActivity.class, "type", 3, "type_id", 28,
                (Runnable) () -> tapItem(root, R.id.fragment_zhi_xrlv_linian_h, 1), HtmlActivity.class,
                "url", base + "pages/page.html?banner=1",
                (Runnable) () -> tapItem(root, R.id.fragment_zhi_xrlv_linian_v, 0), ArticleActivity.class, "con_id", 41,
                (Runnable) () -> tapItem(root, R.id.fragment_zhi_xrlv_dongtai, 1), ArticleActivity.class, "con_id", 42,
                (Runnable) () -> tapItem(root, R.id.fragment_zhi_xrlv_chanpin_article, 2), ArticleActivity.class,
                "con_id", 43,
                (Runnable) () -> tapItem(root, R.id.fragment_zhi_xrlv_chanpin, 0), ProductDetailActivity.class,
                "rem_id", 408, "title", "安宫牛黄丸",
                (Runnable) () -> tapBanner(root, R.id.fragment_zhi_banner, 0), ArticleActivity.class,
                "con_id", 43);
    }

    @Test
    public void tapsBeforeTheLoadStartNothing() throws Exception {
        signIn("13800000001");
        // The server is stopped before the main screen opens, so the tab has no data, and none of
        // the listed buttons may start a screen.
        server.stop();
        View root = tab(main(new Intent()), 2).getView();
        for (int id : new int[]{R.id.zhimedicine_tv_more_linian, R.id.fragment_zhi_iv_yejiedongtai,
                R.id.zhimedicine_tv_more_yejie, R.id.fragment_zhi_iv_jiankangpuji, R.id.fragment_zhi_iv_zhongjingfengcai,
                R.id.fragment_zhi_iv_zhongjingchanpin, R.id.zhimedicine_tv_more_product}) {
            tap(root, id);
        }
        assertNull(nextStarted());
    }

    @Test
    public void refreshShowsTheNewLists() throws Exception {
        View root = tabAs("13800000001", 2);
        // The five lists are counted before the refresh. The removals below follow the same order,
        // from the health banner through the product consult list.
        int[] lists = {R.id.fragment_zhi_xrlv_linian_h, R.id.fragment_zhi_xrlv_linian_v, R.id.fragment_zhi_xrlv_dongtai,
                R.id.fragment_zhi_xrlv_chanpin, R.id.fragment_zhi_xrlv_chanpin_article};
        int[] counts = new int[lists.length];
        for (int i = 0; i < lists.length; i++) {
            counts[i] = count(root, lists[i]);
        }
        // Names are changed in the raw JSON before it is parsed, so the new bean carries them.
        // type2 entry 0 is the first cell of g1, and entry 4, the first after g1's four cells, is
        // the first cell of g2. That is why the checks at the end read row 0 of each grid.
        JsonObject reply = call("identify");
        JsonArray type2 = reply.getAsJsonObject("data").getAsJsonArray("type2");
        type2.get(0).getAsJsonObject().addProperty("type_name", "新分类一");
        type2.get(4).getAsJsonObject().addProperty("type_name", "新分类二");
        ZhiMedicineBean bean = GsonHelper.getGson().fromJson(reply, ZhiMedicineBean.class);
        // One entry is removed from each of five arrays, and each of the five lists must show one
        // row fewer after putData.
        bean.getData().getHealth().getBanner().remove(0);
        bean.getData().getHealth().getData().remove(0);
        bean.getData().getIndustry_news().getData().remove(0);
        bean.getData().getProduct().getData().remove(0);
        bean.getData().getProduct().getConsult().remove(0);
        ((ZhiMedicineFragment) fragment(controller.get(), 2)).putData(bean);
        settle();
        for (int i = 0; i < lists.length; i++) {
            assertEquals(counts[i] - 1, count(root, lists[i]));
        }
        // The renamed types at the top of both grids show that the grids were rebuilt from the new
        // type2 array.
        assertTrue(texts(row(root.findViewById(R.id.zhimedicine_xrlv_fenlei1), 0)).contains("新分类一"));
        assertTrue(texts(row(root.findViewById(R.id.zhimedicine_xrlv_fenlei2), 0)).contains("新分类二"));
    }
}
