/*
 * Lists JifenBean entries. initData sets up a vertical list and requests data through
 * getP().getData(). putList parses a JSONArray into beans and installs a new adapter. Each row
 * shows the collect type, the title and a signed credit, coloured by its sign.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.mine.JifenBean;
import com.rallatec.wyd.zhongjing.presenter.mine.JifenPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

//积分明细
public class JifenMxActivity extends XActivity<JifenPresenter> {

    @BindView(R.id.jifenmingxi_rlv)
    XRecyclerView rlv;

    private List<JifenBean> beans = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("积分明细");
        rlv.verticalLayoutManager(this);

        getP().getData();
    }

    @Override
    public JifenPresenter newP() {
        return new JifenPresenter();
    }

    private void putList(){

    }

    public void putList(JSONArray array) throws Exception{
        // beans is not cleared here, so a second call adds the new items after the old ones and
        // the new adapter shows both.
        for (int i = 0; i < array.length(); i++) {
            // Each element is turned back into a JSON string for Gson, and a malformed element
            // throws out of putList.
            beans.add(GsonHelper.getGson().fromJson(array.get(i).toString(),JifenBean.class));
        }
        rlv.setAdapter(new CommonAdapter<JifenBean>(this,R.layout.item_jifenmx,beans) {
            @Override
            public void convert(ViewHolder holder, JifenBean bean) {
                holder.setText(R.id.item_jifenmx_tv_title,bean.getCollect_type());
                holder.setText(R.id.item_jifenmx_tv_content,bean.getTitle());
                // The operation is joined to the credit as text, so "+" and 5 give "+5".
                holder.setText(R.id.item_jifenmx_tv_jifen,bean.getOperation()+bean.getCredit());
                // Only an exact "+" gets main_red; any other operation, such as "-", gets
                // alivc_green.
                if (bean.getOperation().equals("+"))
                    holder.setTextColorRes(R.id.item_jifenmx_tv_jifen, R.color.main_red);
                else
                    holder.setTextColorRes(R.id.item_jifenmx_tv_jifen, R.color.alivc_green);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifenmingxi;
    }
}
