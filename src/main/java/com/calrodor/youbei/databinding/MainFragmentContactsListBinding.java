/*
 * Binds the contacts list fragment layout, whose root is a FrameLayout holding a recycler view, a
 * side bar and a text view. inflate builds the layout and passes it to bind, which resolves the
 * three views in order and throws a NullPointerException naming the first id not found.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SideBar;

public final class MainFragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SideBar svSidebar;

  @NonNull
  public final TextView tvGroupDialog;

  private MainFragmentContactsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContacts, @NonNull SideBar svSidebar,
      @NonNull TextView tvGroupDialog) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.svSidebar = svSidebar;
    this.tvGroupDialog = tvGroupDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than View, narrowing the ViewBinding return type so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentContactsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.sv_sidebar;
      SideBar svSidebar = rootView.findViewById(id);
      if (svSidebar == null) {
        break missingId;
      }

      id = R.id.tv_group_dialog;
      TextView tvGroupDialog = rootView.findViewById(id);
      if (tvGroupDialog == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the return type of getRoot, and a layout with
      // another root type throws ClassCastException here.
      return new MainFragmentContactsListBinding((FrameLayout) rootView, rvContacts, svSidebar,
          tvGroupDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
