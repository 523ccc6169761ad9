/*
 * Shows a "more" listing screen whose content kind is picked by the integer extra type. initData
 * reads the extras, sets layout managers on five recycler views and fires one ArticleMorePresenter
 * request with type_id as a string. The public show methods each take a JSON response, set the
 * screen title from its msg field, parse entries with Gson into a list field and fill a recycler
 * view through a CommonAdapter. Video and article lists keep their adapter and refresh it on later
 * calls, while the other show methods install a new adapter each time. Item clicks route through
 * Router to detail, player, live or web screens, and the grouped views reopen this same activity
 * with another type.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.adapter.HomeViedoListAdapter;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.ChengyaoArticleMoreBean;
import com.rallatec.wyd.zhongjing.bean.ChengyaoMoreBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.ArticleMorePresenter;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generic parameter ties getP() to ArticleMorePresenter, so every request in initData goes
 * through the instance built by newP.
 */
public class ArticleMoreActivity extends XActivity<ArticleMorePresenter> {

    /**
     * Two-column grid for videos, filled by showVideoSuccess and by the video part of showSuccess.
     */
    @BindView(R.id.funengmore_xrlv1)
    XRecyclerView xRecyclerView1;
    /**
     * Vertical list shared by both article views and by both grouped views; whichever show method
     * runs last decides its adapter.
     */
    @BindView(R.id.funengmore_xrlv2)
    XRecyclerView xRecyclerView2;
    /**
     * Three-column grid used only by showYaopinSuccess.
     */
    @BindView(R.id.funengmore_xrlv3)
    XRecyclerView xRecyclerView3;
    /**
     * Two-column grid used only by showLiveSuccess.
     */
    @BindView(R.id.funengmore_xrlv4)
    XRecyclerView xRecyclerView4;
    /**
     * Three-column grid for the remedy section of showSuccess, kept apart from xRecyclerView3.
     */
    @BindView(R.id.funengmore_xrlv_yaopin)
    XRecyclerView xRecyclerView_yaopin;

    /**
     * Created once on the first non-empty video result; later calls only notify it, which works
     * because it keeps reading the same videoListBeans instance.
     */
    private CommonAdapter adapter_video;
    /**
     * Backing list for adapter_video; each parse appends, so entries from an earlier response stay
     * ahead of new ones.
     */
    private List<VideoListBean> videoListBeans=new ArrayList<>();

    /**
     * Built once like adapter_video and then refreshed with notifyDataSetChanged; its row layout
     * is fixed by type at the moment it is built.
     */
    private CommonAdapter adapter_article;
    private List<ArticleBean> articleBeans=new ArrayList<>();

    /**
     * Replaced with a new adapter on every non-empty remedy result rather than reused.
     */
    private CommonAdapter adapter_yaopin;
    private List<YaoPinBean> yaoPinBeans=new ArrayList<>();

    /**
     * Group rows for showChengyaoYaopinSuccess; each group carries its own YaoPinBean list for a
     * nested grid.
     */
    private List<ChengyaoMoreBean> chengyaoPinBeans=new ArrayList<>();

    /**
     * Group rows for showChengyaoArticleSuccess; each group carries its own ArticleBean list for a
     * nested list.
     */
    private List<ChengyaoArticleMoreBean> chengyaoArticleBeans=new ArrayList<>();
    private List<LiveBean> liveBeans=new ArrayList<>();
    /**
     * Category id sent to every request as a decimal string, e.g. 12 becomes "12"; it is 0 when
     * the extra is absent.
     */
    private int type_id;
    /**
     * Read from the islive extra; only showVideoSuccess looks at it, and the value 1 sends video
     * clicks to a web page instead of a player.
     */
    private int isLive;
    /**
     * Set only when type is 4; showLiveSuccess uses 0 to route by live status and any other value
     * to open a web page built from ZhongYangActivity.live_url.
     */
    private int live_type;

    /**
     * Picks the request in initData and, in the article views, the row layout: 0 gives
     * item_funenglist_v, anything else item_zhi_linian. The intent default is 1, so 0 only appears
     * when a caller passes it.
     */
    private int type=0;

