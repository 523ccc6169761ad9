/*
 * Shows up to three sections for one category: videos, articles and products. The type_id and type
 * extras come from the launching intent. initData requests the data through FunengMorePresenter.
 * showSuccess takes the raw JSON reply, sets the title from msg, and turns the optional "video",
 * "consult" and "remedy" arrays under data into bean lists with Gson. Each list drives its own
 * recycler, which is shown when the list has items and hidden when it is empty. The type extra
 * picks between two article row layouts. Taps open the video, article or product detail page.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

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
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.FunengMorePresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunengMoreActivity extends XActivity<FunengMorePresenter> {

    /**
     * Two-column video grid.
     */
    @BindView(R.id.funengmore_xrlv1)
    XRecyclerView xRecyclerView1;
    /**
     * Vertical article list.
     */
    @BindView(R.id.funengmore_xrlv2)
    XRecyclerView xRecyclerView2;
    /**
     * Three-column product grid.
     */
    @BindView(R.id.funengmore_xrlv3)
    XRecyclerView xRecyclerView3;

    /**
     * Filled by showSuccess, and each list backs one recycler. showSuccess appends to these lists
     * without clearing them.
     */
    private List<VideoListBean> videoListBeans = new ArrayList<>();
    private List<ArticleBean> articleBeans = new ArrayList<>();
    private List<YaoPinBean> yaoPinBeans = new ArrayList<>();
    private HomeViedoListAdapter adapter_video;
    private CommonAdapter adapter_article, adapter_yaopin;

    /**
     * Category id sent to the presenter. It defaults to 0.
     */
    private int type_id;
    /**
     * 0 picks the article layout with credit labels. Any other value picks the layout with summary
     * and date. It defaults to 0.
     */
    private int type = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_funengmore;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        type_id = getIntent().getIntExtra("type_id", 0);
        type = getIntent().getIntExtra("type", 0);

        // Column counts match the two grids, 2 for videos and 3 for products.
        xRecyclerView1.gridLayoutManager(this, 2);
        xRecyclerView3.gridLayoutManager(this, 3);
        xRecyclerView2.verticalLayoutManager(this);
        // Concatenation turns the id into the string the presenter takes.
        getP().getData(this, type_id + "");

    }


    @Override
    public FunengMorePresenter newP() {
        return new FunengMorePresenter();
    }


    /**
     * getString and getJSONObject throw JSONException when msg or data is missing, so the caller
     * must handle it. The three arrays are optional.
     */
    public void showSuccess(JSONObject jsonObject) throws JSONException {
        setTitle(jsonObject.getString("msg"));
        JSONArray arr;
        JSONObject data = jsonObject.getJSONObject("data");
        // has() lets a missing key leave its list as it was. A key that is present but not an
        // array still makes getJSONArray throw.
        if (data.has("video")) {
            arr = data.getJSONArray("video");
            for (int i = 0; i < arr.length(); i++) {
                // Each element is turned back into JSON text and parsed by Gson into a
                // VideoListBean.
                videoListBeans.add(GsonHelper.getGson().fromJson(arr.get(i).toString(), VideoListBean.class));
            }
        }
        if (data.has("consult")) {
            arr = data.getJSONArray("consult");
            for (int i = 0; i < arr.length(); i++) {
                articleBeans.add(GsonHelper.getGson().fromJson(arr.get(i).toString(), ArticleBean.class));
            }
        }
        if (data.has("remedy")) {
            arr = data.getJSONArray("remedy");
            for (int i = 0; i < arr.length(); i++) {
                yaoPinBeans.add(GsonHelper.getGson().fromJson(arr.get(i).toString(), YaoPinBean.class));
            }
        }
        //填充视频
        if (videoListBeans.size() > 0) {
            xRecyclerView1.setVisibility(View.VISIBLE);
            // The adapter is built once. Later replies only notify it.
            if (adapter_video == null) {
                xRecyclerView1.setAdapter(adapter_video =
                        new HomeViedoListAdapter<>(FunengMoreActivity.this, R.layout.item_ysts,
                                videoListBeans));
                adapter_video.setOnItemClickListener((OnItemClickListener<VideoListBean>) (viewGroup, view, itemData, position) -> {
                    // Catalogue "0" opens the video article page and "1" opens the player. Other
                    // values do nothing.
                    if (itemData.getCatalogue().equals("0")) {
                        Router.newIntent(FunengMoreActivity.this)
                                .to(VideoArticleActivity.class)
                                .putInt("video_id", itemData.getVideo_id())
                                .launch();
                    } else if (itemData.getCatalogue().equals("1")) {
                        Router.newIntent(FunengMoreActivity.this)
                                .to(AliyunPlayerSkinActivity.class)
                                .putInt("video_id", itemData.getVideo_id())
                                .launch();
                    }
                });
            } else {
                adapter_video.notifyDataSetChanged();
            }
        } else {
            xRecyclerView1.setVisibility(View.GONE);
        }
        //填充文章
        if (articleBeans.size() > 0) {
            xRecyclerView2.setVisibility(View.VISIBLE);
            if (adapter_article == null) {
                // The type extra picks the row layout once, when the adapter is first created.
                if (type == 0) {
                    xRecyclerView2
                            .setAdapter(adapter_article =
                                    new CommonAdapter<ArticleBean>(FunengMoreActivity.this, R.layout.item_funenglist_v, articleBeans) {
                                        @Override
                                        public void convert(ViewHolder viewHolder, ArticleBean articleBean) {
                                            viewHolder.setText(R.id.item_funeng_articlelist_tv_title, articleBean.getCon_title());
                                            viewHolder.setText(R.id.item_funeng_tv_jifen, articleBean.getCredit());
                                            viewHolder.setText(R.id.item_funenglist_tv_num, articleBean.getViewnum() + "");

                                            GlideUtils.loadRoundCircleImage(FunengMoreActivity.this, viewHolder.getView(R.id
                                                    .item_funeng_articlelist_iv), articleBean.getCover());
                                            // A credit of 0 shows the free label and hides both
                                            // credit views. Any other credit does the reverse.
                                            // Both branches set all three views because row views
                                            // are reused.
                                            if (articleBean.getCredit() == 0) {
                                                viewHolder.setVisible(R.id.item_funeng_tv_jifenfree, true);
                                                viewHolder.setVisible(R.id.item_funeng_tv_jifen, false);
                                                viewHolder.setVisible(R.id.item_funeng_tv_jifen2, false);
                                            } else {
                                                viewHolder.setVisible(R.id.item_funeng_tv_jifenfree, false);
                                                viewHolder.setVisible(R.id.item_funeng_tv_jifen, true);
                                                viewHolder.setVisible(R.id.item_funeng_tv_jifen2, true);
                                            }

                                        }
                                    });
                    adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                        @Override
                        public void onItemClick(ViewGroup viewGroup, View view, ArticleBean itemData, int position) {
                            Router.newIntent(FunengMoreActivity.this)
                                    .to(ArticleActivity.class)
                                    .putInt("con_id", itemData.getCon_id())
                                    .launch();
                        }


                    });
                } else {
                    // This layout shows summary, creation time and view count, and has no credit
                    // fields.
                    xRecyclerView2
                            .setAdapter(adapter_article =
                                    new CommonAdapter<ArticleBean>(FunengMoreActivity.this, R.layout.item_zhi_linian, articleBeans) {
                                        @Override
                                        public void convert(ViewHolder viewHolder, ArticleBean articleBean) {
                                            viewHolder.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());

                                            viewHolder.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());

                                            viewHolder.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());

                                            viewHolder.setText(R.id.item_zhi_linian_tv_view, articleBean.getViewnum() + "");
                                            GlideUtils.loadRoundCircleImage(FunengMoreActivity.this, viewHolder.getView(R.id
                                                    .item_zhi_articlelist_iv), articleBean.getCover());

                                        }
                                    });
                    // Both layouts open the article by con_id.
                    adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                        @Override
                        public void onItemClick(ViewGroup viewGroup, View view, ArticleBean itemData, int position) {
                            Router.newIntent(FunengMoreActivity.this)
                                    .to(ArticleActivity.class)
                                    .putInt("con_id", itemData.getCon_id())
                                    .launch();
                        }


                    });
                }
            } else {
                adapter_article.notifyDataSetChanged();
            }
        } else {
            xRecyclerView2.setVisibility(View.GONE);
        }
        //填充药品
        if (yaoPinBeans.size() > 0) {
            xRecyclerView3.setVisibility(View.VISIBLE);
            // Unlike the two sections above, this one attaches a new adapter every time it is
            // shown.
            xRecyclerView3.setAdapter(adapter_yaopin =
                    new CommonAdapter<YaoPinBean>(FunengMoreActivity.this, R.layout.item_chanpin, yaoPinBeans) {
                        @Override
                        public void convert(ViewHolder viewHolder, YaoPinBean yaoPinBean) {
                            GlideUtils.show(FunengMoreActivity.this, viewHolder.getView(R.id.item_chanpin_iv), yaoPinBean.getCover());
                            viewHolder.setText(R.id.item_chanpin_tv, yaoPinBean.getRem_name());
                        }
                    });
            adapter_yaopin.setOnItemClickListener(new OnItemClickListener<YaoPinBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, YaoPinBean itemData, int position) {
                    // The product name is also passed as the title of the detail page.
                    Router.newIntent(FunengMoreActivity.this)
                            .to(ProductDetailActivity.class)
                            .putInt("rem_id", itemData.getRem_id())
                            .putString("title", itemData.getRem_name())
                            .launch();
                }
            });
        } else {
            xRecyclerView3.setVisibility(View.GONE);
        }


    }

}
