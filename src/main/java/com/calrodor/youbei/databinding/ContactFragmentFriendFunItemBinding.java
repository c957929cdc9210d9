/*
 * Binds the contact_fragment_friend_fun_item layout: a LinearLayout root holding a
 * SelectableRoundedImageView, a RelativeLayout and two TextViews. Both inflate overloads end in
 * bind, which looks up the four ids in field order. bind returns only when every one is found, and
 * otherwise throws naming the first one missing. The image view is the app's own widget class, so
 * the layout must use that class under iv_portrait for the cast to succeed.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot.
 */
public final class ContactFragmentFriendFunItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under iv_portrait and cast to SelectableRoundedImageView; a plain ImageView there
     * throws ClassCastException in bind.
     */
    @NonNull
    public final SelectableRoundedImageView ivPortrait;

    /**
     * Typed as RelativeLayout, so the view with id ll_contact_item must be a RelativeLayout or a
     * subclass of it.
     */
    @NonNull
    public final RelativeLayout llContactItem;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvUnread;

    private ContactFragmentFriendFunItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull SelectableRoundedImageView ivPortrait,
                                                @NonNull RelativeLayout llContactItem, @NonNull TextView tvContactName,
                                                @NonNull TextView tvUnread) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
        this.llContactItem = llContactItem;
        this.tvContactName = tvContactName;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentFriendFunItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the returned root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentFriendFunItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is handled below so the returned view
        // is the item's root.
        View root = inflater.inflate(R.layout.contact_fragment_friend_fun_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentFriendFunItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_portrait;
            SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.ll_contact_item;
            RelativeLayout llContactItem = rootView.findViewById(id);
            if (llContactItem == null) {
                break missingId;
            }

            id = R.id.tv_contact_name;
            TextView tvContactName = rootView.findViewById(id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            TextView tvUnread = rootView.findViewById(id);
            if (tvUnread == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires rootView to be a
            // LinearLayout.
            return new ContactFragmentFriendFunItemBinding((LinearLayout) rootView, ivPortrait,
                    llContactItem, tvContactName, tvUnread);
        }
        // id holds the first failed lookup. If tv_contact_name and tv_unread are both absent, only
        // tv_contact_name is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
