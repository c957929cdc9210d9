// Stand-in for PictureSelector 2.x's gallery (a device): lists the image or video files placed in the app's pictures
// folder (getExternalFilesDir(DIRECTORY_PICTURES)) as check boxes named by file; "完成" returns the checked ones, at most
// maxSelectNum, as LocalMedia (the compressed path is the file itself when compression was asked for).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        // Any media kind but 2 lists only images here, even 0, which PictureSelector 2.x uses to
        // mean images and videos together, and 3, which it uses for audio.
        List<String> kinds = in.getIntExtra(PictureSelectionModel.EXTRA_MIME, 1) == 2 ? VIDEO : IMAGE;
        int max = in.getIntExtra(PictureSelectionModel.EXTRA_MAX, 9);
        boolean compress = in.getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        List<CheckBox> boxes = new ArrayList<>();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                String name = f.getName();
                if (!f.isFile() || !kinds.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase())) {
                    continue;
                }
                CheckBox box = new CheckBox(this);
                box.setText(name);
                box.setTag(f.getAbsolutePath());
                box.setOnCheckedChangeListener((b, checked) -> {
                    if (checked && checkedPaths(boxes).size() > max) {
                        b.setChecked(false);
                        Toast.makeText(this, "最多可选择" + max + "个", Toast.LENGTH_SHORT).show();
                    }
                });
                boxes.add(box);
                list.addView(box);
            }
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<LocalMedia> picked = new ArrayList<>();
            for (String path : checkedPaths(boxes)) {
                picked.add(new LocalMedia(path, compress ? path : null));
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked));
            finish();
        });
        list.addView(done);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private static List<String> checkedPaths(List<CheckBox> boxes) {
        List<String> paths = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                paths.add((String) box.getTag());
            }
        }
        return paths;
    }
}
