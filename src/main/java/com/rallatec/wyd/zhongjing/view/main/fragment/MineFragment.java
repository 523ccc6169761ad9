/*
 * Shows the user held by UserBeanDB (avatar, display name, a work-address line and credit) and
 * turns taps on the page's entries into navigation. initData fills the views when the page loads.
 * putUserData replaces the stored bean with one parsed from JSON, then repaints the same views by
 * the same rules. The shop entry and refresh hand their work to the presenter, while putShopData
 * opens the shop page with whatever string it receives. The view fields are set and cleared by
 * MineFragment_ViewBinding, which also sends every bound click to onClick.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.CircleImageView;
import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.mine.MinePresenter;
import com.rallatec.wyd.zhongjing.view.main.activity.ShopHtmlActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MsgActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyLiveActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyShareActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.PhoneFixActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.SettingActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.YaoqingActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZiliaoActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZujiActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

import org.json.JSONObject;

public class MineFragment extends XLazyFragment<MinePresenter> {
    /**
     * Holds the phone banner; the mine_phone_close tap hides it with GONE, so it takes no space,
     * and nothing in this class shows it again.
     */
    @BindView(R.id.fragment_mine_layout_phone)
    ConstraintLayout constraintLayout_phone;
    @BindView(R.id.fragment_mine_iv_pic)
    CircleImageView iv_head;
    @BindView(R.id.fragment_mine_tv_name)
    TextView tv_name;
    @BindView(R.id.fragment_mine_tv_address)
    TextView tv_address;
    @BindView(R.id.fragment_mine_tv_jifen)
    TextView tv_jifen;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Every read goes back to UserBeanDB.getInstance().getUserBean(), so the views reflect
        // whatever bean is stored at this moment. Any exception, such as a null phone reaching the
        // fallback name, is caught and dropped. Views already set keep their new text and the rest
        // stay as laid out.
        try {
            GlideUtils.show(getContext(), iv_head, UserBeanDB.getInstance().getUserBean().getImgurl());
            // An empty name, or the literal text "null", falls back to "示例应用" plus the last four
            // characters of the phone. For example, 13800001234 gives "示例应用1234". A phone shorter
            // than four characters is used whole.
            tv_name.setText(!"".equals(UserBeanDB.getInstance().getUserBean().getName()) && !"null".equals(UserBeanDB.getInstance().getUserBean().getName()) ? UserBeanDB.getInstance().getUserBean().getName()
                    : "示例应用" + UserBeanDB.getInstance().getUserBean().getPhone().substring(Math.max(0, UserBeanDB.getInstance().getUserBean().getPhone().length() - 4)));
            // Plain concatenation, so a null work or address shows as the text "null", and two
            // empty values give just "-".
            tv_address.setText(UserBeanDB.getInstance().getUserBean().getWork() + "-" + UserBeanDB.getInstance().getUserBean().getAddress());
            // Appending "" makes the argument a String, so setText takes it as text rather than
            // through its int overload, which expects a resource id.
            tv_jifen.setText(UserBeanDB.getInstance().getUserBean().getCredit() + "");
        } catch (Exception e) {
        }
    }


    /**
     * Each of the sixteen ids listed here has its own case below, and MineFragment_ViewBinding
     * attaches a listener to each one; an id added to this list without a case does nothing when
     * tapped.
     */
    @OnClick({R.id.fragment_mine_tv_jifenduihuan, R.id.mine_phone_close, R.id.fragment_tv_chakan, R.id.fragment_mine_tv_name, R.id.mine_iv_msg, R.id.fragment_mine_tv_zuji, R.id.fragment_mine_tv_shoucang, R.id.mine_tv_queren, R.id.fragment_mine_iv_tuiguang, R.id.fragment_mine_tv_study, R.id.fragment_mine_tv_live, R.id.fragment_mine_tv_share, R.id.fragment_mine_tv_setting, R.id.fragment_mine_iv_shop, R.id.fragment_mine_tv_suyuan, R.id.fragment_mine_iv_ad})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_mine_tv_jifenduihuan:
                startActivity(new Intent(getActivity(), ExchangeActivity.class));
                break;
            case R.id.mine_phone_close:
                constraintLayout_phone.setVisibility(View.GONE);
                break;
            case R.id.fragment_tv_chakan:
                Router.newIntent(getActivity()).to(JifenActivity.class).launch();
                break;
            case R.id.mine_iv_msg:
                Router.newIntent(getActivity()).to(MsgActivity.class).launch();
                break;
            // ZujiActivity serves three entries, told apart only by the int extra "type": 1 here,
            // 2 for shoucang and 3 for study.
            case R.id.fragment_mine_tv_zuji:
                Router.newIntent(getActivity()).to(ZujiActivity.class).putInt("type", 1).launch();
                break;
            case R.id.fragment_mine_tv_shoucang:
                Router.newIntent(getActivity()).to(ZujiActivity.class).putInt("type", 2).launch();
                break;
            case R.id.mine_tv_queren:
                Router.newIntent(getActivity()).to(PhoneFixActivity.class).launch();
                break;
            case R.id.fragment_mine_iv_tuiguang:
                Router.newIntent(getActivity()).to(YaoqingActivity.class).launch();
                break;
            case R.id.fragment_mine_tv_study:
                Router.newIntent(getActivity()).to(ZujiActivity.class).putInt("type", 3).launch();
                break;
            case R.id.fragment_mine_tv_live:
                Router.newIntent(getActivity()).to(MyLiveActivity.class).launch();
                break;
            case R.id.fragment_mine_tv_share:
                Router.newIntent(getActivity()).to(MyShareActivity.class).launch();
                break;
            // The shop entry opens nothing itself; it asks the presenter for shop data.
            case R.id.fragment_mine_iv_shop:
                getP().getShopData();
                break;
            case R.id.fragment_mine_tv_suyuan:
                // The user's mid is read at click time and appended as the uCode query value by
                // plain string joining.
                Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url", "https://gap.example/wx-gap/#/pages/login/login?uCode=" + UserBeanDB.getInstance().getUserBean().getMid()).launch();
                break;
            // The name and settings entries launch with request codes 2000 and 1000, so their
            // results can be told apart.
            case R.id.fragment_mine_tv_name:
                Router.newIntent(getActivity()).to(ZiliaoActivity.class).requestCode(2000).launch();
                break;
            case R.id.fragment_mine_tv_setting:
                Router.newIntent(getActivity()).to(SettingActivity.class).requestCode(1000).launch();
                break;
            case R.id.fragment_mine_iv_ad:
                // Opens ArticleActivity for the fixed content id 49.
                Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", 49).launch();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in MineFragment_ViewBinding, because a missing
        // required view makes binding throw.
        return R.layout.fragment_mine;
    }

    @Override
    public MinePresenter newP() {
        // Creates the presenter reached through getP() in onClick and refresh.
        return new MinePresenter();
    }

    /**
     * Unlike initData, parsing and storing run outside the try, so a null userJson or a failure
     * while parsing or writing reaches the caller.
     */
    public void putUserData(JSONObject userJson) {
        UserBean bean = GsonHelper.getGson().fromJson(userJson.toString(), UserBean.class);
        // The old rows are cleared before the insert, so the repaint below reads the bean just
        // parsed.
        UserBeanDB.getInstance().deleteAll();
        UserBeanDB.getInstance().insert(bean);
        // This repaint mirrors initData line for line, so a change to one display rule has to be
        // made in both places.
        try {
            GlideUtils.show(getContext(), iv_head, UserBeanDB.getInstance().getUserBean().getImgurl());
            // Same rule as initData, so a null name does not throw.
            tv_name.setText(!"".equals(UserBeanDB.getInstance().getUserBean().getName()) && !"null".equals(UserBeanDB.getInstance().getUserBean().getName()) ? UserBeanDB.getInstance().getUserBean().getName()
                    : "示例应用" + UserBeanDB.getInstance().getUserBean().getPhone().substring(Math.max(0, UserBeanDB.getInstance().getUserBean().getPhone().length() - 4)));
            tv_address.setText(UserBeanDB.getInstance().getUserBean().getWork() + "-" + UserBeanDB.getInstance().getUserBean().getAddress());
            tv_jifen.setText(UserBeanDB.getInstance().getUserBean().getCredit() + "");
        } catch (Exception e) {
        }
    }

    /**
     * 打开html网页
     */
    public void putShopData(String dat) {
        // The string is passed on unchanged under the key "data".
        Router.newIntent(getActivity()).to(ShopHtmlActivity.class).putString("data", dat).launch();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Asks the presenter to reload; in this class the profile views are repainted only in
        // initData and putUserData.
        getP().getData();
    }
}
