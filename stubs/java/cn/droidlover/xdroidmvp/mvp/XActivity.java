package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rallatec.wyd.zhongjing.R;

/**
 * Stand-in for XDroidMvp's XActivity (the app's modified fork): sets the layout, binds the
 * ButterKnife views, runs initData, creates the presenter on first use, and offers the shared
 * top-bar, popup and loading helpers of the fork.
 */
public abstract class XActivity<P> extends AppCompatActivity implements IView<P> {

    protected Activity context;
    private P p;
    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    /**
     * The presenter, made by newP on first use; an XPresent gets this activity as its view.
     */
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
     * Text of the top bar's title, when the screen has one.
     */
    public void setTitle(String title) {
        TextView tv = findViewById(R.id.view_topbar_tv_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    /**
     * Shows the top bar's back button; it closes the screen.
     */
    public void setBack() {
        View back = findViewById(R.id.view_topbar_iv_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> finish());
        }
    }

    public void setShareShow() {
        View share = findViewById(R.id.view_topbar_iv_share);
        if (share != null) {
            share.setVisibility(View.VISIBLE);
        }
    }

    public void setShouCangShow() {
        View shoucang = findViewById(R.id.view_topbar_iv_shoucang);
        if (shoucang != null) {
            shoucang.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirm popup over the view anchorViewId. onCancel may be null.
     */
    public void PopMyDialog(String msg, String okText, int anchorViewId,
                            View.OnClickListener onOk, View.OnClickListener onCancel) {
        Popups.confirm(this, findViewById(anchorViewId), msg, okText, onOk, onCancel);
    }

    /**
     * Success popup over the view anchorViewId, closed by its button.
     */
    public void PopDui(String title, String subtitle, int anchorViewId) {
        Popups.done(this, findViewById(anchorViewId), title, subtitle);
    }

    public void showLoading() {
        loading = Popups.showLoading(this, loading);
    }

    public void hideLoading() {
        Popups.hideLoading(loading);
        loading = null;
    }

    public void showDialog(String msg) {
        Popups.message(this, msg);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
        super.onDestroy();
    }
}
