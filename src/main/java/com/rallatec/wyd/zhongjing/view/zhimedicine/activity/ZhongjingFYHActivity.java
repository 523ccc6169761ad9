/*
 * Shows a page picked by type_id, with a banner carousel and one vertical list of sections, each
 * holding a nested article list. initData asks FyhPresenter for the page. showSuccess stores the
 * response in bean, rebuilds the banner, sets the title and calls putList. putList builds the
 * outer adapter once. Its convert method gives each section a More link and a new inner adapter
 * over the section's consult or data list. The banner listener reads bean, so it relies on
 * showSuccess having run.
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
import com.rallatec.wyd.zhongjing.bean.FyhBean;
import com.rallatec.wyd.zhongjing.presenter.FyhPresenter;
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

/**
 * Implements no view interface. showSuccess is a plain public method that takes the page bean.
 */
public class ZhongjingFYHActivity extends XActivity<FyhPresenter> {
    @BindView(R.id.zhongjingfyh_iv_banner)
    Banner banner;
    @BindView(R.id.fyh_rlv)
    XRecyclerView rlv;
    private int type_id;
    private CommonAdapter adapter_v;
    private CommonAdapter adapter_h;
    private CommonAdapter adapter_v2;
    private List<String> banner_images = new ArrayList<>();
    /**
     * Latest response. It is set in showSuccess and read by putList and by banner taps.
     */
    private FyhBean bean;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // A missing extra gives 0, which is still sent as its decimal string.
        type_id = getIntent().getIntExtra("type_id", 0);
        rlv.verticalLayoutManager(this);
        getP().getPageData(this, type_id + "");
    }

    /**
     * 医者动态数据源
     */
    private void putList() {
        if (adapter_v == null) {
            // Outer adapter over the content sections, each row drawn with item_list_father.
            rlv.setAdapter(adapter_v = new CommonAdapter<FyhBean.DataBeanX.ContentBean>(this, R.layout.item_list_father, bean.getData().getContent()) {
                @Override
                public void convert(ViewHolder holder, final FyhBean.DataBeanX.ContentBean section) {
                    holder.setText(R.id.item_list_father_tv_tag, section.getMsg());

                    // Opens the More list for this section with type 1 when consult is null and 3
                    // otherwise. For example, a section that has a consult list sends its typeid
                    // with type 3.
                    holder.setOnClickListener(R.id.item_list_father_tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(ZhongjingFYHActivity.this)
                                    .to(ArticleMoreActivity.class)
                                    .putInt("type_id", section.getTypeid())
                                    .putInt("type", section.getConsult() == null ? 1 : 3)
                                    .launch();
                        }
                    });
                    // Rows are recycled, so a layout manager and an adapter are set on every bind.
                    // This keeps a reused row from showing the previous section's articles.
                    XRecyclerView view = holder.getView(R.id.item_list_fahter_rlv);
                    view.verticalLayoutManager(ZhongjingFYHActivity.this);
                    // consult takes precedence. data is used only when consult is null; if both
                    // are null, the row's nested list is cleared.
                    if (section.getConsult() != null) {
                        // The inner item binding is the same in both branches; only the source
                        // list differs.
                        view.setAdapter(new CommonAdapter<ArticleBean>(ZhongjingFYHActivity.this, R.layout.item_zhi_linian, section.getConsult()) {
                            @Override
                            public void convert(ViewHolder holder, final ArticleBean listBean) {
                                holder.setText(R.id.item_zhi_articlelist_tv_title, listBean.getCon_title());
                                holder.setText(R.id.item_zhi_articlelist_tv_content, listBean.getSummary());
                                holder.setText(R.id.item_zhi_articlelist_tv_content, listBean.getSummary());
                                holder.setText(R.id.item_zhi_linian_tv_time, listBean.getCreate_time());
                                holder.setText(R.id.item_zhi_linian_tv_view, listBean.getViewnum() + "");
                                GlideUtils.loadRoundCircleImage(ZhongjingFYHActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), listBean.getCover());

                                // The click is attached to the item layout inside convert. It
                                // opens the article by con_id and sends no from value.
                                holder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Router.newIntent(ZhongjingFYHActivity.this)
                                                .to(ArticleActivity.class)
                                                .putInt("con_id", listBean.getCon_id())
                                                .launch();
                                    }
                                });
                            }
                        });
                    } else if (section.getData() != null) {
                        // Same binding as the consult branch, but over the section's data list.
                        view.setAdapter(new CommonAdapter<ArticleBean>(ZhongjingFYHActivity.this, R.layout.item_zhi_linian, section.getData()) {
                            @Override
                            public void convert(ViewHolder holder, final ArticleBean listBean) {
                                holder.setText(R.id.item_zhi_articlelist_tv_title, listBean.getCon_title());
                                holder.setText(R.id.item_zhi_articlelist_tv_content, listBean.getSummary());
                                holder.setText(R.id.item_zhi_articlelist_tv_content, listBean.getSummary());
                                holder.setText(R.id.item_zhi_linian_tv_time, listBean.getCreate_time());
                                holder.setText(R.id.item_zhi_linian_tv_view, listBean.getViewnum() + "");
                                GlideUtils.loadRoundCircleImage(ZhongjingFYHActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), listBean.getCover());

                                holder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Router.newIntent(ZhongjingFYHActivity.this)
                                                .to(ArticleActivity.class)
                                                .putInt("con_id", listBean.getCon_id())
                                                .launch();
                                    }
                                });
                            }
                        });
                    } else {
                        view.setAdapter(null);
                    }
                }
            });
        } else {
            // Later responses only notify the existing outer adapter.
            adapter_v.notifyDataSetChanged();
        }
    }

    @Override
    public FyhPresenter newP() {
        return new FyhPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjingfyh;
    }

    public void showSuccess(FyhBean bean) {
        this.bean = bean;
        banner_images.clear();
        // URLs are kept in server order, so a tapped position maps straight back to getBanner().
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        setTitle(bean.getMsg());
        // Runs after bean is set, because putList reads it.
        putList();
    }
    /**
     * Runs on each response, so the carousel's loader, listener and images are set again every
     * time.
     */
    private void putBannerImg(List<String> urlList) {
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomIn);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片地址
        banner.setImages(urlList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //点击图片事件
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://")==-1&&bean.getData().getBanner().get(position).getUrl().indexOf("https://")==-1){
                    return;
                }
                Router.newIntent(ZhongjingFYHActivity.this).to(HtmlActivity.class).putString("url", bean.getData().getBanner().get(position).getUrl()).launch();
            }
        });
        // Slides advance every 5000 ms. start() follows all the settings so they take effect.
        banner.setDelayTime(5000);
        banner.start();
    }


}
