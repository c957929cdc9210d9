/*
 * Wraps the activity_select_base_layout view tree in typed references: a RelativeLayout root, a
 * FrameLayout container and a nested SelectBottomLayoutBinding. Both inflate overloads lead into
 * bind, which looks up each required child by ID and fails fast if one is absent, so a returned
 * instance holds non-null views.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivitySelectBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private ActivitySelectBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // The bottom section is exposed through its own binding object, bound from the child view
      // found above.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new ActivitySelectBaseLayoutBinding((RelativeLayout) rootView, flFragmentContainer,
          binding_selectBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
