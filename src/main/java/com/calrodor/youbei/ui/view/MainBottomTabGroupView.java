package com.calrodor.youbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The main screen's bottom tabs: each child is a tab; a click selects it and tells the listener its index. */
public class MainBottomTabGroupView extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener listener;
    private int selectedIndex = -1;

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

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onTabSelected(index);
            }
        }
    }
}
