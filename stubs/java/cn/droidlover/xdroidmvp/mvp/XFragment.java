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
 * Stand-in for XDroidMvp's XFragment: inflates getLayoutId, binds the ButterKnife views and runs
 * initData once the view exists; creates the presenter on first use.
 */
public abstract class XFragment<P> extends Fragment implements IView<P> {

    private P p;
    private Dialog loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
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
