package com.calrodor.youbei.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.common.KeyboardUtils;

/**
 * Base of the screens that build themselves in two steps: loadViewLayout sets the content view,
 * then processLogic wires it up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        progressDialog = new ProgressDialog(this);
        loadViewLayout();
        processLogic();
    }

    protected abstract void loadViewLayout();

    protected abstract void processLogic();

    /** Writes the title into the content's title bar (tv_title); its back arrow (img_back) closes the screen. */
    protected void setActivityTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    protected void hideSoftKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
