/*
 * Links the password panel to the withdraw screen. The finished password goes to the activity with
 * the amount, the bind agreement number and the card id kept from construction. Both callbacks
 * dismiss the activity's current dialog and clear its reference.
 */
package com.calrodor.youbei.widget.paydialog;

import com.calrodor.youbei.ui.activity.wallet.WithdrawActivity;

/**
 * 提现时的支付密码：输入完成后交给 WithdrawActivity.withdraw。
 */
public class WithdrawPayPasswordDialog implements PayPasswordView.OnPayListener {
    private final WithdrawActivity mActivity;
    private final String mWithdrawAmount;
    private final String mBindCardAgrNo;
    private final String mBankcardID;

    public WithdrawPayPasswordDialog(WithdrawActivity activity, String withdrawAmount, String bindCardAgrNo, String bankcardID) {
        mActivity = activity;
        mWithdrawAmount = withdrawAmount;
        mBindCardAgrNo = bindCardAgrNo;
        mBankcardID = bankcardID;
    }

    @Override
    public void onSurePay(String password) {
        // The dialog is closed and its reference cleared before the withdraw call.
        onCancelPay();
        mActivity.withdraw(password, mWithdrawAmount, mBindCardAgrNo, mBankcardID);
    }

    @Override
    public void onCancelPay() {
        // The null check makes this safe to run twice, once from onSurePay and once from the
        // cancel button.
        if (mActivity.getMDialogWidget() != null) {
            mActivity.getMDialogWidget().dismiss();
            mActivity.setMDialogWidget(null);
        }
    }
}
