/*
 * Binds a popup layout with a LinearLayout root and three buttons. inflate builds the layout and
 * calls bind, which resolves the buttons in the order add friends, create group, scan and stops
 * with a NullPointerException at the first id absent from the tree.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class MainPopupTitleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFriends;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final Button btnScan;

  /**
   * All three parameters are Buttons, so only the argument order in bind decides which field gets
   * which view.
   */
  private MainPopupTitleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddFriends, @NonNull Button btnCreateGroup, @NonNull Button btnScan) {
    this.rootView = rootView;
    this.btnAddFriends = btnAddFriends;
    this.btnCreateGroup = btnCreateGroup;
    this.btnScan = btnScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_popup_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupTitleMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_friends;
      Button btnAddFriends = rootView.findViewById(id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      Button btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the popup's top element is not a LinearLayout.
      return new MainPopupTitleMoreBinding((LinearLayout) rootView, btnAddFriends, btnCreateGroup,
          btnScan);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
