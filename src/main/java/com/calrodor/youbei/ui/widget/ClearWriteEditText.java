/*
 * Keeps a clear icon in the end compound-drawable slot only while the field has focus and text,
 * and updates it on every text or focus change. A touch released inside the end padding area while
 * the icon shows empties the field and consumes the event.
 */
package com.calrodor.youbei.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** An input field that shows a clear mark at its end while focused and not empty; touching it clears the text. */
public class ClearWriteEditText extends AppCompatEditText {
    private final Drawable clearDrawable;

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is a square as large as the text size in pixels; for example, 42 by 42 for 42
        // px text.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        showClear(false);
    }

    private void showClear(boolean show) {
        // Keeps the start, top and bottom drawables from the layout and swaps only the end slot.
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (clearDrawable != null) { // null while the super constructor sets the text
            showClear(hasFocus() && text.length() > 0);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when text remains.
        showClear(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingEnd includes the end drawable's width, so the hit area covers the icon
        // and its padding; for example, a width of 600 with a total end padding of 60 accepts x
        // from 540.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingEnd()) {
            // setText calls onTextChanged, which hides the icon because the text is now empty.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
