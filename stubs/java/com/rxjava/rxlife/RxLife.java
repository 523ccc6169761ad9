package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxLife (RxJava 2): observable.as(RxLife.as(owner)) gives a stream whose
 * subscription is disposed when the owner (activity or fragment) reaches ON_DESTROY.
 * Subscribe on the main thread.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> Converter<T> as(LifecycleOwner owner) {
        return new Converter<>(owner);
    }

    public static final class Converter<T> implements ObservableConverter<T, ObservableLife<T>> {

        private final LifecycleOwner owner;

        Converter(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public ObservableLife<T> apply(Observable<T> upstream) {
            return new ObservableLife<>(upstream, owner);
        }
    }

    public static final class ObservableLife<T> {

        private final Observable<T> upstream;
        private final LifecycleOwner owner;

        ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
            this.upstream = upstream;
            this.owner = owner;
        }

        /**
         * In this stub this two-consumer subscribe is the only way to subscribe, unlike RxLife's
         * ObservableLife, which also offers the other subscribe overloads.
         */
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return Disposables.disposed();
            }
            Disposable disposable = upstream.subscribe(onNext, onError);
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
            return disposable;
        }
    }
}
