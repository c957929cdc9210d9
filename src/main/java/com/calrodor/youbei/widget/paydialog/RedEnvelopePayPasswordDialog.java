/*
 * Links the password panel to the red envelope screen. The finished password goes to the activity
 * after the activity's current dialog is dismissed and its reference is cleared.
 */
package com.calrodor.youbei.widget.paydialog;

import com.calrodor.youbei.ui.activity.redenvelope.SendRedEnvelopeActivity;

/**
 * 发红包时的支付密码：输入完成后交给 SendRedEnvelopeActivity.sendRedEnvelope。
 */
public class RedEnvelopePayPasswordDialog implements PayPasswordView.OnPayListener {
    private final SendRedEnvelopeActivity mActivity;

    public RedEnvelopePayPasswordDialog(SendRedEnvelopeActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSurePay(String password) {
        // Closing first means the dialog is gone before sending starts.
        onCancelPay();
        mActivity.sendRedEnvelope(password);
    }

    @Override
    public void onCancelPay() {
        if (mActivity.getMDialogWidget() != null) {
            mActivity.getMDialogWidget().dismiss();
            mActivity.setMDialogWidget(null);
        }
    }
}
