/*
 * Shows a vertical list of VideoListBean rows, and the screen title depends on the int extra
 * "type". initData sets up the list and starts the request through getP().getData(). putList
 * parses a JSONArray into beans and installs a new adapter on each call. Each row shows one image,
 * one title and a credit value, picked from whichever bean fields are non-null.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.presenter.mine.DuiHuanPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JifenDuihuanActivity extends XActivity<DuiHuanPresenter> {

    @BindView(R.id.jifenduihuan_xrlv)
    XRecyclerView rlv;

    private List<VideoListBean> beans = new ArrayList<>();
    private int type;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 1, which selects the first title; any other value selects
        // the second.
        type = getIntent().getIntExtra("type",1);
        setBack();
        if (type == 1)
            setTitle("积分兑换");
        else
            setTitle("兑换记录");
        rlv.verticalLayoutManager(this);
        getP().getData();
    }

    @Override
    public DuiHuanPresenter newP() {
        return new DuiHuanPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifenduihuan;
    }

    public void putList(JSONArray array) throws Exception{
        // Clearing first makes a repeated call replace the rows instead of appending to them. Each
        // element is turned back into a string and parsed by Gson, and a malformed element throws
        // out of putList.
        beans.clear();
        for (int i = 0; i < array.length(); i++) {
            beans.add(GsonHelper.getGson().fromJson(array.get(i).toString(),VideoListBean.class));
        }
        rlv.setAdapter(new CommonAdapter<VideoListBean>(this,R.layout.item_jifen_v,beans) {
            @Override
            public void convert(ViewHolder holder, VideoListBean bean) {
                // The checks run in order, and a later non-null field overwrites an earlier one.
                // goods_pic wins over cover for the image, and goods_name wins over con_title,
                // which wins over video_title.
                if (bean.getCover() != null) GlideUtils.show(JifenDuihuanActivity.this, holder.getView(R.id.item_zuji_articlelist_iv), bean.getCover());
                if (bean.getGoods_pic() != null) GlideUtils.show(JifenDuihuanActivity.this, holder.getView(R.id.item_zuji_articlelist_iv), bean.getGoods_pic());
                if (bean.getVideo_title() != null) holder.setText(R.id.item_zuji_articlelist_tv_title, bean.getVideo_title());
                if (bean.getCon_title() != null) holder.setText(R.id.item_zuji_articlelist_tv_title, bean.getCon_title());
                if (bean.getGoods_name() != null) holder.setText(R.id.item_zuji_articlelist_tv_title, bean.getGoods_name());
                // Credit is always written with a literal period after it, so a credit of 20 shows
                // as "20.".
                holder.setText(R.id.item_zuji_tv_jifen,bean.getCredit()+".");
            }
        });
    }
}
