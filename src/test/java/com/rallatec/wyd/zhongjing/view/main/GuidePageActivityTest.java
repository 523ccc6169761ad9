/*
 * Checks the first-run guide, reached the way a real launch reaches it: WelcomeActivity is opened
 * and the guide is built from the intent it starts. The pager must hold three pages, with the
 * enter button shown only on the last. Entering or skipping both start MainActivity and finish the
 * guide.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.main.activity.GuidePageActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.WelcomeActivity;

import org.junit.Test;

public class GuidePageActivityTest extends Screens {

    private GuidePageActivity guide() {
        open(WelcomeActivity.class, new Intent());
        // Any extras WelcomeActivity puts on its intent reach the guide unchanged.
        return open(GuidePageActivity.class, started(GuidePageActivity.class));
    }

    private static View page(GuidePageActivity g, int i) {
        ViewPager pager = g.findViewById(R.id.guide_banner);
        // instantiateItem returns the fragment the adapter holds for that position, and that
        // fragment's view carries the page's own buttons.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    @Test
    public void pagesSwipeAndTheLastEnters() {
        GuidePageActivity g = guide();
        ViewPager pager = g.findViewById(R.id.guide_banner);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 0 keeps its enter button hidden, so only the last page lets the user enter.
        assertEquals(View.GONE, page(g, 0).findViewById(R.id.guide_tv_enter).getVisibility());
        pager.setCurrentItem(1);
        settle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        settle();
        // The enter button is looked up on page 2's own view, because each page fragment has its
        // own copy of guide_tv_enter.
        View enter = page(g, 2).findViewById(R.id.guide_tv_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        started(MainActivity.class);
        assertTrue(g.isFinishing());
    }

    @Test
    public void skipGoesToMain() {
        GuidePageActivity g = guide();
        tap(g.getWindow().getDecorView(), R.id.guide_tv_cancel);
        started(MainActivity.class);
        assertTrue(g.isFinishing());
    }
}
