package me.goldze.mvvmhabit.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for MVVMHabit's RxUtils: the two stream transformers the view models compose.
 */
public class RxUtils {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Errors go on as they are; one without a message gets a readable one.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.<T>error(
                t.getMessage() != null ? t : new Exception("请求失败(" + t.getClass().getSimpleName() + ")", t)));
    }
}
