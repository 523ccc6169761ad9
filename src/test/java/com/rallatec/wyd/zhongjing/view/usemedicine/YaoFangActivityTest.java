/*
 * Opens YaoFangActivity at node 56, checks that its two product rows show name and price, and
 * checks that the back button finishes the screen.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.YaoFangActivity;

import org.junit.Test;

public class YaoFangActivityTest extends MedicineTest {

    /** No screen opens it; the intent carries a PHARMACY node as its extras say. */
    @Test
    public void listsThePharmacyProductsAndBackCloses() throws Exception {
        signIn("13800000002");
        YaoFangActivity screen = open(YaoFangActivity.class, new Intent().putExtra("type_id", 56));

        assertEquals(2, size(screen, R.id.yaofang_rlv));
        // The price is printed with two decimals after the name, each followed by a newline.
        assertEquals("左归丸\n42.50\n", texts(row(screen.findViewById(R.id.yaofang_rlv), 0)));

        click(screen, R.id.tv_back);
        // isFinishing is true right after the click, so back calls finish instead of starting
        // another screen.
        assertTrue(screen.isFinishing());
    }
}
