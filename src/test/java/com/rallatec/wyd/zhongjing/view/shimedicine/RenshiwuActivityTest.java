/*
 * Opens RenshiwuActivity as the 人世物 tile does, type 1 on node 44, and checks its two sections.
 * Each section is a row of renshiwu_rlv holding a tag, a more link and an inner article list.
 * Inner rows open ArticleActivity, each more link opens ArticleMoreActivity with that section's
 * own node and type, and the banner opens its page in HtmlActivity.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.RenshiwuActivity;

import org.junit.Test;

public class RenshiwuActivityTest extends MedicineTest {

    @Test
    public void showsSectionsAndOpensTheirArticlesAndMoreLists() throws Exception {
        signIn("13800000002");
        // as YaohunActivity's 人世物 tile opens it
        RenshiwuActivity screen = open(RenshiwuActivity.class, new Intent().putExtra("type", 1).putExtra("type_id", 44));

        assertEquals("人世物", title(screen));
        assertEquals(2, size(screen, R.id.renshiwu_rlv));
        View first = row(screen.findViewById(R.id.renshiwu_rlv), 0);
        View last = row(screen.findViewById(R.id.renshiwu_rlv), 1);
        // texts() ends each text with a newline, so a lone tag reads as its text plus \n.
        assertEquals("人世物语\n", texts(first.findViewById(R.id.item_list_father_tv_tag)));
        assertEquals("精选推荐\n", texts(last.findViewById(R.id.item_list_father_tv_tag)));
        RecyclerView articles = last.findViewById(R.id.item_list_fahter_rlv);
        // The second section's inner list holds five articles; its row 1 is article 44.
        assertEquals(5, articles.getAdapter().getItemCount());

        row(articles, 1).performClick();
        started(ArticleActivity.class, "con_id", 44);
        // The two more links differ in both node and type: the first goes to node 75 as type 1,
        // the second to node 72 as type 3.
        first.findViewById(R.id.item_list_father_tv_more).performClick();
        started(ArticleMoreActivity.class, "type_id", 75, "type", 1);
        last.findViewById(R.id.item_list_father_tv_more).performClick();
        started(ArticleMoreActivity.class, "type_id", 72, "type", 3);
        tapBanner(screen.getWindow().getDecorView(), R.id.renshiwu_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
    }
}
