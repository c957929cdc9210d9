/*
 * Binds the intro_custom_layout4 layout to a holder of its ConstraintLayout root and nothing else.
 * inflate produces the tree and can attach it to a parent, then passes it to bind. bind
 * null-checks the root and casts it.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class IntroCustomLayout4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IntroCustomLayout4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroCustomLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroCustomLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Calling with attachToParent true and a null
    // parent fails at the addView call below.
    View root = inflater.inflate(R.layout.intro_custom_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroCustomLayout4Binding bind(@NonNull View rootView) {
    // This explicit guard raises a NullPointerException labelled rootView for a null argument,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntroCustomLayout4Binding((ConstraintLayout) rootView);
  }
}
