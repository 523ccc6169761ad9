/*
 * Shows a titled vertical list of groups, each with a heading, a more link and its own nested
 * vertical list of articles. initData reads the type_id extra and asks the ShowPresenter for that
 * page; showSuccess stores the returned ShowPageBean in bean and calls putArticleList, which
 * builds the outer adapter from bean's live list. Taps open ArticleMoreActivity for a group or
 * ArticleActivity for a single article, both started through Router.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.ShowPageBean;
import com.rallatec.wyd.zhongjing.presenter.ShowPresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;

public class ShowActivity extends XActivity<ShowPresenter> {


    @BindView(R.id.show_rlv)
    XRecyclerView rlv;
    /**
     * Holds the outer adapter most recently set by putArticleList.
     */
    private CommonAdapter adapter;
    private int type_id;
    private ShowPageBean bean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which is still sent to the presenter as the string "0".
        type_id = getIntent().getIntExtra("type_id", 0);
        setBack();
        setTitle("秀场");
        rlv.verticalLayoutManager(this);
        getP().getPageData(this, type_id + "");
    }


    /**
     * Needs bean to be set first, so it is called only from showSuccess; each call sets a fresh
     * adapter over bean's live list, so a second load replaces the whole list.
     */
    private void putArticleList() {
        rlv.setAdapter(adapter = new CommonAdapter<ShowPageBean.DataBeanX.LiveBean>(this, R.layout.item_list_father, bean.getData().getLive()) {
            @Override
            public void convert(ViewHolder mHolder, final ShowPageBean.DataBeanX.LiveBean liveBean) {
                mHolder.setText(R.id.item_list_father_tv_tag, liveBean.getMsg());
                mHolder.setOnClickListener(R.id.item_list_father_tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type extra marks the last group: with three groups, the holder whose
                        // getmPosition() is 2 gives 2 + 1 == 3 and sends 3, while the others send
                        // 1. The check runs at tap time, against the bean held then.
                        Router.newIntent(ShowActivity.this)
                                .to(ArticleMoreActivity.class)
                                .putInt("type_id", liveBean.getTypeid())
                                .putInt("type", ShowActivity.this.bean.getData().getLive().size() == mHolder.getmPosition() + 1 ? 3 : 1)
                                .launch();
                    }
                });
                //孩子
                XRecyclerView rlv = mHolder.getView(R.id.item_list_fahter_rlv);
                // Each outer row sets a new layout manager and adapter on its nested list, so the
                // row shows the articles of the group it is currently bound to.
                rlv.verticalLayoutManager(ShowActivity.this);
                rlv.setAdapter(new CommonAdapter<ArticleBean>(ShowActivity.this, R.layout.item_zhi_linian, liveBean.getData()) {
                    @Override
                    public void convert(ViewHolder mHolder, final ArticleBean bean) {
                        mHolder.setText(R.id.item_zhi_articlelist_tv_title, bean.getCon_title());
                        mHolder.setText(R.id.item_zhi_articlelist_tv_content, bean.getSummary());
                        // Adding an empty string turns the numeric time and view count into text
                        // for setText.
                        mHolder.setText(R.id.item_zhi_linian_tv_time, bean.getCreate_time() + "");
                        mHolder.setText(R.id.item_zhi_linian_tv_view, bean.getViewnum() + "");
                        GlideUtils.loadRoundCircleImage(ShowActivity.this, mHolder.getView(R.id.item_zhi_articlelist_iv), bean.getCover());
                        mHolder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Router.newIntent(ShowActivity.this)
                                        .to(ArticleActivity.class)
                                        .putInt("con_id", bean.getCon_id())
                                        .launch();
                            }
                        });
                    }
                });

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    public ShowPresenter newP() {
        return new ShowPresenter();
    }

    public void showSuccess(ShowPageBean bean) {
        this.bean = bean;
        putArticleList();
    }

}
