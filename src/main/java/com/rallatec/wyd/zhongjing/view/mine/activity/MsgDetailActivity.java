/*
 * Displays a single message. initData reads information_id and asks MsgDetailPresenter for it.
 * putData takes the resulting JSONObject, uses con_title as the screen title and renders content
 * as HTML in an AgentWeb view placed inside ll.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.just.agentweb.AgentWeb;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.mine.MsgDetailPresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgDetailActivity extends XActivity<MsgDetailPresenter> {

    private int information_id;

    @BindView(R.id.msgdetail_ll)
    LinearLayout ll;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // An absent extra gives 0, which is still passed to the presenter.
        information_id = getIntent().getIntExtra("information_id",0);
        getP().getData(information_id);
    }

    @Override
    public MsgDetailPresenter newP() {
        return new MsgDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msgdetail;
    }

    public void putData(JSONObject object){
        try {
            // getString throws if a key is absent. A missing content key therefore leaves the
            // title set but creates no web view, and only the stack trace is printed.
            setTitle(object.getString("con_title"));
            String content = object.getString("content");
            // Each call builds a new AgentWeb that fills ll. The content passes through
            // ArticleActivity.getNewContent and is loaded as UTF-8 HTML with a null base URL.
            AgentWeb
                    .with(this)
                    .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))// MATCH_PARENT, MATCH_PARENT
                    .closeIndicator()
                    .setMainFrameErrorView(R.layout.html_error,R.id.html_error_refresh)
                    .createAgentWeb().get().getWebCreator().getWebView().loadDataWithBaseURL(null, ArticleActivity.getNewContent(content),"text/html","utf-8",null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
