/*
 * Holds typed references to the title layout's root FrameLayout and its one TextView, so callers
 * do not have to look views up again. Both inflate overloads end in bind, and bind checks that the
 * child exists before it builds the object, so an instance only exists with both fields set. If a
 * layout edit renames or removes tv_title, bind throws instead of leaving a null field.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class SearchFragmentRecyclerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private SearchFragmentRecyclerTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentRecyclerTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentRecyclerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so the parent only supplies layout params
    // and the next step does the add. Passing attachToParent true with a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.search_fragment_recycler_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentRecyclerTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it names the view that was missing.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new SearchFragmentRecyclerTitleLayoutBinding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
