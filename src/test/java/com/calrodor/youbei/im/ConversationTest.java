/*
 * Opens chats the way the app starts them. A cached user is saved and connected,
 * RongIM.startConversation fires an intent, and the activity that intent resolves to is built with
 * Robolectric. The tests then act only through the shown UI, clicking views by their text. They
 * read results back from views, the latest dialog, or the client's stored messages. Each test
 * signs in before opening any chat, and each call to chat() builds a new activity.
 */
package com.calrodor.youbei.im;

import static com.calrodor.youbei.TestSupport.clickText;
import static com.calrodor.youbei.TestSupport.views;
import static com.calrodor.youbei.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.UserCacheInfo;
import com.calrodor.youbei.ui.activity.ConversationActivity;
import com.calrodor.youbei.utils.common.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/** Conversations opened as the program opens them (App → IMManager.init → RongIM.startConversation). */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * These are the plugin titles the app adds itself. Private and group chats must both show all
     * six, besides their own extra entries.
     */
    private static final List<String> OWN_PLUGINS = Arrays.asList("相册", "拍摄", "语音通话", "视频通话", "文件", "位置");

    @Test
    public void privateAndGroupChatsOfferTheAppsPluginsOtherTypesNone() {
        signIn("u1", "小红");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "u2", "小明");
        assertEquals("小明", ((TextView) chat.findViewById(R.id.tv_conversation_title)).getText().toString());
        List<String> titles = pluginTitles(chat);
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("红包", "转账", "结交")));
        assertTrue(titles.toString(), titles.containsAll(OWN_PLUGINS));

        // A group chat keeps two of the private chat's three extra entries but must not offer
        // "转账".
        titles = pluginTitles(open(Conversation.ConversationType.GROUP, "g1", "群聊"));
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("红包", "结交")));
        assertTrue(titles.toString(), titles.containsAll(OWN_PLUGINS));
        assertFalse(titles.toString(), titles.contains("转账"));

        // A chat room still has a GridLayout, since get(0) in pluginTitles would throw without
        // one. It holds no TextView, so the list comes back empty.
        assertEquals(new ArrayList<String>(), pluginTitles(open(Conversation.ConversationType.CHATROOM, "c1", "聊天室")));
    }

    /** Issue 11, job 12. */
    @Test
    public void pokeSendsTheTypedWordsIntoTheConversation() {
        signIn("u1", "小红");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "u2", "小明");
        // The "+" button opens the extension panel, and the plugin is then picked by its title.
        clickText(chat.getWindow().getDecorView(), "+");
        clickText(chat.getWindow().getDecorView(), "结交");
        // The plugin's dialog is the one shown most recently, and its input and send button are
        // found on it by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.send_poke_et_send_msg)).setText("你好");
        dialog.findViewById(R.id.send_poke_tv_send_to).performClick();
        // Idling the main looper runs the work queued by the click before the dialog and the
        // message list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The sent words appear in the chat, prefixed by the plugin's bracketed title.
        assertNotNull(withText(chat.getWindow().getDecorView(), "[结交] 你好"));
    }

    /** Issue 11, job 13: an "add" cell while the user has no favourites; a chosen one goes to the conversation in front as an image. */
    @Test
    public void favouriteEmoticonsOfferAddWhenNoneAndSendTheChosenOne() {
        signIn("u1", "小红");
        RecyclerView grid = emoticons(open(Conversation.ConversationType.PRIVATE, "u2", "小明"));
        // With nothing stored for the user, the grid has exactly one child: the add cell. It is
        // identified both by its content description and by the resource id of its drawable.
        assertEquals(1, grid.getChildCount());
        ImageView cell = grid.getChildAt(0).findViewById(R.id.iv_item_favorite_emoticon);
        assertEquals("添加", cell.getContentDescription());
        assertEquals(R.mipmap.ic_favorite_emoticon_add, shadowOf(cell.getDrawable()).getCreatedFromResId());

        // Favourites live in the SharedPreferences file named after the user id, as a JSON array
        // of URIs. commit() writes synchronously, so the activity built next reads both entries.
        RuntimeEnvironment.getApplication().getSharedPreferences("u1", Context.MODE_PRIVATE).edit()
                .putString("favoriteEmoticonsList", "[\"file:///emoticons/smile.gif\",\"file:///emoticons/wave.gif\"]").commit();
        // A new activity is built because the first one read the empty list. Two stored favourites
        // give two cells, so no add cell remains.
        ActivityController<ConversationActivity> first = chat(Conversation.ConversationType.PRIVATE, "u2", "小明");
        grid = emoticons(first.get());
        assertEquals(2, grid.getChildCount());
        // The first chat is paused, a chat with u3 is opened and torn down, and then the first
        // chat is resumed. The tapped emoticon must therefore go to u2, the chat in front, and not
        // to u3, the chat opened last.
        first.pause();
        chat(Conversation.ConversationType.PRIVATE, "u3", "小刚").pause().stop().destroy(); // a later chat, closed again
        first.resume();
        grid.getChildAt(1).findViewById(R.id.iv_item_favorite_emoticon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // u3 receives nothing. u2 receives exactly one image message, whose local URI is the
        // second favourite.
        assertEquals(0, RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "u3").size());
        List<Message> messages = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "u2");
        assertEquals(1, messages.size());
        assertEquals(Uri.parse("file:///emoticons/wave.gif"), ((ImageMessage) messages.get(0).getContent()).getLocalUri());
    }

    private static void signIn(String id, String name) {
        // The token is built from the id. Idling after connect() lets the work it queued finish
        // before any chat is opened.
        AccountUtils.saveUserCache(new UserCacheInfo(id, "token-" + id, "13800000000", name));
        IMManager.getInstance().connect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConversationActivity open(Conversation.ConversationType type, String targetId, String title) {
        return chat(type, targetId, title).get();
    }

    private static ActivityController<ConversationActivity> chat(Conversation.ConversationType type, String targetId, String title) {
        Application app = RuntimeEnvironment.getApplication();
        // startConversation only fires an intent. The intent is taken from the shadow application,
        // and the test asserts that it resolves to ConversationActivity. setup() then creates,
        // starts, resumes and shows that activity.
        RongIM.getInstance().startConversation(app, type, targetId, title, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), resolved.activityInfo.name);
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup();
    }

    private static List<String> pluginTitles(ConversationActivity chat) {
        // Each call clicks "+" first, so it expects the panel to be closed on entry. The first
        // GridLayout in the window is taken as the plugin grid, and its TextViews' texts are
        // returned in view order.
        clickText(chat.getWindow().getDecorView(), "+");
        List<String> titles = new ArrayList<>();
        for (TextView view : views(views(chat.getWindow().getDecorView(), GridLayout.class).get(0), TextView.class)) {
            titles.add(view.getText().toString());
        }
        return titles;
    }

    /** The favourite emoticons tab's grid, laid out. */
    private static RecyclerView emoticons(ConversationActivity chat) {
        // After the emoticon tab is selected by its label, the grid is measured and laid out at a
        // fixed 1080 by 600 pixels. Without that pass the RecyclerView attaches no children, and
        // getChildCount() would be 0.
        clickText(chat.getWindow().getDecorView(), "表情");
        RecyclerView grid = chat.findViewById(R.id.rv_favorite_emoticons);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        return grid;
    }
}
