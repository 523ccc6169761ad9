package com.rallatec.wyd.zhongjing.view.zhimedicine;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;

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

    /** The backend's reply to the page request of this type id, as the screen receives it. */
    protected JsonObject page(int typeId) throws Exception {
        return call("app_list?mid=" + UserBeanDB.getInstance().getUserBean().getMid() + "&type_id=" + typeId);
    }

    /** All the texts the screen shows. */
    protected static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }
}
