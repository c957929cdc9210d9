/*
 * Wraps the show-more item layout, whose LinearLayout root also serves as the llMoreGroups field,
 * together with the search_show_more TextView. Callers inflate or bind once and then reach both
 * views through the final public fields. Only search_show_more is looked up, so it is the one id
 * whose absence makes bind throw.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class SearchFramentShowMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreGroups;

  @NonNull
  public final TextView searchShowMore;

  private SearchFramentShowMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreGroups, @NonNull TextView searchShowMore) {
    this.rootView = rootView;
    this.llMoreGroups = llMoreGroups;
    this.searchShowMore = searchShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFramentShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFramentShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater can use it to build the root's layout params without
    // attaching. The explicit addView below does the attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.search_frament_show_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFramentShowMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as llMoreGroups without a lookup, so rootView and llMoreGroups are the
      // same object. A root that is not a LinearLayout throws ClassCastException here, before any
      // lookup.
      LinearLayout llMoreGroups = (LinearLayout) rootView;
      id = R.id.search_show_more;
      TextView searchShowMore = rootView.findViewById(id);
      if (searchShowMore == null) {
        break missingId;
      }

      return new SearchFramentShowMoreItemBinding((LinearLayout) rootView, llMoreGroups,
          searchShowMore);
    }
    // This is reached only through the break, so id still holds search_show_more, and
    // getResourceName turns it into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
