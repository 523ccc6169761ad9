package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for MVVMHabit's BaseViewModel: collects the subscriptions handed to it
 * (doOnSubscribe(this)) and disposes them when cleared; finish() closes the activity.
 */
public class BaseViewModel extends AndroidViewModel implements Consumer<Disposable> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keeps true after finish(), so a later observer, such as a recreated activity, also finishes;
     * MVVMHabit's one-shot event does not.
     */
    final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    public void finish() {
        finishEvent.setValue(true);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
