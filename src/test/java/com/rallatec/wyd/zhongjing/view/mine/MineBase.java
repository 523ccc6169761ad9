package com.rallatec.wyd.zhongjing.view.mine;

import android.app.Activity;
import android.view.View;

import com.rallatec.wyd.zhongjing.AppTest;

/**
 * Helpers of the "mine" screen tests: tapping a view (or the row holding it) by its text.
 */
public abstract class MineBase extends AppTest {

    /** Lays the screen out again so that lists filled after a request show their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
    }

    /** Taps the item row (or view) showing text; fails when none shows it. */
    protected void tap(Activity activity, String text) {
        layout(activity);
        tap(byText(activity.getWindow().getDecorView(), text));
    }

    /** Taps view, or the nearest clickable view holding it. */
    protected static void tap(View view) {
        org.junit.Assert.assertNotNull(view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
