/*
 * Binds a capture screen layout whose FrameLayout root holds a DecoratedBarcodeView with id
 * zxing_barcode_scanner, so callers reach that scanner view as a typed field. inflate creates the
 * tree and defers to bind, which looks up the scanner, throws a NullPointerException naming its id
 * when it is missing and otherwise casts the root and builds the binding.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.qrcode.barcodescanner.DecoratedBarcodeView;

public final class ZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ZxingCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation: the parent only shapes layout params here, and
    // addView follows when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingCaptureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ZxingCaptureBinding((FrameLayout) rootView, zxingBarcodeScanner);
    }
    // The message here reads "Missing required view with ID:
    // com.calrodor.youbei:id/zxing_barcode_scanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
