// Stands in for the app backend's wallet side (endpoints.md §4.3-4.9): wallet, pay password, bank cards,
// recharge, withdraw, bill, red envelopes and transfers, all moving money through the ledger of ServerState.
package com.calrodor.youbei.server;

import static com.calrodor.youbei.server.BackendServer.amount;
import static com.calrodor.youbei.server.BackendServer.map;
import static com.calrodor.youbei.server.BackendServer.ok;
import static com.calrodor.youbei.server.BackendServer.page;
import static com.calrodor.youbei.server.ServerState.money;
import static com.calrodor.youbei.server.ServerState.time;

import com.calrodor.youbei.server.BackendServer.Refusal;
import com.calrodor.youbei.server.BackendServer.Reply;
import com.calrodor.youbei.server.BackendServer.Req;
import com.calrodor.youbei.server.ServerState.Bill;
import com.calrodor.youbei.server.ServerState.Card;
import com.calrodor.youbei.server.ServerState.Claim;
import com.calrodor.youbei.server.ServerState.Envelope;
import com.calrodor.youbei.server.ServerState.Order;
import com.calrodor.youbei.server.ServerState.Transfer;
import com.calrodor.youbei.server.ServerState.User;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

final class WalletRoutes {
    private static final Map<String, String> BILL_NAMES = Map.of("1", "充值", "2", "提现", "3", "发红包", "4", "领取红包",
            "5", "红包退款", "8", "转账", "9", "转账收款", "10", "转账退款");
    private final BackendServer server;
    private final ServerState st;

    WalletRoutes(BackendServer s) {
        server = s;
        st = s.state();
        s.on("api/NcountPay/OpenNcountStatus", r -> r.me().walletOpen ? ok("钱包已开通", null) : new Reply(0, "钱包未开通", null));
        s.on("api/NcountPay/OpenNcountAccount", this::open);
        s.on("Api/UserApi/myWallet", r -> ok("", map("user_balance", money(st.balance(r.me().id)), "describe", st.withdrawDescribe,
                "html", st.withdrawHtml, "withdrawal_lower", st.withdrawalLower)));
        s.on("Api/UserApi/PayPwdStatus", r -> r.me().payPwdHash != null ? ok("已设置支付密码", map()) : new Reply(0, "未设置支付密码", null));
        s.on("Api/UserApi/editPayPwd", this::editPayPwd);
        s.on("Api/UserApi/getUserAccount", r -> {
            User u = r.me();
            List<Object> out = new ArrayList<>();
            for (Card c : st.cards) if (c.user.equals(u.id)) out.add(map("id", c.id, "bankname", c.bankname, "bankimage", c.bankimage,
                    "account", c.account, "bind_card_agr_no", c.agrNo));
            return ok("", out);
        });
        s.on("api/NcountPay/BindingNcountCard", this::bind);
        s.on("api/NcountPay/BindingNcountCardConfirm", this::bindConfirm);
        s.on("api/NcountPay/delNcountAccount", r -> {
            User u = r.me();
            Card c = card(u, r.p("id"));
            checkPay(u, r.p("pay_pwd"));
            st.cards.remove(c);
            return ok("解绑成功", map());
        });
        s.on("api/NcountPay/QuickNcountPay", this::recharge);
        s.on("api/NcountPay/QuickPaymentConfirm", this::rechargeConfirm);
        s.on("api/NcountPay/CallbackNcountPay", r -> {
            Order o = st.orders.get(r.p("ncountOrderId"));
            if (o == null || o.agrNo == null || !o.user.equals(r.me().id)) throw new Refusal("订单不存在");
            if (o.state.equals("confirmed") && --o.pollsLeft <= 0) settle(o);
            if (o.state.equals("paid")) return ok("充值成功", map());
            if (o.state.equals("confirmed")) return new Reply(2, "充值处理中", map());
            throw new Refusal("订单未支付");
        });
        s.on("api/NcountPay/withdrawCash", this::withdraw);
        s.on("Api/UserApi/getAccountDetails", this::bill);
        s.on("Api/GiftApi/give_gift", this::give);
        s.on("Api/GiftApi/seeState", r -> {
            User u = r.me();
            Envelope e = envelope(r);
            boolean over = claimed(e, u.id) || expired(e) || e.claims.size() >= e.quantity;
            return ok(over ? "已领完" : "可领取", null);
        });
        s.on("Api/GiftApi/click_gift", this::click);
        s.on("Api/GiftApi/gift_childlist", this::giftDetail);
        s.on("Api/GiftApi/myGift", this::myGift);
        s.on("Api/UserApi/transferAccounts", this::send);
        s.on("Api/UserApi/transferDetail", r -> {
            Transfer t = transfer(r);
            return ok("", map("amount", money(t.amount), "add_time", secs(t.addTime), "user_emchat_id", t.sender, "is_receive", t.isReceive,
                    "receive_time", t.receiveTime > 0 ? secs(t.receiveTime) : null, "over_time", t.overTime > 0 ? secs(t.overTime) : null));
        });
        s.on("Api/UserApi/receiveTransfer", r -> {
            Transfer t = transfer(r);
            if (!t.receiver.equals(r.me().id)) throw new Refusal("无权操作");
            if (t.isReceive.equals("1")) throw new Refusal("已收款");
            if (t.isReceive.equals("2")) throw new Refusal("已过期");
            t.isReceive = "1";
            t.receiveTime = st.now();
            st.book(t.receiver, "9", t.id, t.amount);
            return ok("收款成功", map());
        });
    }

