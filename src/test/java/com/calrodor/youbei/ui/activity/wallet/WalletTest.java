/*
 * Runs the wallet's screens end to end under Robolectric against a BackendServer signed in before
 * each test. Each test checks the result both on screen and in the server's ServerState. setUp
 * finds the signed-in user by the stored token. wallet() and card() write the open wallet, balance
 * and cards straight into the state, so the tests skip the setup screens. Screens are built with
 * start(); next() takes the activity a screen launched so the test can build it in turn, and
 * results go back by hand with receiveResult. Clicks and starts idle the main looper for 100 ms so
 * posted work runs before each assertion.
 */
package com.calrodor.youbei.ui.activity.wallet;

import static com.calrodor.youbei.TestSupport.fund;
import static com.calrodor.youbei.TestSupport.post;
import static com.calrodor.youbei.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.ui.activity.MainActivity;
import com.calrodor.youbei.ui.activity.redenvelope.RedEnvelopeInfoActivity;
import com.calrodor.youbei.ui.activity.transferaccounts.TransferAccountsInfoActivity;
import com.calrodor.youbei.ui.activity.common.AgreementActivity;
import com.calrodor.youbei.ui.dialog.BankcardDialog;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.widget.paydialog.DialogWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Locale;

/** The wallet's jobs, through its real screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The signed-in account's phone. Codes sent to it are read with server.lastSmsCode(PHONE).
     */
    private static final String PHONE = "13800000008";
    /**
     * The number of the card that wallet() binds under id 9002.
     */
    private static final String CARD = "6217000000000000012";
    private BackendServer server;
    private ServerState st;
    /**
     * The server updates this same record, so assertions on walletOpen or payPwdHash see the
     * screens' effects.
     */
    private ServerState.User user;

    @Before
    public void setUp() {
        server = TestSupport.signedIn(PHONE, "钱包用户");
        st = server.state();
        // Found by the token the app stored at sign-in, so this is the record the screens act on.
        user = st.byToken(AccountUtils.getUserToken());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void meTabOpensTheWalletOnceOpenedWithTheAgreementNameAndIdNumber() {
        MainActivity main = start(MainActivity.class, null);
        // Tab 1 is the Me tab, which holds the wallet entry.
        click(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(1));
        click(main, R.id.ll_wallet);
        // The wallet entry starts its screen only after an asynchronous answer, so the test waits
        // until some activity has been started.
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The wallet is not open yet, so the pre-open screen is the one started.
        OpenWalletPreActivity pre = start(OpenWalletPreActivity.class, next(main, OpenWalletPreActivity.class));
        click(pre, R.id.tv_pay_agreement);
        AgreementActivity agreement = start(AgreementActivity.class, next(pre, AgreementActivity.class));
        assertEquals("支付服务协议", text(agreement, R.id.tv_title));
        TestSupport.idleUntil(() -> shadowOf((WebView) agreement.findViewById(R.id.wv_agreement)).getLastLoadData() != null);
        // The WebView loads the server's payinfo agreement text.
        assertEquals(st.agreements.get("payinfo"), shadowOf((WebView) agreement.findViewById(R.id.wv_agreement)).getLastLoadData().data);

        // Without the agreement ticked, the next button only shows a toast and starts nothing.
        click(pre, R.id.btn_recharge_next);
        assertEquals("请认真阅读并勾选同意支付服务协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pre).getNextStartedActivity());

        // Clicking the checkbox ticks it.
        click(pre, R.id.cb_agree_agreement);
        click(pre, R.id.btn_recharge_next);
        Intent openIntent = next(pre, OpenWalletActivity.class);
        OpenWalletActivity open = start(OpenWalletActivity.class, openIntent);
        // The name is checked before the id number, and each empty field is refused with its own
        // toast.
        click(open, R.id.btn_open_wallet);
        assertEquals("名字不能为空！", ShadowToast.getTextOfLatestToast());
        type(open, R.id.aet_name, "张三");
        click(open, R.id.btn_open_wallet);
        assertEquals("身份证号不能为空！", ShadowToast.getTextOfLatestToast());
        type(open, R.id.aet_id_card, "11010519491231002X");
        click(open, R.id.btn_open_wallet);
        // The screen finishes once the server has opened the wallet, and the server sets
        // walletOpen on the user record.
        TestSupport.idleUntil(open::isFinishing);
        assertTrue(user.walletOpen);
        // The open screen's result code is passed back to the pre-open screen, which finishes on
        // it.
        shadowOf(pre).receiveResult(openIntent, shadowOf(open).getResultCode(), null);
        assertTrue(pre.isFinishing());

        // The open screen also starts the wallet main screen, which shows a zero balance.
        WalletMainActivity wallet = start(WalletMainActivity.class, next(open, WalletMainActivity.class));
        TestSupport.idleUntil(() -> "0.00".equals(text(wallet, R.id.tv_amount)));

        // Now that the wallet is open, the same entry goes straight to the wallet main screen.
        click(main, R.id.ll_wallet);
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, WalletMainActivity.class);
    }

    @Test
    public void walletShowsTheServersBalanceAndAddsReturnedDifferences() {
        // Sets a balance of 100.00, pay password 123456 and one card.
        wallet("100.00");
        WalletMainActivity wallet = start(WalletMainActivity.class, null);
        TestSupport.idleUntil(() -> "100.00".equals(text(wallet, R.id.tv_amount)));

        click(wallet, R.id.btn_recharge);
        Intent recharge = next(wallet, RechargeActivity.class);
        // A returned difAmount string is added to the shown balance, and the result keeps two
        // decimals: 100.00 + 50.5 = 150.50.
        shadowOf(wallet).receiveResult(recharge, Activity.RESULT_OK, new Intent().putExtra("difAmount", "50.5"));
        assertEquals("150.50", text(wallet, R.id.tv_amount));

        click(wallet, R.id.btn_withdraw);
        Intent withdraw = next(wallet, WithdrawActivity.class);
        // The withdraw screen receives the current balance as a double and the lower limit as a
        // string.
        assertEquals(150.5, withdraw.getDoubleExtra("amount", 0), 0);
        assertEquals("10.00", withdraw.getStringExtra("withdrawLower"));
        // A negative difference subtracts: 150.50 - 20 = 130.50. A cancelled result with no data
        // then leaves the balance unchanged.
        shadowOf(wallet).receiveResult(withdraw, Activity.RESULT_OK, new Intent().putExtra("difAmount", "-20"));
        assertEquals("130.50", text(wallet, R.id.tv_amount));
        shadowOf(wallet).receiveResult(withdraw, Activity.RESULT_CANCELED, null);
        assertEquals("130.50", text(wallet, R.id.tv_amount));
    }

    @Test
    public void payPasswordIsSetWithTheCodeSentToTheAccountsPhone() {
        PayPasswordActivity activity = start(PayPasswordActivity.class, null);
        // The phone field is filled in with the account's own phone.
        assertEquals(PHONE, text(activity, R.id.et_phone));
        TextView sendButton = activity.findViewById(R.id.btn_get_verification_code);
        click(activity, R.id.btn_get_verification_code);
        // the code reaches the phone, then the answer starts the countdown on the screen
        TestSupport.idleUntil(() -> "60秒后重新获取".contentEquals(sendButton.getText()));
        // The button stays disabled while the countdown runs, so it cannot be pressed again.
        assertFalse(sendButton.isEnabled());
        assertNotNull(server.lastSmsCode(PHONE));

        // A five-digit code is refused before the password is checked. With a full code, the
        // five-digit password is refused next.
        type(activity, R.id.et_verification_code, "12345");
        type(activity, R.id.et_pay_password, "123456");
        click(activity, R.id.btn_set_pay_password);
        assertEquals("验证码不足6位", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_verification_code, server.lastSmsCode(PHONE));
        type(activity, R.id.et_pay_password, "12345");
        click(activity, R.id.btn_set_pay_password);
        assertEquals("支付密码不足6位", ShadowToast.getTextOfLatestToast());
        // Neither refusal set a pay password on the server.
        assertNull(user.payPwdHash);

        type(activity, R.id.et_pay_password, "123456");
        click(activity, R.id.btn_set_pay_password);
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The server stores ServerState.sha of the password, not the password itself.
        assertEquals(ServerState.sha("123456"), user.payPwdHash);
    }

    @Test
    public void cardsAreBoundWithTheSmsCodeAndUnboundWithThePayPassword() {
        wallet("0.00");
        BankcardActivity cards = start(BankcardActivity.class, null);
        RecyclerView list = cards.findViewById(R.id.rv_bankcard_list);
        // wallet() bound one card, so the list starts with a single row.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        click(cards, R.id.btn_add_bankcard);
        Intent bindIntent = next(cards, BindBankcardActivity.class);
        BindBankcardActivity bind = start(BindBankcardActivity.class, bindIntent);
        // A ten-digit phone is refused before the card number is looked at.
        type(bind, R.id.aet_phone_num, "1380000000");
        type(bind, R.id.aet_bankcard_num, "6222020200112233446");
        click(bind, R.id.btn_bind_bankcard_next);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.aet_phone_num, "13900000009");
        type(bind, R.id.aet_bankcard_num, "4111111111111111");
        click(bind, R.id.btn_bind_bankcard_next);
        assertEquals("银行卡号不正确", ShadowToast.getTextOfLatestToast()); // binding takes only 15 or 19 digits
        type(bind, R.id.aet_bankcard_num, "6222020200112233446");
        click(bind, R.id.btn_bind_bankcard_next);
        // The screen sends the binding request, and the confirm screen starts when the server
        // answers. The SMS code goes to the phone entered here.
        TestSupport.idleUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);

        Intent confirmIntent = next(bind, BindBankcardConfirmActivity.class);
        BindBankcardConfirmActivity confirm = start(BindBankcardConfirmActivity.class, confirmIntent);
        // The confirm screen shows the card number passed on from the bind screen.
        assertEquals("6222020200112233446", text(confirm, R.id.aet_bankcard_num));
        type(confirm, R.id.aet_verification_code, server.lastSmsCode("13900000009"));
        click(confirm, R.id.btn_bind_bankcard_confirm);
        TestSupport.idleUntil(confirm::isFinishing);
        // No log line may contain the card number or the holder name set by wallet().
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("6222020200112233446") || log.msg.contains("张三")));
        // Results are relayed back by hand, first confirm to bind, then bind to the card list,
        // which reloads and shows two rows.
        shadowOf(bind).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), null);
        shadowOf(cards).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // An open row scrolls by the width of its delete button.
        int open = holder(list, 0).findViewById(R.id.iv_delete).getWidth();
        // A 20 px drag snaps back to 0, while a 300 px drag opens row 0 to the delete width.
        assertEquals(0, swipe(list, 1, 20));
        assertEquals(open, swipe(list, 0, 300));
        assertEquals(open, swipe(list, 1, 300));
        // Opening row 1 left row 0 closed, so only one row is open at a time.
        assertEquals(0, holder(list, 0).getScrollX());

        // Deleting row 1 asks for the pay password. The server refuses 654321, so both cards
        // remain.
        click(holder(list, 1).findViewById(R.id.iv_delete));
        enter("654321");
        TestSupport.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, st.cards.size());

        // Row 0 was closed when row 1 opened, so it is swiped open again.
        assertEquals(open, swipe(list, 0, 300));
        click(holder(list, 0).findViewById(R.id.iv_delete));
        // Typing 129, deleting the 9 and typing 3456 enters 123456, which is the right pay
        // password.
        enter("129");
        enter("删除");
        enter("3456");
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Lets the list settle after the removal so that the remaining holder is laid out before
        // it is read.
        settle();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Row 0 was the card from wallet(), so the newly bound card is the one that remains.
        assertEquals("6222020200112233446", st.cards.get(0).account);
        // The 19-digit number is masked as fifteen stars followed by its last four digits.
        assertEquals("***************3446", text(holder(list, 0).findViewById(R.id.tv_bankcard_num)));
        assertEquals(0, holder(list, 0).getScrollX());
    }

    @Test
    public void cardsOfSixteenAndEighteenDigitsShowMasked() {
        wallet("0.00");
        // Added after wallet()'s card, these become rows 1 and 2.
        card("9003", "6222020200112233", PHONE);
        card("9004", "622202020011223344", PHONE);
        BankcardActivity cards = start(BankcardActivity.class, null);
        RecyclerView list = cards.findViewById(R.id.rv_bankcard_list);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        settle();
        // The 16-digit number shows twelve stars and its last four digits; the 18-digit number
        // shows fourteen stars.
        assertEquals("************2233", text(holder(list, 1).findViewById(R.id.tv_bankcard_num)));
        assertEquals("**************3344", text(holder(list, 2).findViewById(R.id.tv_bankcard_num)));
    }

    @Test
    public void theBalanceKeepsItsPointWhereTheLocaleWritesAComma() {
        Locale locale = Locale.getDefault();
        // GERMANY writes decimals with a comma, yet the rerun test still expects amounts such as
        // 150.50. The finally block restores the default locale so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            walletShowsTheServersBalanceAndAddsReturnedDifferences();
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aFailingOrUnreachableBackendIsReportedNotACrash() {
        wallet("100.00");
        // Every listed endpoint answers HTTP 500, and each screen below must show the
        // request-error toast.
        for (String path : new String[] {"Api/UserApi/PayPwdStatus", "Api/UserApi/getUserAccount", "api/NcountPay/BindingNcountCard",
                "api/NcountPay/BindingNcountCardConfirm", "api/NcountPay/OpenNcountAccount", "Api/UserApi/editPayPwd"}) {
            server.failWith(path, 500);
        }
        start(BankcardActivity.class, null);
        requestError();
        start(RechargeActivity.class, null);
        requestError();
        start(WithdrawActivity.class, null);
        requestError();
        BindBankcardActivity bind = start(BindBankcardActivity.class, null);
        type(bind, R.id.aet_phone_num, PHONE);
        type(bind, R.id.aet_bankcard_num, "6222020200112233446");
        click(bind, R.id.btn_bind_bankcard_next);
        requestError();
        // Given the extras directly, since here no bind screen passes them on.
        BindBankcardConfirmActivity confirm = start(BindBankcardConfirmActivity.class,
                new Intent().putExtra("bankcardNum", CARD).putExtra("holderName", "张三").putExtra("orderID", "N1"));
        type(confirm, R.id.aet_verification_code, "123456");
        click(confirm, R.id.btn_bind_bankcard_confirm);
        requestError();
        OpenWalletActivity open = start(OpenWalletActivity.class, null);
        type(open, R.id.aet_name, "张三");
        type(open, R.id.aet_id_card, "11010519491231002X");
        click(open, R.id.btn_open_wallet);
        requestError();
        PayPasswordActivity pay = start(PayPasswordActivity.class, null);
        type(pay, R.id.et_verification_code, "123456");
        type(pay, R.id.et_pay_password, "123456");
        click(pay, R.id.btn_set_pay_password);
        requestError();

        // With the server stopped, the requests cannot connect and must still end in the same
        // toast.
        server.stop();
        start(BankcardActivity.class, null);
        requestError();
        start(RechargeActivity.class, null);
        requestError();
    }

    @Test
    public void rechargeWithTheSmsCodeRaisesTheBalanceOncePolled() {
        wallet("0.00");
        // A second card with its own phone. The recharge code must go to this card's phone.
        card("9003", "6222020200112233446", "13900000011");
        // The server reports the recharge as pending for one poll, so the screen has to poll again
        // before it succeeds.
        st.rechargePendingPolls = 1;
        RechargeActivity recharge = start(RechargeActivity.class, null);
        // The dialog lists these cards, so they must finish loading first.
        TestSupport.idleUntil(() -> !recharge.getBankcardInfoList().isEmpty());
        type(recharge, R.id.et_recharge_amount, "88.5");
        click(recharge, R.id.btn_recharge_next);

        BankcardDialog cards = (BankcardDialog) ShadowDialog.getLatestDialog();
        // The card dialog shows the amount exactly as typed.
        assertEquals("88.5", text(cards.findViewById(R.id.tv_amount)));
        RecyclerView list = cards.findViewById(R.id.rv_bankcard_list);
        settle();
        // Picks the second card, id 9003. Only the picked row's selection mark is visible.
        click(list.getChildAt(1));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
        click(cards.findViewById(R.id.tv_recharge));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogWidget);
        assertEquals("请输入验证码", text(((DialogWidget) ShadowDialog.getLatestDialog()).getView().findViewById(R.id.pay_title)));
        // Nothing went to the account's phone, because the code was sent to the picked card's
        // phone.
        assertNull(server.lastSmsCode(PHONE));
        enter(server.lastSmsCode("13900000011"));

        TestSupport.idleUntil(() -> recharge.findViewById(R.id.ll_recharge_tip).getVisibility() == View.VISIBLE);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // The typed amount goes back as difAmount, for the wallet screen to add.
        assertEquals("88.5", shadowOf(recharge).getResultIntent().getStringExtra("difAmount"));
        // On the server, 0.00 + 88.5 = 88.50.
        assertEquals(new BigDecimal("88.50"), st.balance(user.id));
    }

    @Test
    public void withdrawKeepsWithinTheLimitsAndTakesThePayPassword() {
        wallet("100.00");
        WalletMainActivity wallet = start(WalletMainActivity.class, null);
        TestSupport.idleUntil(() -> "100.00".equals(text(wallet, R.id.tv_amount)));
        click(wallet, R.id.btn_withdraw);
        WithdrawActivity withdraw = start(WithdrawActivity.class, next(wallet, WithdrawActivity.class));
        // The description text comes from the server.
        assertEquals(st.withdrawDescribe, text(withdraw, R.id.tv_withdraw_describe));
        // The card dialog exists only once the cards have loaded.
        TestSupport.idleUntil(() -> withdraw.getBankcardDialog() != null);

        type(withdraw, R.id.et_withdraw_amount, "5");
        click(withdraw, R.id.btn_withdraw_next);
        // 5 is below the lower limit of 10.0, and 100.01 is more than the 100.00 balance.
        assertEquals("提现金额不能低于10.0元", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_withdraw_amount, "100.01");
        click(withdraw, R.id.btn_withdraw_next);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_withdraw_amount, "30");
        click(withdraw, R.id.btn_withdraw_next);
        // Confirming in the card dialog opens the pay dialog, and cancelling closes it.
        click(withdraw.getBankcardDialog().findViewById(R.id.tv_recharge));
        enter("取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(withdraw.getBankcardDialog().findViewById(R.id.tv_recharge));
        // The right password submits the withdrawal: 100.00 - 30 leaves 70.00 on the server, and
        // -30 goes back as difAmount.
        enter("123456");
        TestSupport.idleUntil(() -> withdraw.findViewById(R.id.ll_withdraw_tip).getVisibility() == View.VISIBLE);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("-30", shadowOf(withdraw).getResultIntent().getStringExtra("difAmount"));
        assertEquals(new BigDecimal("70.00"), st.balance(user.id));

        click(withdraw, R.id.tv_withdraw_explanation);
        Intent explanation = next(withdraw, AgreementActivity.class);
        AgreementActivity page = start(AgreementActivity.class, explanation);
        assertEquals("提现说明", text(page, R.id.tv_title));
        assertEquals(st.withdrawHtml, shadowOf((WebView) page.findViewById(R.id.wv_agreement)).getLastLoadData().data);
        click(withdraw, R.id.tv_withdraw_supported_banks);
        next(withdraw, SupportedBanksActivity.class);
    }

    @Test
    public void billListsEachMovementAndOpensItsDetail() {
        wallet("100.00");
        ServerState.User friend = st.createUser("13900000010", "朋友");
        // The gift of 8.00 and the transfer of 20.00 go straight through the server's API.
        // Together with the funding, the bill has three movements.
        String gift = post(server, user.token, "Api/GiftApi/give_gift", "pay_pwd", "123456", "type", "0", "quantity", "1", "money", "8.00",
                "user_emchat_id", friend.id).get("data").getAsString();
        String account = post(server, user.token, "Api/UserApi/transferAccounts", "pay_pwd", "123456", "receiver_user_id", friend.id,
                "user_balance", "20.00", "desc", "").getAsJsonObject("data").get("account_id").getAsString();
        WalletMainActivity wallet = start(WalletMainActivity.class, null);
        click(wallet, R.id.ll_bill);
        BillActivity bill = start(BillActivity.class, next(wallet, BillActivity.class));
        RecyclerView list = bill.findViewById(R.id.rv_bill);
        // Rows come newest first: the transfer, then the red envelope, then the funding's
        // recharge.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        settle();
        String[][] rows = {{"转账", "-20.00"}, {"发红包", "-8.00"}, {"充值", "+100.00"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], text(holder(list, i).findViewById(R.id.tv_type_name)));
            assertEquals(rows[i][1], text(holder(list, i).findViewById(R.id.tv_amount)));
        }

        // A recharge row opens nothing. The envelope row opens its detail with the gift's id.
        click(holder(list, 2));
        assertNull(shadowOf(bill).getNextStartedActivity());
        click(holder(list, 1));
        Intent envelope = next(bill, RedEnvelopeInfoActivity.class);
        assertEquals(gift, envelope.getStringExtra("redEnvelopeID"));
        RecyclerView claims = start(RedEnvelopeInfoActivity.class, envelope).findViewById(R.id.recycle_view);
        TestSupport.idleUntil(() -> claims.getAdapter().getItemCount() > 0);
        click(holder(list, 0));
        Intent transfer = next(bill, TransferAccountsInfoActivity.class);
        assertEquals(account, transfer.getStringExtra("accountID"));
        TransferAccountsInfoActivity detail = start(TransferAccountsInfoActivity.class, transfer);
        TestSupport.idleUntil(() -> "20.00".equals(text(detail, R.id.tv_amount)));
        // The friend has not accepted the transfer yet, so the detail shows the pending tip and
        // hides the explanation.
        assertEquals("待确认收款", text(detail, R.id.tv_tips));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_explain_content).getVisibility());
    }

    /** Opens the user's wallet on the server with this balance, pay password 123456 and one card. */
    private void wallet(String balance) {
        // Held on the state's monitor, as card() does, so these writes do not interleave with
        // other code that synchronizes on st.
        synchronized (st) {
            user.walletOpen = true;
            user.truename = "张三";
            user.payPwdHash = ServerState.sha("123456");
        }
        fund(st, user, balance);
        card("9002", CARD, PHONE);
    }

    /**
     * Adds a card for the signed-in user. agrNo comes from the id, so 9002 gives AGR9002, and the
     * logo URL points at the server.
     */
    private void card(String id, String account, String mobile) {
        synchronized (st) {
            ServerState.Card card = new ServerState.Card();
            card.id = id; card.user = user.id; card.account = account; card.bankname = "银联储蓄卡";
            card.bankimage = server.url() + "oss/bank/logo.png"; card.agrNo = "AGR" + id; card.mobile = mobile;
            st.cards.add(card);
        }
    }

    /** Waits for the toast "请求错误" (a crash in a callback fails the test here or at a later wait), then forgets it. */
    private static void requestError() {
        TestSupport.idleUntil(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts keeps the next requestError from matching this one.
        settle();
        ShadowToast.reset();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. Idling afterwards
        // lets its first posted work run.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity that {@code from} started last, which must be of this class. */
    private static Intent next(Activity from, Class<?> cls) {
        // Taking the intent consumes it, so a later call sees the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void settle() {
        // Runs the main-looper tasks that fall due within the next 100 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        // Idles after the click so that work posted by the click handler runs before the caller
        // asserts.
        view.performClick();
        settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View holder(RecyclerView list, int position) {
        // The row must be laid out, because findViewHolderForAdapterPosition returns null for a
        // position with no holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the row this far to the left as a finger does (the screen draws each frame); returns where it rests. */
    private static int swipe(RecyclerView list, int position, int distance) {
        View row = holder(list, position);
        // The touch starts at 80% of the row's width, at its vertical centre.
        float x = row.getWidth() * 0.8f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of distance/10 each, 10 ms apart. For a distance of 300, that is 30 px per
            // step.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x - i * distance / 10f, y, 0));
            draw(list);
        }
        // The finger lifts at the full distance at 120 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x - distance, y, 0));
        draw(list);
        // One second of looper time lets any settling animation finish before the scroll is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(list);
        return row.getScrollX();
    }

    private static void draw(View view) {
        // The bitmap matches the view's size. createBitmap throws if the width or height is zero.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Presses these keys ("删除" or digits) on the pad of the shown pay dialog. */
    private static void enter(String keys) {
        View pad = ((DialogWidget) ShadowDialog.getLatestDialog()).getView();
        // 取消 presses the pad's cancel view and 删除 the key with that text. Any other string is
        // pressed one character at a time.
        if (keys.equals("删除") || keys.equals("取消")) {
            click(keys.equals("取消") ? pad.findViewById(R.id.pay_cancel) : withText(pad, keys));
            return;
        }
        for (char c : keys.toCharArray()) click(withText(pad, String.valueOf(c)));
    }
}
