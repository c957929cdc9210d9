/*
 * Lets the user pick one of two visibility options, kept mutually exclusive by choose, with the
 * first selected at start. Tapping either row or its radio button selects that option. OK reports
 * the state of the first button as the result and closes the screen.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.whosee;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.youbei.databinding.ActivityWhoseeBinding;

/**
 * Chooses who may see a new post and answers with result code 4 and "chooseType" (1 public, 2
 * private).
 */
public class WhoSeeActivity extends AppCompatActivity {

    private ActivityWhoseeBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWhoseeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The first option is the default, so pressing OK without a tap returns 1.
        viewBinding.radioChoose1.setChecked(true);
        viewBinding.layoutGongkai.setOnClickListener(v -> choose(true));
        viewBinding.layoutSimi.setOnClickListener(v -> choose(false));
        viewBinding.radioChoose1.setOnClickListener(v -> choose(true));
        viewBinding.radioChoose2.setOnClickListener(v -> choose(false));
        viewBinding.tvOk.setOnClickListener(v -> {
            Intent data = new Intent();
            // Reads only the first button, so any state where it is unchecked reports 2.
            data.putExtra("chooseType", viewBinding.radioChoose1.isChecked() ? 1 : 2);
            setResult(4, data);
            finish();
        });
    }

    /**
     * Sets both buttons on every call, so exactly one stays checked whatever their parent layout
     * does.
     */
    private void choose(boolean open) {
        viewBinding.radioChoose1.setChecked(open);
        viewBinding.radioChoose2.setChecked(!open);
    }
}
