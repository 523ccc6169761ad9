/*
 * View model for the exchange screen. It loads the user's figures as soon as it is built and
 * exposes them as LiveData strings for the layout. It then sends an exchange request built from
 * the amount the layout writes into jifenValue. onExchangeClick checks that amount before submit,
 * and a successful submit calls getInitData again so the shown figures refresh. Both requests read
 * the member id from UserBeanDB, so a user bean must exist before the model is created.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity.exchange;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.rallatec.wyd.zhongjing.bean.BaseResponse;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.utils.retrofitUtils.ApiService;
import com.rallatec.wyd.zhongjing.utils.retrofitUtils.RetrofitClient;
import com.rallatec.wyd.zhongjing.view.mine.activity.exchange.bean.ExchangeBean;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExchangeModel extends BaseViewModel {

    /**
     * Set only by getInitData, as String.valueOf of the response int, e.g. 120 becomes "120".
     */
    public MutableLiveData<String> Acredit=new MutableLiveData<>();

    /**
     * Besides being shown, this string is sent back by submit, so an exchange needs getInitData to
     * have finished first.
     */
    public MutableLiveData<String> plan_bean=new MutableLiveData<>();

    public MutableLiveData<String> exchange_rule=new MutableLiveData<>();

    public ObservableField<String> jifenValue=new ObservableField<>("");  //积分值

    public ExchangeModel(@NonNull Application application) {
        super(application);
        getInitData();
    }

    public View.OnClickListener onExchangeClick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Whitespace-only input counts as empty: a toast asks for an amount and no request is
            // sent.
            if (jifenValue.get().trim().isEmpty()){
                ToastUtils.showShort("请输入兑换数量");
                return;
            }
            submit();
        }
    };

    public View.OnClickListener back=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * The subscription is handed to the view model through doOnSubscribe. Errors, already mapped
     * by exceptionTransformer, only produce a toast.
     */
    void getInitData(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getExchange(UserBeanDB.getInstance().getUserBean().getMid())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe((Consumer<BaseResponse<ExchangeBean>>)bean->{
                    Acredit.setValue(String.valueOf(bean.getData().getAcredit()));
                    plan_bean.setValue(String.valueOf(bean.getData().getPlan_bean()));
                    // A null rule becomes the text "null" through String.valueOf.
                    exchange_rule.setValue(String.valueOf(bean.getData().getExchange_rule()));
                },(Consumer<Throwable>)throwable -> {
                    ToastUtils.showShortSafe(throwable.getMessage());
                });
    }

    void submit(){
        RetrofitClient.getInstance().create(ApiService.class)
                .submitExchange(UserBeanDB.getInstance().getUserBean().getMid(),
                        plan_bean.getValue(),
                        jifenValue.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe((Consumer<BaseResponse<ExchangeBean>>)bean->{
                    // The server message is shown whether or not the exchange worked; only an ok
                    // response reloads the figures.
                    ToastUtils.showShortSafe(bean.getMsg());
                    if (bean.isOk()){
                        getInitData();
                    }
                },(Consumer<Throwable>)throwable -> {
                    ToastUtils.showShortSafe(throwable.getMessage());
                });
    }
}
