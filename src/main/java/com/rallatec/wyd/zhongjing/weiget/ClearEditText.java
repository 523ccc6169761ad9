/*
 * Adds a clear icon to a text field. A text watcher shows the icon only while the field is
 * non-empty, and the touch handler empties the field when a finger lifts inside the icon's strip.
 * The icon is kept in the right-hand compound drawable slot, so that slot's state is what the
 * touch test reads.
 */
package com.rallatec.wyd.zhongjing.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear icon at its right end; the icon shows while there is text and a tap on
 * it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is drawn at half its natural size, so a 48x48 drawable appears as 24x24.
        // setCompoundDrawables needs these bounds to be set.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth() / 2, clearDrawable.getIntrinsicHeight() / 2);
        // The field starts with no icon. Because the watcher reacts only to changes, the icon
        // first appears on the first keystroke.
        showClear(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Index 2 is the right-hand slot. The left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test counts only the lift of a finger, and only while the icon shows. For
        // example, with width 600, right padding 20 and a 24-pixel icon, x must exceed 556.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            // Returning true consumes the event, so the field does not also move the cursor for
            // this tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
