/*
 * Sets up the backend and users for every moments test and holds the helpers they share. Before
 * each test signIn starts a server signed in as 小明 and creates that user and 小红 in its state;
 * after each test the feed, if it was opened, is taken down through its lifecycle before the
 * server stops. openFeed must run before list() and row(), since both read the feed controller it
 * stores. The other helpers act as the user: they call the backend as another phone, place
 * pictures on disk, answer the gallery and option dialogs, and open the activity that an earlier
 * one started.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static com.calrodor.youbei.TestSupport.views;
import static com.calrodor.youbei.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.ui.activity.MainActivity;
import com.calrodor.youbei.ui.activity.MomentsActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Shared set-up of the moments tests: a signed-in user 小明, a second user 小红, and the feed screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class MomentsTest {
    protected BackendServer server;
    protected ServerState.User me, other;
    protected ActivityController<MomentsActivity> feed;

    @Before
    public void signIn() {
        // signedIn and createUser get the same number and name, and the tests then expect the
        // app's posts to carry me.id.
        server = TestSupport.signedIn("13800000001", "小明");
        me = server.state().createUser("13800000001", "小明");
        other = server.state().createUser("13800000002", "小红");
    }

    @After
    public void stopServer() {
        // Pause, stop and destroy run in lifecycle order before the server goes away.
        if (feed != null) feed.pause().stop().destroy();
        server.stop();
    }

    /** Calls the backend as a user (the way another phone would) and returns the answer's data. */
    protected String api(ServerState.User user, String path, String... keyValues) {
        // Reads the answer's data field and strips double quotes, so a JSON string such as "12"
        // comes back as 12; post ids from post() are returned this way.
        return TestSupport.post(server, user.token, path, keyValues).get("data").toString().replace("\"", "");
    }

    protected String post(ServerState.User user, String content) {
        // Sends every field the post endpoint takes, with no media and can_see 1, and returns the
        // new post's id.
        return api(user, "index.php/Api/Community/post_update", "community_content", content, "photo", "", "community_address", "",
                "community_video_url", "", "community_video_thumb", "", "can_see", "1");
    }

    protected ServerState.Post serverPost(String id) {
        synchronized (server.state()) {
            // Returns null when no post has that id, which the tests use to check deletion.
            return server.state().posts.get(id);
        }
    }

    protected Activity openFeed() {
        // The feed is reached the way a user would reach it, from the main screen; the intent that
        // the click started is taken from the application and used to build the feed, so its
        // extras match.
        Robolectric.setupActivity(MainActivity.class).findViewById(R.id.iv_moments_bg).performClick();
        feed = Robolectric.buildActivity(MomentsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Waits until the header row is bound and shows a nickname, meaning the profile has
        // loaded.
        idleUntil(() -> list().findViewHolderForAdapterPosition(0) != null
                && ((TextView) list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nick)).length() > 0);
        return feed.get();
    }

    /** The feed's list (inside the SuperRecyclerView). */
    protected RecyclerView list() {
        // The feed view wraps its list, so the first RecyclerView found under it is used.
        return views(feed.get().findViewById(R.id.recyclerView), RecyclerView.class).get(0);
    }

    /** The view holder at an adapter position, scrolled into view. */
    protected RecyclerView.ViewHolder row(int position) {
        // A row off screen has no holder until it is scrolled to, so this scrolls and then waits
        // for binding.
        list().scrollToPosition(position);
        idleUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position);
    }

    protected static void pullToRefresh(View superRecyclerView) {
        SwipeRefreshLayout swipe = views(superRecyclerView, SwipeRefreshLayout.class).get(0);
        // a person pulls down at the top of the list
        views(superRecyclerView, RecyclerView.class).get(0).scrollToPosition(0);
        idleUntil(() -> true);
        try {
            // The refresh listener is private inside SwipeRefreshLayout; calling it directly
            // starts the refresh the way a finished pull would.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A small picture placed in the phone's pictures folder, where the gallery and the camera find it. */
    protected static File picture(String name, int rgb) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try {
            // A 4 by 3 image with only its first pixel set, written as PNG when the name ends in
            // .png and as JPEG otherwise.
            BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, rgb);
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Answers the gallery that this activity (or its fragment) opened by ticking the named files. */
    protected static void pickInGallery(Activity from, String... names) {
        // The gallery was started for a result, so its intent and request code are taken from the
        // starting activity.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        // Each name is ticked through the checkbox that shows it, so withText must find one for
        // every name.
        for (String name : names) ((CheckBox) withText(gallery.getWindow().getDecorView(), name)).setChecked(true);
        withText(gallery.getWindow().getDecorView(), "完成").performClick();
        // Robolectric does not deliver the result itself, so the gallery's result is passed back
        // to the starting activity.
        shadowOf(from).callOnActivityResult(request.requestCode, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    /** Opens the activity that the given one started last. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the last started activity is not the expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps an entry of the options dialog that is showing. */
    protected static void chooseOption(String option) {
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Builds each item fresh, with no recycled view, only to search its text.
            View item = options.getAdapter().getView(i, null, options);
            if (withText(item, option) != null) {
                // The position doubles as the item id.
                options.performItemClick(item, i, i);
                return;
            }
        }
        // No entry has that text, so the test fails and names the option.
        throw new AssertionError(option);
    }
}
