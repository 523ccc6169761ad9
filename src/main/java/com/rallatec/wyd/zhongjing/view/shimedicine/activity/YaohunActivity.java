/*
 * Shows one category page made of a banner carousel, two category icons, a video row and an
 * article list, followed by a recommended section with its own video row and article list.
 * initData sets the layout managers and asks the presenter for data using the type_id extra.
 * showSuccess then stores the YaoHunBean and fills the banner, title, icons and all four lists
 * through putBannerImg, putList and putTuijianList. The stored bean is shared state read by the
 * click handlers and the banner listener, so taps only act once showSuccess has run. Taps on
 * cards, icons, banners and the two more links open other screens through Router, carrying ids
 * taken from the bean.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.YaoHunBean;
import com.rallatec.wyd.zhongjing.presenter.YaoHunPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class YaohunActivity extends XActivity<YaoHunPresenter> {
    /**
     * The bound views are filled by YaohunActivity_ViewBinding, so they stay null until binding
     * runs, and unbind sets them back to null.
     */
    @BindView(R.id.yaohun_iv_banner)
    Banner banner;
    @BindView(R.id.yaohun_iv_renshiwu)
    ImageView iv_left;
    @BindView(R.id.yaohun_iv_jingqishen)
    ImageView iv_right;
    @BindView(R.id.yaohun_tv_tuijian)
    TextView tv_tag1;
    @BindView(R.id.yaohun_tv_tuijian2)
    TextView tv_tag2;
    @BindView(R.id.yaohun_tv_tuijian3)
    TextView tv_tag3;
    @BindView(R.id.yaohun_xrlv_h)
    XRecyclerView rlv_h;
    @BindView(R.id.yaohun_xrlv_v)
    XRecyclerView rlv_v;
    @BindView(R.id.yaohun_xrlv_v2)
    XRecyclerView rlv_v2;
    @BindView(R.id.yaohun_xrlv_v3)
    XRecyclerView rlv_v3;
    /**
     * Category id read from the launching intent, 0 when the extra is absent, and passed to the
     * presenter as a string.
     */
    private int type_id;
    /**
     * The last page data passed to showSuccess; it stays null until then, which onClick checks.
     */
    private YaoHunBean bean;
    /**
     * Image strings for the banner, rebuilt in the bean's banner order so that banner position i
     * matches banner entry i in the click listener.
     */
    private List<String> banner_images = new ArrayList<>();
    /**
     * Each adapter is created on the first fill and reused afterwards; null means its list has not
     * been shown yet.
     */
    private CommonAdapter adapter_h;
    private CommonAdapter adapter_v;
    private CommonAdapter adapter3;//tuijian2
    private CommonAdapter adapter4;//tuijian3

    @Override
    public void initData(Bundle saveInstanceState) {
        // For example, an intent carrying type_id 7 leads to getPageData(this, "7").
        type_id = getIntent().getIntExtra("type_id", 0);
        setBack();
        // rlv_h and rlv_v2 scroll sideways and hold video cards; rlv_v and rlv_v3 stack article
        // rows vertically.
        rlv_h.horizontalLayoutManager(this);
        rlv_v.verticalLayoutManager(this);
        rlv_v2.horizontalLayoutManager(this);
        rlv_v3.verticalLayoutManager(this);
        // The request is made after every list has a layout manager, so each list is ready to take
        // an adapter.
        getP().getPageData(this, "" + type_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaohun;
    }

    /**
     * Fills the first section from the bean's video and consult parts: the two tag texts, then a
     * video row and an article list. On the first call each adapter is built around the list
     * object the bean holds at that moment. Later calls only call notifyDataSetChanged on the
     * existing adapter, which redraws whatever that list object holds.
     */
    private void putList() {
        tv_tag1.setText(bean.getData().getVideo().getMsg());
        tv_tag2.setText(bean.getData().getConsult().getMsg());
        if (adapter_h == null) {
            rlv_h.setAdapter(adapter_h = new CommonAdapter<VideoListBean>(this, R.layout.item_yaohun_h,
                    bean.getData().getVideo().getData()) {
                @Override
                public void convert(ViewHolder holder, VideoListBean bean) {
                    // Each card shows a rounded cover, the title and the synopsis.
                    GlideUtils.loadRoundCircleImage(YaohunActivity.this,
                            holder.getView(R.id.item_yaohun_h_iv), bean.getCover());
                    holder.setText(R.id.item_yaohun_h_tv_title, bean.getVideo_title());
                    holder.setText(R.id.item_yaohun_h_tv_content, bean.getSynopsis());
                }
            });
            adapter_h.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean bean, int position) {
                    // Video cards in this row open a web page in HtmlActivity whose query carries
                    // the video id, not the native screen that the recommended row uses.
                    Router.newIntent(YaohunActivity.this)
                            .to(HtmlActivity.class)
                            .putString("url", "http://h5.example/wanxi/index-live.html?code=rsw&video_id=" + bean.getVideo_id())
                            .launch();

                }
            });
        } else {
            adapter_h.notifyDataSetChanged();
        }
        if (adapter_v == null) {
            rlv_v.setAdapter(adapter_v = new CommonAdapter<ArticleBean>(this,
                    R.layout.item_know_articlelist,
                    bean.getData().getConsult().getData()) {
                @Override
                public void convert(ViewHolder holder, ArticleBean bean) {
                    GlideUtils.loadRoundCircleImage(YaohunActivity.this,
                            holder.getView(R.id.item_know_articlelist_iv), bean.getCover());
                    holder.setText(R.id.item_know_articlelist_tv_title, bean.getCon_title());
                    holder.setText(R.id.item_know_articlelist_tv_summary, bean.getSummary());
                    holder.setText(R.id.item_articlelist_tv_time, bean.getCreate_time());
                    // Concatenating with "" turns the numeric view count into text, so 42 becomes
                    // "42".
                    holder.setText(R.id.item_know_articlelist_tv_view, "" + bean.getViewnum());
                }
            });
            adapter_v.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean bean, int position) {
                    // An article tap passes con_id to ArticleActivity; the recommended article
                    // list does the same.
                    Router.newIntent(YaohunActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", bean.getCon_id()).launch();
                }
            });
        } else {
            adapter_v.notifyDataSetChanged();
        }
    }

    /**
     * Every case reads the bean field, so a tap before showSuccess has run does nothing. The left
     * icon maps to type index 0 with "type" 1, and the right icon to index 1 with "type" 2; an icon
     * whose type did not arrive does nothing.
     */
    @OnClick({R.id.yaohun_iv_renshiwu,
            R.id.yaohun_iv_jingqishen,
            R.id.yaohun_tv_more1,
            R.id.yaohun_tv_more2,})
    public void onClick(View v) {
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.yaohun_iv_renshiwu:
                if (bean.getData().getType().isEmpty()) {
                    return;
                }
                Router.newIntent(this).to(RenshiwuActivity.class)
                        .putInt("type", 1)
                        .putInt("type_id", bean.getData().getType().get(0).getType_id())
                        .launch();
                break;
            case R.id.yaohun_iv_jingqishen:
                if (bean.getData().getType().size() < 2) {
                    return;
                }
                Router.newIntent(this).to(RenshiwuActivity.class)
                        .putInt("type", 2)
                        .putInt("type_id", bean.getData().getType().get(1).getType_id())
                        .launch();
                break;
            // The more links pass "type" 1 for the consult section and 3 for the recommended
            // section, each with that section's typeid.
            case R.id.yaohun_tv_more1:
                Router.newIntent(this).to(ArticleMoreActivity.class)
                        .putInt("type", 1)
                        .putInt("type_id", bean.getData().getConsult().getTypeid())
                        .launch();
                break;
            case R.id.yaohun_tv_more2:
                Router.newIntent(this).to(ArticleMoreActivity.class)
                        .putInt("type", 3)
                        .putInt("type_id", bean.getData().getRecommend().getTypeid())//Recommend
                        .launch();
                break;
        }
    }

    @Override
    public YaoHunPresenter newP() {
        return new YaoHunPresenter();
    }

    /**
     * The bean is stored first because the banner listener and the tap handlers read this field,
     * not the parameter. The image list is cleared and then refilled, so repeated calls do not
     * pile up older images; two banners give exactly two entries on every call.
     */
    public void showSuccess(YaoHunBean bean) {
        this.bean = bean;
        //banner
        banner_images.clear();
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        // The page title comes from the response's msg text.
        setTitle(bean.getMsg());
        // The icons load only when exactly two types arrived. With one or three types the icons
        // keep what they showed before, while onClick still checks indexes 0 and 1 by size.
        if (bean.getData().getType().size() == 2) {
            GlideUtils.loadRoundCircleImage(this, iv_left, bean.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this, iv_right, bean.getData().getType().get(1).getIcon1());
        }
        // putList and putTuijianList run after the field is set because both read this.bean.
        putList();
        putTuijianList();
    }

    /**
     * Fills the recommended section from the bean's recommend part. Its msg goes to tag3, its
     * videos to the horizontal rlv_v2 and its consult articles to rlv_v3. It uses the same
     * build-once-then-notify rule as putList.
     */
    private void putTuijianList() {
        tv_tag3.setText(bean.getData().getRecommend().getMsg());
        if (adapter3 == null) {
            rlv_v2.setAdapter(adapter3 = new CommonAdapter<VideoListBean>(this, R.layout.item_yaohun_h,
                    bean.getData().getRecommend().getVideo()) {
                @Override
                public void convert(ViewHolder holder, VideoListBean bean) {
                    GlideUtils.loadRoundCircleImage(YaohunActivity.this,
                            holder.getView(R.id.item_yaohun_h_iv), bean.getCover());
                    holder.setText(R.id.item_yaohun_h_tv_title, bean.getVideo_title());
                    holder.setText(R.id.item_yaohun_h_tv_content, bean.getSynopsis());
                }
            });
            adapter3.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean bean, int position) {
                    // Recommended video cards open VideoArticleActivity with the numeric video_id
                    // rather than the web page used in the first row.
                    Router.newIntent(YaohunActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", bean.getVideo_id()).launch();
                }
            });
        } else {
            adapter3.notifyDataSetChanged();
        }
        if (adapter4 == null) {
            rlv_v3.setAdapter(adapter4 = new CommonAdapter<ArticleBean>(this,
                    R.layout.item_know_articlelist,
                    bean.getData().getRecommend().getConsult()) {
                @Override
                public void convert(ViewHolder holder, ArticleBean bean) {
                    GlideUtils.loadRoundCircleImage(YaohunActivity.this,
                            holder.getView(R.id.item_know_articlelist_iv), bean.getCover());
                    holder.setText(R.id.item_know_articlelist_tv_title, bean.getCon_title());
                    holder.setText(R.id.item_know_articlelist_tv_summary, bean.getSummary());
                    holder.setText(R.id.item_articlelist_tv_time, bean.getCreate_time());
                    holder.setText(R.id.item_know_articlelist_tv_view, "" + bean.getViewnum());
                }
            });
            adapter4.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean bean, int position) {
                    Router.newIntent(YaohunActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", bean.getCon_id()).launch();
                }
            });
        } else {
            adapter4.notifyDataSetChanged();
        }
    }

    /**
     * Reconfigures the banner on every call, replacing the loader and the listener, and start()
     * then begins showing the given images.
     */
    public void putBannerImg(List<String> list_banner) {
        //设置banner样式
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(list_banner);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if ((bean.getData().getBanner().get(position).getUrl().indexOf("http://") == -1) &&
                        (bean.getData().getBanner().get(position).getUrl().indexOf("https://") == -1)) {
                } else {
                    Router.newIntent(YaohunActivity.this)
                            .to(HtmlActivity.class)
                            .putString("url", bean.getData().getBanner().get(position).getUrl()).launch();
                }
            }
        });
        // Slides advance every 5000 ms, that is every 5 seconds.
        banner.setDelayTime(5000);
        // start runs last so that all the settings above are in place when it begins.
        banner.start();
    }
}
