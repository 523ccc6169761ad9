/*
 * Shows a recharge screen with two payment icons that act as a radio pair, and a pay button that
 * shows a success popup.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.rallatec.wyd.zhongjing.R;

public class JifenChongzhiActivity extends XActivity {
    @BindView(R.id.jifenchongzhi_iv_weichat)
    ImageView iv_wechat;
    @BindView(R.id.jifenchongzhi_iv_zhifubao)
    ImageView iv_zhifubao;
    @Override
    public int getLayoutId() {
        return R.layout.activity_jifenchongzhi;
    }

    @Override
    public void initData(Bundle bundle) {
        setBack();
        setTitle("积分充值");
    }

    /**
     * This screen has no presenter: newP returns null, so getP must not be used here.
     */
    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.jifenchongzhi_but,R.id.jifenchongzhi_iv_weichat,
            R.id.jifenchongzhi_iv_zhifubao})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.jifenchongzhi_iv_weichat:
                // Marks this icon checked and the other unchecked, so exactly one shows as
                // selected after either is tapped.
                iv_wechat.setImageResource(R.drawable.ic_check_circle_black_24dp);
                iv_zhifubao.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
                break;
            case R.id.jifenchongzhi_iv_zhifubao:
                iv_zhifubao.setImageResource(R.drawable.ic_check_circle_black_24dp);
                iv_wechat.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
                break;
            case R.id.jifenchongzhi_but:
                // PopDui is shown whichever icon is marked; the selection lives only in the icons'
                // images.
                PopDui("恭喜您支付成功！","请前往查看",R.id.jifenchongzhi_ll);
                break;
        }
    }
}
