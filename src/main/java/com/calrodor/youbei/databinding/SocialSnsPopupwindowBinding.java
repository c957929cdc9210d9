/*
 * Holds typed references to the two text buttons of a social popup layout whose root is a
 * LinearLayout, built either by inflating that layout or by binding an already inflated root. bind
 * looks up commentBtn and then digBtn, stopping at the first one absent and reporting its resource
 * name in a NullPointerException; only when both exist is the binding created.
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

public final class SocialSnsPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView digBtn;

  private SocialSnsPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentBtn, @NonNull TextView digBtn) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.digBtn = digBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSnsPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSnsPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still giving the parent lets the inflater size layout
    // params for it; addView then attaches the view once, and only when asked.
    View root = inflater.inflate(R.layout.social_sns_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSnsPopupwindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.commentBtn;
      TextView commentBtn = rootView.findViewById(id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.digBtn;
      TextView digBtn = rootView.findViewById(id);
      if (digBtn == null) {
        break missingId;
      }

      return new SocialSnsPopupwindowBinding((LinearLayout) rootView, commentBtn, digBtn);
    }
    // Reached only through a break, so id still holds the lookup that failed, for example
    // R.id.digBtn when commentBtn was found but digBtn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
