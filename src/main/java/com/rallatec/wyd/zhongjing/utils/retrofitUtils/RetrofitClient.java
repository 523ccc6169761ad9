package com.rallatec.wyd.zhongjing.utils.retrofitUtils;

import com.rallatec.wyd.zhongjing.url.UrlUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on UrlUtils.baseUrl with Gson bodies and RxJava 2 Observables. The base URL is read
 * each time an instance is created.
 */
public class RetrofitClient {

    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlUtils.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        return new RetrofitClient();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
