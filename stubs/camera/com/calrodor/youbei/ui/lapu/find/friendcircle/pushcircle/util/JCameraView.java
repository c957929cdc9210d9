// Stands in for the camera (a device) behind the moments camera screen: a plain view whose capture
// button hands on the newest picture file placed in the app's pictures folder.
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.util;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.File;

public class JCameraView extends FrameLayout {

    private CaptureListener captureListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        Button capture = new Button(context);
        capture.setText("拍照");
        capture.setOnClickListener(v -> capture());
        addView(capture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setCaptureListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    /**
     * Takes no picture: it reports the most recently modified .jpg or .png already in the app's
     * external pictures folder, and does nothing when that folder holds neither.
     */
    private void capture() {
        File newest = null;
        File[] files = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if ((name.endsWith(".jpg") || name.endsWith(".png"))
                        && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest != null) {
            captureListener.captureSuccess(newest.getPath());
        }
    }

    public interface CaptureListener {
        void captureSuccess(String path);
    }
}
