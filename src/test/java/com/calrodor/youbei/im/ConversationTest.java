package com.calrodor.youbei.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.im.message.RedEnvelopeMessage;
import com.calrodor.youbei.im.message.TransferAccountsMessage;
import com.calrodor.youbei.model.UserCacheInfo;
import com.calrodor.youbei.ui.activity.ConversationActivity;
import com.calrodor.youbei.utils.common.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Conversations opened as the program opens them (App → IMManager.init → RongIM.startConversation). */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private static final List<String> OWN_PLUGINS = Arrays.asList("相册", "拍摄", "语音通话", "视频通话", "文件", "位置");

    @Test
    public void privateAndGroupChatsOfferTheAppsPluginsOtherTypesNone() {
        signIn("u1", "小红");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "u2", "小明");
        assertEquals("小明", ((TextView) chat.findViewById(R.id.tv_conversation_title)).getText().toString());
        List<String> titles = pluginTitles(chat);
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("红包", "转账", "结交")));
        assertTrue(titles.toString(), titles.containsAll(OWN_PLUGINS));

        titles = pluginTitles(open(Conversation.ConversationType.GROUP, "g1", "群聊"));
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("红包", "结交")));
        assertTrue(titles.toString(), titles.containsAll(OWN_PLUGINS));
        assertFalse(titles.toString(), titles.contains("转账"));

        assertEquals(new ArrayList<String>(), pluginTitles(open(Conversation.ConversationType.CHATROOM, "c1", "聊天室")));
    }

    @Test
    public void sentRedEnvelopeAndTransferAreDrawnByTheirProvidersOnBothSides() {
        signIn("u1", "小红");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "u2", "小明");
        RedEnvelopeMessage envelope = RedEnvelopeMessage.obtain("g7", "恭喜发财", "8.00", "1", "u1", "小红", "");
        RongIM.getInstance().sendMessage(Message.obtain("u2", Conversation.ConversationType.PRIVATE, envelope), "红包", "红包消息", null);
        Message transfer = Message.obtain("u2", Conversation.ConversationType.PRIVATE,
                TransferAccountsMessage.obtain("1", "a9", "u2", "5.00", "房租", "u1"));
        transfer.setCanIncludeExpansion(true);
        transfer.setExpansion(new HashMap<>(Collections.singletonMap("isCollectMoney", "0")));
        RongIM.getInstance().sendMessage(transfer, "转账", "转账消息", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜发财", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥5.00", ((TextView) chat.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("转账给u2", ((TextView) chat.findViewById(R.id.tv_tips)).getText().toString());

        signIn("u2", "小明");
        ConversationActivity peer = open(Conversation.ConversationType.PRIVATE, "u1", "小红");
        assertEquals("恭喜发财", ((TextView) peer.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("转账给你", ((TextView) peer.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void pokeSendsTheTypedWordsIntoTheConversation() {
        signIn("u1", "小红");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "u2", "小明");
        click(chat, "+");
        click(chat, "结交");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.send_poke_et_send_msg)).setText("你好");
        dialog.findViewById(R.id.send_poke_tv_send_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        for (TextView view : views(chat, TextView.class)) {
            texts.add(view.getText().toString());
        }
        assertTrue(texts.toString(), texts.contains("[结交] 你好"));
    }

    @Test
    public void favouriteEmoticonsTabShowsTheAddCellOnAnEmptyList() {
        signIn("u1", "小红");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "u2", "小明");
        click(chat, "表情");
        RecyclerView grid = chat.findViewById(R.id.rv_favorite_emoticons);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        assertEquals(1, grid.getChildCount());
        ImageView cell = grid.getChildAt(0).findViewById(R.id.iv_item_favorite_emoticon);
        assertEquals("添加", cell.getContentDescription());
        assertEquals(R.mipmap.ic_favorite_emoticon_add, shadowOf(cell.getDrawable()).getCreatedFromResId());
    }

    private static void signIn(String id, String name) {
        AccountUtils.saveUserCache(new UserCacheInfo(id, "token-" + id, "13800000000", name));
        IMManager.getInstance().connect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConversationActivity open(Conversation.ConversationType type, String targetId, String title) {
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startConversation(app, type, targetId, title, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), resolved.activityInfo.name);
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private static List<String> pluginTitles(ConversationActivity chat) {
        click(chat, "+");
        List<String> titles = new ArrayList<>();
        for (TextView view : textViews(views(chat, GridLayout.class).get(0))) {
            titles.add(view.getText().toString());
        }
        return titles;
    }

    private static void click(ConversationActivity chat, String text) {
        for (TextView view : textViews(views(chat, RongExtension.class).get(0))) {
            if (view.getText().toString().equals(text)) {
                View target = view;
                while (!target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, TextView.class, found);
        return found;
    }

    private static <T extends View> List<T> views(ConversationActivity chat, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
