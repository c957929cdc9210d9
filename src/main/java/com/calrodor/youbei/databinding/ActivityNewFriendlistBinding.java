/*
 * Binds the activity_new_friendlist layout, a FrameLayout root, to a ListView and a TextView.
 * inflate builds the views and passes the root to bind. bind finds lv_new_friends_list and then
 * tv_is_null, returning a binding or throwing with the name of the first one missing.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityNewFriendlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvNewFriendsList;

  @NonNull
  public final TextView tvIsNull;

  private ActivityNewFriendlistBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvNewFriendsList, @NonNull TextView tvIsNull) {
    this.rootView = rootView;
    this.lvNewFriendsList = lvNewFriendsList;
    this.tvIsNull = tvIsNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value so bind receives the
    // FrameLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_friendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_new_friends_list;
      ListView lvNewFriendsList = rootView.findViewById(id);
      if (lvNewFriendsList == null) {
        break missingId;
      }

      // Checked only after the list was found, so a layout missing both views reports
      // lv_new_friends_list.
      id = R.id.tv_is_null;
      TextView tvIsNull = rootView.findViewById(id);
      if (tvIsNull == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or ClassCastException is thrown.
      return new ActivityNewFriendlistBinding((FrameLayout) rootView, lvNewFriendsList, tvIsNull);
    }
    // getResourceName turns the failing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
