/*
 * Loads third-level page data for the intent's "type_id", with 0 when it is absent. When a
 * ThirdPageBean arrives in showSuccess, the response is stored and its msg becomes the title. The
 * screen uses the activity_zhongjingfyh layout.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.ThirdCommonV;
import com.rallatec.wyd.zhongjing.bean.ThirdPageBean;
import com.rallatec.wyd.zhongjing.presenter.ThirdPagePresenter;

public class ZhuisuActivity extends XActivity<ThirdPagePresenter> implements ThirdCommonV {

    private CommonAdapter adapter_v;
    private CommonAdapter adapter_h;
    private ThirdPageBean bean;
    private int type_id;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        type_id= getIntent().getIntExtra("type_id",0);
        // The id is sent as text, so 3 becomes "3". This activity is passed as the view that
        // showSuccess belongs to.
        getP().getPageData(this,""+type_id);
    }

    private void putList() {
    }

    @Override
    public ThirdPagePresenter newP() {
        return new ThirdPagePresenter();
    }

    @Override
    public void showSuccess(ThirdPageBean bean) {
        // Kept in a field so code outside showSuccess can reach the last response.
        this.bean = bean;
        setTitle(bean.getMsg());
        putList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjingfyh;
    }
}
