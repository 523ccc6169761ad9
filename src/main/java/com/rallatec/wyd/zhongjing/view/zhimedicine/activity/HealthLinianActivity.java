/*
 * Shows a content page with a rotating image banner, a horizontal strip of videos and a vertical
 * list of article sections, each section holding its own nested list of articles. initData picks
 * the title from the "type" extra and asks the presenter to load the page for "type_id".
 * showSuccess stores the loaded bean, fills the banner and then builds the lists. The bean field
 * is shared state: the adapters and the banner click handler read it, so showSuccess must run
 * before any of them can work. Taps open video, article, article-list or web pages through Router.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.HealthLinianBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.presenter.HealthLinianPresenter;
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

public class HealthLinianActivity extends XActivity<HealthLinianPresenter> {
    @BindView(R.id.hangyechanye_xrlv_h)
    XRecyclerView xrlv_h;
    @BindView(R.id.hangyechanye_xrlv_v)
    XRecyclerView xrlv_v;
    @BindView(R.id.hangyechanye_tv_tuijian)
    TextView tv_tag;
    @BindView(R.id.healthlinian_iv_banner)
    Banner banner;

    /**
     * type selects the title text and type_id is the id sent to the presenter; both default to 1
     * when the intent lacks them.
     */
    private int type,type_id;
    /**
     * Both adapters are created on the first putList call and reused on every later call.
     */
    private CommonAdapter adapter_h,adapter_v;
    private HealthLinianBean bean;
    /**
     * Image URLs kept in the same order as the bean's banner entries, so a slide's position equals
     * the index of its banner entry, which the click handler relies on.
     */
    private List<String> banner_images = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        type = getIntent().getIntExtra("type",1);
        type_id =getIntent().getIntExtra("type_id",1);
        setBack();
        // Types 1 to 5 use a fixed title, and 6 uses the intent's "title" extra for both the
        // window and the tag; any other value leaves the title and tag unchanged.
        if(type==1){
            setTitle("行业产业");
            tv_tag.setText("行业产业");
        }else if(type==2){
            setTitle("左邻右里");
            tv_tag.setText("左邻右里");
        }else if(type==3){
            setTitle("健康理念");
            tv_tag.setText("健康理念");
        }else if(type==4) {
            setTitle("用药知识");
            tv_tag.setText("用药知识");
        }else if(type==5) {
            setTitle("中药生态认知");
            tv_tag.setText("中药生态认知");
        }else if(type==6) {
            setTitle(getIntent().getStringExtra("title"));
            tv_tag.setText(getIntent().getStringExtra("title"));
        }
        // Layout managers are set here, before putList attaches any adapter to these lists.
        xrlv_h.horizontalLayoutManager(this);
        xrlv_v.verticalLayoutManager(this);
        // The id is passed as a String, so type_id 7 is sent as "7".
        getP().getPageData(this,type_id+"");
    }
    /**
     * Builds both adapters from the current bean on the first call. Later calls only call
     * notifyDataSetChanged and do not pass the new bean's lists to the existing adapters.
     */
    private void putList(){
        if(adapter_h == null){
            xrlv_h.setAdapter(adapter_h = new CommonAdapter<VideoListBean>(this, R.layout.item_yejiedongtai_h, bean.getData().getVideo()) {
                // Binds one video: rounded cover image, title and length, with the description
                // line always set empty.
                @Override
                public void convert(ViewHolder holder, VideoListBean bean) {
                    GlideUtils.loadRoundCircleImage(HealthLinianActivity.this, holder.getView(R.id.item_yejiedongtai_h_iv), bean.getCover());
                    holder.setText(R.id.item_yejiedongtai_h_tv_title,bean.getVideo_title());
                    holder.setText(R.id.item_yejiedongtai_h_tv_des,"");
                    holder.setText(R.id.item_yejiedongtai_h_tv_time,bean.getLongtime());
                }
            });
            adapter_h.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean data, int position) {
                    // Only the tapped video's id is passed to the video page.
                    Router.newIntent(HealthLinianActivity.this).to(VideoArticleActivity.class).putInt("video_id",data.getVideo_id()).launch();
                }
            });
        }else {
            adapter_h.notifyDataSetChanged();
        }
        if(adapter_v == null){
            xrlv_v.setAdapter(adapter_v = new CommonAdapter<HealthLinianBean.DataBeanX.ConsultBean>(this, R.layout.item_chanpinchengyao, bean.getData().getConsult()) {
                @Override
                public void convert(final ViewHolder holder, final HealthLinianBean.DataBeanX.ConsultBean section) {
                    holder.setText(R.id.productlist_tv_tag, section.getMsg());
                    holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read when the button is tapped, not when the row is
                            // bound. With 4 sections, the row at position 3 opens the list with
                            // type 3 and rows 0 to 2 open it with type 1.
                            if(holder.getmPosition() == bean.getData().getConsult().size()-1){
                                Router.newIntent(HealthLinianActivity.this).to(ArticleMoreActivity.class).putInt("type_id",section.getType_id()).putInt("type",3).launch();
                            }else {
                                Router.newIntent(HealthLinianActivity.this).to(ArticleMoreActivity.class).putInt("type_id",section.getType_id()).putInt("type",1).launch();
                            }
                        }
                    });
                    final XRecyclerView rlv = holder.getView(R.id.product_rlv);
                    rlv.verticalLayoutManager(HealthLinianActivity.this);
                    // A new inner adapter is made on every bind, so a recycled row always shows
                    // the articles of the section now bound to it.
                    rlv.setAdapter(new CommonAdapter<ArticleBean>(HealthLinianActivity.this, R.layout.item_zhi_linian, section.getData()) {
                        @Override
                        public void convert(ViewHolder holder1, final ArticleBean articleBean) {
                            holder1.setText(R.id.item_zhi_articlelist_tv_title,articleBean.getCon_title());
                            holder1.setText(R.id.item_zhi_articlelist_tv_content,articleBean.getSummary());
                            holder1.setText(R.id.item_zhi_linian_tv_time,articleBean.getCreate_time());
                            // The view count is turned into a String by concatenation before it is
                            // shown.
                            holder1.setText(R.id.item_zhi_linian_tv_view,""+articleBean.getViewnum());
                            GlideUtils.loadRoundCircleImage(HealthLinianActivity.this, holder1.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                            holder1.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each article opens by its con_id.
                                    Router.newIntent(HealthLinianActivity.this).to(ArticleActivity.class).putInt("con_id",articleBean.getCon_id()).launch();
                                }
                            });
                        }
                    });
                }
            });
        }else {
            adapter_v.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthlinian;
    }

    @Override
    public HealthLinianPresenter newP() {
        return new HealthLinianPresenter();
    }

    /**
     * Rebuilds banner_images from scratch. Clearing first keeps a repeated load from piling new
     * URLs onto the old ones.
     */
    public void showSuccess(HealthLinianBean bean) {
        this.bean = bean;
        banner_images.clear();
        for (int i=0;i<bean.getData().getBanner().size();i++){
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        putList();
    }
    /**
     * Reconfigures the banner and restarts it on each call. The images and the click listener are
     * set before start, which is called last.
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
                    Router.newIntent(HealthLinianActivity.this).to(HtmlActivity.class).putString("url",bean.getData().getBanner().get(position).getUrl()).launch();
                }
            }
        });
        //设置轮播时间
        banner.setDelayTime(5000);
        //开始调用的方法，启动轮播图。
        banner.start();
    }
}