    @Override
    public void initData(Bundle bundle) {
        setBack();
        // All extras are read first because the request below and the later click handlers depend
        // on them.
        type_id=getIntent().getIntExtra("type_id",0);
        isLive=getIntent().getIntExtra("islive",0);
        type=getIntent().getIntExtra("type",1);
        // Layout managers are set on all five lists regardless of type, because the show methods
        // only attach adapters and never set managers; columns are 2, 3, 2 and 3, with
        // xRecyclerView2 vertical.
        xRecyclerView1.gridLayoutManager(this,2);
        xRecyclerView3.gridLayoutManager(this,3);
        xRecyclerView4.gridLayoutManager(this,2);
        xRecyclerView_yaopin.gridLayoutManager(this,3);
        xRecyclerView2.verticalLayoutManager(this);


        // Each type from 1 to 8 issues exactly one presenter request; any other value, including
        // 0, sends none and the lists stay unfilled.
        if(type==1){
            getP().getArticleData(type_id+"");
        }else if(type==2){
            getP().getVideoData(type_id+"");
        }else if(type==3){
            getP().getRecommendData(type_id+"");
        }else if(type==4){
            // live_type only matters for the live listing, so it is read just in this branch and
            // stays 0 for every other type.
            live_type=getIntent().getIntExtra("live_type",0);
            getP().getLiveData(type_id+"");
        }else if(type==5){
            getP().getYaopinData(type_id+"");
        }else if(type==6){
            getP().getChengyaoYaopinData(type_id+"");
        }else if(type==7){
            getP().getChengyaoArticleData(type_id+"");
        }else if(type==8){
            getP().getLiveTuijianData(type_id+"");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_funengmore;
    }

    @Override
    public ArticleMorePresenter newP() {
        return new ArticleMorePresenter();
    }



    /**
     * Parses data as a flat array of videos, appends them to videoListBeans and shows
     * xRecyclerView1, or hides it when the list is empty. A missing msg or data key makes org.json
     * throw JSONException out of this method.
     */
    public void showVideoSuccess(JSONObject json) throws JSONException {
        setTitle(json.getString("msg"));
        JSONArray videoarray=json.getJSONArray("data");
        for (int i=0;i<videoarray.length();i++){
            // Each array element is turned back into a JSON string and handed to Gson, so bean
            // fields are filled by Gson's name matching rather than by org.json getters.
            videoListBeans.add(GsonHelper.getGson().fromJson(videoarray.get(i).toString(),VideoListBean.class));
        }
        // The size check is on the accumulated list, so an empty response after a non-empty one
        // still leaves the grid visible.
        if(videoListBeans.size()>0){
            xRecyclerView1.setVisibility(View.VISIBLE);
            // The first result builds the adapter and click listener; later results reuse them and
            // only notify, since the adapter holds the same list object.
            if (adapter_video==null){
                xRecyclerView1.setAdapter(adapter_video=new CommonAdapter<VideoListBean>(this, R.layout.item_ysts, videoListBeans) {
                    @Override
                    public void convert(ViewHolder holder, VideoListBean videoListBean) {
                        GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this.context, holder.getView(R.id.item_ysts_iv), videoListBean.getCover());
                        holder.setText(R.id.item_ysts_tv1,videoListBean.getVideo_title());
                        // The second row of the item layout is hidden in this listing.
                        holder.setVisible(R.id.item_ysts_rl2,false);
                    }
                });
                adapter_video.setOnItemClickListener((OnItemClickListener<VideoListBean>) (group, view, videoListBean, position) -> {
                    // isLive 1 opens HtmlActivity on a fixed live page with the video_id appended
                    // as a query value; otherwise catalogue decides: "0" opens
                    // VideoArticleActivity, "1" opens AliyunPlayerSkinActivity, and any other
                    // value does nothing.
                    if(isLive==1){
                        Router.newIntent(this).to(HtmlActivity.class).putString("url","http://live.example/wanxi/index-live.html?code=rsw&video_id="+videoListBean.getVideo_id()).launch();
                    }else{
                        if(videoListBean.getCatalogue().equals("0")){
                            Router.newIntent(this).to(VideoArticleActivity.class).putInt("video_id",videoListBean.getVideo_id()).launch();
                        }else if(videoListBean.getCatalogue().equals("1")){
                            Router.newIntent(this).to(AliyunPlayerSkinActivity.class).putInt("video_id",videoListBean.getVideo_id()).launch();
                        }
                    }
                });
            }else{
                adapter_video.notifyDataSetChanged();
            }
        }else{
            xRecyclerView1.setVisibility(View.GONE);
        }
    }



