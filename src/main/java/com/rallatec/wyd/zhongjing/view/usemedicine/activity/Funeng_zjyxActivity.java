/*
 * Shows a learning hub page whose sections are filled from a single YaoshiBean page response.
 * initData reads the "type_id" extra, gives each of the eight lists its layout manager and asks
 * YunxuePresenter for the page data. showSuccess stores the response in the bean field and then
 * runs one fill method per section. Each fill method sets a header text, attaches an adapter and
 * wires taps. Every tap handler checks the stored user's job number first: a null or empty value
 * shows a dialog whose button opens BindGonghaoActivity, and any other value opens an article, a
 * video, a web page or FunengMoreActivity.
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
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.YunxuePresenter;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import java.util.ArrayList;
import java.util.List;

public class Funeng_zjyxActivity extends XActivity<YunxuePresenter> {

    /**
     * One list per page section. The names do not always match the data they show: rlv_fenlei
     * holds the type strip, rlv_jx lession, rlv_ts special_column, rlv_xfz consult, rlv_syly
     * video, rlv_cpzs vision, rlv_mdcl every_study and rlv_seal skill.
     */
    @BindView(R.id.syts_rlv_fenlei)
    XRecyclerView rlv_fenlei;
    @BindView(R.id.ysts_rlv_jx)
    XRecyclerView rlv_jx;
    @BindView(R.id.ysts_rlv_ts)
    XRecyclerView rlv_ts;
    @BindView(R.id.ysts_rlv_xfz)
    XRecyclerView rlv_xfz;
    @BindView(R.id.ysts_rlv_sjly)
    XRecyclerView rlv_syly;
    @BindView(R.id.ysts_rlv_seal)
    XRecyclerView rlv_seal;
    @BindView(R.id.ysts_rlv_mdcl)
    XRecyclerView rlv_mdcl;
    @BindView(R.id.ysts_rlv_cpzs)
    XRecyclerView rlv_cpzs;
    /**
     * Section headers, each set from a section's msg: tv1 special_column, tv2 consult, tv3
     * every_study, tv4 skill, tv5 video and tv6 vision. The type strip and the lession list have
     * no header here.
     */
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
    private List<String> banner_images=new ArrayList<>();
    /**
     * Taken from the launching intent, defaulting to 0 when absent, and sent to the presenter as a
     * string, so 7 becomes "7".
     */
    private int type_id;
    /**
     * putTsList, putXfzList and putMdclList test their adapter for null to decide whether to build
     * one. putJXList, putSyly, putDjyl and putSealList assign a new adapter on every call.
     */
    private CommonAdapter adapter_sx,adapter_skill,adapter_khbf,adapter_tonglan,adapter_syly,adapter_cpzs,adapter_mdcl,adapter_jxkc,adapter_fenlei;
    /**
     * Set by showSuccess. Every put* method reads it, so they assume a response has arrived; the
     * "more" buttons do nothing until it is set.
     */
    private YaoshiBean bean;
    @Override
    public int getLayoutId() {

        return R.layout.activity_zjyx;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("示例云学");

        // getIntExtra returns the default 0 when the extra is missing, so the request then goes
        // out with type "0".
        type_id = getIntent().getIntExtra("type_id",0);

        // Layout managers must be in place before the put* methods attach adapters. The type strip
        // and the special column scroll horizontally, the four video-card lists use two-column
        // grids, and the every_study and skill lists stack vertically.
        rlv_fenlei.horizontalLayoutManager(this);
        rlv_jx.gridLayoutManager(this,2);
        rlv_ts.horizontalLayoutManager(this);
        rlv_xfz.gridLayoutManager(this,2);
        rlv_syly.gridLayoutManager(this,2);
        rlv_cpzs.gridLayoutManager(this,2);
        rlv_mdcl.verticalLayoutManager(this);
        rlv_seal.verticalLayoutManager(this);

        // The page is requested once here. Until a response is stored in bean, every list stays
        // empty.
        getP().getPageData(this,type_id+"");
    }
    /**
     * Fills the skill section, the only section that is optional. When getSkill() is null, tv4 and
     * rlv_seal are left untouched.
     */
    private void putSealList() {
        if (bean.getData().getSkill()!=null) {


            tv4.setText(bean.getData().getSkill().getMsg());
            // A new adapter replaces any earlier one on every call, and the click listener is
            // attached to that new instance.
            rlv_seal.setAdapter(
                    adapter_skill = new CommonAdapter<ArticleBean>(this,R.layout.item_funenglist_v, bean.getData().getSkill().getData()) {
                @Override
                public void convert(ViewHolder holder, ArticleBean bean) {
                    holder.setText(R.id.item_funeng_articlelist_tv_title,bean.getCon_title());
                    holder.setText(R.id.item_funeng_tv_jifen,bean.getCredit()+"");
                    holder.setText(R.id.item_funenglist_tv_num,bean.getViewnum()+"");
                    GlideUtils.loadRoundCircleImage(Funeng_zjyxActivity.this,holder.getView(R.id.item_funeng_articlelist_iv),bean.getCover());
                    // The credit decides which labels show. Credit 0 shows only the free label.
                    // Credit 5 hides the free label and shows "5" together with the second credit
                    // label.
                    if(bean.getCredit()==0){
                        holder.setVisible(R.id.item_funeng_tv_jifenfree,true);
                        holder.setVisible(R.id.item_funeng_tv_jifen,false);
                        holder.setVisible(R.id.item_funeng_tv_jifen2,false);
                    }else {
                        holder.setVisible(R.id.item_funeng_tv_jifenfree,false);
                        holder.setVisible(R.id.item_funeng_tv_jifen,true);
                        holder.setVisible(R.id.item_funeng_tv_jifen2,true);
                    }
                }
            });

            adapter_skill.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean item, int position) {
                    // When a job number is present, the article opens in ArticleActivity keyed by
                    // its con_id.
                    if (UserBeanDB.getInstance().getUserBean().getJop_num()!=null&&
                            !UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(ArticleActivity.class)
                                .putInt("con_id", item.getCon_id())
                                .launch();
                    }else {
                       // The bind button's listener opens BindGonghaoActivity. The last listener
                       // argument is null, so no second action is wired.
                       PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               Router.newIntent(Funeng_zjyxActivity.this)
                                       .to(BindGonghaoActivity.class)
                                       .launch();
                           }
                       }, null);
                    }
                }
            });
        }
    }
    /**
     * Fills the every_study section with cover-only image rows, loaded with GlideUtils.show rather
     * than the rounded loader used elsewhere.
     */
    private void putMdclList() {
        tv3.setText(bean.getData().getEvery_study().getMsg());
        // Only the first call builds the adapter and its listener. A later call updates the tv3
        // header but neither rebuilds nor notifies the list.
        if (adapter_mdcl == null) {
            rlv_mdcl.setAdapter(
                    adapter_mdcl = new CommonAdapter<YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX>(this,
                            R.layout.item_img_mdcl,
                            bean.getData().getEvery_study().getData()) {
                        @Override
                        public void convert(ViewHolder holder, YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX item) {
                            GlideUtils.show(Funeng_zjyxActivity.this, holder.getView(R.id.item_img_mdcl_iv), item.getCover());

                        }
                    });

            adapter_mdcl.setOnItemClickListener(new OnItemClickListener<YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, YaoshiBean.DataBeanXXXXXXX.EveryStudyBean.DataBeanXXXXX item, int position) {
                    // A bound user opens ArticleActivity with the item's con_id, the same target
                    // as the skill list.
                    if (UserBeanDB.getInstance().getUserBean().getJop_num()!=null&&
                            !UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(ArticleActivity.class)
                                .putInt("con_id", item.getCon_id())
                                .launch();
                    }else {
                        PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Router.newIntent(Funeng_zjyxActivity.this)
                                        .to(BindGonghaoActivity.class)
                                        .launch();
                            }
                        }, null);
                    }
                }
            });

        }
    }
    /**
     * Fills the consult section with HomeViedoListAdapter video cards. On a later call, the
     * existing adapter is notified instead of rebuilt.
     */
    private void putXfzList() {
        tv2.setText(bean.getData().getConsult().getMsg());

        if (adapter_sx== null) {

            rlv_xfz.setAdapter(
                    adapter_sx= new HomeViedoListAdapter<VideoListBean>(this, R.layout.item_ysts, bean.getData().getConsult().getData()));

            adapter_sx.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean item, int position) {
                    if (UserBeanDB.getInstance().getUserBean().getJop_num()!=null&&
                            !UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                        // Catalogue "0" opens VideoArticleActivity. Any other value, for example
                        // "3", opens AliyunPlayerSkinActivity. Both get the same video_id extra.
                        if (item.getCatalogue().equals("0")) {
                            Router.newIntent(Funeng_zjyxActivity.this)
                                    .to(VideoArticleActivity.class)
                                    .putInt("video_id", item.getVideo_id())
                                    .launch();
                        } else {
                            Router.newIntent(Funeng_zjyxActivity.this)
                                    .to(AliyunPlayerSkinActivity.class)
                                    .putInt("video_id", item.getVideo_id())
                                    .launch();
                        }
                    }else{
                        PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Router.newIntent(Funeng_zjyxActivity.this)
                                        .to(BindGonghaoActivity.class)
                                        .launch();
                            }
                        }, null);
                    }
                }
            });
        } else {
            adapter_sx.notifyDataSetChanged();
        }
    }
    /**
     * Fills the horizontal type strip from getType(). Each chip shows its icon1 image and its type
     * name.
     */
    private void initFenlei() {
        if (adapter_fenlei==null) {
            rlv_fenlei.setAdapter(
                    new CommonAdapter<YaoshiBean.DataBeanXXXXXXX.TypeBean>(
                            this, R.layout.item_funeng_fenlei, bean.getData().getType()) {

                        @Override
                        public void convert(ViewHolder holder, YaoshiBean.DataBeanXXXXXXX.TypeBean type) {
                            GlideUtils.show(Funeng_zjyxActivity.this, holder.getView(R.id.item_funeng_fenlei_iv), type.getIcon1());
                            holder.setText(R.id.item_funeng__fenlei_tv, type.getType_name());
                            // The tap is wired on the chip's own layout inside convert rather than
                            // through an item click listener. A bound user reaches
                            // FunengMoreActivity with that type's id, the same screen the "more"
                            // buttons open.
                            holder.setOnClickListener(R.id.item_funeng_fenlei_ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // As in the other sections, a null or empty job number
                                    // triggers the bind dialog.
                                    if (UserBeanDB.getInstance().getUserBean().getJop_num()!=null&&
                                            !UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                                        Router.newIntent(Funeng_zjyxActivity.this)
                                                .to(FunengMoreActivity.class)
                                                .putInt("type_id", type.getType_id())
                                                .launch();
                                    }else {
                                        PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Router.newIntent(Funeng_zjyxActivity.this)
                                                        .to(BindGonghaoActivity.class)
                                                        .launch();
                                            }
                                        }, null);
                                    }
                                }
                            });
                        }

                    });
        }else{
            adapter_fenlei.notifyDataSetChanged();
        }

    }
    /**
     * Fills the lession section. No header text is set for it, and the catalogue check below
     * routes taps as in the consult list.
     */
    private void putJXList() {
        rlv_jx.setAdapter(
                adapter_jxkc = new HomeViedoListAdapter<VideoListBean>(this,
                        R.layout.item_ysts, bean.getData().getLession().getData()));

        adapter_jxkc.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean item, int position) {
                if (UserBeanDB.getInstance().getUserBean().getJop_num()!=null&&
                        !UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                    if (item.getCatalogue().equals("0")) {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(VideoArticleActivity.class)
                                .putInt("video_id", item.getVideo_id())
                                .launch();
                    } else {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(AliyunPlayerSkinActivity.class)
                                .putInt("video_id", item.getVideo_id())
                                .launch();
                    }
                }else {
                    PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(Funeng_zjyxActivity.this)
                                    .to(BindGonghaoActivity.class)
                                    .launch();
                        }
                    }, null);
                }
            }
        });
    }
    /**
     * Fills the video section in rlv_syly under tv5. Its typeid is also what the first "more"
     * button sends.
     */
    public void putSyly() {
        tv5.setText(bean.getData().getVideo().getMsg());

        rlv_syly.setAdapter(
                adapter_syly = new HomeViedoListAdapter<VideoListBean>(this,
                        R.layout.item_ysts, bean.getData().getVideo().getData()));

        adapter_syly.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean item, int position) {
                // A null or empty job number leads to the bind dialog. Any other value proceeds to
                // playback.
                if (UserBeanDB.getInstance().getUserBean().getJop_num()==null||
                        UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                    PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(Funeng_zjyxActivity.this)
                                    .to(BindGonghaoActivity.class)
                                    .launch();
                        }
                    }, null);
                }else {
                    // Catalogue "0" opens VideoArticleActivity, and any other value opens
                    // AliyunPlayerSkinActivity, each with video_id.
                    if (item.getCatalogue().equals("0")) {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(VideoArticleActivity.class)
                                .putInt("video_id", item.getVideo_id())
                                .launch();
                    }else {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(AliyunPlayerSkinActivity.class)
                                .putInt("video_id", item.getVideo_id())
                                .launch();
                    }

                }
            }
        });
    }
    /**
     * Fills the horizontal special-column strip. Each row is a rounded image taken from the item's
     * images field rather than a cover field.
     */
    private void putTsList() {
        tv1.setText(bean.getData().getSpecial_column().getMsg());
        if (adapter_khbf == null) {
            rlv_ts
                    .setAdapter(adapter_khbf = new CommonAdapter<YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX>(this,
                            R.layout.item_img_long,
                            bean.getData().getSpecial_column().getData()) {
                        @Override
                        public void convert(ViewHolder holder, YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX item) {
                            GlideUtils.loadRoundCircleImage(Funeng_zjyxActivity.this, holder.getView(R.id.item_img_long_iv), item.getImages());

                        }
                    });

            adapter_khbf.setOnItemClickListener(new OnItemClickListener<YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, YaoshiBean.DataBeanXXXXXXX.SpecialColumnBean.DataBeanX item, int position) {
                    // A null or empty job number blocks opening the banner.
                    if (UserBeanDB.getInstance().getUserBean().getJop_num()==null||
                            UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                        PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Router.newIntent(Funeng_zjyxActivity.this)
                                        .to(BindGonghaoActivity.class)
                                        .launch();
                            }
                        }, null);
                    }else {
                        // The item's url is passed to HtmlActivity as a string extra, and no other
                        // extra is sent.
                        Router.newIntent(Funeng_zjyxActivity.this).to(HtmlActivity.class).putString("url", item.getUrl()).launch();
                    }
                }
            });
        } else {
            adapter_khbf.notifyDataSetChanged();
        }
    }
    /**
     * Fills the vision section in rlv_cpzs under tv6. Its typeid is also what the third "more"
     * button sends.
     */
    public void putDjyl() {
        tv6.setText(bean.getData().getVision().getMsg());

        rlv_cpzs.setAdapter(
                adapter_cpzs = new HomeViedoListAdapter<VideoListBean>(
                        this,
                        R.layout.item_ysts, bean.getData().getVision().getData()));

        adapter_cpzs.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean item, int position) {
                // A null or empty job number leads to the bind dialog.
                if (UserBeanDB.getInstance().getUserBean().getJop_num()==null||
                        UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                    PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(Funeng_zjyxActivity.this)
                                    .to(BindGonghaoActivity.class)
                                    .launch();
                        }
                    }, null);
                }else {
                    // The same catalogue routing as the other video lists: "0" opens
                    // VideoArticleActivity, and other values open the player activity.
                    if (item.getCatalogue().equals("0")) {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(VideoArticleActivity.class)
                                .putInt("video_id", item.getVideo_id())
                                .launch();
                    }else {
                        Router.newIntent(Funeng_zjyxActivity.this)
                                .to(AliyunPlayerSkinActivity.class)
                                .putInt("video_id", item.getVideo_id())
                                .launch();
                    }
                }
            }
        });

    }
    /**
     * Handles the search button and the five "more" buttons. The job-number check runs before the
     * switch, so an unbound user gets the dialog whichever of the six is tapped.
     */
    @OnClick({R.id.zjyx_tv_more1,R.id.zjyx_tv_more2,R.id.zjyx_tv_more3,R.id.zjyx_tv_more4,R.id.zjyx_tv_more5,R.id.zjyx_tv_search})
    public void onClic(View view){
        // Search is gated on the job number like the "more" buttons. A null or empty job number
        // shows the bind dialog.
        if (UserBeanDB.getInstance().getUserBean().getJop_num()==null||
                UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
            PopMyDialog("示例云学只对示例内部员工开放，\n需绑定工号才能进入","立即绑定",R.id.zjyx_clayout_all, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(Funeng_zjyxActivity.this)
                            .to(BindGonghaoActivity.class)
                            .launch();
                }
            }, null);
        }else {
            // The "more" buttons map to sections out of page order: more1 video, more2 consult,
            // more3 vision, more4 every_study and more5 skill. Each sends that section's typeid as
            // "type_id".
            switch (view.getId()){
                case R.id.zjyx_tv_search:
                    // Search needs no page data, so it is the one case without a bean check.
                    Router.newIntent(this).to(SearchActivity.class).launch();
                    break;
                case R.id.zjyx_tv_more1:
                    // These read bean, so a tap before the first response arrives does nothing.
                    if (bean==null) {
                        return;
                    }
                    Router.newIntent(this)
                            .to(FunengMoreActivity.class)
                            .putInt("type_id", bean.getData().getVideo().getTypeid())
                            .launch();
                    break;
                case R.id.zjyx_tv_more2:
                    if (bean==null) {
                        return;
                    }
                    Router.newIntent(this)
                            .to(FunengMoreActivity.class)
                            .putInt("type_id",  bean.getData().getConsult().getTypeid())
                            .launch();
                    break;
                case R.id.zjyx_tv_more3:
                    if (bean==null) {
                        return;
                    }
                    Router.newIntent(this)
                            .to(FunengMoreActivity.class)
                            .putInt("type_id", bean.getData().getVision().getTypeid())
                            .launch();
                    break;
                case R.id.zjyx_tv_more4:
                    if (bean==null) {
                        return;
                    }
                    Router.newIntent(this)
                            .to(FunengMoreActivity.class)
                            .putInt("type_id", bean.getData().getEvery_study().getTypeid())
                            .launch();
                    break;
                case R.id.zjyx_tv_more5:
                    // The skill block is optional in putSealList, so without it this case does
                    // nothing.
                    if (bean==null||bean.getData().getSkill()==null) {
                        return;
                    }
                    Router.newIntent(this)
                            .to(FunengMoreActivity.class)
                            .putInt("type_id", bean.getData().getSkill().getTypeid())
                            .launch();
                    break;
            }
        }

    }
    @Override
    public YunxuePresenter newP() {
        return new YunxuePresenter();
    }
    /**
     * Receives the page response and fills all sections in a fixed order. Each put* method reads
     * the field rather than this parameter.
     */
    public void showSuccess(YaoshiBean bean){
        // The field must be assigned before the fill calls below, because each of them reads it
        // through bean.getData().
        this.bean=bean;
        initFenlei();
        putJXList();
        putTsList();
        putSyly();
        putXfzList();
        putDjyl();
        putMdclList();
        // The skill section runs last and is skipped without error when absent, so its absence
        // does not affect the sections filled before it.
        putSealList();
    }



}
