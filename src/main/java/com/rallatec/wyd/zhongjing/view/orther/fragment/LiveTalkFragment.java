/*
 * Shows the chat messages of one live session and lets the user post to it. initData starts a
 * Timer that fires at once and then every 10 seconds. Its task only posts message 1 to the
 * handler, and handleMessage asks the presenter for the list of live_id. putList turns a JSON
 * array into the rows shown, reusing one adapter across refreshes, and the send button hands the
 * typed text to the presenter. onDestroy stops the timer and drops any queued message, so no fetch
 * starts after teardown.
 */
package com.rallatec.wyd.zhongjing.view.orther.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.LiveTalkItemBean;
import com.rallatec.wyd.zhongjing.presenter.LiveTalkPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class LiveTalkFragment extends XFragment<LiveTalkPresenter> {
    @BindView(R.id.fragment_live_talk_xrlv)
    XRecyclerView rlv_talk;
    @BindView(R.id.fragment_live_talk_et)
    EditText et;
    private CommonAdapter adapter;
    private int live_id = 0;
    /**
     * The adapter is built over this very list, so putList must refill it in place rather than
     * assign a new one, or later refreshes would not reach the screen.
     */
    private List<LiveTalkItemBean> beans=new ArrayList<>();
    private Timer timer;
    public LiveTalkFragment(int live_id) {
        this.live_id = live_id;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        rlv_talk.verticalLayoutManager(getContext());
        timer = new Timer();
        // The task runs on the Timer's own thread, so it only sends a message; the fetch itself
        // happens on the thread the handler was created on.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // Poll the chat list every 10 seconds
        timer.schedule(task, 0, 10000);
    }
    @Override
    public void onDestroy() {
        // Stops the polling, including a fetch already posted, once the fragment is gone.
        timer.cancel();
        handler.removeMessages(1);
        super.onDestroy();
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getP().getData(live_id, false);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * isSend marks a result that follows a send, which also empties the input box. If an element
     * fails to convert, the method throws with beans already cleared and only partly refilled.
     */
    public void putList(JSONArray datas,boolean isSend) throws Exception {
        if (isSend)
            et.setText("");
        beans.clear();
        for (int i = 0; i < datas.length(); i++) {
            beans.add(GsonHelper.getGson().fromJson(datas.get(i).toString(),LiveTalkItemBean.class));
        }
        if (adapter==null) {
            rlv_talk.setAdapter(adapter = new CommonAdapter<LiveTalkItemBean>(getContext(), R.layout.item_live_talk, beans) {
                @Override
                public void convert(ViewHolder holder, LiveTalkItemBean bean) {
                    GlideUtils.show(getContext(),holder.getView(R.id.item_live_talk_iv),bean.getImgurl());
                    holder.setText(R.id.item_live_talk_tv_name, bean.getName());
                    holder.setText(R.id.item_live_talk_tv_content, bean.getInteract_content());
                    holder.setText(R.id.item_live_talk_tv_time,bean.getCreate_time());
                }
            });
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public LiveTalkPresenter newP() {
        return new LiveTalkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_talk;
    }

    @OnClick({R.id.fragment_live_talk_iv_fabu})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_live_talk_iv_fabu:
                // Text made only of whitespace is not sent, but the text passed on is the
                // untrimmed original.
                if (!et.getText().toString().trim().equals("")) {
                    getP().sendTalk(live_id, et.getText().toString());
                }
                break;
        }
    }
}
