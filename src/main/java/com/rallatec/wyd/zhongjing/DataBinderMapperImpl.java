/*
 * Resolves the activity_exchange layout to its binding class, and BR ids to their names.
 * getDataBinder first matches the layout id and then checks the root view's tag, so a view of that
 * layout without the expected tag throws. getLayoutId does the reverse lookup, from tag to layout
 * id.
 */
package com.rallatec.wyd.zhongjing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallatec.wyd.zhongjing.databinding.ActivityExchangeBindingImpl;

/**
 * Maps the app's one data-binding layout, activity_exchange, to its binding class, as the
 * data-binding compiler would. The layout's root carries the tag "layout/activity_exchange_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_EXCHANGE = "layout/activity_exchange_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_exchange) {
            Object tag = view.getTag();
            // A null tag means the root view was not inflated from a data-binding layout, so this
            // fails with an error.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_EXCHANGE.equals(tag)) {
                return new ActivityExchangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // Any other layout id yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout with several roots is mapped, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag other than TAG_EXCHANGE maps to 0 rather than to a layout id.
        return TAG_EXCHANGE.equals(tag) ? R.layout.activity_exchange : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.exchangeViewModel:
                return "exchangeViewModel";
        }
        return null;
    }
}
