/*
 * Shows hot terms and saved history in a scroll area. A keyboard search, a hot-term tap or a
 * history tap hides that area and asks SearchPresenter.getData for results. putSearchData takes a
 * SearchBean, refills the article, video and remedy lists, and calls putList, which creates each
 * adapter on first use and only notifies it afterwards. History is kept in preferences as a string
 * set under "history". historystrings is the in-memory copy, and historylist is the separate list
 * the history adapter shows.
 */
package com.rallatec.wyd.zhongjing.view.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.adapter.HomeViedoListAdapter;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.SearchBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.SearchPresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends XActivity<SearchPresenter> implements TextView.OnEditorActionListener {

    @BindView(R.id.search_rlv1)
    XRecyclerView rlv1;
    @BindView(R.id.search_rlv2)
    XRecyclerView rlv2;
    @BindView(R.id.search_rlv_article)
    XRecyclerView rlv_article;
    @BindView(R.id.search_rlv_remedy)
    XRecyclerView rlv_remedy;
    @BindView(R.id.search_rlv_video)
    XRecyclerView rlv_video;
    @BindView(R.id.search_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.search_et)
    EditText et;

    /**
     * Backing list of adapter_history, built from historystrings in putHistoryList. Searches added
     * later go only into historystrings, so they appear here the next time the screen opens.
     */
    private List<String> historylist = new ArrayList<>();
    /**
     * Null until putHistoryList runs in initData. OnClick and onEditorAction use it without a null
     * check.
     */
    Set<String> historystrings;
    private CommonAdapter adapter_hot;
    private CommonAdapter adapter_history;
    /**
     * articleBeans, videoListBeans and yaoPinBeans are the exact lists the result adapters hold,
     * so putSearchData clears and refills them in place rather than replacing them.
     */
    private List<ArticleBean> articleBeans = new ArrayList<>();
    private CommonAdapter adapter_list1;
    private List<VideoListBean> videoListBeans = new ArrayList<>();
    private CommonAdapter adapter_list2;
    private List<YaoPinBean> yaoPinBeans = new ArrayList<>();
    private CommonAdapter adapter_list3;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hot terms in three columns, history as one column, articles as a vertical list, videos
        // in two columns and remedies in three.
        rlv1.gridLayoutManager(this, 3);
        rlv2.verticalLayoutManager(this);
        rlv_article.verticalLayoutManager(this);
        rlv_video.gridLayoutManager(this, 2);
        rlv_remedy.gridLayoutManager(this, 3);
        // The keyboard's action key is handled in onEditorAction.
        et.setOnEditorActionListener(this);

        putHotList();
        putHistoryList();
    }

    private void putList() {
        // Each adapter is created on the first result and kept. Later results only need
        // notifyDataSetChanged, because the backing lists stay the same objects.
        if (adapter_list1 == null) {
            adapter_list1 = new CommonAdapter<ArticleBean>(this, R.layout.item_articlelist, articleBeans) {
                @Override
                public void convert(ViewHolder holder, ArticleBean bean) {
                    GlideUtils.loadRoundCircleImage(SearchActivity.this, holder.getView(R.id.item_articlelist_iv),
                            bean.getCover());
                    holder.setText(R.id.item_articlelist_tv_title, bean.getCon_title());
                    holder.setText(R.id.item_articlelist_tv_content, bean.getSummary());
                    holder.setText(R.id.item_articlelist_tv_time, bean.getCreate_time());
                    // Concatenation with "" turns the view count into a String for setText.
                    holder.setText(R.id.item_articlelist_tv_view, "" + bean.getViewnum());
                }
            };
            rlv_article.setAdapter(adapter_list1);
            adapter_list1.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean bean, int position) {
                    Router.newIntent(SearchActivity.this).to(ArticleActivity.class)
                            .putInt("con_id", bean.getCon_id()
                            ).launch();
                }
            });
        } else adapter_list1.notifyDataSetChanged();
        if (adapter_list2 == null) {
            // HomeViedoListAdapter binds the video cells, so only the click handler is set here.
            adapter_list2 = new HomeViedoListAdapter<>(this, R.layout.item_ysts, videoListBeans);
            rlv_video.setAdapter(adapter_list2);
            adapter_list2.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean bean, int position) {
                    Router.newIntent(SearchActivity.this).to(VideoArticleActivity.class)
                            .putInt("video_id", bean.getVideo_id()).launch();
                }
            });
        } else {
            adapter_list2.notifyDataSetChanged();
        }

        if (adapter_list3 == null) {
            adapter_list3 = new CommonAdapter<YaoPinBean>(this, R.layout.item_chanpin, yaoPinBeans) {
                @Override
                public void convert(ViewHolder holder, YaoPinBean bean) {
                    GlideUtils.loadRoundCircleImage(SearchActivity.this, holder.getView(R.id.item_chanpin_iv),
                            bean.getCover());
                    holder.setText(R.id.item_chanpin_tv, bean.getRem_name());
                }
            };
            rlv_remedy.setAdapter(adapter_list3);
            adapter_list3.setOnItemClickListener(new OnItemClickListener<YaoPinBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, YaoPinBean bean, int position) {
                    // The product screen receives the name as "title" along with rem_id.
                    Router.newIntent(SearchActivity.this).to(ProductDetailActivity.class)
                            .putInt("rem_id", bean.getRem_id())
                            .putString("title", bean.getRem_name())
                            .launch();
                }
            });
        } else {
            adapter_list3.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.search_tv_clear)
    public void OnClick(View v) {
        if (v.getId() == R.id.search_tv_clear) {
            // historylist is a separate list from historystrings, so both are cleared for the
            // shown history to empty. The empty set is then written to preferences.
            historystrings.clear();
            historylist.clear();
            App.spUtils.put("history", new HashSet<>(historystrings));
            // the history adapter only exists once there was saved history
            if (adapter_history != null) {
                adapter_history.notifyDataSetChanged();
            }
        }
    }

    private void putHistoryList() {
        // Read from the "history" key with an empty-set default. As a set it drops duplicates, and
        // its order is the set's iteration order. It is a copy: a changed set the preferences
        // still hold would not be written again.
        historystrings = new HashSet<>(App.spUtils.getStringSet("history", new HashSet<>()));
        // With no saved history no adapter is created, so rlv2 stays empty and adapter_history
        // stays null, which OnClick checks for.
        if (historystrings.size() > 0) {
            historylist = new ArrayList<>(historystrings);
            if (adapter_history == null) {
                adapter_history = new CommonAdapter<String>(this,
                        R.layout.item_historysearch, historylist) {
                    @Override
                    public void convert(ViewHolder holder, String s) {
                        holder.setText(R.id.item_hotsearch_tv, s);
                    }
                };
                rlv2.setAdapter(adapter_history);
                adapter_history.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, String s, int position) {
                        // A history tap fills the field and searches at once, without writing
                        // history again.
                        et.setText(s);
                        scrollView.setVisibility(View.GONE);
                        getP().getData(s);
                    }
                });
            } else {
                adapter_history.notifyDataSetChanged();
            }
        }
    }

    private void putHotList() {
        // The five hot terms are fixed in code and not loaded from anywhere.
        List<String> hotTerms = new ArrayList<>();
        hotTerms.add("月月舒");
        hotTerms.add("左归丸");
        hotTerms.add("六味地黄丸");
        hotTerms.add("菊花茶");
        hotTerms.add("板蓝根");
        adapter_hot = new CommonAdapter<String>(this, R.layout.item_hotsearch, hotTerms) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.item_hotsearch_tv, s);
            }
        };
        rlv1.setAdapter(adapter_hot);
        adapter_hot.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, String s, int position) {
                et.setText(hotTerms.get(position));
                scrollView.setVisibility(View.GONE);
                // Hot-term searches are not added to history.
                getP().getData(s);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back)
            Router.pop(this);
    }

    @Override
    public SearchPresenter newP() {
        return new SearchPresenter();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on a touch going down: when Kits.Package.isShouldHideKeyboard judges the focused
        // view and touch point, the keyboard closes. The event always goes on to super, so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Kits.Package.isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action id skips the search but still hides the keyboard and returns true, so
        // the action is consumed either way.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String search = et.getText().toString();
            scrollView.setVisibility(View.GONE);
            // The set drops duplicates, so searching a term twice leaves history unchanged.
            historystrings.add(search);
            // Writes a copy of the whole history set back under "history".
            App.spUtils.put("history", new HashSet<>(historystrings));
            // The search runs after the history write, so the term is saved even if the request
            // fails.
            getP().getData(search);
        }
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return true;
    }

    public void putSearchData(SearchBean bean) {
        // All three lists are replaced as one result. getConsult, getVideo and getRemedy must not
        // return null, because addAll throws NullPointerException on a null collection.
        articleBeans.clear();
        videoListBeans.clear();
        yaoPinBeans.clear();
        articleBeans.addAll(bean.getConsult());
        videoListBeans.addAll(bean.getVideo());
        yaoPinBeans.addAll(bean.getRemedy());
        // On the first result this creates all three adapters. After that it only notifies them.
        putList();
    }
}
