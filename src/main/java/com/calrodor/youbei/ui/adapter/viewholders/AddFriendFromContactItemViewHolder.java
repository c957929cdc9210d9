/*
 * Shows a contact's name and phone number. A tap on the add control passes the contact bound last
 * to the listener set by setAddFriendClickedListener.
 */
package com.calrodor.youbei.ui.adapter.viewholders;

import com.calrodor.youbei.databinding.AddFriendItemFromContactBinding;
import com.calrodor.youbei.model.SimplePhoneContactInfo;

/**
 * A phone contact's row: name, phone number and the add-friend control.
 */
public class AddFriendFromContactItemViewHolder extends BaseItemViewHolder<SimplePhoneContactInfo> {
    private final AddFriendItemFromContactBinding binding;
    private OnAddFriendClickedListener addFriendClickedListener;
    private SimplePhoneContactInfo contact;

    public AddFriendFromContactItemViewHolder(AddFriendItemFromContactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Both fields are read at tap time, so a listener set later and a rebind to another
        // contact both take effect; with no listener the tap does nothing.
        binding.itemTvAdd.setOnClickListener(v -> {
            if (addFriendClickedListener != null) {
                addFriendClickedListener.onAddFriendClicked(contact);
            }
        });
    }

    @Override
    public void update(SimplePhoneContactInfo item) {
        // Kept for the click; until update runs, a tap would report null.
        contact = item;
        binding.itemTvName.setText(item.getName());
        binding.itemTvStAccount.setText(item.getPhone());
    }

    public void setAddFriendClickedListener(OnAddFriendClickedListener listener) {
        addFriendClickedListener = listener;
    }

    public interface OnAddFriendClickedListener {
        void onAddFriendClicked(SimplePhoneContactInfo contact);
    }
}
