package cn.droidlover.xdroidmvp.mvp;

/**
 * Stand-in for XDroidMvp's XPresent: holds the view (activity or fragment) the presenter works
 * for. The base screens attach themselves when they create the presenter and detach on destroy.
 */
public class XPresent<V> {

    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    public boolean hasV() {
        return v != null;
    }

    protected V getV() {
        return v;
    }
}
