/*
 * Wraps the inflated activity_group_owner_transfer layout, whose root must be a LinearLayout, and
 * binds no child views. inflate builds the hierarchy and hands its root to bind, which only checks
 * for null and casts.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityGroupOwnerTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGroupOwnerTransferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupOwnerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOwnerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // while parent still supplies layout params. Attaching by hand afterwards keeps bind working
    // on the right view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_owner_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOwnerTransferBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGroupOwnerTransferBinding((LinearLayout) rootView);
  }
}
