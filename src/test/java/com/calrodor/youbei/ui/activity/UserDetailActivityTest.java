/*
 * Opens another user's detail screen with that user's id in the intent, then follows each activity
 * the screen starts by reading it from the application's shadow. The chat intent is built into a
 * ConversationActivity to check its title. The complaint intent is only checked for its target
 * class and its complainUserID extra.
 */
package com.calrodor.youbei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: another user's detail shows them as the IM knows them, starts a private chat with them and opens a complaint about them. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheUserChatsAndComplains() {
        server = TestSupport.signedIn("13800000001", "小红");
        ServerState.User other = server.state().createUser("13800000002", "小明");
        Application app = RuntimeEnvironment.getApplication();

        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(app, UserDetailActivity.class).putExtra("target_id", other.id)).setup().get();
        ViewGroup user = detail.findViewById(R.id.uiv_userinfo);
        // Child 1 of the user info group is the name text, and it must match the name given to
        // createUser.
        assertEquals("小明", ((TextView) user.getChildAt(1)).getText().toString());

        detail.findViewById(R.id.btn_start_chat).performClick();
        // Started intents are recorded on the application shadow. Each getNextStartedActivity call
        // takes the next one in order, so the chat and complaint intents are read one after the
        // other.
        Intent chat = shadowOf(app).getNextStartedActivity();
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("小明", ((TextView) conversation.findViewById(R.id.tv_conversation_title)).getText().toString());

        detail.findViewById(R.id.btn_complain).performClick();
        Intent complain = shadowOf(app).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), complain.getComponent().getClassName());
        // This is the same id the detail screen was opened with.
        assertEquals(other.id, complain.getStringExtra("complainUserID"));
    }
}
