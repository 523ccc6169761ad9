package com.rallatec.wyd.zhongjing.base;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application: starts utilcode and opens the preferences the screens share
 * (session id, search history).
 */
public class App extends Application {

    public static SPUtils spUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        spUtils = SPUtils.getInstance("zhongjing");
    }
}
