/*
 * Binds R.layout.add_friend_activity_request_contact_permission, keeping its LinearLayout root and
 * the one TextView found by request_permission_tv_to_setting. inflate builds the tree and
 * delegates to bind, which throws a NullPointerException naming that id if the TextView is absent.
 * A returned binding therefore always holds both views.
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

public final class AddFriendActivityRequestContactPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; any other view in this layout is reached only through getRoot.
   */
  @NonNull
  public final TextView requestPermissionTvToSetting;

  private AddFriendActivityRequestContactPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestPermissionTvToSetting) {
    this.rootView = rootView;
    this.requestPermissionTvToSetting = requestPermissionTvToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityRequestContactPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityRequestContactPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; it is attached below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_friend_activity_request_contact_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityRequestContactPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this lookup fails, id already holds this id, so the exception names
      // request_permission_tv_to_setting.
      id = R.id.request_permission_tv_to_setting;
      TextView requestPermissionTvToSetting = rootView.findViewById(id);
      if (requestPermissionTvToSetting == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the TextView was
      // found.
      return new AddFriendActivityRequestContactPermissionBinding((LinearLayout) rootView,
          requestPermissionTvToSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
