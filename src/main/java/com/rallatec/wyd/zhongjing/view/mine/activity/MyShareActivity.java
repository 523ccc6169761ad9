/*
 * Shows the user's shares grouped in sections: each outer row shows a group's time and holds its
 * own vertical list of DataBean entries. initData requests data from the presenter.
 * putList(JSONArray), called with the response, parses each element into a ZujiBean, refills the
 * shared beans list and calls the no-argument putList, which builds the outer adapter once and
 * only notifies it on later calls. Each inner entry picks its title and its destination screen by
 * the first nonzero id among content, rem and video ids.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.mine.ZujiBean;
import com.rallatec.wyd.zhongjing.presenter.mine.SharePresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MyShareActivity extends XActivity<SharePresenter> {


    @BindView(R.id.zuji_rlv)
    XRecyclerView rlv;

    /**
     * Outer adapter, created on the first putList and reused.
     */
    private CommonAdapter adapter;
    /**
     * Holds the most recently shown delete popup so its cancel and ok buttons can dismiss it.
     */
    private PopupWindow popupWindow_del;
    /**
     * The same list object the outer adapter reads, so it is refilled in place.
     */
    private List<ZujiBean> beans = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("我的分享");
        rlv.verticalLayoutManager(this);
        getP().getData();
    }

    private void putList() {
        if (adapter == null) {
            adapter = new CommonAdapter<ZujiBean>(this, R.layout.item_zuji, beans) {
                @Override
                public void convert(ViewHolder holder, ZujiBean bean) {
                    holder.setText(R.id.item_zuji_tv, bean.getTime());
                    // Each outer row gets a fresh inner adapter over that group's data every time
                    // the row is bound, and its layout manager is set again each time.
                    XRecyclerView rlv = holder.<XRecyclerView>getView(R.id.item_zuji_rlv);
                    rlv.verticalLayoutManager(MyShareActivity.this);
                    rlv.setAdapter(new CommonAdapter<ZujiBean.DataBean>(MyShareActivity.this,
                            R.layout.item_zuji_v, bean.getData()) {
                        @Override
                        public void convert(ViewHolder holder, ZujiBean.DataBean dataBean) {
                            // Title comes from the first nonzero id: con_id gives the content
                            // title, else rem_id gives the rem name, else the video title.
                            // Example: con_id 0 and rem_id 5 shows getRem_name().
                            if (dataBean.getCon_id() != 0) {
                                holder.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getCon_title());
                            } else if (dataBean.getRem_id() != 0) {
                                holder.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getRem_name());
                            } else {
                                holder.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getVideo_title());
                            }

                            // Appending "" turns the numeric credit and view counts into text for
                            // setText.
                            holder.setText(R.id.item_zuji_tv_jifen, dataBean.getCredit() + "");
                            holder.setText(R.id.item_zuji_v_tv_view, dataBean.getViewnum() + "");
                            GlideUtils.loadRoundCircleImage(MyShareActivity.this, holder.<ImageView>getView(R.id.item_zuji_articlelist_iv), dataBean.getCover());
                            // The delete icon is hidden on every bind; its click listener below is
                            // still attached.
                            holder.setVisible(R.id.item_zuji_iv_delete, false);
                            holder.setOnClickListener(R.id.item_zuji_iv_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Builds a full-screen popup showing the video title and
                                    // centres it over the zuji_clayout view; the last constructor
                                    // argument makes it focusable.
                                    View view = LayoutInflater.from(MyShareActivity.this).inflate(R.layout.pop_del, null);
                                    ((TextView) view.findViewById(R.id.pop_del_tv)).setText(dataBean.getVideo_title());
                                    view.findViewById(R.id.pop_del_tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow_del.dismiss();
                                        }
                                    });
                                    view.findViewById(R.id.pop_del_tv_ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow_del.dismiss();
                                        }
                                    });
                                    popupWindow_del = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                    popupWindow_del.showAtLocation((View) findViewById(R.id.zuji_clayout), Gravity.CENTER, 0, 0);
                                }
                            });
                            holder.setOnClickListener(R.id.item_zuji_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the same priority as the title: con_id opens
                                    // ArticleActivity, rem_id opens ProductDetailActivity with the
                                    // name as title, video_id opens VideoArticleActivity; when all
                                    // three are 0 the tap does nothing.
                                    if (dataBean.getCon_id() != 0) {
                                        Router.newIntent(MyShareActivity.this)
                                                .to(ArticleActivity.class)
                                                .putInt("con_id", dataBean.getCon_id())
                                                .launch();
                                    } else if (dataBean.getRem_id() != 0) {
                                        Router.newIntent(MyShareActivity.this)
                                                .to(ProductDetailActivity.class)
                                                .putInt("rem_id", dataBean.getRem_id())
                                                .putString("title", dataBean.getRem_name())
                                                .launch();
                                    } else if (dataBean.getVideo_id() != 0) {
                                        Router.newIntent(MyShareActivity.this).to(VideoArticleActivity.class)
                                                .putInt("video_id", dataBean.getVideo_id())
                                                .launch();
                                    }
                                }
                            });
                        }
                    });
                }
            };
            rlv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public SharePresenter newP() {
        return new SharePresenter();
    }


    /**
     * Overload called with the server's array; clearing first means each response replaces the
     * groups. A parse error throws after earlier elements were added, and putList is then not
     * reached.
     */
    public void putList(JSONArray jsonArray) throws Exception {
        beans.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            ZujiBean bean = GsonHelper.getGson().fromJson(jsonArray.get(i).toString(), ZujiBean.class);
            beans.add(bean);
        }
        putList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuji;
    }
}
