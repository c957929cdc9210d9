package com.calrodor.youbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The main screen's bottom tabs: each child is a tab; a click selects it and tells the listener its index when the selection changes. */
public class MainBottomTabGroupView extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener listener;

    public MainBottomTabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setSelectedIndex(indexOfChild(v)));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        boolean changed = !getChildAt(index).isSelected();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (changed && listener != null) {
            listener.onTabSelected(index);
        }
    }
}
