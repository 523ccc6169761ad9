/*
 * Builds one scrolling page of medicine-affairs content from a single YaoshiBean. initData sets up
 * the layout managers of the eight lists and asks the presenter for page data keyed by the
 * intent's type_id. showSuccess then stores the bean and fills each section. Most sections pair a
 * header TextView, taken from a block's getMsg, with a list whose taps open another screen through
 * Router: articles go to ArticleActivity, videos go to VideoArticleActivity or
 * AliyunPlayerSkinActivity by catalogue, columns go to HtmlActivity by url, and categories go to
 * FunengMoreActivity. The bean field is shared state, and the "more" links read type ids from it.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.rallatec.wyd.zhongjing.adapter.HomeViedoListAdapter;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.YaoshiBean;
import com.rallatec.wyd.zhongjing.presenter.YaoshiPresenter;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

public class Funeng_ystsActivity extends XActivity<YaoshiPresenter> {
    @BindView(R.id.syts_rlv_fenlei)
    XRecyclerView rlv_fenlei;
    @BindView(R.id.ysts_rlv_jx)
    XRecyclerView rlv_jx;
    @BindView(R.id.ysts_rlv_ts)
    XRecyclerView rlv_ts;
    @BindView(R.id.ysts_rlv_xfz)
    XRecyclerView rlv_xfz;
    @BindView(R.id.ysts_rlv_mdcl)
    XRecyclerView rlv_mdcl;
    @BindView(R.id.ysts_rlv_seal)
    XRecyclerView rlv_seal;
    @BindView(R.id.ysts_rlv_sjly)
    XRecyclerView rlv_syly;
    @BindView(R.id.ysts_rlv_cpzs)
    XRecyclerView rlv_cpzs;
    @BindView(R.id.ysts_tv_tisheng)
    TextView tv1;
    @BindView(R.id.ysts_tv2)
    TextView tv2;
    @BindView(R.id.ysts_tv3)
    TextView tv3;
    @BindView(R.id.ysts_tv4)
    TextView tv4;
    @BindView(R.id.ysts_tv5)
    TextView tv5;
    @BindView(R.id.ysts_tv6)
    TextView tv6;
    /**
     * Category id read from the launching intent. It is 0 when the extra is absent and is sent to
     * the presenter as text.
     */
    private int type_id;

    /**
     * Adapters are kept across showSuccess calls only for some sections. adapter_tszq, adapter_md,
     * adapter_xsjq and adapter_xlx are created once, while adapter_jxkc, adapter_syly and
     * adapter_cpzs are replaced on every call.
     */
    private CommonAdapter adapter_jxkc;
    private CommonAdapter adapter_tszq;
    private CommonAdapter adapter_xlx;
    private CommonAdapter adapter_md;
    private CommonAdapter adapter_syly;
    private CommonAdapter adapter_cpzs;

    /**
     * Last page data passed to showSuccess. It stays null until then, which is what the bean
     * checks in onClic rely on.
     */
    private YaoshiBean bean;
    private CommonAdapter adapter_xsjq;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("药事提升");
        type_id = getIntent().getIntExtra("type_id", 0);
        // Layout managers are set before any adapter exists. rlv_fenlei and rlv_ts scroll
        // sideways, every list filled by HomeViedoListAdapter is a two-column grid, and rlv_mdcl
        // and rlv_seal stack vertically.
        rlv_fenlei.horizontalLayoutManager(Funeng_ystsActivity.this);
        rlv_jx.gridLayoutManager(Funeng_ystsActivity.this,2);
        rlv_ts.horizontalLayoutManager(Funeng_ystsActivity.this);
        rlv_xfz.gridLayoutManager(Funeng_ystsActivity.this,2);
        rlv_mdcl.verticalLayoutManager(Funeng_ystsActivity.this);
        rlv_seal.verticalLayoutManager(Funeng_ystsActivity.this);
        rlv_syly.gridLayoutManager(Funeng_ystsActivity.this,2);
        rlv_cpzs.gridLayoutManager(Funeng_ystsActivity.this,2);

        // The request is made once per initData. With no extra, the id is sent as "0".
        getP().getPageData(Funeng_ystsActivity.this,type_id + "");

    }
    /**
     * Fills the skill block: tv4 gets its header text and rlv_seal gets its article list. The
     * first call builds the adapter over the skill list and wires taps to ArticleActivity by
     * con_id. Later calls keep that adapter and only ask it to redraw, so it shows the list it was
     * built with, while tv4 still takes the new header.
     */
    private void putSealList(){
        tv4.setText(bean.getData().getSkill().getMsg());
        if (adapter_xlx == null) {
            adapter_xlx = new CommonAdapter<ArticleBean>(this, R.layout.item_funenglist_v, bean.getData().getSkill().getData()) {
                @Override
                public void convert(ViewHolder holder, ArticleBean articleBean) {
                    holder.setText(R.id.item_funeng_articlelist_tv_title, articleBean.getCon_title());
                    // Credit and view count are numbers, so appending "" passes them as text.
                    holder.setText(R.id.item_funeng_tv_jifen, articleBean.getCredit()+"");
                    holder.setText(R.id.item_funenglist_tv_num, articleBean.getViewnum()+"");
                    GlideUtils.loadRoundCircleImage(Funeng_ystsActivity.this,holder.getView(R.id.item_funeng_articlelist_iv),articleBean.getCover());
                    // free articles show the "free" label instead of the credit cost
                    if(articleBean.getCredit()==0){
                        // All three views are set in both branches because a recycled holder keeps
                        // the visibility left by its previous item.
                        holder.setVisible(R.id.item_funeng_tv_jifenfree,true);
                        holder.setVisible(R.id.item_funeng_tv_jifen,false);
                        holder.setVisible(R.id.item_funeng_tv_jifen2,false);
                    }else{
                        holder.setVisible(R.id.item_funeng_tv_jifenfree,false);
                        holder.setVisible(R.id.item_funeng_tv_jifen,true);
                        holder.setVisible(R.id.item_funeng_tv_jifen2,true);
                    }
                }


            };
            rlv_seal.setAdapter(adapter_xlx);
            adapter_xlx.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean articleBean, int position) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", articleBean.getCon_id())
                            .launch();
                }
            });

        } else {
            adapter_xlx.notifyDataSetChanged();
        }
    }

    /**
     * Fills the every_study block into tv3 and rlv_mdcl. Each item shows only its cover image and
     * opens ArticleActivity with its con_id. The adapter is built once, as in putSealList.
     */
    private void putMdclList(){
        tv3.setText(bean.getData().getEvery_study().getMsg());
        if (adapter_md == null) {
            adapter_md = new CommonAdapter<YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX>(this, R.layout.item_img_mdcl, bean.getData().getEvery_study().getData()) {
                @Override
                public void convert(ViewHolder holder, YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX article) {
                    GlideUtils.loadRoundCircleImage(Funeng_ystsActivity.this,
                            holder.getView(R.id.item_img_mdcl_iv), article.getCover());
                }
            };
            rlv_mdcl.setAdapter(adapter_md);
            adapter_md.setOnItemClickListener(new OnItemClickListener<YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX article, int position) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id",article.getCon_id())
                            .launch();
                }
            });
        } else {
            adapter_md.notifyDataSetChanged();
        }
    }
    /**
     * Fills the consult block into tv2 and the rlv_xfz grid using HomeViedoListAdapter. The
     * adapter is built once, as in putSealList.
     */
    private void putXfzList(){
        tv2.setText(bean.getData().getConsult().getMsg());
        if (adapter_xsjq == null) {
            adapter_xsjq = new HomeViedoListAdapter<>(Funeng_ystsActivity.this, R.layout.item_ysts, bean.getData().getConsult().getData());
            rlv_xfz.setAdapter(adapter_xsjq);
            adapter_xsjq.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean videoListBean, int position) {
                    // Catalogue is compared as a string. "0" opens VideoArticleActivity and any
                    // other value opens AliyunPlayerSkinActivity, unlike the other video lists,
                    // which ignore values other than "0" and "1".
                    if (videoListBean.getCatalogue().equals("0")) {
                        Router.newIntent(Funeng_ystsActivity.this)
                                .to(VideoArticleActivity.class)
                                .putInt("video_id", videoListBean.getVideo_id())
                                .launch();
                    } else {
                        Router.newIntent(Funeng_ystsActivity.this)
                                .to(AliyunPlayerSkinActivity.class)
                                .putInt("video_id", videoListBean.getVideo_id())
                                .launch();
                    }
                }
            });
        } else {
            adapter_xsjq.notifyDataSetChanged();
        }
    }
    /**
     * Shows the categories from getType() and builds a new adapter on every call. The listener is
     * set inside convert, so a rebound holder always opens FunengMoreActivity with the type_id of
     * the item it currently shows.
     */
    private void initFenlei(){
        rlv_fenlei.setAdapter(new CommonAdapter<YaoshiBean.DataBeanXXXXXXX.TypeBean>(Funeng_ystsActivity.this,R.layout.item_funeng_fenlei,bean.getData().getType()) {
            @Override
            public void convert(ViewHolder holder, YaoshiBean.DataBeanXXXXXXX.TypeBean typeBean) {
                // The category icon uses GlideUtils.show rather than the rounded loader used by
                // the other sections.
                GlideUtils.show(Funeng_ystsActivity.this, holder.getView(R.id.item_funeng_fenlei_iv),typeBean.getIcon1() );
                holder.setText(R.id.item_funeng__fenlei_tv,typeBean.getType_name());
                holder.setOnClickListener(R.id.item_funeng_fenlei_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.newIntent(Funeng_ystsActivity.this)
                                .to(FunengMoreActivity.class)
                                .putInt("type_id",typeBean.getType_id())
                                .launch();
                    }
                });
            }
        });
    }
    /**
     * Puts the video block's list into rlv_jx without setting any header text. The same list also
     * feeds rlv_syly through putSyly, and a new adapter replaces the old one on every call.
     */
    private void putJXList(){
        rlv_jx.setAdapter( adapter_jxkc=new HomeViedoListAdapter<VideoListBean>(Funeng_ystsActivity.this,R.layout.item_ysts, bean.getData().getVideo().getData()));
        adapter_jxkc.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean videoListBean, int position) {
                // Only catalogue "0" and "1" navigate, and any other value makes the tap do
                // nothing. For example, catalogue "1" with video_id 12 launches
                // AliyunPlayerSkinActivity carrying video_id 12.
                if (videoListBean.getCatalogue().equals("0")) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                } else if (videoListBean.getCatalogue().equals("1")) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(AliyunPlayerSkinActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                }
            }
        });
    }
    /**
     * Fills the special_column block into tv1 and the horizontal rlv_ts. Each item shows
     * getImages() and opens HtmlActivity with its url. The adapter is built once, as in
     * putSealList.
     */
    private void putTsList(){
        tv1.setText(bean.getData().getSpecial_column().getMsg());
        if (adapter_tszq == null) {
            adapter_tszq = new CommonAdapter<YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX>(this, R.layout.item_img_long, bean.getData().getSpecial_column().getData()) {
                @Override
                public void convert(ViewHolder holder, YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX item) {
                    GlideUtils.loadRoundCircleImage(Funeng_ystsActivity.this,
                            holder.getView(R.id.item_img_long_iv), item.getImages());
                }
            };
            rlv_ts.setAdapter(adapter_tszq);
            adapter_tszq.setOnItemClickListener(new OnItemClickListener<YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX item, int position) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(HtmlActivity.class)
                            .putString("url",item.getUrl())
                            .launch();
                }
            });
        } else {
            adapter_tszq.notifyDataSetChanged();
        }
    }

    /**
     * Sets tv5 from the video block's message and shows in rlv_syly the same video list as
     * putJXList. It gets its own new adapter on every call.
     */
    public void putSyly(){
        tv5.setText(bean.getData().getVideo().getMsg());
        rlv_syly.setAdapter(adapter_syly = new HomeViedoListAdapter<>(Funeng_ystsActivity.this, R.layout.item_ysts, bean.getData().getVideo().getData()));
        adapter_syly.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean videoListBean, int position) {
                if (videoListBean.getCatalogue().equals("0")) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                } else if (videoListBean.getCatalogue().equals("1")) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(AliyunPlayerSkinActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                }
            }
        });
    }

    /**
     * Follows the same pattern for the vision block: tv6 gets the header, rlv_cpzs is the grid, a
     * new adapter is made per call, and taps use putJXList's "0"/"1" catalogue routing.
     */
    public void putDjyl(){
        tv6.setText(bean.getData().getVision().getMsg());
        rlv_cpzs.setAdapter(adapter_cpzs = new HomeViedoListAdapter<>(Funeng_ystsActivity.this, R.layout.item_ysts, bean.getData().getVision().getData()));
        adapter_cpzs.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean videoListBean, int position) {
                if (videoListBean.getCatalogue().equals("0")) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                } else if (videoListBean.getCatalogue().equals("1")) {
                    Router.newIntent(Funeng_ystsActivity.this)
                            .to(AliyunPlayerSkinActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                }
            }
        });
    }



    /**
     * Search needs no data. Each "more" case reads a typeid from bean, so it does nothing before
     * showSuccess has run.
     */
    @OnClick({R.id.ysts_tv_more1, R.id.ysts_tv_more2, R.id.ysts_tv_more3, R.id.ysts_tv_more4, R.id.ysts_tv_more5,R.id.ysts_tv_search})
    public void onClic(View view) {
        // Each more link maps to one block's typeid: more1 to video, more2 to consult, more3 to
        // vision, more4 to every_study and more5 to skill.
        switch (view.getId()) {
            case R.id.ysts_tv_search: {
                Router.newIntent(Funeng_ystsActivity.this)
                        .to(SearchActivity.class)
                        .launch();
                break;
            }
            case R.id.ysts_tv_more1: {
                if (bean == null) {
                    return;
                }
                // For example, if the video block's typeid is 5, FunengMoreActivity starts with
                // type_id 5.
                Router.newIntent(Funeng_ystsActivity.this)
                        .to(FunengMoreActivity.class)
                        .putInt("type_id", bean.getData().getVideo().getTypeid())
                        .launch();
                break;
            }
            case R.id.ysts_tv_more2: {
                if (bean == null) {
                    return;
                }
                Router.newIntent(Funeng_ystsActivity.this)
                        .to(FunengMoreActivity.class)
                        .putInt("type_id", bean.getData().getConsult().getTypeid())
                        .launch();
                break;
            }
            case R.id.ysts_tv_more3: {
                if (bean == null) {
                    return;
                }
                Router.newIntent(Funeng_ystsActivity.this)
                        .to(FunengMoreActivity.class)
                        .putInt("type_id", bean.getData().getVision().getTypeid())
                        .launch();
                break;
            }
            case R.id.ysts_tv_more4: {
                if (bean == null) {
                    return;
                }
                Router.newIntent(Funeng_ystsActivity.this)
                        .to(FunengMoreActivity.class)
                        .putInt("type_id", bean.getData().getEvery_study().getTypeid())
                        .launch();
                break;
            }
            case R.id.ysts_tv_more5: {
                if (bean == null) {
                    return;
                }
                Router.newIntent(Funeng_ystsActivity.this)
                        .to(FunengMoreActivity.class)
                        .putInt("type_id", bean.getData().getSkill().getTypeid())
                        .launch();
                break;
            }

            default:
                break;
        }
    }


    /**
     * The layout must contain every id looked up by the binding class, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_ysts;
    }

    @Override
    public YaoshiPresenter newP() {
        return new YaoshiPresenter();
    }

    /**
     * Entry point for loaded page data. The field is assigned first because every init and put
     * method reads this.bean rather than a parameter. The calls after that do not depend on one
     * another's results.
     */
    public void showSuccess(YaoshiBean bean) {
        this.bean = bean;
        initFenlei();
        putJXList();
        putTsList();
        putSyly();
        putXfzList();
        putDjyl();
        putMdclList();
        putSealList();
    }
}
