/*
 * Binds a barcode scanner layout on a RelativeLayout root, exposing the camera surface view, the
 * viewfinder overlay and three text views through typed final fields. inflate builds the tree and
 * calls bind, which looks up the five children by id in a fixed order and builds the binding only
 * when all are found. The first absent id ends the lookups at once and is reported through a
 * NullPointerException built from its resource name, so later ids are not checked.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.qrcode.barcodescanner.BarcodeView;
import com.calrodor.youbei.utils.qrcode.barcodescanner.NewViewfinderView;

public final class ZxingBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingOpenLight;

  @NonNull
  public final TextView zxingSelectPic;

  @NonNull
  public final TextView zxingUserTips;

  @NonNull
  public final NewViewfinderView zxingViewfinderView;

  private ZxingBarcodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingOpenLight,
      @NonNull TextView zxingSelectPic, @NonNull TextView zxingUserTips,
      @NonNull NewViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingOpenLight = zxingOpenLight;
    this.zxingSelectPic = zxingSelectPic;
    this.zxingUserTips = zxingUserTips;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view joins it through addView below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.zxing_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      // The surface is checked first, so a layout lacking both the surface and the overlay reports
      // zxing_barcode_surface.
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_open_light;
      TextView zxingOpenLight = rootView.findViewById(id);
      if (zxingOpenLight == null) {
        break missingId;
      }

      id = R.id.zxing_select_pic;
      TextView zxingSelectPic = rootView.findViewById(id);
      if (zxingSelectPic == null) {
        break missingId;
      }

      id = R.id.zxing_user_tips;
      TextView zxingUserTips = rootView.findViewById(id);
      if (zxingUserTips == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      // findViewById returns the view cast to the declared type, so an item with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      NewViewfinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a wrong root type shows only when all
      // five children exist.
      return new ZxingBarcodeScannerBinding((RelativeLayout) rootView, zxingBarcodeSurface,
          zxingOpenLight, zxingSelectPic, zxingUserTips, zxingViewfinderView);
    }
    // For a missing overlay the message reads "Missing required view with ID:
    // com.calrodor.youbei:id/zxing_viewfinder_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
