/*
 * Gives typed access to the SpinKitView spinner in the dialog_loading layout. inflate loads the
 * layout and passes its root to bind. bind finds the spinner by id and either builds the binding
 * or throws with the spinner's resource name.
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
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for dialog_loading. Its root is a FrameLayout, and the spinner is its only required view.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A spinner view from the SpinKit library, found under the id spin_kit.
   */
  @NonNull
  public final SpinKitView spinKit;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the FrameLayout root; when attachToParent is
    // true, the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // spin_kit is the only lookup, so it is the only id this block can report.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new DialogLoadingBinding((FrameLayout) rootView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
