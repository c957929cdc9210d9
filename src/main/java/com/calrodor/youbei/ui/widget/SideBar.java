/*
 * Draws the 27 index characters evenly down its height and centred across its width. Each
 * character sits in a cell of height divided by 27, with text 80% of the cell height.
 */
package com.calrodor.youbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The letter index bar beside a contact list: A to Z and #, top to bottom. */
public class SideBar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a height of 540 px gives 20 px cells and 16 px text, with baselines at 16, 36,
        // 56 and so on.
        float cell = (float) getHeight() / LETTERS.length();
        paint.setTextSize(cell * 0.8f);
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }
}
