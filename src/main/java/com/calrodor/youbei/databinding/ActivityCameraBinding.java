/*
 * Binds the camera layout, whose single required child is a JCameraView under a LinearLayout root.
 * inflate builds the tree and hands it to bind, and bind either returns an instance with
 * cameraview set or throws with the missing ID's name.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.util.JCameraView;

/**
 * Camera
 * <p>
 * <b>binding layout</b>：activity camera
 * <p>
 * 
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Camera view found under R.id.cameraview; never null in a built instance.
   */
  @NonNull
  public final JCameraView cameraview;

  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull JCameraView cameraview) {
    this.rootView = rootView;
    this.cameraview = cameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the only lookup, so any failure here always reports cameraview.
      id = R.id.cameraview;
      JCameraView cameraview = rootView.findViewById(id);
      if (cameraview == null) {
        break missingId;
      }

      // Casts the root itself; findViewById searched the root and its descendants for cameraview.
      return new ActivityCameraBinding((LinearLayout) rootView, cameraview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
