/*
 * Shows whether WeChat, QQ and a work number are bound to the account, and starts binding for
 * whichever is not. initData asks the presenter for the status, and putData reads three integer
 * flags from the JSON reply and relabels the bound items. onClick checks those flags: a tap on an
 * unbound WeChat or QQ item starts a UMShareAPI platform-info request. authListener then passes
 * the returned "uid" to the presenter's bind_wx or bind_qq, and bindWxSuccess and bindQqSuccess
 * set the flag and label afterwards. onActivityResult must forward results to UMShareAPI for that
 * request to finish.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.mine.SafePresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户安全
 */
public class SafeActivity extends XActivity<SafePresenter> {


    @BindView(R.id.safe_tv_wechat)
    TextView tv_wx;
    @BindView(R.id.safe_tv_gonghao)
    TextView tv_gh;
    @BindView(R.id.safe_tv_qq)
    TextView tv_qq;
    /**
     * Binding flags: 0 lets a tap start binding, 1 marks the item bound; any other value does
     * neither. They stay 0 until putData or a bind success sets them.
     */
    private int have_wx;
    private int have_qq;
    private int jop_num;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("账户安全");
        // Until the status arrives all flags are 0, so an early tap on WeChat or QQ starts
        // authorization even if the account is already bound.
        getP().getData();


    }

    @OnClick({R.id.safe_tv_wechat, R.id.safe_tv_gonghao, R.id.safe_tv_qq, R.id.safe_tv_phone})
    public void onClick(View view) {
        // A tap on an already bound item matches its case but does nothing; the phone item ignores
        // the flags and always opens PhoneFixActivity.
        switch (view.getId()) {
            //微信
            case R.id.safe_tv_wechat:
                //未绑定
                if (have_wx == 0) {
                    AuthLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
            //工号
            case R.id.safe_tv_gonghao:
                //未绑定
                if (jop_num == 0) {
                    Router.newIntent(this).to(BindGonghaoActivity.class).launch();
                }
                break;
            //QQ
            case R.id.safe_tv_qq:
                //未绑定
                if (have_qq == 0) {
                    AuthLogin(SHARE_MEDIA.QQ);

                }
                break;
            //手机
            case R.id.safe_tv_phone:
                Router.newIntent(this).to(PhoneFixActivity.class).launch();
                break;
        }
    }

    /**
     * Receives the outcome of the getPlatformInfo request made in AuthLogin; each outcome shows a
     * toast, and only success continues to binding.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            ToastUtils.showShort("授权成功");

            // Any platform other than WEIXIN or QQ gets the toast but no bind call; if the map
            // lacks "uid", Map.get yields null and that null is passed on.
            if (platform ==SHARE_MEDIA.WEIXIN) {
                getP().bind_wx(data.get("uid"));
            } else if (platform ==SHARE_MEDIA.QQ) {
                getP().bind_qq(data.get("uid"));
            }
            /** 授权成功后完成绑定操作 **/


        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShort("授权失败：" + t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort("取消授权");
        }
    };



    /**
     * Asks UMShareAPI for the user's info on the given platform and routes the answer to
     * authListener.
     */
    private void AuthLogin(SHARE_MEDIA share_meia) {
        /** 第三方登录授权 **/
        UMShareAPI.get(SafeActivity.this).getPlatformInfo(SafeActivity.this, share_meia, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the pending platform request can complete and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public SafePresenter newP() {
        return new SafePresenter();
    }

    /**
     * getInt throws JSONException if a key is missing or not numeric; flags assigned before the
     * failing key keep their new values. Example: {"have_wx":1,"have_qq":0,"jop_num":1} labels
     * WeChat and work number as bound, leaves QQ as laid out, and a QQ tap starts authorization.
     */
    public void putData(JSONObject jsonObject) throws JSONException {
        have_wx = jsonObject.getInt("have_wx");
        have_qq = jsonObject.getInt("have_qq");
        jop_num = jsonObject.getInt("jop_num");
        //已绑定
        if (have_wx == 1) {
            tv_wx.setText("已绑定");
            tv_wx.setBackground(getResources().getDrawable(R.drawable.bg_yibangding));
        }
        if (have_qq == 1) {
            tv_qq.setText("已绑定");
            tv_qq.setBackground(getResources().getDrawable(R.drawable.bg_yibangding));
        }
        if (jop_num == 1) {
            tv_gh.setText("已绑定");
            tv_gh.setBackground(getResources().getDrawable(R.drawable.bg_yibangding));
        }
    }

    //绑定成功
    public void bindWxSuccess() {
        // Setting the flag makes later WeChat taps do nothing; labels are only ever switched to
        // bound, never back.
        have_wx = 1;
        tv_wx.setText("已绑定");
        tv_wx.setBackground(getResources().getDrawable(R.drawable.bg_yibangding));

    }
    //绑定成功
    public void bindQqSuccess() {
        have_qq = 1;
        tv_qq.setText("已绑定");
        tv_qq.setBackground(getResources().getDrawable(R.drawable.bg_yibangding));
    }

}
