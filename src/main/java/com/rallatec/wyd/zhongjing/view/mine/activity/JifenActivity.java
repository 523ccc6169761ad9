/*
 * Shows the user's totals and links to related screens. initData sets a dark-font status bar,
 * loads the stored user's avatar and asks the presenter for data. putData fills three labels from
 * a JSON object and can also show a notice dialog. onClick routes five tappable views to back
 * navigation or to other screens, two of them with a type extra.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.CircleImageView;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.mine.MyJifenPresenter;

import org.json.JSONObject;

//我的积分
public class JifenActivity extends XActivity<MyJifenPresenter> {
    @BindView(R.id.myjifen_tv_available)
    TextView tv_available;
    @BindView(R.id.jifen_tv_altogether)
    TextView tv_altogether;
    @BindView(R.id.jifen_tv_used)
    TextView tv_used;
    @BindView(R.id.myjifen_iv_pic)
    CircleImageView iv_head;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myjifen;
    }

    @Override
    public void initData(Bundle bundle) {
        // reset drops earlier ImmersionBar settings for this activity before dark status-bar text
        // is applied.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        // Reads the avatar URL of the user held in UserBeanDB.
        GlideUtils.show(this, iv_head, UserBeanDB.getInstance().getUserBean().getImgurl());
        getP().getData();
    }

    @OnClick({R.id.myjifen_iv_back, R.id.jifen_tv_chongzhi,
            R.id.myjifen_ll2, R.id.myjifen_ll3, R.id.myjifen_ll4})
    public void onClick(View view) {
        // Recharge opens with type 1 and exchange with type 2; the other targets get no extras.
        switch (view.getId()) {
            case R.id.myjifen_iv_back:
                Router.pop(this);
                break;
            case R.id.jifen_tv_chongzhi:
                Router.newIntent(this).to(JifenChongzhiActivity.class).putInt("type", 1).launch();
                break;
            case R.id.myjifen_ll2:
                Router.newIntent(this).to(JifenMxActivity.class).launch();
                break;
            case R.id.myjifen_ll3:
                Router.newIntent(this).to(JifenDuihuanActivity.class).putInt("type", 2).launch();
                break;
            case R.id.myjifen_ll4:
                Router.newIntent(this).to(JifenGonglueActivity.class).launch();
                break;

        }
    }

    @Override
    public MyJifenPresenter newP() {
        return new MyJifenPresenter();
    }

    /**
     * getString throws JSONException when a key is missing, which leaves the earlier labels
     * already set and skips the dialog. The throws clause passes that exception to the caller.
     */
    public void putData(JSONObject jsonObject, boolean isend, String content) throws Exception {
        tv_available.setText(jsonObject.getString("available"));
        tv_altogether.setText(jsonObject.getString("altogether"));
        tv_used.setText(jsonObject.getString("used"));

        // content is shown only when isend is true, in a cancelable dialog whose single button
        // just dismisses it.
        if (isend  ){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示：");
            builder.setMessage(content);
            builder.setIcon(R.mipmap.logo);//在这里设置图标
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }});
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
