/*
 * Hosts a tag text view and a vertical XRecyclerView in the hangyechanye layout, with a
 * ZhiMorePresenter. initData only gives the list its vertical layout manager.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.ZhiMorePresenter;

import org.json.JSONObject;

public class ZhiMoreActivity extends XActivity<ZhiMorePresenter> {
    @BindView(R.id.hangyechanye_tv_tuijian)
    TextView tv_tag;
    @BindView(R.id.hangyechanye_xrlv_v)
    XRecyclerView xRecyclerView;
    @Override
    public void initData(Bundle savedInstanceState) {
        xRecyclerView.verticalLayoutManager(this);
    }

    @Override
    public ZhiMorePresenter newP() {
        return new ZhiMorePresenter();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain both ids bound in ZhiMoreActivity_ViewBinding, or binding
        // fails.
        return R.layout.activity_hangyechanye;
    }


    public void showSuccess(JSONObject bean) {
    }
}
