package com.calrodor.youbei.utils.qrcode.barcodescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera preview of the scanner. The camera is a device: the area stays dark and no frames are
 * decoded.
 */
public class BarcodeView extends View {
    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
