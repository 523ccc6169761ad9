/*
 * Loads one page of sections for the intent's type_id through RenshiwuPresenter and shows it as a
 * banner above a nested list, where each section row holds its own vertical list of articles.
 * showSuccess is the only way data enters: it stores the bean, sets the title, rebuilds the banner
 * image list and then the outer adapter. The click handlers read the stored bean and each
 * section's fields when tapped. They open ArticleMoreActivity for a section, ArticleActivity for
 * an article, and HtmlActivity for a banner with a web address.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.ThirdNewBean;
import com.rallatec.wyd.zhongjing.presenter.RenshiwuPresenter;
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
 * 人事物 / 精气神 page for one type_id: a banner and a list of article sections, each with its own
 * "more" button. The title comes from the response's msg.
 */
public class RenshiwuActivity extends XActivity<RenshiwuPresenter> {

    private Banner banner;
    private XRecyclerView rlv;
    /**
     * Set in showSuccess; banner clicks index into it, so it must be the page whose images are
     * shown.
     */
    private ThirdNewBean bean;
    /**
     * Cleared and refilled on each load, so a second showSuccess does not add duplicates.
     */
    private List<String> banner_images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_renshiwu;
    }

    @Override
    public RenshiwuPresenter newP() {
        return new RenshiwuPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        banner = findViewById(R.id.renshiwu_banner);
        rlv = findViewById(R.id.renshiwu_rlv);
        setBack();
        rlv.verticalLayoutManager(this);
        // type_id defaults to 0 and is sent as a string, e.g. 5 becomes "5".
        getP().getPageData(this, getIntent().getIntExtra("type_id", 0) + "");
    }

    /**
     * Called with the loaded page; the bean is stored first because the clicks read it.
     */
    public void showSuccess(ThirdNewBean bean) {
        // Stored before the banner and list are built, because their click handlers read it.
        this.bean = bean;
        setTitle(bean.getMsg());
        banner_images.clear();
        // One image per banner entry, in order, so banner position i matches getBanner().get(i) on
        // click.
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        putList();
    }

    /**
     * One row per section. A section with "consult" is the recommend one: its "more" opens
     * ArticleMoreActivity type 3, the others type 1.
     */
    private void putList() {
        // Outer list: one row per content section.
        rlv.setAdapter(new CommonAdapter<ThirdNewBean.DataBeanX.ContentBean>(this, R.layout.item_list_father, bean.getData().getContent()) {
            @Override
            public void convert(ViewHolder holder, final ThirdNewBean.DataBeanX.ContentBean section) {
                holder.setText(R.id.item_list_father_tv_tag, section.getMsg());
                // The handler reads the section when tapped and picks type 1 when consult is null,
                // else 3; for example, a section carrying a consult list opens type 3.
                holder.setOnClickListener(R.id.item_list_father_tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(RenshiwuActivity.this)
                                .to(ArticleMoreActivity.class)
                                .putInt("type_id", section.getTypeid())
                                .putInt("type", section.getConsult() == null ? 1 : 3)
                                .launch();
                    }
                });
                // Rows are recycled, so each bind gives the inner list a new layout manager and
                // adapter for the current section.
                XRecyclerView child = holder.getView(R.id.item_list_fahter_rlv);
                child.verticalLayoutManager(RenshiwuActivity.this);
                // Shows the consult list when present, else data; this is the same choice as the
                // type sent by "more".
                child.setAdapter(new CommonAdapter<ArticleBean>(RenshiwuActivity.this, R.layout.item_zhi_linian,
                        section.getConsult() == null ? section.getData() : section.getConsult()) {
                    @Override
                    public void convert(ViewHolder holder, final ArticleBean article) {
                        holder.setText(R.id.item_zhi_articlelist_tv_title, article.getCon_title());
                        holder.setText(R.id.item_zhi_articlelist_tv_content, article.getSummary());
                        holder.setText(R.id.item_zhi_linian_tv_time, article.getCreate_time());
                        // The count is joined with "" to turn it into text.
                        holder.setText(R.id.item_zhi_linian_tv_view, article.getViewnum() + "");
                        GlideUtils.loadRoundCircleImage(RenshiwuActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), article.getCover());
                        holder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the article by its con_id.
                                Router.newIntent(RenshiwuActivity.this)
                                        .to(ArticleActivity.class)
                                        .putInt("con_id", article.getCon_id())
                                        .launch();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A banner with an http(s) url opens it in HtmlActivity; others do nothing.
     */
    private void putBannerImg(List<String> list) {
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(list);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the stored bean's banner list, which lines up with
                // banner_images.
                String url = bean.getData().getBanner().get(position).getUrl();
                // Only absolute http or https addresses open; any other string, such as an empty
                // one, does nothing.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Router.newIntent(RenshiwuActivity.this).to(HtmlActivity.class).putString("url", url).launch();
                }
            }
        });
        // Slides change every 5000 ms.
        banner.setDelayTime(5000);
        // Started last, after the loader, style, images and listener are set.
        banner.start();
    }
}
