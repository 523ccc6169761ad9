/*
 * Covers one list screen that serves three lists chosen by the type extra (1 history, 2
 * favourites, 3 study), plus the share screen, whose list has the same view id. Rows are grouped
 * under day headings, and tapping a row opens the product, video or article screen according to
 * the id it carries. History and study ask in a popup before deleting, while favourites delete at
 * once. Each deletion is checked both on screen and by reading the list back from the server. The
 * last test feeds a hand-built day to the share screen's putList.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyShareActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZujiActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import org.json.JSONArray;
import org.junit.Test;

/** 我的足迹 / 我的收藏 / 我的学习 (ZujiActivity, "type" 1/2/3 from MineFragment) and 我的分享. */
public class ZujiActivityTest extends MineBase {

    /**
     * Signs in as the first account, opens the list of the given type, checks its title and lays
     * it out so the rows exist before they are read or tapped.
     */
    private ZujiActivity openType(int type, String title) throws Exception {
        signIn("13800000001");
        ZujiActivity zuji = open(ZujiActivity.class, new Intent().putExtra("type", type));
        assertEquals(title, ((TextView) zuji.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        layout(zuji);
        return zuji;
    }

    /** The row showing title (its nearest ancestor holding a delete button). */
    private static View row(android.app.Activity screen, String title) {
        // Walks up from the view showing the title until it reaches a view that contains a delete
        // button, which is the row holding that title.
        View view = byText(screen.getWindow().getDecorView(), title);
        while (view.findViewById(R.id.item_zuji_iv_delete) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private String shown(android.app.Activity screen) {
        // The screen is laid out again on each call, since a deletion changes the rows after its
        // request returns.
        layout(screen);
        return texts(screen.findViewById(R.id.zuji_rlv));
    }

    @Test
    public void historyListsByDayOpensEachKindAndDeletesAfterConfirming() throws Exception {
        ZujiActivity zuji = openType(1, "我的足迹");
        String shown = shown(zuji);
        // Each day heading is followed by its rows; a video row shows its title, the credits label
        // and 0.
        assertTrue(shown, shown.startsWith("2026-12-16\n六味地黄丸\n浏览：\n"));
        assertTrue(shown, shown.contains("中药材种植实录\n积分：\n0\n"));
        assertTrue(shown, shown.contains("2026-12-15\n中药材种植的十个要点\n"));

        tap(zuji, "六味地黄丸");
        Intent product = started(ProductDetailActivity.class);
        // A product row passes rem_id and title, a video row passes video_id, and an article row
        // passes con_id.
        assertEquals(403, product.getIntExtra("rem_id", 0));
        assertEquals("六味地黄丸", product.getStringExtra("title"));
        tap(zuji, "中药材种植实录");
        assertEquals(201, started(VideoArticleActivity.class).getIntExtra("video_id", 0));
        tap(zuji, "中药材种植的十个要点");
        assertEquals(41, started(ArticleActivity.class).getIntExtra("con_id", 0));

        // Deleting from history first shows a popup naming the item; only its ok button removes
        // it.
        click(row(zuji, "中药材种植实录").findViewById(R.id.item_zuji_iv_delete));
        assertTrue(texts(popup()).contains("中药材种植实录"));
        click(popup().findViewById(R.id.pop_del_tv_ok));
        settle();
        assertFalse(shown(zuji).contains("中药材种植实录"));
        assertFalse(call("infohistory?mid=10001").toString().contains("中药材种植实录"));
    }

    @Test
    public void favouriteOpensAndDeletesAtOnce() throws Exception {
        ZujiActivity zuji = openType(2, "我的收藏");
        tap(zuji, "六味地黄丸的来历");
        assertEquals(42, started(ArticleActivity.class).getIntExtra("con_id", 0));

        // In favourites the delete button removes the row without a popup, and the other row
        // stays.
        click(row(zuji, "识别道地药材").findViewById(R.id.item_zuji_iv_delete));
        settle();
        assertFalse(shown(zuji).contains("识别道地药材"));
        assertTrue(shown(zuji).contains("六味地黄丸的来历"));
        assertFalse(call("infocollect?mid=10001").toString().contains("识别道地药材"));
    }

    @Test
    public void studyDeleteCanBeCancelled() throws Exception {
        ZujiActivity zuji = openType(3, "我的学习");
        click(row(zuji, "板蓝根的正确用法").findViewById(R.id.item_zuji_iv_delete));
        // Cancel closes the popup and keeps the item on the server. A second delete confirmed with
        // ok then removes it and leaves the other study row.
        click(popup().findViewById(R.id.pop_del_tv_cancel));
        settle();
        assertEquals(null, popup());
        assertTrue(call("infolearn?mid=10001").toString().contains("板蓝根的正确用法"));

        click(row(zuji, "板蓝根的正确用法").findViewById(R.id.item_zuji_iv_delete));
        click(popup().findViewById(R.id.pop_del_tv_ok));
        settle();
        assertFalse(shown(zuji).contains("板蓝根的正确用法"));
        assertTrue(shown(zuji).contains("药师特训系列课"));
        assertFalse(call("infolearn?mid=10001").toString().contains("板蓝根的正确用法"));
    }

    @Test
    public void sharesListWithoutDeleteAndOpen() throws Exception {
        signIn("13800000001");
        MyShareActivity share = open(MyShareActivity.class, new Intent());
        String shown = shown(share);
        assertTrue(shown, shown.startsWith("2026-12-16\n炮制工艺全流程\n"));
        assertTrue(shown, shown.contains("2026-12-12\n道地药材与产区\n"));
        // The assertion pins that no delete text appears anywhere in the share list.
        assertFalse(shown.contains("删除"));

        tap(share, "炮制工艺全流程");
        assertEquals(204, started(VideoArticleActivity.class).getIntExtra("video_id", 0));
        tap(share, "道地药材与产区");
        assertEquals(45, started(ArticleActivity.class).getIntExtra("con_id", 0));
    }

    @Test
    public void sharedProductShowsItsName() throws Exception {
        signIn("13800000001");
        MyShareActivity share = open(MyShareActivity.class, new Intent());
        // a product row as the lists give it (article id 0, product id set), without a video title
        JsonObject product = call("infohistory?mid=10001").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The first entry of the first history day is the product with rem_id 403; its shape is
        // reused for the share list.
        assertEquals(403, product.get("rem_id").getAsInt());
        // Removing video_title gives a product row without that field, and the row must still show
        // the product name.
        product.remove("video_title");
        JsonObject day = new JsonObject();
        day.addProperty("time", "2026-12-17");
        day.add("data", new JsonArray());
        day.getAsJsonArray("data").add(product);
        // putList receives a one-day array shaped like the server lists: a time and a data array
        // holding the single product.
        share.putList(new JSONArray("[" + day + "]"));
        assertTrue(shown(share), shown(share).startsWith("2026-12-17\n六味地黄丸\n"));
        tap(share, "六味地黄丸");
        // Tapping the product name must open the product detail with the same rem_id of 403.
        assertEquals(403, started(ProductDetailActivity.class).getIntExtra("rem_id", 0));
    }
}
