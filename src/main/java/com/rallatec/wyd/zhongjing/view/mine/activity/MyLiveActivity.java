/*
 * Lists the user's live shows in a two-column grid and drives one top-bar button whose label and
 * action follow the approval state the server returns. initData asks the presenter for the list.
 * putData, called with the server response, stores passstatus, live_state and plug_flow, relabels
 * the button, refills the shared beans list and calls putList to build or refresh the adapter.
 * Tapping a show opens a player or a web page depending on its status. Tapping the button requests
 * opening, shows a waiting toast, starts streaming with plug_flow, or opens the application form.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.presenter.MyLivePresenter;
import com.rallatec.wyd.zhongjing.view.alipush.activitiy.PushConfigActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyLiveActivity extends XActivity<MyLivePresenter> {

    @BindView(R.id.live_rlv_mylive)
    XRecyclerView rlv_mylive;
    @BindView(R.id.live_topbar_tv_shenqing)
    TextView tv_shenqing;

    /**
     * Backing list handed by reference to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter reading the old one.
     */
    private List<LiveBean> beans = new ArrayList<>();
    /**
     * Server-reported state strings; all stay null until the first putData, and onClick checks
     * passstatus for that before doing anything.
     */
    private String passstatus, live_state, plug_flow;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // Two columns per row.
        rlv_mylive.gridLayoutManager(this, 2);
        getP().getListData();
    }

    /**
     * Created lazily on the first putList and reused afterwards.
     */
    private CommonAdapter adapter_v;

    private void putList() {
        // The first call builds the adapter over beans and attaches the item click handler; later
        // calls only notify, because beans is still the same list object.
        if (adapter_v == null) {
            rlv_mylive.setAdapter(adapter_v = new CommonAdapter<LiveBean>(this, R.layout.item_liveshow, beans) {
                @Override
                public void convert(ViewHolder holder, LiveBean liveBean) {
                    holder.setText(R.id.item_liveshow_tv1, liveBean.getLive_title());
                    GlideUtils.loadRoundCircleImage(MyLiveActivity.this,
                            holder.<ImageView>getView(R.id.item_liveshow_iv), liveBean.getLive_img());
                    holder.setText(R.id.item_liveshow_tv2, liveBean.getSynopsis());
                }
            });
            adapter_v.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, LiveBean live, int position) {
                    // Status "1" opens LiveActivity with only title and id, "2" also passes the
                    // playback address as url, and "3" opens that address in HtmlActivity instead;
                    // any other status does nothing.
                    if (live.getLive_status().equals("1")) {
                        Router.newIntent(MyLiveActivity.this).to(LiveActivity.class)
                                .putString("title", live.getLive_title())
                                .putInt("live_id", live.getLive_id())
                                .launch();
                    } else if (live.getLive_status().equals("2")) {
                        Router.newIntent(MyLiveActivity.this).to(LiveActivity.class)
                                .putString("title", live.getLive_title())
                                .putString("url", live.getPlayback_address())
                                .putInt("live_id", live.getLive_id())
                                .launch();
                    } else if (live.getLive_status().equals("3")) {
                        Router.newIntent(MyLiveActivity.this).to(HtmlActivity.class)
                                .putString("title", live.getLive_title())
                                .putString("url", live.getPlayback_address())
                                .launch();
                    }
                }
            });
        } else {
            adapter_v.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.live_topbar_tv_shenqing})
    public void onClick(View v) {
        // Ignores taps until putData has delivered state; without this the equals calls below
        // would be made on null.
        if (passstatus == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.live_topbar_tv_shenqing:
                // When passstatus is "1", live_state decides: "1" posts an open request, "2" only
                // toasts that review is pending, "3" launches PushConfigActivity with plug_flow as
                // pushurl, or toasts when plug_flow is null or empty. Any other passstatus opens
                // ShenqingLiveActivity to apply.
                if (passstatus.equals("1")) {
                    if (live_state.equals("1")) {
                        getP().postOpen();
                    } else if (live_state.equals("2")) {
                        ToastUtils.showShort("后台审核中，请等待管理员开通！");
                    } else if (live_state.equals("3")) {
                        if (plug_flow == null || plug_flow.equals("")) {
                            ToastUtils.showShort("您还没有推流地址，请联系管理员开通");
                        } else {
                            Router.newIntent(MyLiveActivity.this)
                                    .to(PushConfigActivity.class)
                                    .putString("pushurl", plug_flow)
                                    .launch();
                        }
                    }
                } else {
                    Router.newIntent(this).to(ShenqingLiveActivity.class).launch();
                }
                break;
        }
    }

    @Override
    public MyLivePresenter newP() {
        return new MyLivePresenter();
    }

    /**
     * Clears beans first so a repeated response replaces rows rather than appending them.
     * getString throws when a key is missing, so putList is not reached then. The label mirrors
     * the onClick branches: passstatus "1" with live_state "3" shows the start-live text.
     */
    public void putData(JSONObject jsonObject) throws Exception {
        beans.clear();
        passstatus = jsonObject.getString("passstatus");
        live_state = jsonObject.getString("live_state");
        plug_flow = jsonObject.getString("plug_flow");
        if (passstatus.equals("1")) {
            if (live_state.equals("1")) {
                tv_shenqing.setText("申请开通");
            } else if (live_state.equals("2")) {
                tv_shenqing.setText("后台审核中");
            } else if (live_state.equals("3")) {
                tv_shenqing.setText("开始直播");
            }
        } else {
            tv_shenqing.setText("申请直播");
        }
        JSONArray myliveArray = jsonObject.getJSONArray("mylive");
        for (int i = 0; i < myliveArray.length(); i++) {
            // Each array element is turned back into its JSON text and parsed by Gson into a
            // LiveBean.
            LiveBean liveBean = GsonHelper.getGson().fromJson(myliveArray.get(i).toString(), LiveBean.class);
            beans.add(liveBean);
        }
        putList();
    }

    /**
     * Callback for a successful open request; it only shows a toast and does not change the button
     * label.
     */
    public void postSuccess() {
        ToastUtils.showShort("申请开播，等待审核！");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }
}
