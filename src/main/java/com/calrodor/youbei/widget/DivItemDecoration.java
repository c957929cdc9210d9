/*
 * getItemOffsets reserves divHeight pixels below each row, and onDraw paints a grey rectangle in
 * that gap. Both ask hasDivider, so the space and the line always agree. With hasHead, adapter
 * position 0 gets neither.
 */
package com.calrodor.youbei.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin grey line of the given height below each row, none below the header row when the list
 * has one.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private final int divHeight;
    private final boolean hasHead;
    private final Paint paint = new Paint();

    public DivItemDecoration(int divHeight, boolean hasHead) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        paint.setColor(0xFFE5E5E5);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        // Uses the adapter position rather than the child index, so the header is recognised
        // wherever it sits on screen. A view without a position reports -1 and keeps its divider.
        return !(hasHead && parent.getChildAdapterPosition(view) == 0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? divHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Spans the width inside the horizontal padding, from the child's bottom down
                // divHeight pixels. For example, with divHeight 2, a child ending at y 300 fills
                // 300 to 302. It is drawn in onDraw, so it sits beneath the rows.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + divHeight, paint);
            }
        }
    }
}
