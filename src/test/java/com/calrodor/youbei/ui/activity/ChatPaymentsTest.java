/*
 * Robolectric tests drive the chat screens' red-envelope and transfer flows end to end against an
 * in-process BackendServer, then check toasts, started screens, rendered message views and the
 * server's own balances. Each test starts with "me" signed in and funded with 100.00, opens a
 * conversation, taps a plug-in in the extension panel, fills fields and keys a password on the pay
 * pad. Tests switch sides by calling SignIn.signIn, and some create state directly through post()
 * to the server's endpoints. The helpers turn each started Intent into a live activity and idle
 * the main looper, and the waiting helpers read private screen fields by reflection. tearDown
 * stops the server after every test.
 */
package com.calrodor.youbei.ui.activity;

import static com.calrodor.youbei.TestSupport.clickText;
import static com.calrodor.youbei.TestSupport.fund;
import static com.calrodor.youbei.TestSupport.post;
import static com.calrodor.youbei.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.im.message.RedEnvelopeMessage;
import com.calrodor.youbei.im.message.TransferAccountsMessage;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.server.SignIn;
import com.calrodor.youbei.ui.activity.redenvelope.RedEnvelopeInfoActivity;
import com.calrodor.youbei.ui.activity.redenvelope.RedEnvelopeRecordActivity;
import com.calrodor.youbei.ui.activity.redenvelope.SendRedEnvelopeActivity;
import com.calrodor.youbei.ui.activity.redenvelope.record.receive.ReceiveFragment;
import com.calrodor.youbei.ui.activity.redenvelope.record.send.SendFragment;
import com.calrodor.youbei.ui.activity.transferaccounts.TransferAccountsActivity;
import com.calrodor.youbei.ui.activity.transferaccounts.TransferAccountsInfoActivity;
import com.calrodor.youbei.ui.activity.wallet.PayPasswordActivity;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.widget.paydialog.DialogWidget;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Red envelopes and transfers in chats opened from the Me tab or with startConversation, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ChatPaymentsTest {
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;
    private static final Conversation.ConversationType GROUP = Conversation.ConversationType.GROUP;
    /**
     * The Robolectric application is used to start conversations and, through shadowOf(app), to
     * read the Intents that screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ServerState.User me;
    private ServerState.User peer;

    @Before
    public void setUp() {
        // "me" is looked up by the token AccountUtils holds, so this must run after signedIn has
        // stored that token.
        server = TestSupport.signedIn("13800000001", "小红");
        me = server.state().byToken(AccountUtils.getUserToken());
        peer = server.state().createUser("13800000002", "小明");
        // Every balance check below starts from this 100.00, for example 100.00 - 5 = 95.00 after
        // a 5 envelope.
        fund(server.state(), me, "100.00");
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next setUp start from a fresh one.
        server.stop();
    }

    @Test
    public void sendRedEnvelopeRefusesBadInputThenDebitsAndShowsTheMessage() {
        // The refusals are checked in this order, and each tap returns the newest toast, so each
        // message is the first check the current input fails.
        ConversationActivity chat = openFromCustomerService();
        SendRedEnvelopeActivity send = plugin(chat, "红包", SendRedEnvelopeActivity.class);
        EditText money = send.findViewById(R.id.et_money);
        assertEquals("请输入红包金额", tap(send, R.id.tv_send_red_packet));
        money.setText("0");
        assertEquals("金额不能为0", tap(send, R.id.tv_send_red_packet));
        // The balance arrives asynchronously, and until it has loaded "200" could not fail as
        // over-balance, so the test waits for the field first.
        TestSupport.idleUntil(() -> "100.00".equals(field(send, "userBalance")));
        money.setText("200");
        assertEquals("余额不足", tap(send, R.id.tv_send_red_packet));
        money.setText("5");
        // An amount of 5 passes the balance check, so the missing pay password is the next
        // refusal, and it also opens the password screen.
        assertEquals("支付密码未设置", tap(send, R.id.tv_send_red_packet));
        assertStarted(PayPasswordActivity.class);

        setPayPassword(me);
        // A fresh plug-in screen is opened because the first one loaded the password state before
        // the password was set.
        SendRedEnvelopeActivity again = plugin(chat, "红包", SendRedEnvelopeActivity.class);
        awaitPayable(again);
        ((EditText) again.findViewById(R.id.et_content)).setText("恭喜发财");
        ((EditText) again.findViewById(R.id.et_money)).setText("5");
        again.findViewById(R.id.tv_send_red_packet).performClick();
        payWith("123456");
        TestSupport.idleUntil(again::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // 100.00 - 5 = 95.00: only the sent amount is debited.
        assertEquals(new BigDecimal("95.00"), server.state().balance(me.id));
        // The chat renders the envelope message using the greeting typed into et_content as its
        // title.
        assertEquals("恭喜发财", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void openRedEnvelopeClaimsAShareThenGoesStraightToTheDetail() {
        setPayPassword(me);
        SendRedEnvelopeActivity send = plugin(open(GROUP, "g1"), "红包", SendRedEnvelopeActivity.class);
        // In a group conversation the send screen shows the count row, so a count of 1 can be
        // typed.
        assertEquals(View.VISIBLE, send.findViewById(R.id.ll_num).getVisibility());
        awaitPayable(send);
        ((EditText) send.findViewById(R.id.et_num)).setText("1");
        ((EditText) send.findViewById(R.id.et_money)).setText("6");
        send.findViewById(R.id.tv_send_red_packet).performClick();
        payWith("123456");
        TestSupport.idleUntil(send::isFinishing);
        // This is the only envelope created in this test, so the first key is its id.
        String giftId = server.state().envelopes.keySet().iterator().next();

        SignIn.signIn(app, server, peer.phone, peer.nickname);
        ConversationActivity chat = open(GROUP, "g1");
        chat.findViewById(R.id.ll_red_envelope).performClick();
        // The open dialog appears asynchronously after the tap, so the test waits until it is both
        // created and showing.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog open = ShadowDialog.getLatestDialog();
        assertEquals(me.nickname, ((TextView) open.findViewById(R.id.tv_nickName)).getText().toString());
        open.findViewById(R.id.iv_red_envelope_open).performClick();
        // Opening claims the share and goes straight to the detail screen for this gift id,
        // closing the dialog.
        assertEquals(giftId, awaitStarted(RedEnvelopeInfoActivity.class).getStringExtra("redEnvelopeID"));
        assertFalse(open.isShowing());
        // With a count of 1 the peer's single claim takes the whole 6.00.
        assertEquals(new BigDecimal("6.00"), server.state().balance(peer.id));

        // A second tap by the same user skips the dialog and opens the detail screen directly.
        chat.findViewById(R.id.ll_red_envelope).performClick();
        assertEquals(giftId, awaitStarted(RedEnvelopeInfoActivity.class).getStringExtra("redEnvelopeID"));
        SignIn.signIn(app, server, me.phone, me.nickname);
        open(GROUP, "g1").findViewById(R.id.ll_red_envelope).performClick();
        awaitStarted(RedEnvelopeInfoActivity.class);
        // The latest dialog is still the peer's one, so the sender's tap opened no new dialog, and
        // the unchanged balance below shows nothing more was claimed.
        assertEquals(open, ShadowDialog.getLatestDialog());
        assertEquals(new BigDecimal("6.00"), server.state().balance(peer.id));
    }

    @Test
    public void redEnvelopeDetailShowsTotalCountAndClaimsPageByPage() {
        setPayPassword(me);
        // Type "1" with 11 shares of 11.00 in total, to group g1.
        String giftId = give(me, "1", "11", "11.00", "group_emchat_id", "g1");
        for (int i = 0; i < 11; i++) {
            // The numbers run from 139000000010 to 139000000020, giving eleven distinct users who
            // each claim one share.
            ServerState.User member = server.state().createUser("1390000000" + (i + 10), "成员" + i);
            // The test expects status 2 from every one of the eleven claims.
            assertEquals(2, post(server, member.token, "Api/GiftApi/click_gift", "gift_id", giftId).get("status").getAsInt());
        }
        // The message has to be in the chat before the envelope row can be tapped to open the
        // detail screen.
        sendMessage(GROUP, "g1", RedEnvelopeMessage.obtain(giftId, "大吉大利", "11.00", "11", me.id, me.nickname, me.logo));
        open(GROUP, "g1").findViewById(R.id.ll_red_envelope).performClick();
        RedEnvelopeInfoActivity detail = build(awaitStarted(RedEnvelopeInfoActivity.class), RedEnvelopeInfoActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        // 11 rows means the header plus the first 10 claims; the eleventh claim arrives only after
        // the load-more pull below makes it 12.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        List<View> rows = rows(list);
        assertEquals("小红的红包", text(rows.get(0), R.id.tv_name));
        assertEquals("11.00", text(rows.get(0), R.id.tv_price));
        assertEquals("11个红包，已领11个", text(rows.get(0), R.id.tv_count2));
        ServerState.Claim first = server.state().envelopes.get(giftId).claims.get(0);
        assertEquals("成员0", text(rows.get(1), R.id.tv_name));
        // The claim amount is shown in its plain form followed by 元, for example 1.23 becomes
        // "1.23元".
        assertEquals(first.amount.toPlainString() + "元", text(rows.get(1), R.id.tv_price));

        TestSupport.pull(detail.findViewById(R.id.smart_refresh), 600, -500);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        int best = 0;
        for (View row : rows(list).subList(1, 12)) {
            best += row.findViewById(R.id.tv_bestluck).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // Exactly one of the eleven claim rows carries the best-luck mark.
        assertEquals(1, best);

        detail.findViewById(R.id.tv_red_logs).performClick();
        assertStarted(RedEnvelopeRecordActivity.class);
    }

    @Test
    public void recordsListReceivedAndSentEnvelopesOfTheChosenMonth() {
        setPayPassword(me);
        fund(server.state(), peer, "100.00");
        setPayPassword(peer);
        // Sent this month: 3.00 to the peer as type "0" with one share.
        give(me, "0", "1", "3.00", "user_emchat_id", peer.id);
        String old = give(me, "1", "2", "4.00", "group_emchat_id", "g1");
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // This group envelope of 4.00 is moved a month back, so it is the one that turns up when
        // the picker selects last month.
        server.state().envelopes.get(old).time = lastMonth.getTimeInMillis();
        String fromPeer = give(peer, "0", "1", "2.00", "user_emchat_id", me.id);
        // "me" claims the peer's 2.00 envelope, which gives the single received row asserted
        // below.
        assertEquals(2, post(server, me.token, "Api/GiftApi/click_gift", "gift_id", fromPeer).get("status").getAsInt());

        RedEnvelopeRecordActivity records = Robolectric.buildActivity(RedEnvelopeRecordActivity.class).setup().get();
        RecyclerView received = list(records, ReceiveFragment.class);
        RecyclerView sent = list(records, SendFragment.class);
        // Received is the header plus one claim. Sent is the header plus both envelopes, because
        // the first load still lists the back-dated one.
        TestSupport.idleUntil(() -> received.getAdapter().getItemCount() == 2 && sent.getAdapter().getItemCount() == 3);
        List<View> rows = rows(received);
        assertEquals("小红收到的红包", text(rows.get(0), R.id.tv_name));
        assertEquals("收到红包1个", text(rows.get(0), R.id.tv_count2));
        assertEquals("小明", text(rows.get(1), R.id.tv_name));
        assertEquals("2.00", text(rows.get(1), R.id.tv_price));
        rows = rows(sent);
        assertEquals("发出红包2个", text(rows.get(0), R.id.tv_count2));
        // 3.00 + 4.00 = 7.00, the sum of both sent envelopes.
        assertEquals("7.00", text(rows.get(0), R.id.tv_price));

        records.findViewById(R.id.tv_right_blue).performClick();
        List<NumberPicker> pickers = views(records.getWindow().getDecorView(), NumberPicker.class);
        pickers.get(0).setValue(lastMonth.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added to get the month the picker shows.
        pickers.get(1).setValue(lastMonth.get(Calendar.MONTH) + 1);
        clickText(records.getWindow().getDecorView(), "确定");
        TestSupport.idleUntil(() -> received.getAdapter().getItemCount() == 1 && sent.getAdapter().getItemCount() == 2);
        // The button's label becomes the chosen month as a four-digit year, a dash and a two-digit
        // month.
        assertEquals(String.format("%tY-%<tm", lastMonth), text(records.getWindow().getDecorView(), R.id.tv_right_blue));
        // Last month has no received envelopes, only the header saying zero.
        assertEquals("收到红包0个", text(rows(received).get(0), R.id.tv_count2));
        rows = rows(sent);
        assertEquals("发出红包1个", text(rows.get(0), R.id.tv_count2));
        assertEquals("拼手气红包", text(rows.get(1), R.id.tv_name));
        // The one envelope left is the back-dated type "1" envelope, shown as 拼手气红包 with its 4.00.
        assertEquals("4.00", text(rows.get(1), R.id.tv_price));
    }

    @Test
    public void transferRefusesBadInputThenDebitsAndShowsTheMessage() {
        ConversationActivity chat = open(PRIVATE, peer.id);
        TransferAccountsActivity transfer = plugin(chat, "转账", TransferAccountsActivity.class);
        EditText amount = transfer.findViewById(R.id.et_transfer_accounts_amount);
        // The transfer button starts out disabled while the amount field is empty.
        assertFalse(transfer.findViewById(R.id.btn_transfer_accounts).isEnabled());
        TestSupport.idleUntil(() -> "100.00".equals(field(transfer, "userBalance")));
        amount.setText("200");
        assertEquals("余额不足", tap(transfer, R.id.btn_transfer_accounts));
        amount.setText("20");
        // 20 is within the 100.00 balance, so the missing pay password is the refusal, and it
        // opens the password screen.
        assertEquals("支付密码未设置", tap(transfer, R.id.btn_transfer_accounts));
        assertStarted(PayPasswordActivity.class);

        setPayPassword(me);
        TransferAccountsActivity again = plugin(chat, "转账", TransferAccountsActivity.class);
        awaitPayable(again);
        ((EditText) again.findViewById(R.id.et_transfer_accounts_amount)).setText("20");
        again.findViewById(R.id.btn_transfer_accounts).performClick();
        payWith("123456");
        TestSupport.idleUntil(again::isFinishing);
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());
        // 100.00 - 20 = 80.00 once the transfer is paid.
        assertEquals(new BigDecimal("80.00"), server.state().balance(me.id));
        // The message shows the amount as typed, "¥20", not as "¥20.00".
        assertEquals("¥20", ((TextView) chat.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("转账给小明", ((TextView) chat.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void receivedTransferMovesTheMoneyAndShowsReceivedWhileTheSenderSawItWaiting() {
        setPayPassword(me);
        // The transfer is made directly on the server; its account_id links the chat message built
        // below to it.
        String accountId = post(server, me.token, "Api/UserApi/transferAccounts", "receiver_user_id", peer.id, "user_balance", "20.00",
                "desc", "", "pay_pwd", "123456").getAsJsonObject("data").get("account_id").getAsString();
        Message message = Message.obtain(peer.id, PRIVATE, TransferAccountsMessage.obtain("1", accountId, peer.id, "20.00", "午饭钱", me.id));
        message.setCanIncludeExpansion(true);
        HashMap<String, String> expansion = new HashMap<>();
        // The expansion marks the message as not yet collected, which is the state the sender's
        // view starts from.
        expansion.put("isCollectMoney", "0");
        message.setExpansion(expansion);
        RongIM.getInstance().sendMessage(message, "转账", "转账消息", null);

        open(PRIVATE, peer.id).findViewById(R.id.ll_transfer_accounts).performClick();
        TransferAccountsInfoActivity waiting = build(awaitStarted(TransferAccountsInfoActivity.class), TransferAccountsInfoActivity.class);
        TestSupport.idleUntil(() -> text(waiting.getWindow().getDecorView(), R.id.tv_tips).equals("待小明确认收款"));
        // The sender sees the waiting text but never a collect button.
        assertEquals(View.GONE, waiting.findViewById(R.id.btn_collect_money).getVisibility());

        SignIn.signIn(app, server, peer.phone, peer.nickname);
        ConversationActivity chat = open(PRIVATE, me.id);
        assertEquals("转账给你", ((TextView) chat.findViewById(R.id.tv_tips)).getText().toString());
        chat.findViewById(R.id.ll_transfer_accounts).performClick();
        TransferAccountsInfoActivity info = build(awaitStarted(TransferAccountsInfoActivity.class), TransferAccountsInfoActivity.class);
        TestSupport.idleUntil(() -> info.findViewById(R.id.btn_collect_money).getVisibility() == View.VISIBLE);
        // Before collecting, the receiver's screen shows the amount and the note that came from
        // the message.
        assertEquals("待你收款", text(info.getWindow().getDecorView(), R.id.tv_tips));
        assertEquals("20.00", text(info.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("午饭钱", text(info.getWindow().getDecorView(), R.id.tv_explain_content));
        info.findViewById(R.id.btn_collect_money).performClick();
        TestSupport.idleUntil(info::isFinishing);
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("20.00"), server.state().balance(peer.id));
        // The 20.00 moves from the 80.00 left with "me" to the peer, and "me" is not debited a
        // second time.
        assertEquals(new BigDecimal("80.00"), server.state().balance(me.id));
        List<String> tips = new ArrayList<>();
        for (TextView view : views(chat.findViewById(android.R.id.content), TextView.class)) {
            if (view.getId() == R.id.tv_tips) tips.add(view.getText().toString());
        }
        // After collecting, the chat holds exactly these two tip texts, in layout order.
        assertEquals(List.of("已被领取", "已收款"), tips);

        chat.findViewById(R.id.ll_transfer_accounts).performClick();
        TransferAccountsInfoActivity received = build(awaitStarted(TransferAccountsInfoActivity.class), TransferAccountsInfoActivity.class);
        // Reopened, the screen shows the collected state and its time, with no collect button.
        TestSupport.idleUntil(() -> text(received.getWindow().getDecorView(), R.id.tv_tips).equals("你已收款"));
        assertEquals(View.VISIBLE, received.findViewById(R.id.tv_collect_money_time).getVisibility());
        assertEquals(View.GONE, received.findViewById(R.id.btn_collect_money).getVisibility());
    }

    @Test
    public void wrongPayPasswordShowsTheServersReasonAndMovesNothing() {
        setPayPassword(me);
        ConversationActivity chat = open(PRIVATE, peer.id);
        SendRedEnvelopeActivity send = sendEnvelope(chat, "5");
        payWith("654321");
        // The toast carries the server's own message for the wrong password, and the send screen
        // stays open.
        TestSupport.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());

        // The toast is reset so that the wait below can only be met by the transfer's own error.
        ShadowToast.reset();
        TransferAccountsActivity transfer = plugin(chat, "转账", TransferAccountsActivity.class);
        awaitPayable(transfer);
        ((EditText) transfer.findViewById(R.id.et_transfer_accounts_amount)).setText("5");
        transfer.findViewById(R.id.btn_transfer_accounts).performClick();
        payWith("654321");
        TestSupport.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(transfer.isFinishing());
        assertEquals(new BigDecimal("100.00"), server.state().balance(me.id));
        // Neither failed payment left a debit, an envelope or a transfer on the server.
        assertTrue(server.state().envelopes.isEmpty() && server.state().transfers.isEmpty());
        assertNull(chat.findViewById(R.id.tv_title));
        // No envelope or transfer message was rendered in the chat.
        assertNull(chat.findViewById(R.id.tv_money));
    }

    @Test
    public void amountsKeepTwoDecimalsAndATransferNeedsMoreThanZero() {
        ConversationActivity chat = open(PRIVATE, peer.id);
        EditText money = plugin(chat, "红包", SendRedEnvelopeActivity.class).findViewById(R.id.et_money);
        type(money, ".1234");
        // ".1234" typed key by key gives "0.12": a leading 0 is supplied and digits past two
        // decimals are dropped.
        assertEquals("0.12", money.getText().toString());

        TransferAccountsActivity transfer = plugin(chat, "转账", TransferAccountsActivity.class);
        EditText amount = transfer.findViewById(R.id.et_transfer_accounts_amount);
        View button = transfer.findViewById(R.id.btn_transfer_accounts);
        type(amount, "05");
        // After "0" the "5" is refused, so "05" stays "0", and a zero amount keeps the button
        // disabled.
        assertEquals("0", amount.getText().toString());
        assertFalse(button.isEnabled());
        type(amount, ".00");
        // "0.00" is still zero, so the button stays disabled.
        assertFalse(button.isEnabled());
        amount.setText("");
        type(amount, "0.059");
        assertEquals("0.05", amount.getText().toString());
        // "0.059" is cut to "0.05", and this amount above zero enables the button.
        assertTrue(button.isEnabled());
    }

    @Test
    public void expiredEnvelopeAndTransferShowTheirExpiryAndGoBackToTheSender() {
        setPayPassword(me);
        // A 10.00 envelope and a 20.00 transfer leave "me" with 70.00 until both are refunded.
        String giftId = give(me, "0", "1", "10.00", "user_emchat_id", peer.id);
        String accountId = post(server, me.token, "Api/UserApi/transferAccounts", "receiver_user_id", peer.id, "user_balance", "20.00",
                "desc", "", "pay_pwd", "123456").getAsJsonObject("data").get("account_id").getAsString();
        // 25 × 3,600,000 ms is 25 hours of server clock skew, which the assertions below show is
        // enough to expire both.
        server.state().clockSkew = 25 * 3600_000L;
        SignIn.signIn(app, server, peer.phone, peer.nickname);

        ShadowToast.reset();
        build(new Intent(app, RedEnvelopeInfoActivity.class).putExtra("redEnvelopeID", giftId), RedEnvelopeInfoActivity.class);
        // The envelope detail screen reports the expiry only as a toast.
        TestSupport.idleUntil(() -> "红包已过期".equals(ShadowToast.getTextOfLatestToast()));

        TransferAccountsInfoActivity info = build(new Intent(app, TransferAccountsInfoActivity.class).putExtra("accountID", accountId)
                .putExtra("targetID", peer.id).putExtra("explain", ""), TransferAccountsInfoActivity.class);
        TestSupport.idleUntil(() -> text(info.getWindow().getDecorView(), R.id.tv_tips).equals("过期已退还"));
        assertEquals("退款时间", text(info.getWindow().getDecorView(), R.id.tv_collect_money));
        // The transfer screen shows the refund state: the tip, a refund-time label and no collect
        // button.
        assertEquals(View.GONE, info.findViewById(R.id.btn_collect_money).getVisibility());
        assertEquals(new BigDecimal("100.00"), server.state().balance(me.id));
        // Both refunds bring "me" back to 100.00, and the peer never received anything.
        assertEquals(new BigDecimal("0.00"), server.state().balance(peer.id));
    }

    @Test
    public void sendingWithErrorStatusRepliesShowsAnErrorAndMovesNothing() {
        setPayPassword(me);
        ConversationActivity chat = open(PRIVATE, peer.id);
        // Only give_gift fails, so the password check still passes and the pay pad still shows.
        server.failWith("Api/GiftApi/give_gift", 500);
        SendRedEnvelopeActivity send = sendEnvelope(chat, "5");
        payWith("123456");
        TestSupport.idleUntil(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        assertEquals(new BigDecimal("100.00"), server.state().balance(me.id));

        ShadowToast.reset();
        // Opening the plug-in queries the password state, so a failure there raises the same error
        // toast without any tap.
        server.failWith("Api/UserApi/PayPwdStatus", 500);
        plugin(chat, "红包", SendRedEnvelopeActivity.class);
        TestSupport.idleUntil(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recordsAndDetailWithErrorStatusRepliesShowAnError() {
        server.failWith("Api/GiftApi/myGift", 500);
        server.failWith("Api/GiftApi/gift_childlist", 500);
        Robolectric.buildActivity(RedEnvelopeRecordActivity.class).setup();
        build(new Intent(app, RedEnvelopeInfoActivity.class).putExtra("redEnvelopeID", "1"), RedEnvelopeInfoActivity.class);
        // The record screen and the detail screen together must raise three toasts; the wait ends
        // once the third has been shown.
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("请求错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedClaimLeavesTheEnvelopeToBeOpenedAgain() {
        setPayPassword(me);
        String giftId = give(me, "1", "2", "2.00", "group_emchat_id", "g1");
        sendMessage(GROUP, "g1", RedEnvelopeMessage.obtain(giftId, "大吉大利", "2.00", "2", me.id, me.nickname, me.logo));
        SignIn.signIn(app, server, peer.phone, peer.nickname);
        ConversationActivity chat = open(GROUP, "g1");
        // The claim endpoint fails, so opening the envelope credits nothing.
        server.failWith("Api/GiftApi/click_gift", 500);
        chat.findViewById(R.id.ll_red_envelope).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.iv_red_envelope_open).performClick();
        // The failed claim closes the dialog instead of starting the detail screen.
        TestSupport.idleUntil(() -> !first.isShowing());

        chat.findViewById(R.id.ll_red_envelope).performClick();
        // The test waits for whichever happens first, a new dialog or a started screen, so the
        // assertions below can tell the two apart.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != first || shadowOf(app).peekNextStartedActivity() != null);
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Since the claim never succeeded, tapping again shows an open dialog again rather than
        // the detail screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void detailTellsAllTakenOnlyWhenNothingIsLeft() {
        setPayPassword(me);
        String giftId = give(me, "1", "2", "2.00", "group_emchat_id", "g1");
        SignIn.signIn(app, server, peer.phone, peer.nickname);
        ShadowToast.reset();
        // Row 0 is the header; with shares still left its tip stays hidden and no toast appears.
        assertEquals(View.GONE, rows(detail(giftId)).get(0).findViewById(R.id.tv_tip).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 2; i++) {
            // Two new users take both shares of the envelope.
            String token = server.state().createUser("1390000002" + i, "成员" + i).token;
            assertEquals(2, post(server, token, "Api/GiftApi/click_gift", "gift_id", giftId).get("status").getAsInt());
        }
        View header = rows(detail(giftId)).get(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_tip).getVisibility());
        assertEquals("手气慢，红包已领完", text(header, R.id.tv_tip));
        // Once nothing is left, the same text appears both in the header tip and in a toast.
        assertEquals("手气慢，红包已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailLoadsMoreAgainAfterANetworkFailure() {
        setPayPassword(me);
        String giftId = give(me, "1", "1", "1.00", "group_emchat_id", "g1");
        // The refresh layout is found from the list's root view because detail() returns only the
        // list.
        View refresh = detail(giftId).getRootView().findViewById(R.id.smart_refresh);
        server.stop();
        ShadowToast.reset();
        // With the server stopped the load-more request fails, and it must raise one toast.
        TestSupport.pull(refresh, 600, -500);
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        TestSupport.pull(refresh, 600, -500);
        // A second pull has to issue a new request and fail again, which proves a failed load
        // leaves load-more usable.
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the envelope's detail screen and gives its list once loaded. */
    private RecyclerView detail(String giftId) {
        RecyclerView list = build(new Intent(app, RedEnvelopeInfoActivity.class).putExtra("redEnvelopeID", giftId),
                RedEnvelopeInfoActivity.class).findViewById(R.id.recycle_view);
        // The wait ends once at least the header row is in the list.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Sets the pay password 123456 the way the wallet does: an SMS code to the account's phone, then editPayPwd. */
    private void setPayPassword(ServerState.User user) {
        // The send_code request makes the server record an SMS code, which lastSmsCode reads back
        // for editPayPwd.
        post(server, user.token, "user/send_code", "region", "86", "phone", user.phone);
        JsonObject reply = post(server, user.token, "Api/UserApi/editPayPwd", "mobile", user.phone,
                "sms_code", server.lastSmsCode(user.phone), "pay_pwd", "123456");
        // The whole reply is passed as the assertion's message, so a failure shows what the server
        // answered.
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
    }

    /**
     * The gift id is returned from the reply's "data". targetKey picks user_emchat_id for a
     * private target or group_emchat_id for a group.
     */
    private String give(ServerState.User from, String type, String quantity, String money, String targetKey, String target) {
        return post(server, from.token, "Api/GiftApi/give_gift", "type", type, "quantity", quantity, "title", "", "money", money,
                "pay_pwd", "123456", targetKey, target).get("data").getAsString();
    }

    private void sendMessage(Conversation.ConversationType type, String targetId, io.rong.imlib.model.MessageContent content) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, content), "红包", "红包消息", null);
        // Idling delivers the message so that a chat opened afterwards already shows it.
        ShadowLooper.idleMainLooper();
    }

    private ConversationActivity open(Conversation.ConversationType type, String targetId) {
        // startConversation only starts an Intent, which is then taken off the queue and built
        // into the conversation screen.
        RongIM.getInstance().startConversation(app, type, targetId, "聊天", null);
        return build(shadowOf(app).getNextStartedActivity(), ConversationActivity.class);
    }

    /** The way a user reaches a chat from the main screen: Me tab, customer service. */
    private ConversationActivity openFromCustomerService() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((android.view.ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(1).performClick();
        main.findViewById(R.id.ll_customer_service).performClick();
        // The chat starts asynchronously after the tap, so the test waits until an Intent is
        // queued.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return build(shadowOf(app).getNextStartedActivity(), ConversationActivity.class);
    }

    private <T extends Activity> T build(Intent intent, Class<T> type) {
        // An explicit Intent is checked by its component, and an implicit one by what the package
        // manager resolves it to, so the wrong screen fails here rather than later.
        assertEquals(type.getName(), intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup() takes the activity through create, start and resume before the looper is idled
        // for its posted work.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the conversation's plug-in panel, taps the plug-in and builds the screen it starts. */
    private <T extends Activity> T plugin(ConversationActivity chat, String title, Class<T> type) {
        // The conversation's first RongExtension is used; "+" opens its panel, and the title then
        // picks the plug-in.
        RongExtension extension = views(chat.findViewById(android.R.id.content), RongExtension.class).get(0);
        clickText(extension, "+");
        clickText(extension, title);
        return build(shadowOf(app).getNextStartedActivity(), type);
    }

    /** Opens the red-envelope plug-in, waits until it can pay and taps send for this amount (the pay pad shows). */
    private SendRedEnvelopeActivity sendEnvelope(ConversationActivity chat, String money) {
        SendRedEnvelopeActivity send = plugin(chat, "红包", SendRedEnvelopeActivity.class);
        awaitPayable(send);
        ((EditText) send.findViewById(R.id.et_money)).setText(money);
        send.findViewById(R.id.tv_send_red_packet).performClick();
        return send;
    }

    /** Taps the pay-password pad of the shown DialogWidget key by key. */
    private void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pad has to be the latest dialog and already showing, so this must follow the send
        // tap.
        assertTrue(dialog instanceof DialogWidget && dialog.isShowing());
        for (char key : password.toCharArray()) {
            // Each digit is pressed by its label on the pad's view.
            clickText(((DialogWidget) dialog).getView(), String.valueOf(key));
        }
    }

    private String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets a toast raised by the click appear before it is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    private void assertStarted(Class<? extends Activity> type) {
        // getNextStartedActivity removes the Intent from the queue, so successive checks see later
        // starts.
        assertEquals(type.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the main looper's clock run (the envelope's opening animation is timed) until a screen is started. */
    private Intent awaitStarted(Class<? extends Activity> type) {
        TestSupport.idleUntil(() -> {
            // Each poll advances the clock by 100 ms, which lets the timed animation finish.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // Both record fragments use the same list id, so the fragment class picks which
                // list is returned.
                return fragment.requireView().findViewById(R.id.charge_recycle_view);
            }
        }
        // Reaching this line means no fragment of that class is attached.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Lays the list out tall enough for every row and gives the row views in order. */
    private static List<View> rows(RecyclerView list) {
        // A 20000-pixel-tall exact measure makes the RecyclerView lay out every row, not only
        // those that fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Types the characters one by one, as the keyboard does, through the field's input filters. */
    private static void type(EditText field, String characters) {
        for (char c : characters.toCharArray()) {
            // Each append is a separate insert, so the filters judge every keystroke on its own,
            // for example turning "05" into "0".
            field.getText().append(c);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the send screen has loaded the pay password's state (set) and the balance (100.00). */
    private static void awaitPayable(Activity screen) {
        // Boolean.TRUE.equals treats a state that has not loaded yet (null) as not ready.
        TestSupport.idleUntil(() -> Boolean.TRUE.equals(field(screen, "payPasswordStatus")) && "100.00".equals(field(screen, "userBalance")));
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField searches only the screen's own class, so the field must be declared
            // there rather than inherited.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field becomes an AssertionError, failing the test with the reflective
            // cause.
            throw new AssertionError(e);
        }
    }
}
