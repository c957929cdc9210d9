/*
 * Binds the item_black_list layout, whose root is the custom UserInfoItemView and which has no
 * child views bound by id. inflate builds the tree, can attach it, and calls bind, which only
 * null-checks and casts the root. getRoot returns it typed as UserInfoItemView.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.UserInfoItemView;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final UserInfoItemView rootView;

  private ItemBlackListBinding(@NonNull UserInfoItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UserInfoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast holds only if the layout's top element is UserInfoItemView or a subclass of it,
    // otherwise it throws ClassCastException.
    return new ItemBlackListBinding((UserInfoItemView) rootView);
  }
}
