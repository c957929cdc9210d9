/*
 * Shows a camera view and waits for it to report the path of a captured file. It then opens the
 * post screen with type 1 and that path, and closes itself.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.youbei.databinding.ActivityCameraBinding;

/**
 * Takes a picture and opens the post screen with it.
 */
public class CameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCameraBinding viewBinding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.cameraview.setCaptureListener(path -> {
            Intent intent = new Intent(this, PushCircleActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("path", path);
            startActivity(intent);
            // Finishing here removes the camera from the back stack, so going back from the post
            // screen skips it.
            finish();
        });
    }
}
