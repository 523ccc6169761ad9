package cn.droidlover.xdroidmvp.kit;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for XDroidMvp's Kits: only Package.isShouldHideKeyboard.
 */
public class Kits {

    public static class Package {

        /**
         * True when the focused view is an EditText and the touch lies outside it, i.e. the
         * soft keyboard should be hidden.
         */
        public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
            if (!(v instanceof EditText)) {
                return false;
            }
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
    }
}
