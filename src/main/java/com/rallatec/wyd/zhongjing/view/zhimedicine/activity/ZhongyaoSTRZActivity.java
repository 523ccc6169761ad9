/*
 * Shows a "生态认知" page of article groups for the "type_id" from the intent (1 if absent). The id
 * goes to the presenter. showSuccess then parses the JSON response's "data" array into
 * StrzMoreBean groups and hands them to a vertical list. Each group row shows its name, a "more"
 * link to FunengMoreActivity, and its own nested list of articles that open ArticleActivity.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.StrzMoreBean;
import com.rallatec.wyd.zhongjing.presenter.ZhongyaoSTRZPresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengMoreActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 生态认知页面
 */

public class ZhongyaoSTRZActivity extends XActivity<ZhongyaoSTRZPresenter> {
    @BindView(R.id.hangyechanye_xrlv_v)
    XRecyclerView xrlv_v;

    /**
     * The adapter wraps strzMoreBeans itself. Clearing and refilling that list and then notifying
     * is enough to refresh the view.
     */
    private CommonAdapter adapter_v;
    private CommonAdapter adapter_h;

    private int type_id;

    /**
     * One list kept for the activity's lifetime and reused across responses.
     */
    private List<StrzMoreBean> strzMoreBeans=new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default here is 1, not 0.
        type_id= getIntent().getIntExtra("type_id",1);
        setBack();
        setTitle("生态认知");
        xrlv_v.verticalLayoutManager(this);
        getP().getZystrzData(this,type_id+"");
    }

    private void putList() {
        if (adapter_v == null) {
            xrlv_v.setAdapter(adapter_v = new CommonAdapter<StrzMoreBean>(this, R.layout.item_chanpinchengyao,strzMoreBeans) {
                @Override
                public void convert(ViewHolder holder, final StrzMoreBean group) {
                    holder.setText(R.id.productlist_tv_tag, group.getTypename());
                    // "More" opens FunengMoreActivity for this group's typeid, always with type 1.
                    holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(ZhongyaoSTRZActivity.this)
                                    .to(FunengMoreActivity.class)
                                    .putInt("type_id", group.getTypeid())
                                    .putInt("type", 1)
                                    .launch();
                        }
                    });
                    XRecyclerView linearlayoutrlv = holder.getView(R.id.product_rlv);
                    linearlayoutrlv.verticalLayoutManager(ZhongyaoSTRZActivity.this);
                    // Each time a group row is bound, a new inner adapter is set over that group's
                    // content articles.
                    linearlayoutrlv.setAdapter(new CommonAdapter<ArticleBean>(ZhongyaoSTRZActivity.this, R.layout.item_zhi_linian,group.getContent()) {
                        @Override
                        public void convert(ViewHolder holder, final ArticleBean articleBean) {
                            holder.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());
                            holder.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                            holder.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());
                            holder.setText(R.id.item_zhi_linian_tv_view, articleBean.getViewnum() + "");
                            GlideUtils.loadRoundCircleImage(ZhongyaoSTRZActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                            // Taps are taken on the card's layout. Only con_id is passed, with no
                            // "from" extra.
                            holder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Router.newIntent(ZhongyaoSTRZActivity.this)
                                            .to(ArticleActivity.class)
                                            .putInt("con_id", articleBean.getCon_id())
                                            .launch();
                                }
                            });
                        }
                    });
                }
            });
        }else adapter_v.notifyDataSetChanged();
    }

    @Override
    public ZhongyaoSTRZPresenter newP() {
        return new ZhongyaoSTRZPresenter();
    }

    /**
     * getJSONArray throws JSONException when "data" is missing or is not an array. The exception
     * leaves this method because it declares throws Exception.
     */
    public void showSuccess(JSONObject object) throws Exception {
        JSONArray jsonArray=object.getJSONArray("data");
        // Cleared first so a repeated response replaces the groups instead of adding to them.
        strzMoreBeans.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is written back to JSON text and parsed by Gson into a StrzMoreBean,
            // one object per array entry.
            strzMoreBeans.add(GsonHelper.getGson().fromJson(jsonArray.get(i).toString(),StrzMoreBean.class));
        }
        putList();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_zystrzmore;
    }
}
