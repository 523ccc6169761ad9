/*
 * Binds each item_ysts card from its item: a rounded cover loaded through GlideUtils, the title,
 * and a credit badge. T is not checked, so the list must hold VideoListBeans.
 */
package com.rallatec.wyd.zhongjing.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;

import java.util.List;

/**
 * Video card list on item_ysts: cover, title and, for a paid video, its credit price.
 * The items are VideoListBeans.
 */
public class HomeViedoListAdapter<T> extends CommonAdapter<T> {

    private Context context;

    public HomeViedoListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, T t) {
        // This cast is unchecked against T, so an item of any other type throws ClassCastException
        // here.
        VideoListBean bean = (VideoListBean) t;
        GlideUtils.loadRoundCircleImage(context, holder.getView(R.id.item_ysts_iv), bean.getCover());
        holder.setText(R.id.item_ysts_tv1, bean.getVideo_title());
        // The badge row is shown only when credit is above 0. The text below is set even when the
        // row is hidden, so a credit of 0 writes "0" into an invisible view.
        holder.setVisible(R.id.item_ysts_rl2, bean.getCredit() > 0);
        holder.setText(R.id.item_ysts_tv_jifen, bean.getCredit() + "");
    }
}
