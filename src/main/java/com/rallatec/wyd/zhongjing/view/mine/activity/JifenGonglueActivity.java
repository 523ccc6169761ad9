/*
 * Static screen with a back control and a fixed title. Its only action opens Funeng_ystsActivity
 * with the int extra type_id set to 34. It has no presenter, so newP returns null.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;

//积分攻略
public class JifenGonglueActivity extends XActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("积分攻略");
        findViewById(R.id.jifengonglue_tv_go).setOnClickListener(view -> {
            Router.newIntent(this).to(Funeng_ystsActivity.class).putInt("type_id",34).launch();
        });
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifengonglue;
    }
}
