package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallatec.wyd.zhongjing.AppTest;

import org.junit.Before;

/**
 * Helpers of the zhimedicine screen tests: every presenter sends the signed-in user's mid, so a
 * user is signed in first, as on the device.
 */
public abstract class ZhiTest extends AppTest {

    @Before
    public void signInUser() throws Exception {
        signIn("13800000002");
    }

    /** Opens the screen with the int extras its caller puts (key, value, ...). */
    protected <T extends Activity> T show(Class<T> screen, Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
        }
        return open(screen, intent);
    }

    /** Row i of the list listId found under root, scrolled to as a user does when it is off screen. */
    protected static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        if (list.getLayoutManager().findViewByPosition(i) == null) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Row i of the list listId of the screen. */
    protected static View row(Activity screen, int listId, int i) {
        return row(screen.getWindow().getDecorView(), listId, i);
    }

    /** Taps the view as a user does (ButterKnife lets one click through per main-loop turn). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps image i (0 or 1: the shown one or the next) of the banner bannerId. */
    protected static void tapBanner(Activity screen, int bannerId, int i) {
        ViewGroup pager = (ViewGroup) ((ViewGroup) screen.findViewById(bannerId)).getChildAt(0);
        tap(pager.getChildAt(i));
    }

    /** Checks that the screen just started is the given one, with these extras (key, value, ...). */
    protected void assertStarted(Class<?> screen, Object... extras) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals((String) extras[i], extras[i + 1], intent.getExtras().get((String) extras[i]));
        }
    }

    /** All the texts the screen shows. */
    protected static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }
}
