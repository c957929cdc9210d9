/*
 * Binds a video body layout whose LinearLayout root contains an ImageView with id iv_photo. bind
 * resolves that image first, throwing a NullPointerException with its resource name if absent, and
 * then records the root twice: as rootView and as the public videoBody field, which therefore name
 * the same object.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ViewstubVideobodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Not a child: bind fills it with the root, so changing its visibility or layout affects the
   * whole inflated layout.
   */
  @NonNull
  public final LinearLayout videoBody;

  private ViewstubVideobodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout videoBody) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.videoBody = videoBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideobodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideobodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_videobody, parent, false);
    // With attachToParent true the parent must be non-null; the no-parent overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideobodyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      LinearLayout videoBody = (LinearLayout) rootView;

      return new ViewstubVideobodyBinding((LinearLayout) rootView, ivPhoto, videoBody);
    }
    // Only iv_photo can be missing, so this always reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
