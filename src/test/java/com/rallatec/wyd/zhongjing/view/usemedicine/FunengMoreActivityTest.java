/*
 * Drives FunengMoreActivity, the list screen opened with a type_id, through its three recycler
 * lists. It checks which lists show for a node, what a row prints, and which screen and extras a
 * row tap starts. openMore signs in and builds the intent for each case that needs only a type_id.
 * The last case adds a type extra, which changes what an article row prints.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengMoreActivity;

import org.junit.Test;

public class FunengMoreActivityTest extends MedicineTest {

    /** As the 药事提升 tiles and more buttons open it: a type_id only. */
    private FunengMoreActivity openMore(int typeId) throws Exception {
        // Every case signs in before opening the screen. No type extra is set here, unlike in
        // typeOneShowsArticlesWithTheirSummary.
        signIn("13800000002");
        return open(FunengMoreActivity.class, new Intent().putExtra("type_id", typeId));
    }

    @Test
    public void showsTitleAndOnlyTheSectionsThatHaveItems() throws Exception {
        FunengMoreActivity screen = openMore(100);

        assertEquals("药学基础", title(screen));
        assertEquals(1, size(screen, R.id.funengmore_xrlv1));
        assertEquals(1, size(screen, R.id.funengmore_xrlv2));
        // Node 100 lists nothing in the third list, so the test expects that list to be hidden
        // rather than shown empty.
        assertEquals(View.GONE, screen.findViewById(R.id.funengmore_xrlv3).getVisibility());
        // texts ends each visible string of the row with a newline. This one string therefore pins
        // both the three values and their order.
        assertEquals("道地药材与产区\n免费\n145\n", texts(row(screen.findViewById(R.id.funengmore_xrlv2), 0)));
    }

    @Test
    public void tapsOpenVideosArticlesAndProducts() throws Exception {
        FunengMoreActivity screen = openMore(105); // 202 and 204 series, 207 single
        // Node 105 hides the article list, so only video rows are tapped on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.funengmore_xrlv2).getVisibility());
        row(screen.findViewById(R.id.funengmore_xrlv1), 0).performClick();
        started(AliyunPlayerSkinActivity.class, "video_id", 202);
        // Row 2 is the single video. It goes to VideoArticleActivity, while the series at row 0
        // goes to the player.
        row(screen.findViewById(R.id.funengmore_xrlv1), 2).performClick();
        started(VideoArticleActivity.class, "video_id", 207);

        // A fresh screen for node 100 supplies an article row, since node 105 has none; the tap
        // carries only con_id.
        row(openMore(100).findViewById(R.id.funengmore_xrlv2), 0).performClick();
        started(ArticleActivity.class, "con_id", 45);

        // Node 56 fills the product list with two rows. A product tap passes both rem_id and the
        // product title.
        screen = openMore(56);
        assertEquals(2, size(screen, R.id.funengmore_xrlv3));
        row(screen.findViewById(R.id.funengmore_xrlv3), 0).performClick();
        started(ProductDetailActivity.class, "rem_id", 402, "title", "左归丸");
    }

    @Test
    public void typeOneShowsArticlesWithTheirSummary() throws Exception {
        signIn("13800000002");
        // as ZhongyaoSTRZActivity opens it
        FunengMoreActivity screen = open(FunengMoreActivity.class, new Intent().putExtra("type_id", 100).putExtra("type", 1));
        // With type 1, the second line of the row is the article summary instead of the price
        // label that the first case sees on the same row.
        assertTrue(texts(row(screen.findViewById(R.id.funengmore_xrlv2), 0)).startsWith("道地药材与产区\n道地药材讲究产地、品种与炮制。\n"));
    }
}
