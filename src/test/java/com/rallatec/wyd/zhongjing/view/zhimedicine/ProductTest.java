/*
 * Covers the product screens that ProductTest's class comment names. The cases check the text each
 * screen prints and the screen and extras each banner, icon, more button and row opens. They also
 * cover a stopped server, a missing type_id and a page reply edited through showSuccess. The three
 * icons on ProductActivity read the reply's type array by position: removing entries, traced in
 * the last case, leaves the matching icons inert.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ProductPageBean;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductChengyaoListActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductListActivity;

import org.junit.Test;

/**
 * The product screens: ProductActivity (PRODUCT node 15), ProductChengyaoListActivity (CHENGYAO
 * node 26) and ProductListActivity (PRODUCTLIST node 90, groups 91 and 92).
 */
public class ProductTest extends ZhiTest {

    @Test
    public void productShowsItsSections() {
        String shown = texts(show(ProductActivity.class, "type_id", 15));
        // Each section prints its name, a more label and then its products. The women's section is
        // checked in full to pin its three products in order.
        assertTrue(shown, shown.startsWith("返回\n产品\n经典成药\n更多 >\n安宫牛黄丸\n")
                && shown.contains("妇科成药\n更多 >\n安宫牛黄丸\n逍遥丸\n月月舒颗粒"));
    }

