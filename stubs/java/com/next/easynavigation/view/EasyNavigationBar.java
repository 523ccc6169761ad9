package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyNavigation's EasyNavigationBar: hosts the fragments in a content frame above
 * a divider line and a bottom row of tabs (icon over text). All fragments are added once and the
 * selected one is shown, the others hidden, so every tab keeps its state. Tab 0 is selected by
 * build().
 */
public class EasyNavigationBar extends LinearLayout {

    /**
     * A tab tap; returning true consumes it (the tab is not switched).
     */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private final FrameLayout content;
    private final View line;
    private final LinearLayout tabBar;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private String[] titleItems = new String[0];
    private int[] normalIconItems;
    private int[] selectIconItems;
    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private int lineHeight = 1;
    private int lineColor = Color.LTGRAY;
    private OnTabClickListener onTabClickListener;

    /**
     * Here attrs reach only LinearLayout, so the bar's own XML attributes are ignored in this
     * stub; EasyNavigationBar reads its styled attributes when it is constructed.
     */
    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        line = new View(context);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    /**
     * Height of the divider line in dp.
     */
    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar lineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /**
     * Builds the tabs, adds all fragments to the content frame and selects tab 0.
     */
    public EasyNavigationBar build() {
        float density = getResources().getDisplayMetrics().density;
        line.getLayoutParams().height = Math.max(1, (int) (lineHeight * density));
        line.setBackgroundColor(lineColor);
        tabBar.removeAllViews();
        icons.clear();
        texts.clear();
        int pad = (int) (4 * density);
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER);
            tab.addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                    return;
                }
                selectTab(position);
            });
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            icons.add(icon);
            texts.add(text);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            transaction.add(content.getId(), fragmentList.get(i));
            if (i != 0) {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commit();
        showTabState(0);
        return this;
    }

    /**
     * Shows the fragment at position, hides the others and marks its tab.
     */
    public void selectTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == position) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commit();
        showTabState(position);
    }

    private void showTabState(int position) {
        for (int i = 0; i < icons.size(); i++) {
            boolean selected = i == position;
            int[] iconItems = selected ? selectIconItems : normalIconItems;
            if (iconItems != null && i < iconItems.length) {
                icons.get(i).setImageResource(iconItems[i]);
            }
            texts.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }
}
