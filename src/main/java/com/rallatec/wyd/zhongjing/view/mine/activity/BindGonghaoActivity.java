/*
 * Binds a job number to the signed-in user. The button sends et1's text to the presenter.
 * BindSuccess then writes the number into the stored user and shows a dialog whose action depends
 * on the from extra read in initData.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.mine.BindGonghaoPresenter;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;

public class BindGonghaoActivity extends XActivity<BindGonghaoPresenter> {
    @BindView(R.id.bindgonghao_et1)
    EditText et1;

    private int type_id ;
    /**
     * Defaults to 0 when the extra is missing, which takes the navigating branch in BindSuccess.
     */
    private int from ;//0,其他界面。1.个人信息
    @Override
    public int getLayoutId() {
        return R.layout.activity_bindgonghao;
    }

    @Override
    public void initData(Bundle bundle) {
        setBack();
        setTitle("绑定工号");
        from = getIntent().getIntExtra("from",0);
        type_id = getIntent().getIntExtra("type_id",0);
    }

    @OnClick({R.id.bindgonghao_but})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bindgonghao_but:
                //绑定工号
                getP().getData(et1.getText().toString());
                break;
        }
    }

    @Override
    public BindGonghaoPresenter newP() {
        return new BindGonghaoPresenter();
    }

    public void BindSuccess() {
        UserBean userBean = UserBeanDB.getInstance().getUserBean();
        userBean.setJop_num(et1.getText().toString());
        // deleteAll followed by insert replaces whatever users were stored with this one updated
        // copy.
        UserBeanDB.getInstance().deleteAll();
        UserBeanDB.getInstance().insert(userBean);

        PopMyDialog("您绑定的工号可以进入仲景学员","立即前往",R.id.bindgonghao_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from 0 opens Funeng_zjyxActivity with type_id 35, and from 1 closes this screen.
                // Any other value leaves a tap on the dialog's button without effect.
                if (from ==0){
                    Router.newIntent(BindGonghaoActivity.this).to(Funeng_zjyxActivity.class).putInt("type_id",35).launch();
                }else if (from ==1){
                    finish();
                }
            }
        },null);
    }
}
