/*
 * Binds the item_common_conversation layout: a RelativeLayout row with a CheckBox, an
 * online-status TextView and a UserInfoItemView, each found by id. inflate creates the row, can
 * add it to a parent, and passes it to bind. bind resolves the three children in order and throws
 * with the first missing id. Callers then use the public fields and getRoot.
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
import com.calrodor.youbei.ui.view.UserInfoItemView;

public final class ItemCommonConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  /**
   * Private, so instances exist only after bind has found every child, which is what backs the
   * non-null annotations.
   */
  private ItemCommonConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull TextView tvOnlineStatus,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvOnlineStatus = tvOnlineStatus;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching. A true
    // attachToParent adds the row below and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_common_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonConversationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // Lookups run cb_select, tv_online_status, uiv_userinfo. With cb_select and uiv_userinfo
      // both missing, the message names cb_select.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      // findViewById returns whatever view carries uiv_userinfo. If that view is not a
      // UserInfoItemView, the implicit cast throws ClassCastException rather than the missing-view
      // error.
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ItemCommonConversationBinding((RelativeLayout) rootView, cbSelect, tvOnlineStatus,
          uivUserinfo);
    }
    // The id left from the failing step becomes a name of the form package:id/entry, which is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
