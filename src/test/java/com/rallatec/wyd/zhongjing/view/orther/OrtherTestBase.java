package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;

import java.util.Arrays;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Helpers of the content-screen tests: find views by text or class, the open popup, the share
 * board, and the user's credit as the backend holds it.
 */
public abstract class OrtherTestBase extends AppTest {


    /** The first view under root showing exactly this text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that class under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the latest popup (PopMyDialog). */
    protected static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null ? null : pop.getContentView();
    }

    /** Taps the top-bar share icon, then the board entry with this label. */
    protected void shareVia(Activity screen, String entry) {
        settle();
        screen.findViewById(R.id.view_topbar_iv_share).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        int index = Arrays.asList(shadowOf(board).getItems()).indexOf(entry);
        shadowOf(board).clickOnItem(index);
        settle();
    }

    /** Row i of a list, after laying the list out tall enough to hold every row. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(i);
    }

    /** The next started screen, checked to be of that class. */
    protected Intent started(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected int credit(String mid) throws Exception {
        return call("exchange_info?mid=" + mid).getAsJsonObject("data").get("Acredit").getAsInt();
    }
}
