/*
 * Binds the views of the add_friend_item_from_contact layout: a RelativeLayout root holding one
 * ImageView and three TextViews. Both inflate overloads end in bind, and callers that already hold
 * an inflated view can call bind directly. bind looks up every child by id and either returns a
 * binding whose fields all hold views or throws. A binding therefore never exists with a missing
 * child, and the public fields can be used without null checks.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

/**
 * 添加朋友->从通讯录添加item UI
 */
public final class AddFriendItemFromContactBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, which hands it back already typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemIvPortrait;

    @NonNull
    public final TextView itemTvAdd;

    @NonNull
    public final TextView itemTvName;

    @NonNull
    public final TextView itemTvStAccount;

    private AddFriendItemFromContactBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView itemIvPortrait, @NonNull TextView itemTvAdd,
                                            @NonNull TextView itemTvName, @NonNull TextView itemTvStAccount) {
        this.rootView = rootView;
        this.itemIvPortrait = itemIvPortrait;
        this.itemTvAdd = itemTvAdd;
        this.itemTvName = itemTvName;
        this.itemTvStAccount = itemTvStAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is attached
        // nowhere; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params built from it. Attaching
        // stays false here so that inflate returns the layout's own root rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.add_friend_item_from_contact, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent in that case makes this call
            // throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFriendItemFromContactBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.item_iv_portrait;
            ImageView itemIvPortrait = rootView.findViewById(id);
            if (itemIvPortrait == null) {
                break missingId;
            }

            id = R.id.item_tv_add;
            TextView itemTvAdd = rootView.findViewById(id);
            if (itemTvAdd == null) {
                break missingId;
            }

            id = R.id.item_tv_name;
            TextView itemTvName = rootView.findViewById(id);
            if (itemTvName == null) {
                break missingId;
            }

            id = R.id.item_tv_st_account;
            TextView itemTvStAccount = rootView.findViewById(id);
            if (itemTvStAccount == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view given to bind is not a
            // RelativeLayout, for example a view inflated from another layout.
            return new AddFriendItemFromContactBinding((RelativeLayout) rootView, itemIvPortrait,
                    itemTvAdd, itemTvName, itemTvStAccount);
        }
        // Reached only through a break, so id still holds the lookup that failed. If item_tv_add
        // were absent, this gives a name of the form package:id/item_tv_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
