/*
 * Shows a medicine page: a background image and a two-column grid of items with name, price and
 * cover. initData asks the ThirdPagePresenter for the page of the type_id extra; showSuccess
 * stores the ThirdPageBean, sets the background from the first pharmacy banner if there is one,
 * and calls putYaoPin to fill the grid. The back view pops the activity through Router.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.ThirdCommonV;
import com.rallatec.wyd.zhongjing.bean.ThirdPageBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.ThirdPagePresenter;

/**用药-药方
 *
 */
public class YaoFangActivity extends XActivity<ThirdPagePresenter> implements ThirdCommonV {


    @BindView(R.id.yaofang_rlv)
    XRecyclerView rlv;
    @BindView(R.id.yaofang_iv_bg)
    ImageView iv_bg;
    private int type_id;
    private ThirdPageBean bean;
    private CommonAdapter adapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives type_id 0, sent to the presenter as the string "0".
        type_id = getIntent().getIntExtra("type_id", 0);
        rlv.gridLayoutManager(this, 2);
        getP().getPageData(this, type_id + "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yaofang;
    }

    @Override
    public ThirdPagePresenter newP() {
        return new ThirdPagePresenter();
    }


    /**
     * The first call builds the adapter from the current bean's pharmacy data list; later calls
     * keep that adapter and only call notifyDataSetChanged on it.
     */
    private void putYaoPin() {
        if (adapter == null) {
            rlv.setAdapter(adapter = new CommonAdapter<YaoPinBean>(this, R.layout.item_yaopinlist, bean.getData().getPharmacy().getData()) {
                @Override
                public void convert(ViewHolder mHolder, final YaoPinBean bean) {
                    mHolder.setText(R.id.item_yaopinlist_tv1, bean.getRem_name());
                    mHolder.setText(R.id.item_yaopinlist_tv_price, bean.getPrice());
                    GlideUtils.loadRoundCircleImage(YaoFangActivity.this, mHolder.getView(R.id.item_yaopinlist_iv), bean.getCover());

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showSuccess(ThirdPageBean bean) {
        this.bean = bean;
        // Banner entries after the first are ignored; with an empty banner list the background
        // image is left as it is.
        if (bean.getData().getPharmacy().getBanner().size() > 0) {
            ThirdPageBean.DataBeanX.UpgradeAreaBean.BannerBean bannerBean = bean.getData().getPharmacy().getBanner().get(0);
            GlideUtils.show(this, iv_bg, bannerBean.getImages());

        }
        putYaoPin();
    }


    @OnClick({R.id.tv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                Router.pop(this);
                break;
        }
    }
}
