/*
 * Exposes the activity_shared_files layout as typed fields: a ListView, a ProgressBar and a
 * SwipeRefreshLayout under a LinearLayout root. The inflate overloads build the tree and hand it
 * to bind, which looks up each child by ID. It stops at the first absent child with a
 * NullPointerException that names it.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivitySharedFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivitySharedFilesBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull ProgressBar pbLoadMore, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.pbLoadMore = pbLoadMore;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating. When attachToParent is true it must be
    // non-null, because the view is added to it next.
    View root = inflater.inflate(R.layout.activity_shared_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedFilesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. If list_view and pb_load_more resolve but
    // swipe_layout does not, the error names swipe_layout.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pb_load_more;
      ProgressBar pbLoadMore = rootView.findViewById(id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivitySharedFilesBinding((LinearLayout) rootView, listView, pbLoadMore,
          swipeLayout);
    }
    // The id is turned into its resource name so the message identifies the view rather than
    // giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
