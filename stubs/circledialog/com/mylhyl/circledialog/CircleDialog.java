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
        private View.OnClickListener negative;
        private View.OnClickListener positive;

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
            negative = listener;
            builder.setNegativeButton(text, null);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = listener;
            builder.setPositiveButton(text, null);
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            bind(dialog, DialogInterface.BUTTON_NEGATIVE, negative);
            bind(dialog, DialogInterface.BUTTON_POSITIVE, positive);
            return dialog;
        }

        private static void bind(AlertDialog dialog, int which, View.OnClickListener listener) {
            View button = dialog.getButton(which);
            if (button != null) {
                button.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                });
            }
        }
    }
}
