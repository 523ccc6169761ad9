/*
 * Shows a content page with a rotating banner and a vertical list of sections, each with a nested
 * list of articles. initData sends the "type_id" extra to the presenter. showSuccess then stores
 * the loaded bean, sets the window title from its message, fills the banner and builds the list.
 * The adapter and the banner click handler read the bean field later, so it must be set first.
 * Taps open an article, a longer article list for one section, or a web page.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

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
import com.rallatec.wyd.zhongjing.bean.HnayeChanyeBean;
import com.rallatec.wyd.zhongjing.presenter.HnayeChanyePresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HnayeChanyeActivity extends XActivity<HnayeChanyePresenter> {
    @BindView(R.id.hangyechanye_iv_banner)
    Banner banner;
    @BindView(R.id.hangyechanye_rlv)
    XRecyclerView rlv;
    /**
     * type_id defaults to 1 when the intent lacks it, and it is sent to the presenter as a String.
     */
    private int type,type_id;
    /**
     * The adapter is built on the first putList call and reused on every later call.
     */
    private CommonAdapter adapter_v;
    private HnayeChanyeBean bean;
    /**
     * Image URLs kept in the order of the bean's banner entries, so a slide's position matches its
     * banner entry's index.
     */
    private List<String> banner_images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hangyechanye;
    }

    @Override
    public void initData(Bundle bundle) {
        type = getIntent().getIntExtra("type",1);
        type_id =getIntent().getIntExtra("type_id",1);
        setBack();
        // The layout manager must be set before putList attaches the adapter.
        rlv.verticalLayoutManager(this);
        getP().getPageData(this,type_id+"");

    }
    /**
     * Only the first call builds the adapter from the current bean. Later calls just call
     * notifyDataSetChanged without passing the new bean's content list.
     */
    private void putList(){
        if(adapter_v == null){
            rlv.setAdapter(adapter_v = new CommonAdapter<HnayeChanyeBean.DataBeanX.ContentBean>(this, R.layout.item_list_father, bean.getData().getContent()) {
                @Override
                public void convert(ViewHolder holder, final HnayeChanyeBean.DataBeanX.ContentBean hnayeChanyeBean) {
                    holder.setText(R.id.item_list_father_tv_tag,hnayeChanyeBean.getMsg());
                    holder.setOnClickListener(R.id.item_list_father_tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The list type follows which list the section carries: a section with
                            // a consult list opens the list with type 3, and one without it opens
                            // with type 1.
                            Router.newIntent(HnayeChanyeActivity.this).to(ArticleMoreActivity.class).putInt("type_id",hnayeChanyeBean.getTypeid()).putInt("type",hnayeChanyeBean.getConsult()==null?1:3).launch();
                        }
                    });
                    // This local rlv is the row's nested list and hides the activity's rlv field
                    // inside this method.
                    final XRecyclerView rlv = holder.getView(R.id.item_list_fahter_rlv);
                    rlv.verticalLayoutManager(HnayeChanyeActivity.this);
                    // The consult list takes precedence over data. If both are null, the row's
                    // inner list is cleared.
                    if(hnayeChanyeBean.getConsult()!=null){
                        // Both branches bind articles the same way and differ only in the list
                        // they read.
                        rlv.setAdapter(new CommonAdapter<ArticleBean>(HnayeChanyeActivity.this, R.layout.item_zhi_linian, hnayeChanyeBean.getConsult()) {
                            @Override
                            public void convert(ViewHolder holder3, final ArticleBean articleBean) {
                                holder3.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());
                                holder3.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                                holder3.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                                holder3.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());
                                holder3.setText(R.id.item_zhi_linian_tv_view, "" + articleBean.getViewnum());
                                GlideUtils.loadRoundCircleImage(HnayeChanyeActivity.this, holder3.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                                holder3.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Router.newIntent(HnayeChanyeActivity.this).to(ArticleActivity.class).putInt("con_id", articleBean.getCon_id()).launch();
                                    }
                                });
                            }
                        });
                    }else if(hnayeChanyeBean.getData()!=null){
                        rlv.setAdapter(new CommonAdapter<ArticleBean>(HnayeChanyeActivity.this, R.layout.item_zhi_linian, hnayeChanyeBean.getData()) {
                            @Override
                            public void convert(ViewHolder holder3, final ArticleBean articleBean) {
                                holder3.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());
                                holder3.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                                holder3.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                                holder3.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());
                                holder3.setText(R.id.item_zhi_linian_tv_view, "" + articleBean.getViewnum());
                                GlideUtils.loadRoundCircleImage(HnayeChanyeActivity.this, holder3.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                                holder3.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Router.newIntent(HnayeChanyeActivity.this).to(ArticleActivity.class).putInt("con_id", articleBean.getCon_id()).launch();
                                    }
                                });
                            }
                        });
                    }else{
                        // Rows are recycled, so clearing the adapter keeps a reused row from still
                        // showing the previous section's articles.
                        rlv.setAdapter(null);
                    }
                }
            });
        }else {
            adapter_v.notifyDataSetChanged();
        }
    }

    @Override
    public HnayeChanyePresenter newP() {
        return new HnayeChanyePresenter();
    }

    /**
     * The title is set only here, from the loaded data, so no title is set before the data
     * arrives.
     */
    public void showSuccess(HnayeChanyeBean bean) {
        this.bean = bean;
        setTitle(bean.getMsg());
        // Clearing first keeps a repeated load from adding new URLs to the old ones.
        banner_images.clear();
        for (int i=0;i<bean.getData().getBanner().size();i++){
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        putList();
    }
    /**
     * Configures the banner and starts it on each call. start is called last, after the images and
     * the listener are set.
     */
    private void putBannerImg(List<String> list) {
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomIn);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片集合
        banner.setImages(list);
        //设置banner点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(bean.getData().getBanner().get(position).getUrl().indexOf("http://")!=-1||bean.getData().getBanner().get(position).getUrl().indexOf("https://")!=-1){
                    Router.newIntent(HnayeChanyeActivity.this).to(HtmlActivity.class).putString("url",bean.getData().getBanner().get(position).getUrl()).launch();
                }
            }
        });
        //设置轮播时间
        banner.setDelayTime(5000);
        //开始调用的方法，启动轮播图。
        banner.start();
    }
}
