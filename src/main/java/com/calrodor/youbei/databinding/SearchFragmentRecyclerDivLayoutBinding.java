/*
 * Binds search_fragment_recycler_div_layout, a FrameLayout with no children referenced by ID, so
 * bind only checks and casts the root.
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

public final class SearchFragmentRecyclerDivLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchFragmentRecyclerDivLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_recycler_div_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new SearchFragmentRecyclerDivLayoutBinding((FrameLayout) rootView);
  }
}
