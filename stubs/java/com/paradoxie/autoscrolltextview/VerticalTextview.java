package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * Stand-in for AutoScrollTextView's VerticalTextview: a TextSwitcher that shows a list of texts
 * one after another, each sliding in from below, and reports taps with the index of the text
 * being shown.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * A tap on the text at position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> textList = new ArrayList<>();
    private float textSize = 14;
    private int padding = 5;
    private int textColor = Color.BLACK;
    private long stillTime = 3000;
    private int currentId = -1;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    /**
     * Text size in sp, padding in px and colour of the shown text.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * The texts to show; the scroll starts again from the first one.
     */
    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        currentId = -1;
    }

    /**
     * Shows the next text now, then every stillTime ms.
     */
    public void startAutoScroll() {
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        style(t);
        t.setOnClickListener(v -> {
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
        return t;
    }

    private void style(TextView t) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setTextColor(textColor);
        t.setPadding(padding, padding, padding, padding);
    }
}
