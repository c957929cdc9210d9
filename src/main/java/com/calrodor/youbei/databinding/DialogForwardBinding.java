/*
 * Binds the dialog_forward layout, a LinearLayout root holding a HorizontalScrollView, a
 * LinearLayout container, two TextViews and a UserInfoItemView. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id in field-name order and constructs
 * the binding only after all have been found. A missing view stops the sequence and produces an
 * exception naming that view's resource id.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.UserInfoItemView;

/**
 * Binding for dialog_forward. All five views are required.
 */
public final class DialogForwardBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvContainer;

  @NonNull
  public final LinearLayout llSelectedContactContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInfoItemView uivSelectedInfo;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantees on the
   * fields come from its checks.
   */
  private DialogForwardBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvContainer,
      @NonNull LinearLayout llSelectedContactContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull UserInfoItemView uivSelectedInfo) {
    this.rootView = rootView;
    this.hsvContainer = hsvContainer;
    this.llSelectedContactContainer = llSelectedContactContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.uivSelectedInfo = uivSelectedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself;
    // passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.dialog_forward, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Checks run hsv_container, ll_selected_contact_container, tv_message, tv_title,
    // uiv_selected_info; for example, if tv_message and uiv_selected_info are both missing, the
    // loop breaks at tv_message and only that id is reported.
    missingId: {
      id = R.id.hsv_container;
      HorizontalScrollView hsvContainer = rootView.findViewById(id);
      if (hsvContainer == null) {
        break missingId;
      }

      id = R.id.ll_selected_contact_container;
      LinearLayout llSelectedContactContainer = rootView.findViewById(id);
      if (llSelectedContactContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uiv_selected_info;
      UserInfoItemView uivSelectedInfo = rootView.findViewById(id);
      if (uivSelectedInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // even when all five lookups succeeded.
      return new DialogForwardBinding((LinearLayout) rootView, hsvContainer,
          llSelectedContactContainer, tvMessage, tvTitle, uivSelectedInfo);
    }
    // Reached only through a break; id still holds the value assigned just before the failed
    // lookup, which getResourceName renders in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
