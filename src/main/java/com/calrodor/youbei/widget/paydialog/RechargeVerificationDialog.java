/*
 * Links the code panel to the recharge screen. A finished code goes, with the two order ids given
 * at construction, to the activity. Both callbacks first dismiss the activity's current dialog and
 * clear its reference.
 */
package com.calrodor.youbei.widget.paydialog;

import com.calrodor.youbei.ui.activity.wallet.RechargeActivity;

/**
 * 充值时的短信验证码：输入完成后交给 RechargeActivity.rechargeConfirm。
 */
public class RechargeVerificationDialog implements PayPasswordView.OnPayListener {
    private final RechargeActivity mActivity;
    private final String mOrderID;
    private final String mMerOrderID;

    public RechargeVerificationDialog(RechargeActivity activity, String orderID, String merOrderID) {
        mActivity = activity;
        mOrderID = orderID;
        mMerOrderID = merOrderID;
    }

    @Override
    public void onSurePay(String password) {
        // The dialog is closed and the activity's reference is null before the confirm call runs.
        onCancelPay();
        mActivity.rechargeConfirm(password, mOrderID, mMerOrderID);
    }

    @Override
    public void onCancelPay() {
        // The null check makes a second close do nothing.
        if (mActivity.getMDialogWidget() != null) {
            mActivity.getMDialogWidget().dismiss();
            mActivity.setMDialogWidget(null);
        }
    }
}
