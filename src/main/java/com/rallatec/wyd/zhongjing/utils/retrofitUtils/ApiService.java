/*
 * Declares the two endpoints of the points exchange screen. Each answers with a BaseResponse
 * wrapping an ExchangeBean, delivered as an RxJava Observable.
 */
package com.rallatec.wyd.zhongjing.utils.retrofitUtils;

import com.rallatec.wyd.zhongjing.bean.BaseResponse;
import com.rallatec.wyd.zhongjing.view.mine.activity.exchange.bean.ExchangeBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit calls of the points exchange screen, relative to UrlUtils.baseUrl.
 */
public interface ApiService {

    /**
     * Plain GET with mid in the query string, e.g. mid "12" requests exchange_info?mid=12.
     */
    @GET("exchange_info")
    Observable<BaseResponse<ExchangeBean>> getExchange(@Query("mid") String mid);

    /**
     * Form-encoded POST, so all three arguments travel as form fields; the amount argument is sent
     * under the field name credit.
     */
    @FormUrlEncoded
    @POST("exchange_submit")
    Observable<BaseResponse<ExchangeBean>> submitExchange(@Field("mid") String mid,
                                                          @Field("plan_bean") String planBean,
                                                          @Field("credit") String amount);
}
