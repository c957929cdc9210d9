/*
 * Gives a screen a title bar: onCreate installs the base layout, and setContentView(View) then
 * puts the subclass's content in layoutContainer below the bar. Subclasses must call
 * super.onCreate before setContentView or getTitleBar, since both use the binding it creates.
 */
package com.calrodor.youbei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.youbei.databinding.ActivityBaseBinding;
import com.calrodor.youbei.ui.view.SealTitleBar;

/** A screen under a title bar: setContentView puts the content below the bar. */
public class TitleBaseActivity extends AppCompatActivity {
    private ActivityBaseBinding baseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        // Goes to the superclass directly, since the override below would put the base layout
        // inside its own container.
        super.setContentView(baseBinding.getRoot());
    }

    @Override
    public void setContentView(View view) {
        // Clearing first makes a second call replace the content rather than stack on it.
        baseBinding.layoutContainer.removeAllViews();
        baseBinding.layoutContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public SealTitleBar getTitleBar() {
        return baseBinding.titleBar;
    }
}
