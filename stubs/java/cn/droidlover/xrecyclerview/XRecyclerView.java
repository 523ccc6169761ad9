package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for XRecyclerView (ARecyclerView): a RecyclerView with one-call layout managers and
 * a horizontal divider line between items.
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public XRecyclerView horizontalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        return this;
    }

    public XRecyclerView gridLayoutManager(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    /**
     * Draws a line of the colour colorRes and the height dimenRes under every item.
     */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        int height = getResources().getDimensionPixelSize(dimenRes);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                            child.getBottom() + height, paint);
                }
            }
        });
        return this;
    }
}
