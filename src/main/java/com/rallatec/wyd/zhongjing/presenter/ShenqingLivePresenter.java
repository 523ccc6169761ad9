/*
 * Submits an application to host a live session from ShenqingLiveActivity. The form fields are
 * checked on the client first, then posted with the stored user's mid. On code 200 the activity is
 * told through putSuccess; any other code toasts the server's msg, and request errors toast their
 * message. No loading state is shown during the request.
 */
package com.rallatec.wyd.zhongjing.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.ShenqingLiveActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShenqingLivePresenter extends XPresent<ShenqingLiveActivity> {

    /**
     * 申请直播
     *
     * @param name
     * @param work
     * @param phone
     * @param jobNum
     */
    public void getData(String name, String work, String phone, String jobNum, String summary) {
        // The fields are checked in a fixed order: name, department, phone, then job number. The
        // first empty field shows its prompt and stops the submit. TextUtils.isEmpty counts both
        // null and "" as empty. summary is never checked and is sent as given.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(work)) {
            ToastUtils.showShort("请填写部门");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号码");
            return;
        }

        if (TextUtils.isEmpty(jobNum)) {
            ToastUtils.showShort("请填写工号");
            return;
        }

        // The job number is sent under the key jop_num.
        RxHttp.postForm("askfor_live")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("name", name)
                .add("work", work)
                .add("phone", phone)
                .add("jop_num", jobNum)
                .add("summary", summary)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        getV().putSuccess();
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
