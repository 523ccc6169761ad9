/*
 * Checks that the push settings screen puts the "pushurl" extra into its URL field. A plain
 * activity launches the screen through the Router, and the intent it records as started is handed
 * to open(). A bare intent then shows that the field stays empty when no address is given.
 */
package com.rallatec.wyd.zhongjing.view.alipush;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.alipush.activitiy.PushConfigActivity;

import cn.droidlover.xdroidmvp.router.Router;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 推流设置, as MyLiveActivity (with the push address) and ShenqingLiveActivity (without) open it. */
public class PushConfigActivityTest extends AppTest {

    @Test
    public void showsThePushAddressItIsGiven() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Router.newIntent(caller).to(PushConfigActivity.class).putString("pushurl", "rtmp://127.0.0.1/live/10001").launch();
        // launch() only records the intent on the caller, and getNextStartedActivity() takes it
        // back, so the screen is built from exactly what the Router put in.
        PushConfigActivity push = open(PushConfigActivity.class, org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity());
        assertEquals("rtmp://127.0.0.1/live/10001",
                ((EditText) push.findViewById(R.id.pushconfig_et_url)).getText().toString());

        // With no extra at all, the field holds an empty string rather than the text null.
        PushConfigActivity none = open(PushConfigActivity.class, new Intent());
        assertEquals("", ((EditText) none.findViewById(R.id.pushconfig_et_url)).getText().toString());
    }
}
