/*
 * Shows one content page: the "type_id" from the launching intent is sent to SecondPresenter, and
 * the page is built in showSuccess from the SecondPageBean it receives. showSuccess stores that
 * bean first. It then sets the title and tag text, fills and starts the banner, loads the two type
 * icons and fills a horizontal video list and a vertical article list. Every tap handler reads the
 * stored bean to pick the id it passes on. So image taps do nothing until the first response
 * arrives, and banner and list taps can only happen once their items exist.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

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
import com.rallatec.wyd.zhongjing.base.SecondCommonV;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.presenter.SecondPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 仲景风采
 */

public class ZhongjingfengcaiActivity extends XActivity<SecondPresenter> implements SecondCommonV {
    @BindView(R.id.zhongjingfengcai_iv_banner)
    Banner banner;
    @BindView(R.id.zhongjingfengcai_iv_zhongjingfyh)
    ImageView iv_left;
    @BindView(R.id.zhongjingfengcai_iv_cczjr)
    ImageView iv_right;
    @BindView(R.id.zhongjingfengcai_xrlv_h)
    XRecyclerView rlv_h;
    @BindView(R.id.zhongjingfengcai_xrlv_v)
    XRecyclerView rlv_v;
    @BindView(R.id.zhongjingfengcai_tv_tuijian)
    TextView tv_tag;

