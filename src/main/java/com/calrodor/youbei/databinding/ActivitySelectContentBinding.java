/*
 * Binds activity_select_content, whose only exposed view is its FrameLayout root. bind does no
 * child lookup: the root itself serves as both rootView and flContentFragment.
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

public final class ActivitySelectContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentFragment;

  private ActivitySelectContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentFragment) {
    this.rootView = rootView;
    this.flContentFragment = flContentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContentFragment and rootView are the same object, so the fragment container is the whole
    // inflated tree.
    FrameLayout flContentFragment = (FrameLayout) rootView;

    return new ActivitySelectContentBinding((FrameLayout) rootView, flContentFragment);
  }
}
