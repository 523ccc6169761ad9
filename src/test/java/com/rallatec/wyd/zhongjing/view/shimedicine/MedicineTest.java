package com.rallatec.wyd.zhongjing.view.shimedicine;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;

/**
 * Base of the shimedicine / usemedicine screen tests: list sizes, titles and the check that no
 * screen started.
 */
public abstract class MedicineTest extends AppTest {

    /** Number of items a list holds. */
    protected static int size(Activity screen, int listId) {
        return count(screen.getWindow().getDecorView(), listId);
    }

    protected static String title(Activity screen) {
        return text(screen, R.id.view_topbar_tv_title);
    }

    protected void nothingStarted() {
        assertNull(nextStarted());
    }
}
