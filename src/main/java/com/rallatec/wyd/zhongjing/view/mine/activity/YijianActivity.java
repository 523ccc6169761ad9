/*
 * Feedback screen with a single text box and a submit button. A click checks that the text is not
 * empty and shows a toast if it is; otherwise the text goes to the presenter. putSuccess shows a
 * thank-you prompt through PopDui, using the yijian_ll layout id.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.mine.YIjianPresenter;

public class YijianActivity extends XActivity<YIjianPresenter> {
    @BindView(R.id.yijian_et)
    EditText editText;
    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("意见反馈");
    }

    @OnClick({R.id.yijian_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yijian_but:
                // TextUtils.isEmpty only catches a zero-length string, so text made only of spaces
                // is still sent.
                if (TextUtils.isEmpty(editText.getText().toString())){
                    ToastUtils.showShort("请填写意见内容");
                }else {
                    // The text is read again here rather than reused from the check, but nothing
                    // runs in between.
                    getP().getData(editText.getText().toString());
                }
                break;

        }
    }
    @Override
    public YIjianPresenter newP() {
        return new YIjianPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yijian;
    }

    public void putSuccess() {
        PopDui("感谢您对平台的建议", "我们认真考虑您的建议", R.id.yijian_ll);
    }

}
