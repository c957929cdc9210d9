/*
 * Binds the dialog_clear_group_notice layout, a LinearLayout root holding two buttons. The inflate
 * overloads load the layout and route its root through bind. bind finds btn_cancel and then
 * btn_clear by id and builds the binding only if both exist; otherwise it throws, naming the first
 * one missing.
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

public final class DialogClearGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClear;

  private DialogClearGroupNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds that root to parent
    // by hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearGroupNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // If both buttons are absent, only btn_cancel is reported, since it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise a ClassCastException is thrown
      // here.
      return new DialogClearGroupNoticeBinding((LinearLayout) rootView, btnCancel, btnClear);
    }
    // Converts the id kept at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