    @Test
    public void productTapsOpenTheirScreens() {
        ProductActivity screen = show(ProductActivity.class, "type_id", 15);
        tapBanner(screen.getWindow().getDecorView(), R.id.product_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        // The three icons open ProductChengyaoListActivity at nodes 26, 27 and 28, in the order of
        // the reply's type array.
        click(screen.findViewById(R.id.product_iv_zjcy));
        started(ProductChengyaoListActivity.class, "type_id", 26);
        click(screen.findViewById(R.id.product_iv_pfkl));
        started(ProductChengyaoListActivity.class, "type_id", 27);
        click(screen.findViewById(R.id.product_iv_zyyp));
        started(ProductChengyaoListActivity.class, "type_id", 28);
        // Row 1 of product_xrlv_g is the women's section. Its more link opens node 27, the same
        // node as the second icon.
        View women = row(screen.findViewById(R.id.product_xrlv_g), 1);
        click(women.findViewById(R.id.productlist_tv_more));
        started(ProductChengyaoListActivity.class, "type_id", 27);
        click(row(women.findViewById(R.id.product_rlv), 2));
        // Product rows pass rem_id and the product title, here 401 and 月月舒颗粒.
        started(ProductDetailActivity.class, "rem_id", 401, "title", "月月舒颗粒");
    }

    @Test
    public void chengyaoShowsItsThreeParts() {
        String shown = texts(show(ProductChengyaoListActivity.class, "type_id", 26));
        // Each of the three parts is checked by its header, more label and first entries. The
        // recommendations part mixes products with an article title.
        assertTrue(shown, shown.startsWith("返回\n经典成药\n") && shown.contains("成药分类\n更多 >\n安宫牛黄丸\n")
                && shown.contains("经典方论\n更多 >\n中药材种植的十个要点")
                && shown.contains("为你推荐\n更多 >\n板蓝根颗粒\n六味地黄丸\n六味地黄丸的来历"));
    }

    @Test
    public void chengyaoTapsOpenTheirScreens() {
        ProductChengyaoListActivity screen = show(ProductChengyaoListActivity.class, "type_id", 26);
        tapBanner(screen.getWindow().getDecorView(), R.id.chengyaolist_iv_banner, 1);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=1");
        // The three more buttons pass types 6, 7 and 3 with nodes 90, 93 and 62; each button has
        // its own type.
        click(screen.findViewById(R.id.fragment_home_tv_more1));
        started(ArticleMoreActivity.class, "type_id", 90, "type", 6);
        click(screen.findViewById(R.id.fragment_home_tv_more2));
        started(ArticleMoreActivity.class, "type_id", 93, "type", 7);
        click(screen.findViewById(R.id.fragment_home_tv_more3));
        started(ArticleMoreActivity.class, "type_id", 62, "type", 3);
        // product_rlv and product_rlv3 hold products, and product_rlv2 and product_rlv4 hold
        // articles. That is why the taps alternate between ProductDetailActivity and
        // ArticleActivity.
        click(row(screen.findViewById(R.id.product_rlv), 1));
        started(ProductDetailActivity.class, "rem_id", 407, "title", "藿香正气水");
        click(row(screen.findViewById(R.id.product_rlv3), 0));
        started(ProductDetailActivity.class, "rem_id", 404, "title", "板蓝根颗粒");
        click(row(screen.findViewById(R.id.product_rlv2), 1));
        started(ArticleActivity.class, "con_id", 42);
        click(row(screen.findViewById(R.id.product_rlv4), 3));
        started(ArticleActivity.class, "con_id", 50);
    }

    @Test
    public void chengyaoWithoutItsTypeIdSaysTheCategoryIsUnknown() {
        // Without a type_id, the screen toasts 分类不存在 instead of loading anything.
        show(ProductChengyaoListActivity.class);
        assertEquals("分类不存在", lastToast());
    }

    @Test
    public void chengyaoWithTheServerDownToastsTheError() {
        server.stop();
        show(ProductChengyaoListActivity.class, "type_id", 26);
        // The failure toast includes the host and port of the stopped server.
        assertTrue(lastToast(), lastToast().contains("127.0.0.1:" + server.port()));
    }

    /** The grid inflates item_chanpin, whose views its rows fill, so the products show. */
    @Test
    public void productListGridShowsTheProducts() {
        // With type 0 at node 90, the grid rows show group names, each with its own more label and
        // products.
        String shown = texts(show(ProductListActivity.class, "type", 0, "type_id", 90));
        assertTrue(shown, shown.startsWith("返回\n成药分类\n成药分类\n更多 >\n补益类\n更多 >\n藿香正气水\n")
                && shown.contains("调经类\n更多 >\n安宫牛黄丸\n"));
    }

    @Test
    public void productListTapsOpenTheirScreens() {
        ProductListActivity screen = show(ProductListActivity.class, "type", 0, "type_id", 90);
        tapBanner(screen.getWindow().getDecorView(), R.id.productlist_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        View group = row(screen.findViewById(R.id.product_rlv), 0);
        // The outer group's more link passes node 90 with type 5. The nested group at row 1 passes
        // its own node 92 with the same type.
        click(group.findViewById(R.id.productlist_tv_more));
        started(ArticleMoreActivity.class, "type_id", 90, "type", 5);
        View women = row(group.findViewById(R.id.product_rlv), 1);
        click(women.findViewById(R.id.productlist_tv_more));
        started(ArticleMoreActivity.class, "type_id", 92, "type", 5);
        click(row(women.findViewById(R.id.product_rlv), 1));
        // A product inside a nested group opens its detail page directly with rem_id and title.
        started(ProductDetailActivity.class, "rem_id", 406, "title", "逍遥丸");
    }

    @Test
    public void tapsBeforeThePageLoadedOpenNothing() {
        // With the server stopped, neither screen gets data, so the icons and more buttons of both
        // are tapped and a single nextStarted check covers all six.
        server.stop();
        ProductActivity product = show(ProductActivity.class, "type_id", 15);
        click(product.findViewById(R.id.product_iv_zjcy));
        click(product.findViewById(R.id.product_iv_pfkl));
        click(product.findViewById(R.id.product_iv_zyyp));
        ProductChengyaoListActivity chengyao = show(ProductChengyaoListActivity.class, "type_id", 26);
        click(chengyao.findViewById(R.id.fragment_home_tv_more1));
        click(chengyao.findViewById(R.id.fragment_home_tv_more2));
        click(chengyao.findViewById(R.id.fragment_home_tv_more3));
        assertNull(nextStarted());
    }

    @Test
    public void productIconsWithoutTheirTypeOpenNothing() throws Exception {
        ProductActivity screen = show(ProductActivity.class, "type_id", 15);
        // Fetches the node-15 reply so that its type array can be cut and rebound.
        JsonObject reply = page(15);

        // Removing index 2 makes zyyp inert while pfkl still opens 27, which shows that each icon
        // reads its own index.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(2);
        screen.showSuccess(new Gson().fromJson(reply, ProductPageBean.class));
        click(screen.findViewById(R.id.product_iv_zyyp));
        assertNull(nextStarted());
        click(screen.findViewById(R.id.product_iv_pfkl));
        started(ProductChengyaoListActivity.class, "type_id", 27);

        // Index 1 is removed before index 0. Removing 0 first would shift the remaining entry down
        // and leave index 1 out of range.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(1);
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(0);
        screen.showSuccess(new Gson().fromJson(reply, ProductPageBean.class));
        click(screen.findViewById(R.id.product_iv_zjcy));
        click(screen.findViewById(R.id.product_iv_pfkl));
        // Once the array is empty, neither the zjcy icon nor the pfkl icon starts anything.
        assertNull(nextStarted());
    }
}
