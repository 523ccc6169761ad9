package com.rallatec.wyd.zhongjing.view.orther;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;

import java.util.Arrays;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Helpers of the content-screen tests: find views by class, the share board, and the user's
 * credit as the backend holds it.
 */
public abstract class OrtherTestBase extends AppTest {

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

    /** Taps the top-bar share icon, then the board entry with this label. */
    protected void shareVia(Activity screen, String entry) {
        settle();
        screen.findViewById(R.id.view_topbar_iv_share).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        int index = Arrays.asList(shadowOf(board).getItems()).indexOf(entry);
        shadowOf(board).clickOnItem(index);
        settle();
    }

    protected static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected int credit(String mid) throws Exception {
        return call("exchange_info?mid=" + mid).getAsJsonObject("data").get("Acredit").getAsInt();
    }
}
