/*
 * Drives the login screen, which offers phone-number-plus-SMS-code login and third-party login. On
 * start it reads an inviter id from the installed package's zip comment into up_id. Clicks then do
 * one of three things: request an SMS code, submit phone and code (through the inviter variant
 * when up_id is non-empty), or start an SDK authorization for Weibo, WeChat or QQ whose result is
 * handed to the presenter's thirdLogin. The public methods sendCodeSuccess, loginSuccess and
 * showBind finish these flows: the first confirms the code was sent, the second stores the session
 * and user and sets the push alias, and the third opens phone binding with the mid and up_id
 * before closing this screen.
 */
package com.rallatec.wyd.zhongjing.view.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.LoginPresenter;
import com.rallatec.wyd.zhongjing.utils.CountdownUtils;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindPhoneActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.weiget.ClearEditText;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

public class LoginActivity extends XActivity<LoginPresenter> {

    @BindView(R.id.login_edit_phone)
    ClearEditText etPhone;
    @BindView(R.id.login_edit_code)
    ClearEditText etCode;
    @BindView(R.id.login_tv_sendcode)
    TextView tvCode;
    @BindView(R.id.login_cb)
    AppCompatCheckBox checkBox;

    /**
     * Provider name passed to thirdLogin. It is set just before each AuthLogin call because the
     * shared authListener ignores its own platform argument and reads this field instead; it
     * starts as "wx".
     */
    private String Platform="wx";
    /**
     * Inviter id from the package comment. It stays empty when the archive has no comment or
     * reading fails, and an empty value selects the plain login path.
     */
    private String up_id="";
    @Override
    public void initData(Bundle savedInstanceState) {

        // The inviter id is stored in the APK's zip comment
        try (ZipFile zipFile = new ZipFile(new File(getPackageCodePath()), ZipFile.OPEN_READ)) {
            up_id = zipFile.getComment();
            // ZipFile.getComment returns null when the archive has no comment, so it is normalized
            // to "" for the later equals checks.
            if(up_id==null){
                up_id="";
            }
        } catch (IOException e) {
            // On a read failure up_id keeps its initial "", so login falls back to the non-inviter
            // call.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    /**
     * One handler serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.login_tv_sendcode, R.id.login_sina, R.id.login_wechat, R.id.login_qq,R.id.login_but_login,
            R.id.login_tv_xieyi,R.id.login_tv_xieyi2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv_sendcode:
                // Only emptiness is checked here; no format check is made on the phone number.
                if(etPhone.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // The digest input is the phone number followed by a fixed suffix. For example,
                // phone 13800000000 produces the string "13800000000" plus that suffix, and its
                // MD5 is sent to sendCode together with the bare phone number. The empty string
                // adds nothing.
                String code = etPhone.getText().toString() + "" + "CODE_SALT_PLACEHOLDER";
                String md5=Codec.MD5.getMessageDigest(code.getBytes());
                getP().sendCode(etPhone.getText().toString(),md5);
                break;
            case R.id.login_but_login:
                // The checks run in order: phone, then code, then the agreement checkbox. The
                // first one that fails shows its toast and returns, so no request is sent.
                if(etPhone.getText().toString().equals("")){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }else if (etCode.getText().toString().equals("")){
                    ToastUtils.showShort("请填写验证码");
                    return;
                }else if(!checkBox.isChecked()){
                    ToastUtils.showShort("请认真阅读《用户协议》和《隐私政策》并勾选同意");
                    return;
                }
                // A non-empty inviter id routes to loginByInviter, which takes that id between the
                // phone and the code.
                if(up_id!=null&&!up_id.equals("")){
                    getP().loginByInviter(etPhone.getText().toString(),up_id,etCode.getText().toString());

                }else {
                    getP().login(etPhone.getText().toString(),etCode.getText().toString());
                }
                break;
            case R.id.login_sina:
                if(!isWeiboAvilible(this)){
                    ToastUtils.showShort("您还未安装微博客户端");
                    return;
                }
                // Platform changes only after the install check passes, so a failed check leaves
                // the previous value in place.
                Platform="sina";
                AuthLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.login_wechat:
                if(!isWeixinAvilible(this)){
                    ToastUtils.showShort("您还未安装微信客户端");
                    return;
                }
                Platform="wx";
                AuthLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                if(!isQQAvilible(this)){
                    ToastUtils.showShort("您还未安装QQ客户端");
                    return;
                }
                Platform="qq";
                AuthLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.login_tv_xieyi://用户协议
                Router.newIntent(this).to(HtmlActivity.class)
                        .putString("url","https://app-host.example/agreement.html?id=1")
                        .launch();
                break;
            case R.id.login_tv_xieyi2://隐私政策
                Router.newIntent(this).to(HtmlActivity.class)
                        .putString("url","https://app-host.example/agreement.html?id=2")
                        .launch();
                break;
        }
    }

    /**
     * getPlatformInfo runs the provider's authorization and profile fetch, and the outcome arrives
     * on authListener.
     */
    private void AuthLogin(SHARE_MEDIA media) {
        UMShareAPI.get(this).getPlatformInfo(this, media, authListener);
    }

    /**
     * Shared by all three providers. onComplete passes the SDK map's uid, name and
     * profile_image_url to thirdLogin, with an empty fourth argument and the provider taken from
     * Platform.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            ToastUtils.showShort("授权成功");
            getP().thirdLogin(Platform,data.get("uid"),data.get("name"),"",data.get("profile_image_url"));

        }
        @Override
        public void onError(SHARE_MEDIA platform,int action, Throwable t) {
            ToastUtils.showShort("授权失败："+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort("取消授权");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK finish an authorization that returned from
        // another app and report it to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 判断手机是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact package-name match. It returns false when the
        // list is null or nothing matches; the Weibo and QQ checks below differ only in the
        // package name.
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 判断手机是否安装微博
     */
    public static boolean isWeiboAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 判断手机是否安装QQ
     */
    public static boolean isQQAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 发送验证码成功
     **/
    public void sendCodeSuccess(){
        ToastUtils.showShort("验证码发送成功");
        CountdownUtils.recordTime(tvCode);
    }

    /**登陆成功回调*/
    public void loginSuccess(UserBean userBean){
        // When userBean is null nothing is stored or registered, but the screen still closes.
        if(userBean!=null){
            App.spUtils.put("session_id",userBean.getSession_id());
            // deleteAll before insert leaves exactly one stored user, which the alias call below
            // reads back, so the insert must come first.
            UserBeanDB.getInstance().deleteAll();
            UserBeanDB.getInstance().insert(userBean);
            /**登陆成功后设置友盟推送**/
            PushAgent.getInstance(this).setAlias(UserBeanDB.getInstance().getUserBean().getMid(), UserBeanDB.getInstance().getUserBean().getPhone(), new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.i(isSuccess+"-------"+message);
                }
            });
        }
        Router.pop(this);
    }

    /**显示绑定手机号界面**/
    public void showBind(String mid){
        // Passes the mid and the inviter id on to the binding screen, then closes this one.
        Router.newIntent(this).to(BindPhoneActivity.class).putString("mid",mid).putString("up_id",up_id).launch();
        Router.pop(this);
    }
}
