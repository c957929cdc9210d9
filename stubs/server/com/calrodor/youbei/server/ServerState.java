// Stands in for the app backend's storage: the in-memory state of BackendServer (users, ledger, cards,
// orders, red envelopes, transfers, moments, notices, complaints, uploaded objects, SMS inbox, settings).
package com.calrodor.youbei.server;

import android.net.Uri;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class ServerState {
    public static final class User {
        public String id, token, phone, nickname, logo, payPwdHash, truename, background = "", staccount = "";
        public boolean walletOpen, deleted;
    }
    public static final class Card { public String id, user, account, bankname, bankimage, agrNo, mobile; }
    /** One money movement: type 1 recharge, 2 withdraw, 3/4/5 envelope sent/claimed/refunded, 8/9/10 transfer sent/received/refunded. */
    public static final class Bill { public String user, type, giftId; public BigDecimal amount; public long time; }
    /** A card-bind order (cardNo set) or a recharge order (agrNo set); state pending, confirmed (awaiting settlement), paid. */
    public static final class Order {
        public String id, merOrderId, user, mobile, cardNo, agrNo, code, state = "pending";
        public BigDecimal amount; public long expires; public int pollsLeft;
    }
    public static final class Envelope {
        public String id, sender, type, target, title; public BigDecimal money; public int quantity;
        public final List<BigDecimal> shares = new ArrayList<>(); public final List<Claim> claims = new ArrayList<>();
        public long time, expires; public boolean refunded;
    }
    public static final class Claim { public String user; public BigDecimal amount; public long time; public boolean best; }
    public static final class Transfer {
        public String id, sender, receiver, isReceive = "0"; public BigDecimal amount;
        public long addTime, expires, receiveTime, overTime;
    }
    public static final class Post {
        public String id, author, content, address, video, thumb; public int type, canSee; public long time;
        public final List<String> images = new ArrayList<>(), likes = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
    }
    public static final class Comment { public String id, post, user, content, replyUser; }
    /** Interaction notice for {@code recipient}: type 1 comment, 2 like. */
    public static final class Notice { public String id, recipient, actor, post, comment, content; public int type; public long time; public boolean read; }
    public static final class Complaint { public String reporter, target, content, photo; }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Envelope> envelopes = new LinkedHashMap<>();
    public final Map<String, Transfer> transfers = new LinkedHashMap<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    /** Uploaded and generated objects by key, served at {@code url() + "oss/" + key}. */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    /** Last SMS code "sent" to each phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, String> agreements = new LinkedHashMap<>();
    public String baseUrl, serviceUserId, withdrawalLower = "10.00";
    public String withdrawDescribe = "提现将在1-3个工作日内到账";
    public String withdrawHtml = "<h3>提现说明</h3><p>单笔提现不低于10元，提现将在1-3个工作日内到账。</p>";
    public String clientVersion = "1.0.0", clientUrl = "";
    /** Polls of CallbackNcountPay a confirmed recharge stays pending for (0: settled at once by QuickPaymentConfirm). */
    public int rechargePendingPolls;
    /** Added to the real clock (e.g. 25 h to let envelopes and transfers expire). */
    public long clockSkew;
    public static final long DAY = 24 * 3600_000L;
    private int seq = 10000;

    ServerState() {
        agreements.put("register", "<h3>注册协议</h3><p>注册即表示你同意遵守本应用的使用规则，不发布违法或侵权内容。</p>");
        agreements.put("privacy", "<h3>隐私政策</h3><p>我们只为提供服务收集必要的信息，不向第三方出售你的个人信息。</p>");
        agreements.put("chatProtocol", "<h3>聊天协议</h3><p>请文明聊天，不得传播骚扰、诈骗或违法信息。</p>");
        agreements.put("payinfo", "<h3>支付服务协议</h3><p>开通钱包需实名认证，支付密码请妥善保管，资金变动以账单为准。</p>");
        objects.put("bank/logo.png", png(0x3366cc));
    }

    public long now() { return System.currentTimeMillis() + clockSkew; }

    String next() { return String.valueOf(++seq); }

    /** The user with this phone, created (with a generated portrait and a token, and made known to the IM) when there is none. */
    public synchronized User createUser(String phone, String nickname) {
        for (User u : users.values()) if (!u.deleted && u.phone.equals(phone)) return u;
        User u = new User();
        u.id = "u" + next();
        u.token = UUID.randomUUID().toString();
        u.phone = phone;
        u.nickname = nickname;
        objects.put("portrait/" + u.id + ".png", png(phone.hashCode() & 0xffffff));
        u.logo = url("portrait/" + u.id + ".png");
        users.put(u.id, u);
        RongIMClient.getInstance().addUser(new UserInfo(u.id, nickname, Uri.parse(u.logo)));
        return u;
    }

    /** The live user holding this token, or null. */
    public synchronized User byToken(String token) {
        for (User u : users.values()) if (!u.deleted && u.token.equals(token)) return u;
        return null;
    }

    boolean live(String id) { User u = users.get(id); return u != null && !u.deleted; }

    /** Balance = sum of the user's ledger. */
    public synchronized BigDecimal balance(String userId) {
        BigDecimal b = BigDecimal.ZERO;
        for (Bill e : bills) if (e.user.equals(userId)) b = b.add(e.amount);
        return b.setScale(2, RoundingMode.HALF_UP);
    }

    /** Adds a ledger entry (negative amount for money going out). */
    public synchronized void book(String user, String type, String giftId, BigDecimal amount) {
        Bill b = new Bill();
        b.user = user; b.type = type; b.giftId = giftId; b.amount = amount; b.time = now();
        bills.add(b);
    }

    /** The URL an object key is served at ("" for no key). */
    String url(String key) { return key.isEmpty() ? "" : baseUrl + "oss/" + key; }

    static String money(BigDecimal m) { return m.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis)); }

    /** The hex SHA-256 of s, as pay passwords are kept. */
    public static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Width and height of a stored image, or {"1","1"} when it is not one. */
    String[] size(String key) {
        try {
            BufferedImage i = ImageIO.read(new ByteArrayInputStream(objects.get(key)));
            return new String[]{String.valueOf(i.getWidth()), String.valueOf(i.getHeight())};
        } catch (Exception e) { return new String[]{"1", "1"}; }
    }

    static byte[] png(int rgb) {
        BufferedImage i = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) i.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(i, "png", out); } catch (Exception e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }
}
