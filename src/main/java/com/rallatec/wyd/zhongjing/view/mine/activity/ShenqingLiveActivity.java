/*
 * Form for applying to start live streaming. Tapping submit sends the five text fields to the
 * presenter's getData. putSuccess then shows a submitted, awaiting-review popup. A second link
 * opens PushConfigActivity directly.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.ShenqingLivePresenter;
import com.rallatec.wyd.zhongjing.view.alipush.activitiy.PushConfigActivity;

public class ShenqingLiveActivity extends XActivity<ShenqingLivePresenter> {


    @BindView(R.id.shenqinglive_et_name)
    EditText et_name;
    @BindView(R.id.shenqinglive_et_bumen)
    EditText et_bumen;
    @BindView(R.id.shenqinglive_et_phone)
    EditText et_phone;
    @BindView(R.id.shenqinglive_ll1)
    LinearLayout ll1;
    @BindView(R.id.shenqinglive_ll2)
    LinearLayout ll2;
    @BindView(R.id.shenqinglive_et_num)
    EditText et_num;
    @BindView(R.id.shenqinglive_et_desc)
    EditText et_desc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenqinglive;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("开通直播");

    }

    @OnClick({R.id.shenqinglive_but, R.id.shenqinglive_tv_star})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shenqinglive_but:
                // Field texts go in the order name, bumen, phone, num, desc; nothing is checked
                // here, so empty fields reach the presenter as empty strings.
                getP().getData(et_name.getText().toString(),et_bumen.getText().toString(),et_phone.getText().toString(),
                        et_num.getText().toString(),et_desc.getText().toString());
                break;
            case R.id.shenqinglive_tv_star:
                // This opens the streaming setup whether or not an application was submitted.
                Router.newIntent(ShenqingLiveActivity.this).to(PushConfigActivity.class).launch();
                break;
        }
    }

    @Override
    public ShenqingLivePresenter newP() {
        return new ShenqingLivePresenter();
    }

    public void putSuccess() {
        // Runs after a successful submission and shows the review message, passing the id
        // shenqinglive_ll.
        PopDui("您已提交成功","等待后台审核中",R.id.shenqinglive_ll);

    }
}
