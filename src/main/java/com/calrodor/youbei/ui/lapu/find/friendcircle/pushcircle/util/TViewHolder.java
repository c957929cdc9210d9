package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row: inflates its layout once, finds its views, and redraws them for each item.
 */
public abstract class TViewHolder {

    protected View view;
    protected Context context;

    protected abstract int getResId();

    protected abstract void inflate();

    public abstract void refresh(Object item);

    public View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(getResId(), parent, false);
        context = view.getContext();
        inflate();
        return view;
    }
}
