/*
 * Shows the user's MsgBean list and opens MsgDetailActivity for a tapped item. initData requests
 * data through getP().getData(). putList refills msgBeans in place and calls putMsgList, which
 * creates the adapter on first use and afterwards only notifies it. The adapter holds this same
 * list, so the later notifyDataSetChanged redraws the refilled contents.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.mine.MsgBean;
import com.rallatec.wyd.zhongjing.presenter.mine.MsgPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MsgActivity extends XActivity<MsgPresenter> {

    @BindView(R.id.msg_xrlv)
    XRecyclerView rlv;

    /**
     * This backing list is shared with the adapter. It is changed but never replaced, so the
     * adapter always sees the current data.
     */
    private List<MsgBean> msgBeans = new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("我的消息");
        rlv.verticalLayoutManager(this);

        getP().getData();
    }

    private void putMsgList() {
        // A null adapter marks the first load: the adapter and its click listener are attached
        // once, and later loads take the else branch.
        if (adapter == null) {
            rlv.setAdapter(adapter = new CommonAdapter<MsgBean>(this, R.layout.item_msg, msgBeans) {
                @Override
                public void convert(ViewHolder holder, MsgBean bean) {
                    holder.setText(R.id.item_msg_tv_title, bean.getTitle());
                    holder.setText(R.id.item_msg_tv_content, bean.getContent());
                    holder.setText(R.id.item_msg_tv_time, bean.getCreate_time());
                    // The item icon is hidden on every row.
                    holder.setVisible(R.id.item_msg_iv, false);
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener<MsgBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, MsgBean msgBean, int position) {
                    // The tapped bean's information_id is passed as an int extra, which
                    // MsgDetailActivity reads to fetch that message.
                    Router.newIntent(MsgActivity.this).to(MsgDetailActivity.class).putInt("information_id",msgBean.getInformation_id()).launch();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public MsgPresenter newP() {
        return new MsgPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    public void putList(JSONArray array) throws Exception {
        // Clearing before adding makes each call a full replacement, so an empty array leaves an
        // empty list.
        msgBeans.clear();
        for (int i = 0; i < array.length(); i++) {
            msgBeans.add(GsonHelper.getGson().fromJson(array.get(i).toString(), MsgBean.class));
        }
        putMsgList();
    }
}
