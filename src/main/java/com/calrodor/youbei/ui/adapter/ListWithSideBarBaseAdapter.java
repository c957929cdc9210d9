package com.calrodor.youbei.ui.adapter;

import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

//请将此类放在适配器中 Adapter extends ListWithSideBarBaseAdapter<javaBean,xxxViewHolder>

public abstract class ListWithSideBarBaseAdapter<V, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements SectionIndexer {


    /**
     * 更新数据
     *
     * @param newData
     */
    public abstract void updateData(List<V> newData);

}
