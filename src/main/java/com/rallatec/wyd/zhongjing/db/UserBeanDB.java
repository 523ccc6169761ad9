package com.rallatec.wyd.zhongjing.db;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.rallatec.wyd.zhongjing.bean.UserBean;

/**
 * The signed-in user kept on the device, as one JSON record in the preferences.
 * getUserBean is null when nobody is signed in.
 */
public class UserBeanDB {

    private static final String KEY = "user";
    private static UserBeanDB instance;
    private final SPUtils store = SPUtils.getInstance("user_db");
    private UserBean cached;

    public static synchronized UserBeanDB getInstance() {
        if (instance == null) {
            instance = new UserBeanDB();
        }
        return instance;
    }

    public UserBean getUserBean() {
        if (cached == null) {
            String json = store.getString(KEY, null);
            cached = json == null ? null : new Gson().fromJson(json, UserBean.class);
        }
        return cached;
    }

    public void insert(UserBean bean) {
        store.put(KEY, new Gson().toJson(bean), true);
        cached = bean;
    }

    public void deleteAll() {
        store.remove(KEY, true);
        cached = null;
    }
}
