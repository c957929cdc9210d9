/*
 * Posts pictures and then a video from the feed's push button, and checks what the backend stored
 * and how the feed shows it. Each post goes through the option dialog, the gallery answered by
 * pickInGallery and the post screen; for the pictures it also goes through the who-can-see screen,
 * whose result is passed back by hand. send() waits for the screen to close and the server's post
 * count to grow, then resumes the feed so it reloads. newest() and object() read the server state
 * under its lock for the byte-for-byte checks.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.ImageViewHolder;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.VideoViewHolder;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.PushCircleActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.whosee.WhoSeeActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

public class MomentsPostTest extends MomentsTest {

    /**
     * Returns the last post in the posts map's iteration order, or null when there are none.
     */
    private ServerState.Post newest() {
        synchronized (server.state()) {
            ServerState.Post last = null;
            for (ServerState.Post p : server.state().posts.values()) last = p;
            return last;
        }
    }

    private byte[] object(String key) {
        synchronized (server.state()) {
            return server.state().objects.get(key);
        }
    }

    /** Sends the post screen and comes back to the feed, which reloads. */
    private void send(Activity push, int posts) {
        push.findViewById(R.id.tv_send).performClick();
        // Waiting on the post count as well as on finishing ensures the post has reached the
        // server before the feed reloads.
        idleUntil(() -> push.isFinishing() && server.state().posts.size() == posts);
        // The feed is only paused and resumed, not rebuilt, so the same controller and list stay
        // valid for row().
        feed.pause().resume();
    }

    @Test
    public void picturesAndAVideoArePostedAndHeadTheFeed() throws Exception {
        File a = picture("a.png", 0xff0000), b = picture("b.png", 0x00ff00);
        openFeed();

        feed.get().findViewById(R.id.iv_push).performClick();
        chooseOption("从相册选择照片");
        pickInGallery(feed.get(), "a.png", "b.png");
        Activity push = next(feed.get(), PushCircleActivity.class).get();
        ((EditText) push.findViewById(R.id.edit_content)).setText("春天来了");
        push.findViewById(R.id.txt_location).performClick();
        // The location entry only shows this toast; no location screen is opened.
        assertEquals("地图未开通", ShadowToast.getTextOfLatestToast());
        push.findViewById(R.id.txt_who).performClick();
        // The who-can-see screen is started for a result, so its request code is kept for the
        // answer below.
        ShadowActivity.IntentForResult who = shadowOf(push).getNextStartedActivityForResult();
        Activity whoSee = Robolectric.buildActivity(WhoSeeActivity.class, who.intent).setup().get();
        whoSee.findViewById(R.id.layout_simi).performClick();
        whoSee.findViewById(R.id.tv_ok).performClick();
        // Robolectric does not pass results between activities, so the chooser's result code and
        // intent are handed to the post screen directly.
        shadowOf(push).callOnActivityResult(who.requestCode, shadowOf(whoSee).getResultCode(), shadowOf(whoSee).getResultIntent());
        assertEquals("私密", ((TextView) push.findViewById(R.id.tv_type)).getText().toString());
        send(push, 1);

        ServerState.Post posted = newest();
        assertEquals(me.id, posted.author);
        // The choice shown as 私密 is sent as canSee 2, whereas post() in MomentsTest sends can_see
        // 1.
        assertEquals(2, posted.canSee);
        assertEquals(2, posted.images.size());
        assertTrue(posted.images.get(0).startsWith("photo/") && posted.images.get(0).endsWith(".png"));
        // Uploaded images keep the order in which they were ticked, a before b.
        assertArrayEquals(Files.readAllBytes(a.toPath()), object(posted.images.get(0)));
        assertArrayEquals(Files.readAllBytes(b.toPath()), object(posted.images.get(1)));
        // Two items: the header row plus the new post.
        idleUntil(() -> list().getAdapter().getItemCount() == 2);
        ImageViewHolder pictures = (ImageViewHolder) row(1);
        assertEquals("春天来了", pictures.contentTv.getText().toString());
        assertEquals(2, pictures.multiImageView.getChildCount());

        File clip = new File(a.getParentFile(), "clip.mp4");
        // A few header bytes are enough, since only the uploaded bytes are compared.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // Registers the bitmap as the frame at time 1 for this path, so the post screen can take a
        // thumbnail from the clip.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, frame);
        feed.get().findViewById(R.id.iv_push).performClick();
        chooseOption("从相册选择视频");
        pickInGallery(feed.get(), "clip.mp4");
        push = next(feed.get(), PushCircleActivity.class).get();
        ((EditText) push.findViewById(R.id.edit_content)).setText("小视频");
        send(push, 2);

        posted = newest();
        // The video post is stored with type 2 and an uploaded thumbnail under photo/.
        assertEquals(2, posted.type);
        assertTrue(posted.video.startsWith("video/") && posted.thumb.startsWith("photo/"));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), object(posted.video));
        // Three items now: the header and two posts, with the video, as the newest, at row 1.
        idleUntil(() -> list().getAdapter().getItemCount() == 3);
        VideoViewHolder video = (VideoViewHolder) row(1);
        assertEquals("小视频", video.contentTv.getText().toString());
    }
}
