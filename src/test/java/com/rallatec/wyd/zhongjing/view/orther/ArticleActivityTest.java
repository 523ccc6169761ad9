/*
 * Tests the article screen, which is opened with a "con_id" extra. It covers the title, category,
 * view count and body; the lock overlay and credit prompt for paid articles; the favourite star;
 * and the share board. User 10001 reads article 41 freely. User 10002 starts with 30 credits and
 * meets locked articles 46 (20 credits) and 50 (15 credits), so the two exchanges trace 30 to 10
 * and then a refusal.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;

import org.junit.Test;

public class ArticleActivityTest extends OrtherTestBase {

    /**
     * Opens the screen with only the article id, as the lists do when a row is tapped.
     */
    private ArticleActivity article(int conId) {
        return open(ArticleActivity.class, new Intent().putExtra("con_id", conId));
    }

    @Test
    public void opensAndShowsTheArticle() throws Exception {
        signIn("13800000001");
        ArticleActivity a = article(41);

        assertEquals("中药材种植的十个要点", text(a, R.id.view_topbar_tv_title));
        assertEquals("中药材种植的十个要点", text(a, R.id.article_tv_title));
        assertEquals("种植要点", text(a, R.id.article_tv_name1));
        assertEquals("2026-12-10", text(a, R.id.article_tv_name));
        assertEquals("142", text(a, R.id.article_tv_view));
        // Article 41 needs no exchange, so the lock overlay is gone and the star shows the
        // not-collected icon.
        assertEquals(View.GONE, a.findViewById(R.id.article_clyout).getVisibility());
        assertEquals(R.drawable.shoucang, icon(a.findViewById(R.id.view_topbar_iv_shoucang)));
        WebView web = find(a.findViewById(R.id.article_ll), WebView.class);
        // The body is loaded with loadDataWithBaseURL, so the check reads the shadow's last loaded
        // data rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("中晶医药示例正文"));
        // relative pictures get the article host, inline styles go, pictures fit the width
        String html = ArticleActivity.getNewContent("<img src=\"/a.png\" style=\"width:900px\">");
        // The rewritten markup is passed as the assertion message, so a failure prints it whole.
        assertTrue(html, html.contains("src=\"http://app.articles.example/a.png\" style=\"\" width=\"100%\""));
    }

    @Test
    public void lockedArticleAsksForCreditsAndExchanges() throws Exception {
        signIn("13800000002");
        // A locked article shows both the overlay and the cover view, and a popup states the price
        // before anything else happens.
        ArticleActivity a = article(46);
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_clyout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_view_no).getVisibility());
        assertTrue(texts(popup()).contains("需花费20积分兑换"));

        byText(popup(), "确定").performClick();
        settle();
        assertEquals("兑换成功", lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.article_clyout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.article_view_no).getVisibility());
        // Traced: 30 credits minus the 20-credit price leaves 10 on the backend, and both lock
        // views are hidden.
        assertEquals(10, credit("10002"));

        // 15 credits with 10 left: refused, the article stays locked
        a = article(50);
        byText(popup(), "确定").performClick();
        settle();
        assertEquals("积分不足", lastToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_clyout).getVisibility());

        // the exchange button asks again; cancel leaves the screen
        a.findViewById(R.id.player_tv_duihuan).performClick();
        // The new prompt names the 15-credit price again.
        assertTrue(texts(popup()).contains("15"));
        byText(popup(), "取消").performClick();
        assertTrue(a.isFinishing());
        // Cancelling spends nothing: the balance stays at the 10 left after the first exchange.
        assertEquals(10, credit("10002"));
    }

    @Test
    public void favouriteTogglesIconAndCollection() throws Exception {
        signIn("13800000001");
        ArticleActivity a = article(41);
        ImageView star = a.findViewById(R.id.view_topbar_iv_shoucang);

        // The first tap collects the article: the icon turns to shoucang2 and the backend's
        // collection list gains con_id 41. The second tap undoes both.
        star.performClick();
        settle();
        assertEquals(R.drawable.shoucang2, icon(star));
        assertTrue(call("infocollect?mid=10001").toString().contains("\"con_id\":41"));

        star.performClick();
        settle();
        assertEquals(R.drawable.shoucang, icon(star));
        assertFalse(call("infocollect?mid=10001").toString().contains("\"con_id\":41"));
    }

    @Test
    public void shareCopiesLinkOrSharesAndEarnsCredit() throws Exception {
        signIn("13800000001");
        ArticleActivity a = article(41);
        // The balance is read first, so the checks below depend only on what the shares change.
        int before = credit("10001");

        shareVia(a, "复制链接");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://h5.articles.example/pages/medicine-identify-page.html?con_id=41",
                cm.getPrimaryClip().getItemAt(0).getText().toString());

        // A favourite share shows its toast but adds no credit.
        shareVia(a, "微信收藏");
        assertEquals("WEIXIN_FAVORITE 收藏成功啦", lastToast());
        assertEquals(before, credit("10001"));

        shareVia(a, "微信");
        // A share to a chat platform adds 5 credits and records the share on the backend for this
        // article.
        assertEquals(before + 5, credit("10001"));
        assertTrue(call("infoshare?mid=10001").toString().contains("\"con_id\":41"));
    }
}
