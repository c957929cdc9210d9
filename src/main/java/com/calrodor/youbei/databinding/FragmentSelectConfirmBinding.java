/*
 * Binds R.layout.fragment_select_confirm: a RelativeLayout root with a FrameLayout container and
 * an included bottom layout wrapped in its own SelectBottomLayoutBinding. inflate produces the
 * tree, and bind checks the container first and then the include, building the object only when
 * both resolve. The container is exposed as a plain FrameLayout, so what goes into it is left to
 * callers.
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

public final class FragmentSelectConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flConfirmFragmentContainer;

  /**
   * Binding of the included layout, reached through its fields rather than as a view.
   */
  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private FragmentSelectConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flConfirmFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flConfirmFragmentContainer = flConfirmFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the RelativeLayout root; attachment happens only through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_select_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_confirm_fragment_container;
      FrameLayout flConfirmFragmentContainer = rootView.findViewById(id);
      if (flConfirmFragmentContainer == null) {
        break missingId;
      }

      // Reached only after fl_confirm_fragment_container was found; the included view is then
      // handed to SelectBottomLayoutBinding.bind, so its checks run before this object is
      // constructed, and anything it throws passes straight through.
      id = R.id.select_bottom_layout;
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentSelectConfirmBinding((RelativeLayout) rootView,
          flConfirmFragmentContainer, binding_selectBottomLayout);
    }
    // If the container is missing, id is R.id.fl_confirm_fragment_container here and the include
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
