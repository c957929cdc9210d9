package com.calrodor.youbei.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.ui.activity.ConversationActivity;
import com.calrodor.youbei.utils.common.AccountUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/** Job 13: the tab lists the user's saved favourites; choosing one sends it as an image to the open conversation. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteEmoticonsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void choosingAFavouriteSendsItAsAnImage() {
        server = TestSupport.signedIn("13800000001", "小红");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(AccountUtils.getUserId(), Context.MODE_PRIVATE).edit()
                .putString("favoriteEmoticonsList", "[\"file:///emoticons/smile.gif\",\"file:///emoticons/wave.gif\"]").commit();
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.PRIVATE, "u2", "小明", null);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        clickText(chat.getWindow().getDecorView(), "表情");

        RecyclerView grid = chat.findViewById(R.id.rv_favorite_emoticons);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.iv_item_favorite_emoticon).performClick();
        TestSupport.idleUntil(() -> true);

        List<Message> messages = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "u2");
        assertEquals(1, messages.size());
        assertEquals(Uri.parse("file:///emoticons/wave.gif"), ((ImageMessage) messages.get(0).getContent()).getLocalUri());
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View target = view;
            while (!target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            target.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
