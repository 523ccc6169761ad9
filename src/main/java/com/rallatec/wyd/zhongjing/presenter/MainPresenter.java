/*
 * Runs app-wide checks for MainActivity: whether the session was replaced by another login,
 * whether the server has a newer app version, and downloading an update APK through the system
 * DownloadManager. checkVersion uses compare2String and, when the server's version is newer,
 * passes the APK URL and update notes to the activity's dialog. downloadApk then registers a
 * completion receiver once, enqueues the download and saves its id in preferences. The receiver
 * field is the shared state: initUpdata sets it and detachV clears it.
 */
package com.rallatec.wyd.zhongjing.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.utils.DownLoadCompleteReceiver;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MainPresenter extends XPresent<MainActivity> {

    /**
     * The download-complete receiver, registered once and unregistered when the activity is
     * destroyed.
     */
    private DownLoadCompleteReceiver receiver;

    public void repeat(){
        // Sends the user's mid with the session_id stored in App.spUtils. A code of 0 is taken to
        // mean the session is no longer valid, and RepeatLogin is called. Other codes and request
        // errors produce no feedback.
        RxHttp.get("repeat_login")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("session_id", App.spUtils.getString("session_id"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0){
                        getV().RepeatLogin();
                    }

                },throwable -> {

                });
    }

    /**
     * 检测版本更新
     */
    public void checkVersion() {
        LogUtils.i("----vvv----");
        RxHttp.get("updateApp")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    JSONObject jsonObject = new JSONObject(string);
                    // The outer object is replaced by its data object, which must hold appedition,
                    // apk and apk_update.
                    jsonObject = jsonObject.getJSONObject("data");
                    String bian = jsonObject.getString("appedition");
                    // compare2String returns true only when the server's version is greater than
                    // the installed one, so equal or older versions show nothing.
                    boolean isOld = compare2String(bian);
                    if (isOld) {
                        String apk_update = jsonObject.getString("apk");
                        String apk_update_info = jsonObject.getString("apk_update");
                        getV().plainDialog(apk_update,apk_update_info);
                    }
                }, throwable -> {
                    // A failed check is only logged, and the user sees nothing.
                    LogUtils.i("----yyy----" + throwable.getMessage());
                });
    }

    /**
     * 判断是否需要更新
     *
     * @param version
     * @return
     */
    private boolean compare2String(String version) {
        // Compares the installed versionName with the given version segment by segment. The
        // version with fewer segments is first padded with ".0" segments so both have the same
        // count. For example, installed "1.2.3" against server "1.3" turns the server value into
        // "1.3.0".
        String on = AppUtils.getAppInfo().getVersionName();
        String[] s1 = on.split("\\.");
        String[] s2 = version.split("\\.");

        int number = s1.length - s2.length;
        if (number > 0) {
            for (int i = 0; i < number; i++) {
                version = version + ".0";
            }
        }
        if (number < 0) {
            for (int i = 0; i < -number; i++) {
                on = on + ".0";
            }
        }
        s1 = on.split("\\.");
        s2 = version.split("\\.");
        boolean reback = false;
        boolean re1 = false;
        boolean re2 = false;
        // For each segment, a longer digit string counts as larger, so "10" is greater than "9".
        // Segments of equal length are compared character by character, and the first difference
        // decides the result. Example: installed "1.2", server "1.10": the first segments match,
        // and "2" is shorter than "10", so the result is true. Identical versions pass every
        // segment and return false.
        int le = s1.length <= s2.length ? s1.length : s2.length;
        for (int i = 0; i < le; i++) {
            char[] b1 = s1[i].toCharArray();
            char[] b2 = s2[i].toCharArray();
            if (b1.length > b2.length) {
                reback = false;
                break;
            }
            if (b1.length < b2.length) {
                reback = true;
                break;
            }
            for (int j = 0; j < b1.length; j++) {
                if (b1[j] - b2[j] == 0) {
                } else if (b1[j] - b2[j] > 0) {
                    re1 = true;
                    break;
                } else {
                    re2 = true;
                    break;
                }
            }
            if (re1) {
                reback = false;
                break;
            }
            if (re2) {
                reback = true;
                break;
            }
        }
        return reback;
    }

    /**
     * 下载更新
     *
     * @param updateUrl
     */
    public void downloadApk(String updateUrl) {
        // The completion receiver is registered before the download is enqueued, on the first
        // call only.
        initUpdata();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(updateUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("app更新");
        request.setDescription("app正在下载");
        request.setAllowedOverRoaming(false);//设置漫游的条件下是否可以下载
        //设置文件存放目录
        File external = getV().getExternalFilesDir("Download/ccyj");
        if (external.exists()) {
            external.delete();
        }
        // The APK is written as a file named "downapp" under the Downloads folder of the app's
        // external files directory.
        request.setDestinationInExternalFilesDir(getV(), Environment.DIRECTORY_DOWNLOADS, "downapp");
        DownloadManager manager = (DownloadManager) getV().getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the system uses to refer to this download.
        long downloadid = manager.enqueue(request);//放到下载队列中
        //把数据保存到sharedpreference中
        SharedPreferences downloadapp = getV().getSharedPreferences("downloadapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = downloadapp.edit();
        edit.putLong("downloadid", downloadid);
        // commit writes synchronously, so the id is stored under "downloadid" before this method
        // returns.
        edit.commit();
    }

    /**
     * 注册广播
     */
    private void initUpdata() {
        // This guard keeps the receiver registered at most once for each presenter, however many
        // times downloadApk is called.
        if (receiver != null) {
            return;
        }
        //注册广播 监听系统的下载完成事件。
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Assigning the field inside the call keeps the stored field and the registered instance
        // the same object, so detachV can unregister exactly this one.
        getV().registerReceiver(receiver = new DownLoadCompleteReceiver(), intentFilter);
    }

    @Override
    public void detachV() {
        // 页面销毁时注销广播
        if (receiver != null) {
            // Unregistering needs the activity returned by getV(), so this step runs before the
            // base detach. Clearing the field lets a later download register again.
            getV().unregisterReceiver(receiver);
            receiver = null;
        }
        super.detachV();
    }
}
