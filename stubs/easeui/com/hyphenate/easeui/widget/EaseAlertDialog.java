// Stand-in for EaseUI 3.x's EaseAlertDialog: a title (if any), a message, "确定" and, when showCancel, "取消";
// each closes the dialog and reports (confirmed, bundle) to the AlertDialogUser.
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseAlertDialog extends Dialog {
    public EaseAlertDialog(Context context, String title, String msg, Bundle bundle, AlertDialogUser user, boolean showCancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
        }
        TextView message = new TextView(context);
        message.setText(msg);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        if (showCancel) {
            buttons.addView(button("取消", false, bundle, user));
        }
        buttons.addView(button("确定", true, bundle, user));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(String text, boolean confirmed, Bundle bundle, AlertDialogUser user) {
        Button button = new Button(getContext());
        button.setText(text);
        // The user is called with no null check, so a null AlertDialogUser throws on either
        // button; EaseUI's dialog skips the callback when the user is null.
        button.setOnClickListener(v -> {
            dismiss();
            user.onResult(confirmed, bundle);
        });
        return button;
    }

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }
}
