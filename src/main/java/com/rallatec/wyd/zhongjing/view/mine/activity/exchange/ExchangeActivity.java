/*
 * Screen for exchanging points: it inflates activity_exchange and gives the layout ExchangeModel
 * under the exchangeViewModel binding variable, so the layout's fields and click listeners come
 * from that model.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity.exchange;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.rallatec.wyd.zhongjing.BR;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.databinding.ActivityExchangeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ExchangeActivity extends BaseActivity<ActivityExchangeBinding, ExchangeModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reset drops any bar settings applied earlier, then dark status-bar text is set and init
        // commits it.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.exchangeViewModel;
    }
}