    private Object open(Req r) {
        User u = r.me();
        if (u.walletOpen) throw new Refusal("钱包已开通");
        if (r.p("truename").isEmpty()) throw new Refusal("请输入真实姓名");
        if (!r.p("idcard").matches("\\d{17}[\\dXx]")) throw new Refusal("身份证号格式错误");
        u.truename = r.p("truename");
        u.walletOpen = true;
        return ok("实名认证成功", null);
    }

    private Object editPayPwd(Req r) {
        User u = r.me();
        String mobile = r.p("mobile");
        if (!mobile.equals(u.phone)) throw new Refusal("手机号与账号不一致");
        String code = st.smsCodes.get(mobile);
        if (code == null || !code.equals(r.p("sms_code"))) throw new Refusal("验证码错误");
        if (!r.p("pay_pwd").matches("\\d{6}")) throw new Refusal("支付密码须为6位数字");
        st.smsCodes.remove(mobile);
        u.payPwdHash = ServerState.sha(r.p("pay_pwd"));
        return ok("设置成功", List.of());
    }

    private void checkPay(User u, String pwd) {
        if (u.payPwdHash == null) throw new Refusal("未设置支付密码");
        if (!u.payPwdHash.equals(ServerState.sha(pwd))) throw new Refusal("支付密码错误");
    }

    private void debit(User u, BigDecimal a, String type, String giftId) {
        if (st.balance(u.id).compareTo(a) < 0) throw new Refusal("余额不足");
        st.book(u.id, type, giftId, a.negate());
    }

    private Card card(User u, String id) {
        for (Card c : st.cards) if (c.user.equals(u.id) && c.id.equals(id)) return c;
        throw new Refusal("银行卡不存在");
    }

    private Object bind(Req r) {
        User u = r.me();
        if (!u.walletOpen) throw new Refusal("请先开通钱包");
        String mobile = r.p("mobile"), no = r.p("cardNo");
        if (!mobile.matches("1\\d{10}")) throw new Refusal("手机号格式错误");
        if (!no.matches("\\d{12,19}")) throw new Refusal("银行卡号格式错误");
        for (Card c : st.cards) if (c.account.equals(no)) throw new Refusal("该银行卡已绑定");
        Order o = order(u, mobile);
        o.cardNo = no;
        return ok("验证码已发送", map("cardNo", no, "holderName", u.truename, "ncountOrderId", o.id));
    }

    private Order order(User u, String mobile) {
        Order o = new Order();
        o.id = "N" + st.next();
        o.user = u.id;
        o.mobile = mobile;
        o.code = server.code(mobile);
        o.expires = st.now() + 600_000;
        st.orders.put(o.id, o);
        return o;
    }

    private Order pending(Req r, boolean recharge) {
        Order o = st.orders.get(r.p("ncountOrderId"));
        if (o == null || !o.user.equals(r.me().id) || (o.agrNo != null) != recharge || !o.state.equals("pending")) throw new Refusal("订单不存在");
        if (st.now() > o.expires) throw new Refusal("验证码已过期");
        if (!o.code.equals(r.p("smsCode"))) throw new Refusal("验证码错误");
        return o;
    }

    private Object bindConfirm(Req r) {
        Order o = pending(r, false);
        if (!o.cardNo.equals(r.p("cardNo"))) throw new Refusal("订单不存在");
        o.state = "paid";
        Card c = new Card();
        c.id = st.next();
        c.user = o.user;
        c.account = o.cardNo;
        c.bankname = "银联储蓄卡";
        c.bankimage = st.url("bank/logo.png");
        c.agrNo = "AGR" + st.next();
        c.mobile = o.mobile;
        st.cards.add(c);
        return ok("绑定成功", map());
    }

