package com.calrodor.youbei.ui.adapter.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of CommonListAdapter: update shows the row's item.
 */
public abstract class BaseItemViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void update(T item);
}
