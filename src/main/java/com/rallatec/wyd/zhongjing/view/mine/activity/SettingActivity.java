/*
 * Settings screen that shows the app version and routes each tap to a screen, a dialog or a
 * sign-out. It has no presenter. Confirmed account cancellation and logout run the same steps:
 * remove the push alias for the stored user's mid, delete all local user records, set result 200
 * and finish.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 账户设置
 */
public class SettingActivity extends XActivity {


    @BindView(R.id.settting_tv_version)
    TextView tv_version;


    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("账户设置");
        // The version name comes from AppUtils and is appended to the fixed prefix.
        tv_version.setText("当前版本" + AppUtils.getAppVersionName());


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public Object newP() {
        // Returning null means no presenter exists for this screen, so nothing here calls getP.
        return null;
    }


    @OnClick({R.id.setting_clayout_version, R.id.setting_tv_yijian, R.id.setting_tv_zhuxiao, R.id.setting_tv_phone, R.id.setting_tv_about, R.id.setting_tv_safe, R.id.setting_tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            //当前版本
            case R.id.setting_clayout_version:
                // Shows a fixed message; no version check is made.
                ToastUtils.showShort("当前已经是最新版本");
                break;
            //关于
            case R.id.setting_tv_about:
                Router.newIntent(SettingActivity.this).to(AboutActivity.class).launch();
                break;
            //账户安全
            case R.id.setting_tv_safe:
                Router.newIntent(SettingActivity.this).to(SafeActivity.class).launch();
                break;
            //联系我们
            case R.id.setting_tv_phone:
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("联系我们")
                        .setMessage("客服电话：10000000000")
                        .setPositiveButton("确定", null)
                        .show();
                break;
            case R.id.setting_tv_yijian:
                Router.newIntent(SettingActivity.this).to(YijianActivity.class).launch();
                break;
            //注销账号
            case R.id.setting_tv_zhuxiao:

                // Cancellation only runs when the positive button is pressed; the negative button
                // just closes the dialog.
                new AlertDialog.Builder(SettingActivity.this).setTitle("注销").setMessage("确定要注销账号吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PushAgent mPushAgent = PushAgent.getInstance(SettingActivity.this);
                                //删除别名
                                mPushAgent.deleteAlias(UserBeanDB.getInstance().getUserBean().getMid(), "", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                    }
                                });
                                //清除本地用户信息
                                UserBeanDB.getInstance().deleteAll();
                                // Both cancellation and logout hand result code 200 to a caller
                                // that started this screen for a result.
                                setResult(200);
                                finish();
                                dialog.dismiss();
                            }
                        })
                        .create().show();


                break;
            // Logout runs the same steps as confirmed cancellation, but with no confirmation
            // dialog.
            case R.id.setting_tv_exit:
                PushAgent mPushAgent = PushAgent.getInstance(SettingActivity.this);
                //删除别名
                mPushAgent.deleteAlias(UserBeanDB.getInstance().getUserBean().getMid(), "", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                    }
                });
                //清除本地用户信息
                UserBeanDB.getInstance().deleteAll();
                setResult(200);
                finish();
                break;

        }
    }

}
