package cn.droidlover.xdroidmvp.recyclerview.click;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for XDroidMvp's OnItemClickListener: a tap on a CommonAdapter item.
 */
public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T t, int position);
}
