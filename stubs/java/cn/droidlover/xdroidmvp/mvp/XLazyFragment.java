package cn.droidlover.xdroidmvp.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Stand-in for XDroidMvp's XLazyFragment: like XFragment, but initData runs only when the
 * fragment is first on screen (resumed and not hidden), once per created view. Hosts that
 * show/hide their fragments therefore load a tab when it is first selected.
 */
public abstract class XLazyFragment<P> extends Fragment implements IView<P> {

    private P p;
    private Dialog loading;
    private boolean initDone;
    private Bundle savedState;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        savedState = savedInstanceState;
        initDone = false;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (!initDone && getView() != null && isResumed() && !isHidden()) {
            initDone = true;
            initData(savedState);
        }
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    /**
     * Confirm popup over the fragment's view anchorViewId; cancel only closes it.
     */
    public void PopMyDialog(String msg, String okText, int anchorViewId, View.OnClickListener onOk) {
        View root = getView();
        Popups.confirm(requireActivity(), root != null ? root.findViewById(anchorViewId) : null,
                msg, okText, onOk, null);
    }

    public void showLoading() {
        loading = Popups.showLoading(getActivity(), loading);
    }

    public void hideLoading() {
        Popups.hideLoading(loading);
        loading = null;
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
        super.onDestroy();
    }
}
