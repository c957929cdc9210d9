/*
 * Drives MainActivity's Me tab against a BackendServer from TestSupport: each test signs in and
 * opens the tab, and most click an entry and build the started screen from its recorded intent,
 * then check what that screen shows or what changed in the server's state. The shared me field
 * holds the tab's root view and is set by openMeTab; click and the text checks read it, so
 * openMeTab must run first. Results that show up only after queued work runs are awaited with
 * TestSupport.idleUntil on a condition rather than asserted at once.
 */
package com.calrodor.youbei.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.db.DbManager;
import com.calrodor.youbei.db.model.UserInfo;
import com.calrodor.youbei.model.Status;
import com.calrodor.youbei.model.qrcode.QrCodeDisplayType;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.server.SignIn;
import com.calrodor.youbei.ui.activity.AboutSealTalkActivity;
import com.calrodor.youbei.ui.activity.AccountSettingActivity;
import com.calrodor.youbei.ui.activity.ConversationActivity;
import com.calrodor.youbei.ui.activity.MainActivity;
import com.calrodor.youbei.ui.activity.MyAccountActivity;
import com.calrodor.youbei.ui.activity.QrCodeDisplayActivity;
import com.calrodor.youbei.ui.activity.UpdateStAccountActivity;
import com.calrodor.youbei.ui.activity.common.AgreementActivity;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.viewmodel.AppViewModel;
import com.bumptech.glide.request.Request;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;

