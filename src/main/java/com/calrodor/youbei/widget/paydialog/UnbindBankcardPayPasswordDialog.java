/*
 * Links the password panel to the bank card screen. The finished password goes to the activity
 * with the card id given at construction. Both callbacks dismiss the activity's current dialog and
 * clear its reference.
 */
package com.calrodor.youbei.widget.paydialog;

import com.calrodor.youbei.ui.activity.wallet.BankcardActivity;

/**
 * 解绑银行卡时的支付密码：输入完成后交给 BankcardActivity.unbindBankcard。
 */
public class UnbindBankcardPayPasswordDialog implements PayPasswordView.OnPayListener {
    private final BankcardActivity mActivity;
    private final String mBankcardID;

    public UnbindBankcardPayPasswordDialog(BankcardActivity activity, String bankcardID) {
        mActivity = activity;
        mBankcardID = bankcardID;
    }

    @Override
    public void onSurePay(String password) {
        onCancelPay();
        mActivity.unbindBankcard(password, mBankcardID);
    }

    @Override
    public void onCancelPay() {
        // Skipped when the reference is already null, so closing twice does nothing.
        if (mActivity.getMDialogWidget() != null) {
            mActivity.getMDialogWidget().dismiss();
            mActivity.setMDialogWidget(null);
        }
    }
}
