/*
 * Covers three zhimedicine screens. ZhongyaoSTRZActivity at node 80 shows knowmore groups, each
 * with a more link and articles; one case checks the text and another the taps inside the second
 * group. ZhuisuActivity at node 56 shows that node's title. ZhiMoreActivity opens with no extras,
 * and the server's app_until request count is compared before and after, so the screen must leave
 * its list without an adapter and make no request.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengMoreActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhiMoreActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongyaoSTRZActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhuisuActivity;

import org.junit.Test;

/** ZhongyaoSTRZActivity (knowmore groups of seed node 80), ZhuisuActivity and the ZhiMoreActivity stub. */
public class OtherScreensTest extends ZhiTest {

    @Test
    public void strzShowsTheKnowmoreGroups() {
        ZhongyaoSTRZActivity screen = show(ZhongyaoSTRZActivity.class, "type_id", 80);
        String shown = texts(screen);
        // The first group follows the title directly, so the text starts with its name, its more
        // label and its first article.
        assertTrue(shown, shown.startsWith("返回\n生态认知\n药材辨识\n更多 >\n中药材种植的十个要点"));
        shown = texts(row(screen.findViewById(R.id.hangyechanye_xrlv_v), 1));
        // Row 1 of hangyechanye_xrlv_v is the second group; its own text starts with its name.
        assertTrue(shown, shown.startsWith("药性知识\n更多 >\n六味地黄丸的来历"));
    }

    @Test
    public void strzTapsOpenTheirScreens() {
        ZhongyaoSTRZActivity screen = show(ZhongyaoSTRZActivity.class, "type_id", 80);
        View herbs = row(screen.findViewById(R.id.hangyechanye_xrlv_v), 1);
        // The group's more link opens FunengMoreActivity with type 1, the variant whose article
        // rows show a summary.
        click(herbs.findViewById(R.id.productlist_tv_more));
        started(FunengMoreActivity.class, "type_id", 82, "type", 1);
        // Articles inside a group sit in the nested product_rlv; a tap passes only con_id.
        click(row(herbs.findViewById(R.id.product_rlv), 2));
        started(ArticleActivity.class, "con_id", 46);
    }

    @Test
    public void zhuisuShowsTheTitleOfItsNode() {
        String shown = texts(show(ZhuisuActivity.class, "type_id", 56));
        assertTrue(shown, shown.startsWith("返回\n药房\n"));
    }

    @Test
    public void zhiMoreOpensEmptyWithoutARequest() {
        // Counting app_until requests before and after showing the screen proves that opening it
        // sends none.
        long before = server.requestCount("app_until");
        ZhiMoreActivity screen = show(ZhiMoreActivity.class);
        assertNull(((RecyclerView) screen.findViewById(R.id.hangyechanye_xrlv_v)).getAdapter());
        assertEquals(before, server.requestCount("app_until"));
    }
}
