package cn.droidlover.xdroidmvp.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for XDroidMvp's recyclerview ViewHolder: finds (and caches) the item's views and sets
 * their text, visibility, colour and click listeners.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    int mPosition;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Shows the number as text (not as a string resource id).
     */
    public ViewHolder setText(int viewId, Number number) {
        return setText(viewId, String.valueOf(number));
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        tv.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /**
     * Adapter position of the item this holder was last bound to.
     */
    public int getmPosition() {
        return mPosition;
    }
}
