package com.rallatec.wyd.zhongjing.view.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rallatec.wyd.zhongjing.view.main.fragment.HomeFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.KnowMedicineFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.MineFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.UseMedicineFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.ZhiMedicineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Helpers of the start/main/login tests: MainActivity with its controller and its bottom tabs.
 */
public abstract class Screens extends AppTest {

    private static final Class<?>[] TABS = {HomeFragment.class, KnowMedicineFragment.class,
            ZhiMedicineFragment.class, UseMedicineFragment.class, MineFragment.class};

    protected ActivityController<MainActivity> controller;

    /** Opens MainActivity with the intent (as a launcher, a link or another screen starts it). */
    protected MainActivity main(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** Taps bottom tab i and returns that tab's fragment. */
    protected Fragment tab(MainActivity main, int i) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationBar)).getChildAt(2);
        bar.getChildAt(i).performClick();
        settle();
        return fragment(main, i);
    }

    /** The fragment of tab i. */
    protected static Fragment fragment(MainActivity main, int i) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == TABS[i]) {
                return f;
            }
        }
        return null;
    }

    /** Signs in the user, opens the main screen and selects tab i; returns the tab's view. */
    protected View tabAs(String phone, int i) throws Exception {
        if (phone != null) {
            signIn(phone);
        }
        return tab(main(new Intent()), i).getView();
    }

    /** Taps the view with this id (and lets the frame pass, as ButterKnife takes one tap a frame). */
    protected static void tap(View root, int id) {
        click(root.findViewById(id));
    }

    /** Checks that each tap (a Runnable) opens the screen with the extras after it, in turn. */
    protected void opensAll(Object... steps) {
        int i = 0;
        while (i < steps.length) {
            ((Runnable) steps[i]).run();
            Class<?> screen = (Class<?>) steps[i + 1];
            int j = i + 2;
            while (j < steps.length && steps[j] instanceof String) {
                j += 2;
            }
            Object[] extras = new Object[j - i - 2];
            System.arraycopy(steps, i + 2, extras, 0, extras.length);
            started(screen, extras);
            i = j;
        }
    }
}
