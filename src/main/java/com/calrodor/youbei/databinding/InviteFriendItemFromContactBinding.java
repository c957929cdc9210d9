/*
 * Binds the invite_friend_item_from_contact layout, a RelativeLayout row with a CheckBox and two
 * TextViews found by id. inflate creates the row, can attach it to a parent, and hands it to bind.
 * bind looks up the three children in order and builds the holder only when all are present.
 * Callers then work with the row through the public fields and getRoot.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class InviteFriendItemFromContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCbSelect;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPhoneNumber;

  /**
   * Private, so the only route to an instance is bind after every lookup has succeeded. This is
   * what lets the fields be marked non-null.
   */
  private InviteFriendItemFromContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCbSelect, @NonNull TextView itemTvName,
      @NonNull TextView itemTvPhoneNumber) {
    this.rootView = rootView;
    this.itemCbSelect = itemCbSelect;
    this.itemTvName = itemTvName;
    this.itemTvPhoneNumber = itemTvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, the
    // row is added separately below, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.invite_friend_item_from_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendItemFromContactBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // Checks run in the order item_cb_select, item_tv_name, item_tv_phone_number. If both text
      // views are missing, the error therefore reports item_tv_name.
      id = R.id.item_cb_select;
      CheckBox itemCbSelect = rootView.findViewById(id);
      if (itemCbSelect == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_phone_number;
      TextView itemTvPhoneNumber = rootView.findViewById(id);
      if (itemTvPhoneNumber == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other top-level type throws ClassCastException
      // after all three lookups have passed.
      return new InviteFriendItemFromContactBinding((RelativeLayout) rootView, itemCbSelect,
          itemTvName, itemTvPhoneNumber);
    }
    // getResourceName renders the last assigned id as package:id/entry for the message, for
    // example ending in id/item_tv_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
