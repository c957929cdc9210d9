/*
 * Binds the dialog_comment layout, a LinearLayout root with two TextViews, copyTv and deleteTv.
 * bind looks both up by id and builds the object only when both are present; otherwise it throws
 * with the missing id's resource name. The inflate overloads only load the layout and pass its
 * root to bind.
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

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteTv;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
      @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching, when
    // asked, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // copyTv is checked before deleteTv, so when both are missing the message names copyTv.
    missingId: {
      id = R.id.copyTv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      // Succeeds only if the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCommentBinding((LinearLayout) rootView, copyTv, deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