    /**
     * Parses data.remedy into groups and shows them in xRecyclerView2 as vertical sections, each
     * with a tag, a more button and its own nested article list. Unlike the flat listings, the
     * list is made visible even when empty, and a new outer adapter is set on every call.
     */
    public void showChengyaoArticleSuccess(JSONObject json) throws JSONException {

        setTitle(json.getString("msg"));
        JSONObject jsonObject=json.getJSONObject("data");

        JSONArray articlearray=jsonObject.getJSONArray("remedy");
        for (int i=0;i<articlearray.length();i++){
            chengyaoArticleBeans.add(GsonHelper.getGson().fromJson(articlearray.get(i).toString(),ChengyaoArticleMoreBean.class));
        }
        xRecyclerView2.setVisibility(View.VISIBLE);
        xRecyclerView2.setAdapter(new CommonAdapter<ChengyaoArticleMoreBean>(this, R.layout.item_chanpinchengyao, chengyaoArticleBeans) {
            @Override
            public void convert(ViewHolder holder, ChengyaoArticleMoreBean dataBean) {
                holder.setText(R.id.productlist_tv_tag,dataBean.getMsg());
                holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The more button reopens this activity with type 1 for the group's
                        // typeid, so the new screen requests article data and, since type is not
                        // 0, its article rows use item_zhi_linian.
                        Router.newIntent(ArticleMoreActivity.this).to(ArticleMoreActivity.class).putInt("type_id",dataBean.getTypeid()).putInt("type",1).launch();
                    }
                });
                // The nested list gets its layout manager and adapter on every bind, so a recycled
                // row is rebuilt from the new group's data instead of keeping the old one.
                XRecyclerView rv=holder.getView(R.id.product_rlv);
                rv.verticalLayoutManager(ArticleMoreActivity.this);

                // dataBean.getData() goes straight to the inner adapter, so each group's rows come
                // from its own list, not from articleBeans.
                rv.setAdapter(new CommonAdapter<ArticleBean>(ArticleMoreActivity.this, R.layout.item_zhi_linian, dataBean.getData()) {
                    @Override
                    public void convert(ViewHolder holder1, ArticleBean articleBean) {
                        holder1.setText(R.id.item_zhi_articlelist_tv_title,articleBean.getCon_title());
                        holder1.setText(R.id.item_zhi_articlelist_tv_content,articleBean.getSummary());
                        holder1.setText(R.id.item_zhi_linian_tv_time,articleBean.getCreate_time());
                        // Prefixing with an empty string turns the numeric view count into text,
                        // e.g. 305 becomes "305".
                        holder1.setText(R.id.item_zhi_linian_tv_view,""+articleBean.getViewnum());
                        GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder1.getView(R.id.item_zhi_articlelist_iv),articleBean.getCover());
                        // The click is set on the row's layout view because this inner adapter has
                        // no item listener attached.
                        holder1.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Router.newIntent(ArticleMoreActivity.this).to(ArticleActivity.class).putInt("con_id",articleBean.getCon_id()).launch();
                            }
                        });
                    }
                });
            }
        });

    }



    /**
     * Same grouped layout as showChengyaoArticleSuccess, but each group's nested list is a
     * three-column grid of YaoPinBean products.
     */
    public void showChengyaoYaopinSuccess(JSONObject json) throws JSONException {


        setTitle(json.getString("msg"));
        JSONObject jsonObject=json.getJSONObject("data");

        JSONArray yaoparray=jsonObject.getJSONArray("remedy");
        for (int i=0;i<yaoparray.length();i++){
            chengyaoPinBeans.add(GsonHelper.getGson().fromJson(yaoparray.get(i).toString(),ChengyaoMoreBean.class));
        }
        xRecyclerView2.setVisibility(View.VISIBLE);
        xRecyclerView2.setAdapter(new CommonAdapter<ChengyaoMoreBean>(this, R.layout.item_chanpinchengyao, chengyaoPinBeans) {
            @Override
            public void convert(ViewHolder holder, ChengyaoMoreBean dataBean) {
                holder.setText(R.id.productlist_tv_tag,dataBean.getMsg());
                holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The more button reopens this activity with type 5, so the new screen
                        // requests product data for the group's typeid.
                        Router.newIntent(ArticleMoreActivity.this).to(ArticleMoreActivity.class).putInt("type_id",dataBean.getTypeid()).putInt("type",5).launch();
                    }
                });
                XRecyclerView rv=holder.getView(R.id.product_rlv);
                // Three columns, the same count as the flat product grids.
                rv.gridLayoutManager(ArticleMoreActivity.this,3);

                rv.setAdapter(new CommonAdapter<YaoPinBean>(ArticleMoreActivity.this, R.layout.item_chanpin, dataBean.getData()) {
                    @Override
                    public void convert(ViewHolder holder1, YaoPinBean yaoPinBean) {
                        GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder1.getView(R.id.item_chanpin_iv),yaoPinBean.getCover());
                        holder1.setText(R.id.item_chanpin_tv,yaoPinBean.getRem_name());
                        holder1.setOnClickListener(R.id.item_chanpin_clayout, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Product detail receives both the id and the name, the name going
                                // in the title extra.
                                Router.newIntent(ArticleMoreActivity.this).to(ProductDetailActivity.class).putInt("rem_id",yaoPinBean.getRem_id()).putString("title",yaoPinBean.getRem_name()).launch();
                            }
                        });
                    }
                });

            }
        });
    }


    /**
     * Parses data as a flat product array into yaoPinBeans and shows it in the three-column
     * xRecyclerView3, hiding the grid when the list is empty.
     */
    public void showYaopinSuccess(JSONObject json) throws JSONException {
        setTitle(json.getString("msg"));
        JSONArray yaoparray=json.getJSONArray("data");
        for (int i=0;i<yaoparray.length();i++){
            yaoPinBeans.add(GsonHelper.getGson().fromJson(yaoparray.get(i).toString(),YaoPinBean.class));
        }
        if(yaoPinBeans.size()>0){
            xRecyclerView3.setVisibility(View.VISIBLE);
            // A fresh adapter and listener are installed on each non-empty call, over the
            // accumulated yaoPinBeans list.
            xRecyclerView3.setAdapter(adapter_yaopin=new CommonAdapter<YaoPinBean>(this, R.layout.item_chanpin, yaoPinBeans) {
                @Override
                public void convert(ViewHolder holder, YaoPinBean yaoPinBean) {
                    GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_chanpin_iv),yaoPinBean.getCover());
                    holder.setText(R.id.item_chanpin_tv,yaoPinBean.getRem_name());

                }
            });
            // Clicks go to ProductDetailActivity with rem_id and the name as title, the same
            // extras the grouped product grid sends.
            adapter_yaopin.setOnItemClickListener(new OnItemClickListener<YaoPinBean>() {
                @Override
                public void onItemClick(ViewGroup group, View view, YaoPinBean yaoPinBean, int position) {
                    Router.newIntent(ArticleMoreActivity.this).to(ProductDetailActivity.class).putInt("rem_id",yaoPinBean.getRem_id()).putString("title",yaoPinBean.getRem_name()).launch();
                }
            });

        }else{
            xRecyclerView3.setVisibility(View.GONE);
        }
    }

    /**
     * Parses data as live entries into liveBeans and shows them in the two-column xRecyclerView4;
     * for an empty list this method leaves the grid's visibility unchanged.
     */
    public void showLiveSuccess(JSONObject json) throws JSONException {
        setTitle(json.getString("msg"));
        JSONArray livearray=json.getJSONArray("data");
        for (int i=0;i<livearray.length();i++){
            liveBeans.add(GsonHelper.getGson().fromJson(livearray.get(i).toString(),LiveBean.class));
        }
        if(liveBeans.size()>0){
            xRecyclerView4.setVisibility(View.VISIBLE);
            xRecyclerView4.setAdapter(new CommonAdapter<LiveBean>(this, R.layout.item_liveshow, liveBeans) {
                @Override
                public void convert(ViewHolder holder, LiveBean liveBean) {
                    GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_liveshow_iv),liveBean.getLive_img());
                    holder.setText(R.id.item_liveshow_tv1,liveBean.getLive_title());
                    holder.setText(R.id.item_liveshow_tv2,liveBean.getSynopsis());
                    holder.setOnClickListener(R.id.item_liveshow_clayout, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With live_type 0 the target depends on live_status: "1" opens
                            // LiveActivity with title and live_id, "2" adds the playback_address
                            // as url, "3" opens that address in HtmlActivity, and other values do
                            // nothing.
                            if(live_type==0){
                                if(liveBean.getLive_status().equals("1")){
                                    Router.newIntent(ArticleMoreActivity.this).to(LiveActivity.class).putString("title",liveBean.getLive_title()).putInt("live_id",liveBean.getLive_id()).launch();
                                }else if(liveBean.getLive_status().equals("2")){
                                    Router.newIntent(ArticleMoreActivity.this).to(LiveActivity.class).putString("title",liveBean.getLive_title()).putString("url",liveBean.getPlayback_address()).putInt("live_id",liveBean.getLive_id()).launch();
                                }else if(liveBean.getLive_status().equals("3")){
                                    Router.newIntent(ArticleMoreActivity.this).to(HtmlActivity.class).putString("title",liveBean.getLive_title()).putString("url",liveBean.getPlayback_address()).launch();
                                }
                            }else{
                                // Otherwise the page url is live_url followed by the source and
                                // the id, e.g. source "abc" with live_id 9 appends
                                // "abc&live_id=9".
                                Router.newIntent(ArticleMoreActivity.this).to(HtmlActivity.class).putString("url",ZhongYangActivity.live_url+liveBean.getSource()+"&live_id="+liveBean.getLive_id()).launch();
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * Parses data as a flat article array into articleBeans and shows it in xRecyclerView2, or
     * hides the list when it is empty.
     */
    public void showArticleSuccess(JSONObject json) throws JSONException {
        setTitle(json.getString("msg"));
        JSONArray articlearray=json.getJSONArray("data");
        for (int i=0;i<articlearray.length();i++){
            articleBeans.add(GsonHelper.getGson().fromJson(articlearray.get(i).toString(),ArticleBean.class));
        }
        if(articleBeans.size()>0){
            xRecyclerView2.setVisibility(View.VISIBLE);
            if(adapter_article==null){
                // type 0 uses the compact item_funenglist_v row with credit and view count; any
                // other type uses item_zhi_linian with summary, time and view count.
                if(type==0){
                    xRecyclerView2.setAdapter(adapter_article=new CommonAdapter<ArticleBean>(this, R.layout.item_funenglist_v, articleBeans) {
                        @Override
                        public void convert(ViewHolder holder, ArticleBean articleBean) {
                            holder.setText(R.id.item_funeng_articlelist_tv_title,articleBean.getCon_title());
                            // Credit is shown with a trailing period, e.g. 20 becomes "20.".
                            holder.setText(R.id.item_funeng_tv_jifen,articleBean.getCredit()+".");
                            holder.setText(R.id.item_funenglist_tv_num,""+articleBean.getViewnum());
                            GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_funeng_articlelist_iv),articleBean.getCover());
                        }
                    });
                    adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                        @Override
                        public void onItemClick(ViewGroup group, View view, ArticleBean articleBean, int position) {
                            Router.newIntent(ArticleMoreActivity.this).to(ArticleActivity.class).putInt("con_id",articleBean.getCon_id()).launch();
                        }
                    });
                }else{
                    xRecyclerView2.setAdapter(adapter_article=new CommonAdapter<ArticleBean>(this, R.layout.item_zhi_linian, articleBeans) {
                        @Override
                        public void convert(ViewHolder holder, ArticleBean articleBean) {
                            holder.setText(R.id.item_zhi_articlelist_tv_title,articleBean.getCon_title());
                            holder.setText(R.id.item_zhi_articlelist_tv_content,articleBean.getSummary());
                            holder.setText(R.id.item_zhi_linian_tv_time,articleBean.getCreate_time());
                            holder.setText(R.id.item_zhi_linian_tv_view,""+articleBean.getViewnum());
                            GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_zhi_articlelist_iv),articleBean.getCover());
                        }
                    });
                    adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                        @Override
                        public void onItemClick(ViewGroup group, View view, ArticleBean articleBean, int position) {
                            Router.newIntent(ArticleMoreActivity.this).to(ArticleActivity.class).putInt("con_id",articleBean.getCon_id()).launch();
                        }
                    });
                }
            }else{
                // The layout is not rechecked here; the adapter keeps the row layout chosen when
                // it was first built.
                adapter_article.notifyDataSetChanged();
            }
        }else{
            xRecyclerView2.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a combined response whose data object may hold video, consult and remedy arrays,
     * filling xRecyclerView1, xRecyclerView2 and xRecyclerView_yaopin in turn. Each key is
     * optional: a missing one adds nothing, and a section whose accumulated list is empty is
     * hidden.
     */
    public void showSuccess(JSONObject json) throws JSONException {
        setTitle(json.getString("msg"));
        JSONObject jsonObject=json.getJSONObject("data");
        // has() guards each section, so a response with only some of the arrays still parses
        // instead of throwing.
        if(jsonObject.has("video")){
            JSONArray videoarray=jsonObject.getJSONArray("video");
            for (int i=0;i<videoarray.length();i++){
                videoListBeans.add(GsonHelper.getGson().fromJson(videoarray.get(i).toString(),VideoListBean.class));
            }
        }

        if(jsonObject.has("consult")){
            JSONArray articlearray=jsonObject.getJSONArray("consult");
            for (int i=0;i<articlearray.length();i++){
                articleBeans.add(GsonHelper.getGson().fromJson(articlearray.get(i).toString(),ArticleBean.class));
            }
        }

        if(jsonObject.has("remedy")){
            JSONArray yaoparray=jsonObject.getJSONArray("remedy");
            for (int i=0;i<yaoparray.length();i++){
                yaoPinBeans.add(GsonHelper.getGson().fromJson(yaoparray.get(i).toString(),YaoPinBean.class));
            }
        }

            if(videoListBeans.size()>0){
                xRecyclerView1.setVisibility(View.VISIBLE);
                if (adapter_video==null){
                    // Uses HomeViedoListAdapter over the same item_ysts layout instead of the
                    // inline adapter in showVideoSuccess; the assignment to a CommonAdapter field
                    // means that class extends CommonAdapter.
                    xRecyclerView1.setAdapter(adapter_video=new HomeViedoListAdapter<VideoListBean>(this, R.layout.item_ysts, videoListBeans));
                    // This routing has no isLive branch: catalogue "0" opens VideoArticleActivity,
                    // "1" opens AliyunPlayerSkinActivity, and other values do nothing.
                    adapter_video.setOnItemClickListener((OnItemClickListener<VideoListBean>) (group, view, videoListBean, position) -> {
                        if(videoListBean.getCatalogue().equals("0")){
                            Router.newIntent(this).to(VideoArticleActivity.class).putInt("video_id",videoListBean.getVideo_id()).launch();
                        }else if(videoListBean.getCatalogue().equals("1")){
                            Router.newIntent(this).to(AliyunPlayerSkinActivity.class).putInt("video_id",videoListBean.getVideo_id()).launch();
                        }
                    });
                }else{
                    adapter_video.notifyDataSetChanged();
                }
            }else{
                xRecyclerView1.setVisibility(View.GONE);
            }

        // The article section repeats showArticleSuccess and shares articleBeans and
        // adapter_article with it, so whichever of the two builds the adapter first fixes the row
        // layout.
        if(articleBeans.size()>0){
            xRecyclerView2.setVisibility(View.VISIBLE);
            if(adapter_article==null){
                if(type==0){
                    xRecyclerView2.setAdapter(adapter_article=new CommonAdapter<ArticleBean>(this, R.layout.item_funenglist_v, articleBeans) {
                        @Override
                        public void convert(ViewHolder holder, ArticleBean articleBean) {
                            holder.setText(R.id.item_funeng_articlelist_tv_title,articleBean.getCon_title());
                            holder.setText(R.id.item_funeng_tv_jifen,articleBean.getCredit()+".");
                            holder.setText(R.id.item_funenglist_tv_num,""+articleBean.getViewnum());
                            GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_funeng_articlelist_iv),articleBean.getCover());
                        }
                    });
                    adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                        @Override
                        public void onItemClick(ViewGroup group, View view, ArticleBean articleBean, int position) {
                            Router.newIntent(ArticleMoreActivity.this).to(ArticleActivity.class).putInt("con_id",articleBean.getCon_id()).launch();
                        }
                    });
                }else{
                    xRecyclerView2.setAdapter(adapter_article=new CommonAdapter<ArticleBean>(this, R.layout.item_zhi_linian, articleBeans) {
                        @Override
                        public void convert(ViewHolder holder, ArticleBean articleBean) {
                            holder.setText(R.id.item_zhi_articlelist_tv_title,articleBean.getCon_title());
                            holder.setText(R.id.item_zhi_articlelist_tv_content,articleBean.getSummary());
                            holder.setText(R.id.item_zhi_linian_tv_time,articleBean.getCreate_time());
                            holder.setText(R.id.item_zhi_linian_tv_view,""+articleBean.getViewnum());
                            GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_zhi_articlelist_iv),articleBean.getCover());
                        }
                    });
                    adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                        @Override
                        public void onItemClick(ViewGroup group, View view, ArticleBean articleBean, int position) {
                            Router.newIntent(ArticleMoreActivity.this).to(ArticleActivity.class).putInt("con_id",articleBean.getCon_id()).launch();
                        }
                    });
                }
            }else{
                adapter_article.notifyDataSetChanged();
            }
        }else{
            xRecyclerView2.setVisibility(View.GONE);
        }
        // Products here go to xRecyclerView_yaopin, not xRecyclerView3, and the adapter is
        // replaced on each non-empty call as in showYaopinSuccess.
        if(yaoPinBeans.size()>0){
            xRecyclerView_yaopin.setVisibility(View.VISIBLE);
            xRecyclerView_yaopin.setAdapter(adapter_yaopin=new CommonAdapter<YaoPinBean>(this, R.layout.item_chanpin, yaoPinBeans) {
                @Override
                public void convert(ViewHolder holder, YaoPinBean yaoPinBean) {
                    GlideUtils.loadRoundCircleImage(ArticleMoreActivity.this,holder.getView(R.id.item_chanpin_iv),yaoPinBean.getCover());
                    holder.setText(R.id.item_chanpin_tv,yaoPinBean.getRem_name());

                }
            });
            adapter_yaopin.setOnItemClickListener(new OnItemClickListener<YaoPinBean>() {
                @Override
                public void onItemClick(ViewGroup group, View view, YaoPinBean yaoPinBean, int position) {
                    Router.newIntent(ArticleMoreActivity.this).to(ProductDetailActivity.class).putInt("rem_id",yaoPinBean.getRem_id()).putString("title",yaoPinBean.getRem_name()).launch();
                }
            });

        }else{
            xRecyclerView_yaopin.setVisibility(View.GONE);
        }
    }
}
