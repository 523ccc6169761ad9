package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UMeng's UMShareAPI. No platform SDK is present, so getPlatformInfo signs in an
 * account of this device on the platform: uid is the platform name plus the device's
 * ANDROID_ID, so the same device always gets the same account; its name is the platform's
 * label plus "用户" and the id's last four characters.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> data = new HashMap<>();
        data.put("uid", platform.name() + "_" + androidId);
        String suffix = androidId != null && androidId.length() >= 4 ? androidId.substring(androidId.length() - 4) : "";
        data.put("name", ShareAction.label(platform) + "用户" + suffix);
        data.put("profile_image_url", "");
        listener.onComplete(platform, 0, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
