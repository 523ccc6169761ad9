/*
 * Tests the list screen whose "type" and "type_id" extras choose which list it fills and where a
 * row tap leads. The types are 1 articles, 2 videos, 3 recommendations, 4 and 8 lives, 5 products,
 * and 6 and 7 groups. Each test opens the screen, takes a RecyclerView by id, taps rows and checks
 * the Intent that was started. The extra flags "islive" and "live_type" move video and live taps
 * to web pages. No user signs in for these tests.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;

import org.junit.Test;

public class ArticleMoreActivityTest extends OrtherTestBase {

    /**
     * Builds the usual intent from the two ids; the Intent overload below is for tests that add
     * more flags.
     */
    private ArticleMoreActivity more(int type, int typeId) {
        return more(new Intent().putExtra("type", type).putExtra("type_id", typeId));
    }

    private ArticleMoreActivity more(Intent intent) {
        return open(ArticleMoreActivity.class, intent);
    }

    /**
     * findViewById is generic, so the return type alone picks RecyclerView.
     */
    private static RecyclerView list(ArticleMoreActivity a, int id) {
        return a.findViewById(id);
    }

    private static String title(ArticleMoreActivity a) {
        return ((TextView) a.findViewById(R.id.view_topbar_tv_title)).getText().toString();
    }

    @Test
    public void articlesListAndOpenOne() {
        // Type 1 fills funengmore_xrlv2 with 6 articles. A tap passes the row's con_id, here 41.
        ArticleMoreActivity a = more(1, 70);
        assertEquals("产业动态", title(a));
        RecyclerView list = list(a, R.id.funengmore_xrlv2);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("中药材种植的十个要点"));
        row(list, 0).performClick();
        assertEquals(41, started(ArticleActivity.class).getIntExtra("con_id", 0));
    }

    @Test
    public void videosOpenByCatalogueOrAsLivePage() {
        // Type 2 fills funengmore_xrlv1, and the target depends on the row: video 202 opens the
        // player screen, while video 207 opens VideoArticleActivity.
        ArticleMoreActivity a = more(2, 105);
        RecyclerView list = list(a, R.id.funengmore_xrlv1);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals(202, started(AliyunPlayerSkinActivity.class).getIntExtra("video_id", 0));
        row(list, 2).performClick();
        assertEquals(207, started(VideoArticleActivity.class).getIntExtra("video_id", 0));

        // With "islive" set to 1, the same first row opens a web page whose URL carries video_id
        // 202 instead of the player.
        a = more(new Intent().putExtra("type", 2).putExtra("type_id", 105).putExtra("islive", 1));
        row(list(a, R.id.funengmore_xrlv1), 0).performClick();
        assertEquals("http://live.example/wanxi/index-live.html?code=rsw&video_id=202",
                started(HtmlActivity.class).getStringExtra("url"));
    }

    @Test
    public void recommendShowsVideosArticlesAndProducts() {
        // Type 3 fills three lists at once, videos, articles and products, and each routes its
        // taps on its own.
        ArticleMoreActivity a = more(3, 62);
        assertEquals("为你推荐", title(a));
        row(list(a, R.id.funengmore_xrlv1), 0).performClick();
        assertEquals(201, started(VideoArticleActivity.class).getIntExtra("video_id", 0));
        row(list(a, R.id.funengmore_xrlv2), 0).performClick();
        assertEquals(42, started(ArticleActivity.class).getIntExtra("con_id", 0));
        RecyclerView products = list(a, R.id.funengmore_xrlv_yaopin);
        assertEquals(2, products.getAdapter().getItemCount());
        row(products, 0).performClick();
        Intent detail = started(ProductDetailActivity.class);
        // A product tap passes both the rem_id and the product name as the "title" extra.
        assertEquals(404, detail.getIntExtra("rem_id", 0));
        assertEquals("板蓝根颗粒", detail.getStringExtra("title"));
    }

    @Test
    public void livesOpenByStatusOrByLiveType() {
        // Type 4 fills funengmore_xrlv4 with 8 lives. The click goes to the item's inner layout,
        // which is where these rows take their taps.
        ArticleMoreActivity a = more(4, 17);
        RecyclerView list = list(a, R.id.funengmore_xrlv4);
        assertEquals(8, list.getAdapter().getItemCount());
        // lives 308 (replay), 307 (web page), 306 (on air)
        row(list, 0).findViewById(R.id.item_liveshow_clayout).performClick();
        // A replay opens LiveActivity with its file URL, and a web-page live opens HtmlActivity
        // with a page URL built from live_id. An on-air live passes its id and title but no URL.
        assertEquals(base + "files/video.mp4", started(LiveActivity.class).getStringExtra("url"));
        row(list, 1).findViewById(R.id.item_liveshow_clayout).performClick();
        assertEquals(base + "pages/live.html?live_id=307", started(HtmlActivity.class).getStringExtra("url"));
        row(list, 2).findViewById(R.id.item_liveshow_clayout).performClick();
        Intent live = started(LiveActivity.class);
        assertEquals(306, live.getIntExtra("live_id", 0));
        assertEquals("道地药材专场", live.getStringExtra("title"));
        assertNull(live.getStringExtra("url"));

        // With "live_type" 1, a live opens HtmlActivity instead, with a URL made of
        // ZhongYangActivity.live_url, a suffix and the live_id.
        a = more(new Intent().putExtra("type", 4).putExtra("type_id", 17).putExtra("live_type", 1));
        row(list(a, R.id.funengmore_xrlv4), 0).findViewById(R.id.item_liveshow_clayout).performClick();
        assertEquals(ZhongYangActivity.live_url + "jz&live_id=308", started(HtmlActivity.class).getStringExtra("url"));

        // Type 8 has its own title but the same list id, and its first row opens on-air live 306.
        a = more(8, 60);
        assertEquals("直播基地", title(a));
        row(list(a, R.id.funengmore_xrlv4), 0).findViewById(R.id.item_liveshow_clayout).performClick();
        assertEquals(306, started(LiveActivity.class).getIntExtra("live_id", 0));
    }

    @Test
    public void productsOpenDetail() {
        // Type 5 fills funengmore_xrlv3 with 4 products. The first row opens product 407 with its
        // name as title.
        ArticleMoreActivity a = more(5, 91);
        RecyclerView list = list(a, R.id.funengmore_xrlv3);
        assertEquals(4, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent detail = started(ProductDetailActivity.class);
        assertEquals(407, detail.getIntExtra("rem_id", 0));
        assertEquals("藿香正气水", detail.getStringExtra("title"));
    }

    @Test
    public void groupsOfProductsAndArticles() {
        // Type 6 shows product groups in funengmore_xrlv2. Each group has a nested product_rlv,
        // and its more link opens another list screen of type 5 with the group's id, 91.
        ArticleMoreActivity a = more(6, 90);
        RecyclerView groups = list(a, R.id.funengmore_xrlv2);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertTrue(texts(row(groups, 0)).contains("补益类"));
        row(groups, 0).findViewById(R.id.productlist_tv_more).performClick();
        Intent next = started(ArticleMoreActivity.class);
        assertEquals(5, next.getIntExtra("type", 0));
        assertEquals(91, next.getIntExtra("type_id", 0));
        RecyclerView items = row(groups, 0).findViewById(R.id.product_rlv);
        row(items, 0).findViewById(R.id.item_chanpin_clayout).performClick();
        assertEquals(407, started(ProductDetailActivity.class).getIntExtra("rem_id", 0));

        // Type 7 groups articles in the same way: the more link opens type 1 with id 94, and a
        // nested item opens article 41.
        a = more(7, 93);
        groups = list(a, R.id.funengmore_xrlv2);
        assertTrue(texts(row(groups, 0)).contains("方剂讲解"));
        row(groups, 0).findViewById(R.id.productlist_tv_more).performClick();
        next = started(ArticleMoreActivity.class);
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(94, next.getIntExtra("type_id", 0));
        items = row(groups, 0).findViewById(R.id.product_rlv);
        row(items, 0).findViewById(R.id.item_zhi_linian_clayout).performClick();
        assertEquals(41, started(ArticleActivity.class).getIntExtra("con_id", 0));
    }
}
