/*
 * Drives the moments feed through its media flows on Robolectric against the test backend set up
 * by MomentsTest: changing the feed header's background from the gallery, opening a video post in
 * the player, and capturing with the camera into the post screen. Each step taps real views and
 * answers the started activity by hand through the shared helpers. It waits with idleUntil for
 * uploads and image loads before checking both the screen and the objects the server stored.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static com.calrodor.youbei.TestSupport.views;
import static com.calrodor.youbei.TestSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.lapu.find.friendcircle.GSYVideoPlayerActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.VideoViewHolder;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.CameraActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.PushCircleActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MomentsMediaTest extends MomentsTest {

    @Test
    public void pickedPictureBecomesTheFeedBackground() throws Exception {
        // The picture sits in the pictures folder so the gallery helper can tick it by name; the
        // colour fills only its first pixel.
        File picked = picture("bg.jpg", 0x3366cc);
        openFeed();
        ImageView background = row(0).itemView.findViewById(R.id.iv_headbg);
        // Row 0 is the header, whose background starts empty for a new user.
        assertNull(background.getDrawable());

        background.performClick();
        // Tapping the background opens a dialog; its upload entry starts the gallery for a result,
        // which pickInGallery answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_upload).performClick();
        pickInGallery(feed.get(), "bg.jpg");
        idleUntil(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The background is saved as an object key of the form photo/….jpg, and the bytes under
        // that key must equal the picked file exactly.
        assertTrue(me.background.startsWith("photo/") && me.background.endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.state().objects.get(me.background));
        // The drawable appears only after the header loads the new image, so this waits rather
        // than asserts.
        idleUntil(() -> ((ImageView) row(0).itemView.findViewById(R.id.iv_headbg)).getDrawable() != null);
    }

    @Test
    public void videoPostOpensThePlayerAndTheCameraCaptureOpensThePostScreen() {
        // Copies the other user's portrait bytes under photo/cover.png so the post's thumbnail key
        // points at a real image.
        server.state().objects.put("photo/cover.png", server.state().objects.get("portrait/" + other.id + ".png"));
        api(other, "index.php/Api/Community/post_update", "community_content", "看海", "photo", "", "community_address", "",
                "community_video_url", "video/sea.mp4", "community_video_thumb", "photo/cover.png", "can_see", "1");
        openFeed();
        ((VideoViewHolder) row(1)).iv_photo.performClick();
        // Row 1, the first post below the header, was tapped; the player is the activity the feed
        // started.
        Activity player = next(feed.get(), GSYVideoPlayerActivity.class).get();
        // The object key is served under the backend's oss/ path, so video/sea.mp4 becomes
        // server.url() + "oss/video/sea.mp4".
        assertEquals(server.url() + "oss/video/sea.mp4", player.getIntent().getStringExtra("video_url"));
        idleUntil(() -> {
            List<ImageView> covers = views(player.findViewById(R.id.detail_player), ImageView.class);
            return !covers.isEmpty() && covers.get(0).getDrawable() != null;
        });
        assertNotNull(withText(player.findViewById(R.id.detail_player), " "));

        // The camera's capture is expected to come back as this file's path, as checked below.
        File shot = picture("shot.jpg", 0xffffff);
        // Granting these permissions first lets the camera option go ahead; MomentsRefusalsTest
        // covers the toast shown when they are missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        feed.get().findViewById(R.id.iv_push).performClick();
        chooseOption("拍照或视频");
        Activity camera = next(feed.get(), CameraActivity.class).get();
        withText(camera.findViewById(R.id.cameraview), "拍照").performClick();
        // peekNextStartedActivity leaves the intent queued, so next() below can still take it.
        Intent post = shadowOf(camera).peekNextStartedActivity();
        assertEquals(shot.getPath(), post.getStringExtra("path"));
        Activity push = next(camera, PushCircleActivity.class).get();
        RecyclerView pictures = push.findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }
}
