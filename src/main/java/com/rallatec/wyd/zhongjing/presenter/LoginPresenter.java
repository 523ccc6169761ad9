/*
 * Drives the phone and third-party login flows of LoginActivity. sendCode asks the server to send
 * a verification code. login and loginByInviter post the phone and code, plus an inviter for the
 * second, to the same login endpoint and hand the parsed UserBean to the activity. thirdLogin
 * posts a social profile and either logs the user in or asks the activity to bind the account.
 * Each method shows loading first, hides it on both success and failure, and shows failures in a
 * dialog.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LoginPresenter extends XPresent<LoginActivity> {

    /**
     * 发送验证码
     *
     * @param mobile 需要发送的手机号
     * @param sign   签名
     */
    public void sendCode(String mobile, String sign) {
        getV().showLoading();
        // The phone and sign values go as query parameters on a GET request.
        RxHttp.get("app_send")
                .add("phone", mobile)
                .add("sign", sign)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    // Only code 200 in the body counts as sent. Any other code shows the
                    // server's message.
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(string);
                    if (jsonObject.getInt("code") == 200) {
                        getV().sendCodeSuccess();
                    } else {
                        getV().showDialog(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }

    /**
     * 登录
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public void login(String mobile, String code) {
        getV().showLoading();
        // asDataParser turns the response into a UserBean before the subscriber sees it, so this
        // success callback makes no code check of its own. Anything the parser rejects arrives in
        // the error callback and is shown in the dialog.
        RxHttp.postForm("app_login_phone")
                .add("phone", mobile)
                .add("code", code)
                .asDataParser(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(userBean -> {
                    getV().hideLoading();
                    getV().loginSuccess(userBean);
                }, throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }

    /**
     * 填写推荐人验证码登录
     *
     * @param mobile   手机号
     * @param code     验证码
     * @param inviter 推荐人
     */
    public void loginByInviter(String mobile, String inviter, String code) {
        // This posts to the same endpoint as login with one extra inviter field. The parameters
        // are taken as mobile, inviter, code, which is not the order the doc lists, so callers
        // must pass them in this order.
        getV().showLoading();
        RxHttp.postForm("app_login_phone")
                .add("phone", mobile)
                .add("inviter", inviter)
                .add("code", code)
                .asDataParser(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(userBean -> {
                    getV().hideLoading();
                    getV().loginSuccess(userBean);
                }, throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }

    /**
     * 第三方登录
     *
     * @param type     登录类型
     * @param openid   openid
     * @param nickname 昵称
     * @param sex      性别
     * @param img_url  图片
     */
    public void thirdLogin(String type, String openid, String nickname, String sex, String img_url) {
        getV().showLoading();
        RxHttp.postForm("app_login_three")
                .add("login_type", type)
                .add("openid", openid)
                .add("nickname", nickname)
                .add("sex", sex)
                .add("headimgurl", img_url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    // On code 200 the data object is serialised back to a string and read into a
                    // UserBean through the shared Gson instance.
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        getV().loginSuccess(GsonHelper.getGson().fromJson(data.toString(), UserBean.class));
                    } else {
                        // Every non-200 code is handled as an account that still needs binding:
                        // data must hold a mid, and that mid is handed to showBind.
                        JSONObject data = jsonObject.getJSONObject("data");
                        getV().showBind(data.getString("mid"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }

}