/** Jobs 1-8: the Me tab and the screens it opens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MainMeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    /**
     * The server-side record for the signed-in account; tests read its id, logo, phone, nickname
     * and staccount, and set deleted to change how the server answers.
     */
    private ServerState.User user;
    private View me;

    @Before
    public void signIn() {
        server = TestSupport.signedIn("13800000001", "小红");
        user = server.state().createUser("13800000001", "小红");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Clicks the second bottom tab, keeps the MainMeFragment's view in me and waits until the name
     * shows the signed-in nickname, so the user info has loaded; a second call, as in jobs 3 and
     * 6, starts a fresh MainActivity and replaces me.
     */
    private FragmentActivity openMeTab() {
        MainActivity host = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) host.findViewById(R.id.tg_bottom_tabs)).getChildAt(1).performClick();
        for (androidx.fragment.app.Fragment tab : host.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MainMeFragment) me = tab.requireView();
        }
        TestSupport.idleUntil(() -> text(me, R.id.tv_name).equals("小红"));
        return host;
    }

    /**
     * Gets the AppViewModel scoped to the host activity and waits until its new-version check
     * reports SUCCESS, so the answer is in before About is opened.
     */
    private static void awaitVersion(FragmentActivity host) {
        AppViewModel app = new ViewModelProvider(host).get(AppViewModel.class);
        TestSupport.idleUntil(() -> app.getHasNewVersion().getValue().status == Status.SUCCESS);
    }

    /**
     * Peeking waits without consuming the recorded intent, since the start may only happen after
     * queued work runs; getNextStartedActivity then takes it so the next click sees a fresh one,
     * and the screen is built and set up from it.
     */
    private <T extends Activity> T click(int id, Class<T> screen) {
        me.findViewById(id).performClick();
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value (or name) shown by a SettingItemView or UserInfoItemView. */
    private static String value(Activity screen, int id) {
        // Both item views show their value as child 1.
        return ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(1)).getText().toString();
    }

    @Test
    public void job1ShowsTheUserAndFollowsTheirInfoEvents() {
        openMeTab();
        // Before any account is set, the label prompts for one and stays clickable.
        assertEquals("账号：点击设置", text(me, R.id.tv_set_account));
        assertTrue(me.findViewById(R.id.tv_set_account).isEnabled());
        ImageView portrait = me.findViewById(R.id.iv_left_header);
        // Glide keeps its request as the view's tag under glide_custom_view_target_tag; the
        // trailing comma in the match stops a longer URL that merely starts with the logo from
        // passing.
        TestSupport.idleUntil(() -> {
            Object load = portrait.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return load instanceof Request && ((Request) load).isComplete() && load.toString().contains("model=" + user.logo + ",");
        });

        // A local row carrying the account xiaohong, which the tab shows after the rename below.
        DbManager.getInstance(app).getUserDao().insertUser(new UserInfo(user.id, "小红", user.logo, "xiaohong"));
        // An info event for a different id must leave the name unchanged; idleUntil with a true
        // condition just runs the pending work once.
        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo("u1", "别人", Uri.parse(user.logo)));
        TestSupport.idleUntil(() -> true);
        assertEquals("小红", text(me, R.id.tv_name));
        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(user.id, "红红", Uri.parse(user.logo)));
        TestSupport.idleUntil(() -> text(me, R.id.tv_name).equals("红红"));
        assertEquals("账号：xiaohong", text(me, R.id.tv_set_account));
        assertFalse(me.findViewById(R.id.tv_set_account).isEnabled());
    }

    @Test
    public void job2MyAccountShowsTheUser() {
        openMeTab();
        MyAccountActivity account = click(R.id.iv_left_header, MyAccountActivity.class);
        TestSupport.idleUntil(() -> value(account, R.id.siv_nickname).equals("小红"));
        assertEquals("小红", value(account, R.id.uiv_userinfo));
        assertEquals("未设置", value(account, R.id.siv_gender));
        assertEquals("13800000001", value(account, R.id.siv_phonenumber));
        assertEquals("未设置", value(account, R.id.siv_saccount));
    }

    @Test
    public void job3SetAccountIsSavedAndShownDisabled() {
        openMeTab();
        UpdateStAccountActivity update = click(R.id.tv_set_account, UpdateStAccountActivity.class);
        // Saving with the field empty must only produce the empty-account toast.
        update.findViewById(R.id.btn_save).performClick();
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.cet_update_staccount)).setText("xiaohong");
        update.findViewById(R.id.btn_save).performClick();
        TestSupport.idleUntil(update::isFinishing);
        // The save reached the server: its user record now holds the account.
        assertEquals("xiaohong", user.staccount);
        TestSupport.idleUntil(() -> text(me, R.id.tv_set_account).equals("账号：xiaohong"));
        assertFalse(me.findViewById(R.id.tv_set_account).isEnabled());

        SignIn.signIn(app, server, user.phone, user.nickname); // signing in again keeps the server's account
        openMeTab();
        TestSupport.idleUntil(() -> text(me, R.id.tv_set_account).equals("账号：xiaohong"));
        assertFalse(me.findViewById(R.id.tv_set_account).isEnabled());
    }

    @Test
    public void job4QrCodeHoldsTheUsersId() throws Exception {
        openMeTab();
        QrCodeDisplayActivity qr = click(R.id.iv_qrcode, QrCodeDisplayActivity.class);
        assertEquals(QrCodeDisplayType.PRIVATE, qr.getIntent().getSerializableExtra("qrcode_display"));
        // The QR image's pixels are fed to ZXing; decode throws when it finds no code, hence
        // throws Exception, and the decoded text must be the user id.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(user.id, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void job5DeleteAccountClearsTheSignedInUser() {
        openMeTab();
        AccountSettingActivity settings = click(R.id.ll_setting_account, AccountSettingActivity.class);
        // With the user marked deleted before the click, the first request ends in the sign-in
        // toast, the screen stays open and the cached id survives.
        user.deleted = true;
        settings.findViewById(R.id.btn_delete_account).performClick();
        TestSupport.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
        assertEquals(user.id, AccountUtils.getUserId());
        // Reset so the second request succeeds: the server flags the user deleted, the screen
        // finishes and the cached user info is cleared.
        user.deleted = false;
        settings.findViewById(R.id.btn_delete_account).performClick();
        TestSupport.idleUntil(settings::isFinishing);
        assertTrue(user.deleted);
        assertNull(AccountUtils.getUserCacheInfo());
    }

    @Test
    public void job6AboutOffersTheNewVersionAndTheAgreements() {
        // With the server's starting version, About gets no url extra and hides the update log.
        awaitVersion(openMeTab());
        AboutSealTalkActivity current = click(R.id.ll_about, AboutSealTalkActivity.class);
        assertNull(current.getIntent().getStringExtra("url"));
        assertEquals(View.GONE, current.findViewById(R.id.siv_update_log).getVisibility());

        // Raising the server's version and giving an apk URL under server.url(), then waiting for
        // a new check on a fresh MainActivity, makes About offer the update while the installed
        // version stays 1.0.0.
        server.state().clientVersion = "1.1.0";
        server.state().clientUrl = server.url() + "oss/app-1.1.0.apk";
        awaitVersion(openMeTab());
        AboutSealTalkActivity about = click(R.id.ll_about, AboutSealTalkActivity.class);
        assertEquals("1.0.0", value(about, R.id.siv_sealtalk_version));
        about.findViewById(R.id.siv_update_log).performClick();
        assertEquals(Uri.parse(server.state().clientUrl), shadowOf(app).getNextStartedActivity().getData());

        // Pairs of agreement type and a phrase its page must contain; type 2 opens the privacy
        // item, any other type opens the chat item.
        String[][] agreements = {{"2", "我们只为提供服务收集必要的信息"}, {"3", "请文明聊天"}};
        for (String[] agreement : agreements) {
            about.findViewById(agreement[0].equals("2") ? R.id.siv_privacy_agreement : R.id.siv_chat_agreement).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            // getIntExtra gives 0 when the extra is missing, which never equals 2 or 3.
            assertEquals(Integer.parseInt(agreement[0]), intent.getIntExtra("agreementType", 0));
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            WebView web = page.findViewById(R.id.wv_agreement);
            // The page HTML is loaded later, so wait until ShadowWebView has recorded loadData.
            TestSupport.idleUntil(() -> shadowOf(web).getLastLoadData() != null);
            assertTrue(shadowOf(web).getLastLoadData().data.contains(agreement[1]));
        }
    }

    @Test
    public void job7CustomerServiceOpensAPrivateChat() {
        openMeTab();
        ConversationActivity chat = click(R.id.ll_customer_service, ConversationActivity.class);
        assertEquals("浅聊客服", text(chat.getWindow().getDecorView(), R.id.tv_conversation_title));
        // The chat targets the server's service user through the targetId query parameter of the
        // intent URI.
        assertEquals(server.state().serviceUserId, chat.getIntent().getData().getQueryParameter("targetId"));
    }

    @Test
    public void walletAnswerAfterTheTabHasLeftItsActivityOpensNothing() throws Exception {
        FragmentActivity host = openMeTab();
        me.findViewById(R.id.ll_wallet).performClick();
        while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10); // the answer waits on the main thread
        // commitNow removes the fragment synchronously, before that queued task runs, so the
        // answer finds the tab detached; idling then runs it and no activity may start.
        host.getSupportFragmentManager().beginTransaction().remove(FragmentManager.findFragment(me)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void job8AlbumAndEmojiAreNotImplemented() {
        openMeTab();
        // Each tap is checked by the latest toast text only.
        me.findViewById(R.id.ll_photo_album).performClick();
        assertEquals("相册功能未实现", ShadowToast.getTextOfLatestToast());
        me.findViewById(R.id.ll_emoji).performClick();
        assertEquals("表情功能未实现", ShadowToast.getTextOfLatestToast());
    }
}
