/*
 * Opens the 秀场 screen at node 18, which lists two sections. Each section row holds a tag, a nested
 * RecyclerView of articles and a more button. The case checks the first section's tag and article
 * count, then what an article tap and each section's more button start.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.ShowActivity;

import org.junit.Test;

public class ShowActivityTest extends MedicineTest {

    @Test
    public void showsSectionsAndOpensTheirArticlesAndMoreLists() throws Exception {
        signIn("13800000002");
        // as the use tab's 秀场 tile opens it
        ShowActivity screen = open(ShowActivity.class, new Intent().putExtra("type_id", 18));

        assertEquals("秀场", title(screen));
        assertEquals(2, size(screen, R.id.show_rlv));
        View first = row(screen.findViewById(R.id.show_rlv), 0);
        View last = row(screen.findViewById(R.id.show_rlv), 1);
        // The tag view is read through texts, so a single section name ends in one newline.
        assertEquals("展示专区\n", texts(first.findViewById(R.id.item_list_father_tv_tag)));
        RecyclerView articles = first.findViewById(R.id.item_list_fahter_rlv);
        // The articles sit in a RecyclerView nested inside the section row, not in show_rlv
        // itself. The first section holds five.
        assertEquals(5, articles.getAdapter().getItemCount());

        row(articles, 2).performClick();
        started(ArticleActivity.class, "con_id", 44);
        // The two more buttons pass different type values, 1 and 3, with their node ids 67 and 62,
        // so type is not fixed for the screen.
        first.findViewById(R.id.item_list_father_tv_more).performClick();
        started(ArticleMoreActivity.class, "type_id", 67, "type", 1);
        last.findViewById(R.id.item_list_father_tv_more).performClick(); // the last section
        started(ArticleMoreActivity.class, "type_id", 62, "type", 3);
    }
}
