// Stand-in for Kongzue Dialog V3's CustomDialog: shows a layout in a dialog over the activity and hands the dialog and
// the inflated view to OnBindView; doDismiss() closes it.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public class CustomDialog {
    private final Dialog dialog;

    private CustomDialog(AppCompatActivity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static CustomDialog show(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog(activity);
        View view = activity.getLayoutInflater().inflate(layoutResId, null);
        customDialog.dialog.setContentView(view);
        customDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBindView.onBind(customDialog, view);
        customDialog.dialog.show();
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
