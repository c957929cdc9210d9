/*
 * Binds a title bar layout whose root is a RelativeLayout, exposing a back image, a right-side
 * image, a right-side text and the title text as typed fields. inflate creates the view tree and
 * passes it to bind; bind resolves the four children by id in order and throws a
 * NullPointerException naming the first id it cannot find. The titleBar field is not looked up: it
 * is the root itself, so titleBar and getRoot() return the same object.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class TitleBar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same instance as rootView; public, whereas the private root is otherwise reachable only
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleBar1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout titleBar, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar1, parent, false);
    // A true attachToParent with a null parent fails at addView; the one-argument inflate avoids
    // this by always passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBar1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is not updated here and a later failure still
      // reports the child that was missing.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBar1Binding((RelativeLayout) rootView, imgBack, ivRight, titleBar, tvRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
