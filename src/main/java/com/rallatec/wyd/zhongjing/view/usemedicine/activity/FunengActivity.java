/*
 * Shows one category page: a banner, two icons, a two-column video grid and a vertical article
 * list. initData reads type_id from the launching intent and asks SecondPresenter for the page.
 * The reply arrives through showSuccess, the SecondCommonV callback. It stores the response in
 * bean and fills every view from it. The click handlers read that same bean to choose where to go.
 * The right-hand icon is also gated on the stored user's job number.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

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
import com.rallatec.wyd.zhongjing.adapter.HomeViedoListAdapter;
import com.rallatec.wyd.zhongjing.base.SecondCommonV;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.SecondPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FunengActivity extends XActivity<SecondPresenter> implements SecondCommonV {

    /**
     * Holds the video grid that putYsList fills. initData gives it two columns.
     */
    @BindView(R.id.funeng_xrlv_h)
    XRecyclerView rlv_g;//双排
    @BindView(R.id.funeng_xrlv_v)
    XRecyclerView rlv_v;//竖向
    /**
     * Slides the image URLs that showSuccess collects. Each tap opens the matching banner URL in
     * HtmlActivity.
     */
    @BindView(R.id.funeng_iv_banner)
    Banner banner;//轮播
    /**
     * Shows the icon of type entry 0. A tap opens Funeng_ystsActivity for that type.
     */
    @BindView(R.id.funeng_iv_ysts)
    ImageView iv_left;
    /**
     * Shows the icon of type entry 1. A tap opens Funeng_zjyxActivity, but only for users who have
     * a job number.
     */
    @BindView(R.id.funeng_iv_zjyx)
    ImageView iv_right;
    /**
     * Each adapter is built on the first response and reused after that. Later calls only notify
     * it.
     */
    private CommonAdapter adapter_g, adapter_v;
    /**
     * Banner URLs taken from the latest response. The list is cleared and refilled in showSuccess.
     */
    private List<String> banner_images = new ArrayList<>();
    private PopupWindow popupWindow_yunxue;
    /**
     * Latest page response. It is null until showSuccess runs, and onClick, putList and the banner
     * listener all read it.
     */
    private SecondPageBean bean;
    /**
     * Category id from the intent. It is sent to the presenter and is 0 when the extra is absent.
     */
    private int type_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_funeng;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();

        type_id = getIntent().getIntExtra("type_id", 0);

        // The layout managers are set here, before showSuccess attaches any adapter.
        rlv_g.gridLayoutManager(this, 2);
        rlv_v.verticalLayoutManager(this);
        // Concatenation turns the int id into the string the presenter takes, e.g. 12 becomes
        // "12".
        getP().getPageData(this, type_id + "");


    }

    /**
     * On the first call this builds the grid adapter over the given list. After that it only asks
     * the existing adapter to redraw.
     */
    public void putYsList(final List<VideoListBean> videos) {
        if (adapter_g == null) {
            rlv_g.setAdapter(adapter_g = new HomeViedoListAdapter<>(this, R.layout.item_ysts, videos));
            adapter_g.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, VideoListBean itemData, int
                        position) {

                    // Catalogue "0" opens the video article page and "1" opens the player, both
                    // with video_id. Any other value does nothing.
                    if (itemData.getCatalogue().equals("0")) {
                        Router.newIntent(FunengActivity.this)
                                .to(VideoArticleActivity.class)
                                .putInt("video_id", itemData.getVideo_id())
                                .launch();
                    } else if (itemData.getCatalogue().equals("1")) {
                        Router.newIntent(FunengActivity.this)
                                .to(AliyunPlayerSkinActivity.class)
                                .putInt("video_id", itemData.getVideo_id())
                                .launch();
                    }

                }


            });
        } else {
            adapter_g.notifyDataSetChanged();
        }
    }


    /**
     * Reads bean, so it must run after bean is set. showSuccess calls it last for that reason.
     */
    private void putList() {
        if (adapter_v == null) {
            // Each row comes from data.content.message of the stored response.
            rlv_v.setAdapter(adapter_v = new CommonAdapter<SecondPageBean.DataBean.ContentBean.MessageBean>(this, R.layout
                    .item_funenglist_v, bean.getData().getContent().getMessage()) {
                @Override
                public void convert(ViewHolder viewHolder, SecondPageBean.DataBean.ContentBean.MessageBean messageBean) {
                    GlideUtils.loadRoundCircleImage(FunengActivity.this, viewHolder.getView(R.id.item_funeng_articlelist_iv), messageBean.getCover());

                    viewHolder.setText(R.id.item_funeng_articlelist_tv_title, messageBean.getCon_title());
                    // Every row in this list shows "0" in the credit field.
                    viewHolder.setText(R.id.item_funeng_tv_jifen, "0");
                    // Appending "" turns the view count into text, e.g. 57 becomes "57".
                    viewHolder.setText(R.id.item_funenglist_tv_num, messageBean.getViewnum() + "");

                }
            });
            adapter_v.setOnItemClickListener(new OnItemClickListener<SecondPageBean.DataBean.ContentBean.MessageBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, SecondPageBean.DataBean.ContentBean.MessageBean itemData, int
                        position) {

                    // Opens the article by its con_id.
                    Router.newIntent(FunengActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", itemData.getCon_id())
                            .launch();
                }
            });
        } else {
            adapter_v.notifyDataSetChanged();
        }
    }


    @Override
    public SecondPresenter newP() {
        return new SecondPresenter();
    }

    /**
     * Both cases read bean, so a tap before showSuccess has stored it, or on an icon whose type
     * did not arrive, does nothing.
     */
    @OnClick({R.id.funeng_iv_ysts, R.id.funeng_iv_zjyx})
    public void onClick(View view) {

        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.funeng_iv_ysts:
                if (bean.getData().getType().isEmpty()) {
                    return;
                }
                // The left icon always uses the first type entry. The Javadoc's isEmpty check
                // guards that index.
                Router.newIntent(FunengActivity.this)
                        .to(Funeng_ystsActivity.class)
                        .putInt("type_id", bean.getData().getType().get(0).getType_id())
                        .launch();
                break;
            case R.id.funeng_iv_zjyx:
                // A job number counts only when it is non-null and not "". Any other value shows
                // the binding dialog instead.
                if (UserBeanDB.getInstance().getUserBean().getJop_num() != null && !UserBeanDB.getInstance().getUserBean().getJop_num().equals
                        ("")) {
                    // The right icon needs a second type entry, index 1.
                    if (bean.getData().getType().size() < 2) {
                        return;
                    }
                    Router.newIntent(FunengActivity.this)
                            .to(Funeng_zjyxActivity.class)
                            .putInt("type_id", bean.getData().getType().get(1).getType_id())
                            .launch();

                } else {
                    // Shows a prompt whose action button opens BindGonghaoActivity. The final
                    // argument is passed as null.
                    PopMyDialog("仲景云学只对仲景内部员工开放，\n需绑定工号才能进入",
                            "立即绑定",
                            R.id.funeng_clayout,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Router.newIntent(FunengActivity.this)
                                            .to(BindGonghaoActivity.class)
                                            .launch();
                                }
                            }, null);
                }

                break;
            default:
                break;
        }

    }


    @Override
    public void showSuccess(SecondPageBean bean) {
        // The field is stored first because putList, onClick and the banner listener all read
        // this.bean, not the parameter.
        this.bean = bean;


        // Clearing first makes a new response replace the images. For example, 3 URLs followed by
        // a reply with 2 leaves 2, not 5.
        banner_images.clear();
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }

        putBannerImg(banner_images);
        setTitle(bean.getMsg());

        // Icons load only when there are exactly two types. With 1 or 3 types both image views are
        // left untouched.
        if (bean.getData().getType().size() == 2) {
            GlideUtils.loadRoundCircleImage(FunengActivity.this, iv_left, bean.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(FunengActivity.this, iv_right, bean.getData().getType().get(1).getIcon1());
        }


        putYsList(bean.getData().getContent().getVideo());
        putList();
    }

    /**
     * 填充轮播
     */
    private void putBannerImg(final List<String> imgs) {
        // The banner is fully reconfigured on every call, and start runs only after the images and
        // listener are set.
        banner.setImageLoader(new GlideBannerImageLoader());//加载图片的类
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(imgs);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://") == -1 && bean.getData().getBanner().get(position).getUrl().indexOf("https://") == -1) {
                    return;
                }
                Router.newIntent(FunengActivity.this)
                        .to(HtmlActivity.class)
                        .putString("url", bean.getData().getBanner().get(position).getUrl())
                        .launch();
            }
        });
        // Slides change every 5000 ms.
        banner.setDelayTime(5000);
        banner.start();
    }

}
