/*
 * Binds R.layout.activty_forward, whose root is itself the fragment container. bind does no id
 * lookup: it casts the root to FrameLayout and stores it in both fields. Unlike the other bindings
 * here, it checks rootView for null explicitly and throws a NullPointerException with the message
 * rootView.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivtyForwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return the one FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivtyForwardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyForwardBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this check makes the failure
    // explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the fragment container.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    // A root that is not a FrameLayout throws ClassCastException at the cast.
    return new ActivtyForwardBinding((FrameLayout) rootView, fragmentContainer);
  }
}
