/*
 * Binds the item_common_group layout, a RelativeLayout row holding a CheckBox and a
 * UserInfoItemView found by id. inflate creates the row, can add it to a parent, and hands it to
 * bind. bind resolves both children and throws with the first missing id. The row then exposes
 * cbSelect, uivUserinfo and getRoot.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.UserInfoItemView;

public final class ItemCommonGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  /**
   * Private, so only bind creates instances, and only after both lookups have found their views.
   */
  private ItemCommonGroupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without the row being attached. A true attachToParent
    // then calls addView on it, which needs it to be non-null.
    View root = inflater.inflate(R.layout.item_common_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // cb_select is checked before uiv_userinfo, so when both are missing the message names
      // cb_select.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other top-level type throws ClassCastException
      // after both lookups have passed.
      return new ItemCommonGroupBinding((RelativeLayout) rootView, cbSelect, uivUserinfo);
    }
    // The id from the failing step becomes a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
