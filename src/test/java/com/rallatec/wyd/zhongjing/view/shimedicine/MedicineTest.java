package com.rallatec.wyd.zhongjing.view.shimedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;

import org.robolectric.RuntimeEnvironment;

/**
 * Base of the shimedicine / usemedicine screen tests: taps on list rows, banner images and
 * popups, and the check of the screen a tap started.
 */
public abstract class MedicineTest extends AppTest {

    /** The row view of a list at an adapter position, as the screen lays it out. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            layout(list);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** Taps the row at position of the screen's list listId. */
    protected static void tap(Activity screen, int listId, int position) {
        row(screen.findViewById(listId), position).performClick();
    }

    /** Clicks a view, then lets ButterKnife's click debouncing enable clicks again. */
    protected static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Number of items a list holds. */
    protected static int size(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    protected static String title(Activity screen) {
        return text(screen, R.id.view_topbar_tv_title);
    }

    /** Taps the banner image at the position (the banner's pager shows one image per item). */
    protected static void tapBanner(Activity screen, int bannerId, int position) {
        ViewGroup pager = (ViewGroup) ((ViewGroup) screen.findViewById(bannerId)).getChildAt(0);
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(position, false);
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    /** Checks the next screen started is the given one with these extras (key, value, ...). */
    protected Intent started(Class<?> screen, Object... extras) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals((String) extras[i], extras[i + 1], intent.getExtras().get((String) extras[i]));
        }
        return intent;
    }

    protected void nothingStarted() {
        assertNull(nextStarted());
    }

    /** The content of the popup window shown last, or null. */
    protected static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null || !pop.isShowing() ? null : pop.getContentView();
    }

    /** Taps the text view showing text inside view. */
    protected static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
