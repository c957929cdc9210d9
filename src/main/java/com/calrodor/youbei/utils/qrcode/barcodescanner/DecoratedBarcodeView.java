package com.calrodor.youbei.utils.qrcode.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calrodor.youbei.databinding.ZxingBarcodeScannerBinding;

/** The scanner: the camera preview under the viewfinder, with the user's tip. */
public class DecoratedBarcodeView extends FrameLayout {
    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ZxingBarcodeScannerBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
