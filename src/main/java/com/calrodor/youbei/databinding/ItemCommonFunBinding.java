/*
 * Binds the item_common_fun layout, a RelativeLayout row with an arrow image, an unread-count
 * TextView and a UserInfoItemView. The row itself is also exposed as llContactItem. inflate builds
 * the tree, can attach it, and calls bind. bind finds three children by id, takes llContactItem
 * straight from the root, and builds the holder only when every lookup succeeds.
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
import com.calrodor.youbei.ui.view.UserInfoItemView;

public final class ItemCommonFunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llContactItem;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final UserInfoItemView uivItem;

  /**
   * llContactItem and rootView receive the same object, so changes made through either field show
   * up on the other.
   */
  private ItemCommonFunBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llContactItem, @NonNull TextView tvUnread,
      @NonNull UserInfoItemView uivItem) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llContactItem = llContactItem;
    this.tvUnread = tvUnread;
    this.uivItem = uivItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFunBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // The checks run iv_arrow, tv_unread, uiv_item. If iv_arrow and tv_unread are both absent,
      // the error names iv_arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This view is taken from the root without a lookup, so id is not updated at this step and a
      // later failure still reports the id set by that failing lookup. The cast also means a
      // non-RelativeLayout root throws ClassCastException here, before tv_unread is searched.
      RelativeLayout llContactItem = (RelativeLayout) rootView;

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.uiv_item;
      UserInfoItemView uivItem = rootView.findViewById(id);
      if (uivItem == null) {
        break missingId;
      }

      return new ItemCommonFunBinding((RelativeLayout) rootView, ivArrow, llContactItem, tvUnread,
          uivItem);
    }
    // getResourceName turns the failing id into package:id/entry, for example ending in
    // id/tv_unread when the unread view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
