package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for XDroidMvp's Router: builds an Intent from one activity to another with extras,
 * and starts it (for a result when a request code was given).
 */
public class Router {

    private final Activity from;
    private Class<?> to;
    private final Bundle data = new Bundle();
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> clazz) {
        this.to = clazz;
        return this;
    }

    public Router putInt(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
    }

    public static void pop(Activity activity) {
        activity.finish();
    }
}
