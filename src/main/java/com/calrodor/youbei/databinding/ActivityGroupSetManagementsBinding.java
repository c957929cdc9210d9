/*
 * Gives typed access to the activity_group_set_managements layout: a FrameLayout root holding a
 * ListView, a SideBar and a TextView. inflate creates the hierarchy and passes its root to bind.
 * bind looks each child up by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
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
import com.calrodor.youbei.ui.widget.SideBar;

public final class ActivityGroupSetManagementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SideBar sbSidrbar;

  @NonNull
  public final TextView tvSideDialog;

  private ActivityGroupSetManagementsBinding(@NonNull FrameLayout rootView, @NonNull ListView lvList,
      @NonNull SideBar sbSidrbar, @NonNull TextView tvSideDialog) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.sbSidrbar = sbSidrbar;
    this.tvSideDialog = tvSideDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, so bind gets the
    // FrameLayout. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_group_set_managements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sb_sidrbar;
      SideBar sbSidrbar = rootView.findViewById(id);
      if (sbSidrbar == null) {
        break missingId;
      }

      id = R.id.tv_side_dialog;
      TextView tvSideDialog = rootView.findViewById(id);
      if (tvSideDialog == null) {
        break missingId;
      }

      return new ActivityGroupSetManagementsBinding((FrameLayout) rootView, lvList, sbSidrbar,
          tvSideDialog);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // lv_list is found but sb_sidrbar is not, id still holds R.id.sb_sidrbar and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
