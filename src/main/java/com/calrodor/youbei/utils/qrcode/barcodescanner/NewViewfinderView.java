/*
 * Dims everything outside a centred square with four rectangles, then strokes the square's border.
 * Nothing is cached, so each draw follows the view's current size.
 */
package com.calrodor.youbei.utils.qrcode.barcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The scanner's viewfinder: a square frame in the middle of the preview, the rest dimmed. */
public class NewViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint();

    public NewViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Semi-transparent black, at alpha 0x60 out of 0xFF.
        mask.setColor(0x60000000);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        // 4 dp converted to pixels.
        frame.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080 × 1920 view gives size 720, left 180 and top 600.
        int size = Math.min(width, height) * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        // The top band, the left and right side bands and the bottom band tile the view around the
        // square without overlapping it.
        canvas.drawRect(0, 0, width, top, mask);
        canvas.drawRect(0, top, left, top + size, mask);
        canvas.drawRect(left + size, top, width, top + size, mask);
        canvas.drawRect(0, top + size, width, height, mask);
        canvas.drawRect(left, top, left + size, top + size, frame);
    }
}
