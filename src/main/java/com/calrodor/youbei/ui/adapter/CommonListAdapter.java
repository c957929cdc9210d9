/*
 * Shows phone contacts as rows. updateData replaces the whole list and redraws it, and update
 * fills each row's AddFriendFromContactItemViewHolder with its contact.
 */
package com.calrodor.youbei.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.databinding.AddFriendItemFromContactBinding;
import com.calrodor.youbei.model.SimplePhoneContactInfo;
import com.calrodor.youbei.ui.adapter.viewholders.AddFriendFromContactItemViewHolder;
import com.calrodor.youbei.ui.adapter.viewholders.BaseItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of phone contacts, each row shown by its view holder.
 */
public class CommonListAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {
    private final List<SimplePhoneContactInfo> data = new ArrayList<>();

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after another updateData; an empty list clears every row.
     */
    public void updateData(List<SimplePhoneContactInfo> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one holder type, and viewType is not consulted.
        return new AddFriendFromContactItemViewHolder(AddFriendItemFromContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position) {
        holder.update(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