    private Object recharge(Req r) {
        User u = r.me();
        BigDecimal a = amount(r.p("order_amount"));
        for (Card c : st.cards) {
            if (!c.user.equals(u.id) || !c.agrNo.equals(r.p("bindCardAgrNo"))) continue;
            Order o = order(u, c.mobile);
            o.agrNo = c.agrNo;
            o.amount = a;
            o.merOrderId = "M" + st.next();
            return ok("验证码已发送", map("ncountOrderId", o.id, "merOrderId", o.merOrderId));
        }
        throw new Refusal("银行卡不存在");
    }

    private Object rechargeConfirm(Req r) {
        Order o = pending(r, true);
        if (!o.merOrderId.equals(r.p("merOrderId"))) throw new Refusal("订单不存在");
        if (st.rechargePendingPolls > 0) {
            o.state = "confirmed";
            o.pollsLeft = st.rechargePendingPolls;
            return new Reply(2, "充值处理中", o.id);
        }
        settle(o);
        return ok("充值成功", o.id);
    }

    private void settle(Order o) {
        o.state = "paid";
        st.book(o.user, "1", "0", o.amount);
    }

    private Object withdraw(Req r) {
        User u = r.me();
        checkPay(u, r.p("user_pay_pwd"));
        Card c = card(u, r.p("number_id"));
        if (!c.agrNo.equals(r.p("bindCardAgrNo"))) throw new Refusal("银行卡不存在");
        BigDecimal a = amount(r.p("apply_money"));
        if (a.compareTo(new BigDecimal(st.withdrawalLower)) < 0) throw new Refusal("提现金额不能低于" + st.withdrawalLower + "元");
        debit(u, a, "2", "0");
        return ok("提现申请已提交", null);
    }

    private Object bill(Req r) {
        User u = r.me();
        List<Object> out = new ArrayList<>();
        for (int i = st.bills.size() - 1; i >= 0; i--) {
            Bill b = st.bills.get(i);
            if (!b.user.equals(u.id)) continue;
            String m = (b.amount.signum() > 0 ? "+" : "") + money(b.amount);
            out.add(map("type", b.type, "gift_id", b.giftId, "type_name", BILL_NAMES.get(b.type), "amount", m, "add_time", time(b.time)));
        }
        return ok("", out);
    }

