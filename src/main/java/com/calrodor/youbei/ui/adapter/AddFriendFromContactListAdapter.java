package com.calrodor.youbei.ui.adapter;

import androidx.annotation.NonNull;

import com.calrodor.youbei.ui.adapter.viewholders.AddFriendFromContactItemViewHolder;
import com.calrodor.youbei.ui.adapter.viewholders.BaseItemViewHolder;

/**
 * Extends the common list adapter so that contact rows also receive the add-friend click listener.
 */
public class AddFriendFromContactListAdapter extends CommonListAdapter {

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position) {
        // Base binding runs first; then only contact item holders get the listener, which is null
        // if none was set.
        super.onBindViewHolder(holder, position);
        if (holder instanceof AddFriendFromContactItemViewHolder) {
            ((AddFriendFromContactItemViewHolder) holder).setAddFriendClickedListener(addFriendClickedListener);
        }
    }

    private AddFriendFromContactItemViewHolder.OnAddFriendClickedListener addFriendClickedListener;

    /**
     * This does not notify the adapter, so rows that are already bound keep the previous listener
     * until they are bound again.
     */
    public void setAddFriendClickedListener(AddFriendFromContactItemViewHolder.OnAddFriendClickedListener addFriendClickedListener) {
        this.addFriendClickedListener = addFriendClickedListener;
    }
}
