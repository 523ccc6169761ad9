package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for UMeng push's PushAgent. The push service is not rebuilt: aliases are only kept
 * here, and each call is answered as done.
 */
public class PushAgent {

    private static PushAgent instance;
    private String alias;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        this.alias = alias;
        callBack.onMessage(true, "alias set: " + alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        callBack.onMessage(true, "alias deleted: " + alias);
    }
}