    private Object give(Req r) {
        User u = r.me();
        checkPay(u, r.p("pay_pwd"));
        String type = r.p("type");
        boolean single = type.equals("0");
        if (!single && !type.equals("1")) throw new Refusal("红包类型错误");
        int q;
        try { q = Integer.parseInt(r.p("quantity")); } catch (NumberFormatException e) { q = 0; }
        if (q < 1 || q > 100 || single && q != 1) throw new Refusal("红包个数有误");
        BigDecimal m = amount(r.p("money"));
        if (m.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(q))) < 0) throw new Refusal("单个红包金额不能低于0.01元");
        String target = single ? r.p("user_emchat_id") : r.p("group_emchat_id");
        if (single ? !st.live(target) || target.equals(u.id) : target.isEmpty()) throw new Refusal("红包接收方不存在");
        Envelope e = new Envelope();
        e.id = st.next();
        debit(u, m, "3", e.id);
        e.sender = u.id; e.type = type; e.target = target; e.money = m; e.quantity = q;
        e.title = r.p("title").isEmpty() ? "大吉大利" : r.p("title");
        e.time = st.now();
        e.expires = e.time + ServerState.DAY;
        long cents = m.movePointRight(2).longValueExact(), last = 0;
        TreeSet<Long> cuts = new TreeSet<>();
        Random rnd = new Random();
        while (cuts.size() < q - 1) cuts.add(1 + (long) (rnd.nextDouble() * (cents - 1)));
        cuts.add(cents);
        for (long c : cuts) {
            e.shares.add(BigDecimal.valueOf(c - last, 2));
            last = c;
        }
        st.envelopes.put(e.id, e);
        return ok("发送成功", e.id);
    }

    /** The envelope of gift_id; once expired, its unclaimed remainder goes back to the sender (once). */
    private Envelope envelope(Req r) {
        Envelope e = st.envelopes.get(r.p("gift_id"));
        if (e == null) throw new Refusal("红包不存在");
        if (expired(e) && !e.refunded) {
            e.refunded = true;
            BigDecimal rest = BigDecimal.ZERO;
            for (BigDecimal s : e.shares.subList(e.claims.size(), e.quantity)) rest = rest.add(s);
            st.book(e.sender, "5", e.id, rest);
        }
        return e;
    }

    private boolean expired(Envelope e) { return e.claims.size() < e.quantity && st.now() > e.expires; }

    private boolean claimed(Envelope e, String user) {
        for (Claim c : e.claims) if (c.user.equals(user)) return true;
        return false;
    }

    private Object click(Req r) {
        User u = r.me();
        Envelope e = envelope(r);
        if (expired(e)) throw new Refusal("红包已过期");
        if (claimed(e, u.id)) throw new Refusal("你已领取过该红包");
        if (e.type.equals("0") && !e.target.equals(u.id)) throw new Refusal("无权领取");
        if (e.claims.size() >= e.quantity) throw new Refusal("已领完");
        Claim c = new Claim();
        c.user = u.id;
        c.amount = e.shares.get(e.claims.size());
        c.time = st.now();
        e.claims.add(c);
        st.book(u.id, "4", e.id, c.amount);
        if (e.claims.size() == e.quantity && e.type.equals("1")) e.claims.stream().max(Comparator.comparing(x -> x.amount)).get().best = true;
        return new Reply(2, "领取成功", null);
    }

    private Object giftDetail(Req r) {
        User me = r.me();
        Envelope e = envelope(r);
        User s = st.users.get(e.sender);
        BigDecimal mine = BigDecimal.ZERO, taken = BigDecimal.ZERO;
        List<Object> child = new ArrayList<>();
        for (Claim c : e.claims) {
            User cu = st.users.get(c.user);
            taken = taken.add(c.amount);
            if (c.user.equals(me.id)) mine = c.amount;
            child.add(map("portraituri", cu.logo, "user_nick_name", cu.nickname, "add_time", time(c.time), "gift_money", money(c.amount),
                    "best_luck", c.best ? "1" : "0"));
        }
        return ok("", map("child", page(child, r.page()), "my_money", money(mine), "gift_type", e.type, "user_emchat_id", e.sender,
                "is_over", expired(e) ? "1" : "0", "gift_money", money(e.money), "left_money", money(e.money.subtract(taken)), "gift_title", e.title,
                "user_logo_thumb", s.logo, "get_nick_name", s.nickname, "gift_quantity", String.valueOf(e.quantity),
                "yes_get_gift", String.valueOf(e.claims.size())));
    }

    private Object myGift(Req r) {
        User u = r.me();
        boolean received = r.p("type").equals("1");
        String month = r.p("month");
        List<Object[]> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Envelope e : st.envelopes.values()) {
            User s = st.users.get(e.sender);
            if (!received) {
                if (!e.sender.equals(u.id) || !inMonth(e.time, month)) continue;
                total = total.add(e.money);
                rows.add(new Object[]{e.time, map("gift_type", e.type, "add_time", time(e.time), "gift_money", money(e.money))});
            } else for (Claim c : e.claims) {
                if (!c.user.equals(u.id) || !inMonth(c.time, month)) continue;
                total = total.add(c.amount);
                rows.add(new Object[]{c.time, map("portraituri", s.logo, "nickname", s.nickname, "add_time", time(c.time),
                        "gift_money", money(c.amount))});
            }
        }
        rows.sort(Comparator.comparing((Object[] x) -> (Long) x[0]).reversed());
        List<Object> list = new ArrayList<>();
        for (Object[] x : rows) list.add(x[1]);
        return ok("", map("nickname", u.nickname, "user_logo_thumb", u.logo, "gift_count", money(total), "count", String.valueOf(rows.size()),
                "gift_list", page(list, r.page())));
    }

    private static boolean inMonth(long t, String month) {
        return month.isEmpty() || new SimpleDateFormat("yyyy-MM").format(new Date(t)).equals(month);
    }

    private Object send(Req r) {
        User u = r.me();
        checkPay(u, r.p("pay_pwd"));
        String to = r.p("receiver_user_id");
        if (!st.live(to)) throw new Refusal("收款人不存在");
        if (to.equals(u.id)) throw new Refusal("不能给自己转账");
        Transfer t = new Transfer();
        t.id = st.next();
        t.amount = amount(r.p("user_balance"));
        debit(u, t.amount, "8", t.id);
        t.sender = u.id; t.receiver = to;
        t.addTime = st.now();
        t.expires = t.addTime + ServerState.DAY;
        st.transfers.put(t.id, t);
        return ok("转账成功", map("account_id", t.id));
    }

    /** The transfer of account_id, seen by its sender or receiver; once expired while pending, refunded (once). */
    private Transfer transfer(Req r) {
        User u = r.me();
        Transfer t = st.transfers.get(r.p("account_id"));
        if (t == null) throw new Refusal("转账不存在");
        if (!t.sender.equals(u.id) && !t.receiver.equals(u.id)) throw new Refusal("无权操作");
        if (t.isReceive.equals("0") && st.now() > t.expires) {
            t.isReceive = "2";
            t.overTime = st.now();
            st.book(t.sender, "10", t.id, t.amount);
        }
        return t;
    }

    private static String secs(long millis) { return String.valueOf(millis / 1000); }
}
