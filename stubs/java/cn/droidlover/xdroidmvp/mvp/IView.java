package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

/**
 * Stand-in for XDroidMvp's IView: the view side of a presenter, as the base screens define it
 * (layout, one-time set-up and the presenter factory).
 */
public interface IView<P> {

    int getLayoutId();

    void initData(Bundle savedInstanceState);

    P newP();
}
