// Stand-in for CircleDialog 2.x: Builder makes a message dialog with a negative and a positive button; each button
// closes the dialog and calls its listener (if any) with the button view.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class CircleDialog {
    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            builder = new AlertDialog.Builder(activity);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setText(String text) {
            builder.setMessage(text);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            builder.setNegativeButton(text, click(listener));
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            builder.setPositiveButton(text, click(listener));
            return this;
        }

        private static DialogInterface.OnClickListener click(View.OnClickListener listener) {
            return listener == null ? null : (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which));
        }

        /**
         * Shows a plain platform AlertDialog, while CircleDialog draws its own dialog inside a
         * DialogFragment.
         */
        public void show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
        }
    }
}