    /**
     * Both adapters are created on the first putList call only. Later calls just notify the
     * existing adapter.
     */
    private CommonAdapter adapter_v;
    private CommonAdapter adapter_h;
    /**
     * Latest page response, null until the first showSuccess. onClick, the banner listener and
     * putList all read it.
     */
    private SecondPageBean bean;
    /**
     * A single list kept for the activity's lifetime. It is cleared and refilled on each response
     * rather than replaced.
     */
    private List<String> banner_images = new ArrayList<>();
    private int type;
    private int type_id;
    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // A missing extra gives 0, which is still sent to the presenter as "0".
        type_id= getIntent().getIntExtra("type_id",0);
        type= getIntent().getIntExtra("type",0);
        rlv_h.horizontalLayoutManager(this);
        rlv_v.verticalLayoutManager(this);
        // The int is turned into a string by concatenation, so 12 becomes "12". This activity is
        // passed as the view that showSuccess belongs to.
        getP().getPageData(this,""+type_id);
    }

    /**
     * Needs bean set, since both branches read it. showSuccess calls this only after assigning
     * bean.
     */
    private void putList() {
        if (adapter_h == null) {
            // The horizontal row lists bean.data.content.video, one item per VideoListBean.
            rlv_h.setAdapter(adapter_h = new CommonAdapter<VideoListBean>(this,R.layout.item_yejiedongtai_h,bean.getData().getContent().getVideo()) {
                @Override
                public void convert(ViewHolder holder, VideoListBean videoList_bean) {
                    GlideUtils.loadRoundCircleImage(ZhongjingfengcaiActivity.this,holder.getView(R.id.item_yejiedongtai_h_iv),videoList_bean.getCover());
                    holder.setText(R.id.item_yejiedongtai_h_tv_time,videoList_bean.getLongtime());
                }
            });
            adapter_h.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, VideoListBean videoList_bean, int position) {
                    // A video tap hands only its video_id to VideoArticleActivity.
                    Router.newIntent(ZhongjingfengcaiActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id",videoList_bean.getVideo_id())
                            .launch();
                }
            });
        }else adapter_h.notifyDataSetChanged();
        if (adapter_v == null) {
            // The vertical list shows bean.data.content.message entries as article cards.
            rlv_v.setAdapter(adapter_v = new CommonAdapter<SecondPageBean.DataBean.ContentBean.MessageBean>(this,R.layout.item_zhi_linian,bean.getData().getContent().getMessage()) {
                @Override
                public void convert(ViewHolder holder, final SecondPageBean.DataBean.ContentBean.MessageBean articleBean) {
                    holder.setText(R.id.item_zhi_articlelist_tv_title,articleBean.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content,articleBean.getSummary());
                    holder.setText(R.id.item_zhi_linian_tv_time,articleBean.getCreate_time());
                    // Concatenating with "" turns the numeric view count into text, so 37 becomes
                    // "37".
                    holder.setText(R.id.item_zhi_linian_tv_view,articleBean.getViewnum()+"");
                    GlideUtils.loadRoundCircleImage(ZhongjingfengcaiActivity.this,holder.getView(R.id.item_zhi_articlelist_iv),articleBean.getCover());
                }
            });
            adapter_v.setOnItemClickListener(new OnItemClickListener<SecondPageBean.DataBean.ContentBean.MessageBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, SecondPageBean.DataBean.ContentBean.MessageBean articleBean, int position) {
                    // Opens the article by con_id and also passes from = 1.
                    Router.newIntent(ZhongjingfengcaiActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id",articleBean.getCon_id())
                            .putInt("from",1)
                            .launch();
                }
            });
        }else adapter_v.notifyDataSetChanged();
    }

    /**
     * Needs bean loaded and an entry in its type list for the tapped image. Before the first
     * response, or without that entry, a tap does nothing.
     */
    @OnClick({R.id.zhongjingfengcai_iv_zhongjingfyh, R.id.zhongjingfengcai_iv_cczjr})
    public void onClick(View view) {
        if (bean==null)return;
        switch (view.getId()) {
            case R.id.zhongjingfengcai_iv_cczjr:
                // The right image uses the second type entry (index 1), so it needs at least two
                // entries.
                if (bean.getData().getType().size()<2)return;
                Router.newIntent(this)
                        .to(ZhongjingFYHActivity.class)
                        .putInt("type",2)
                        .putInt("type_id",bean.getData().getType().get(1).getType_id())
                        .launch();
                break;
            case R.id.zhongjingfengcai_iv_zhongjingfyh:
                // The left image uses index 0, so one entry is enough.
                if (bean.getData().getType().isEmpty())return;
                Router.newIntent(this)
                        .to(ZhongjingFYHActivity.class)
                        .putInt("type",1)
                        .putInt("type_id",bean.getData().getType().get(0).getType_id())
                        .launch();
                break;
        }
    }

    @Override
    public SecondPresenter newP() {
        return new SecondPresenter();
    }

    @Override
    public void showSuccess(SecondPageBean response) {
        // Assigned before anything else because putList and the click handlers read the field
        // rather than the parameter.
        bean = response;

        // msg is used as both the window title and the tag label.
        setTitle(response.getMsg());
        tv_tag.setText(response.getMsg());
        banner_images.clear();
        // Banner image i comes from banner entry i, in order. This lets OnBannerClick look up the
        // URL with the same position.
        for (int i = 0; i < response.getData().getBanner().size(); i++) {
            banner_images.add(response.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        setTitle(response.getMsg());
        // Icons are loaded only when there are exactly two types. With any other count, both
        // images keep whatever they already showed.
        if (response.getData().getType().size()==2){
            GlideUtils.loadRoundCircleImage(this,iv_left,bean.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this,iv_right,bean.getData().getType().get(1).getIcon1());
        }
        putList();
    }

    /**
     * Runs on every response. The loader, style, animation, indicator, images, listener and delay
     * are all set before start, which must come last.
     */
    private void putBannerImg(List<String> images) {
        //设置图片加载器
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomIn);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片集合
        banner.setImages(images);
        //设置点击事件，只打开http/https链接
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://")==-1&&bean.getData().getBanner().get(position).getUrl().indexOf("https://")==-1)return;
                Router.newIntent(ZhongjingfengcaiActivity.this)
                        .to(HtmlActivity.class)
                        .putString("url",bean.getData().getBanner().get(position).getUrl())
                        .launch();
            }
        });
        //设置轮播时间
        banner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjingfengcai;
    }
}
