/*
 * Checks what the user is told when posting cannot go ahead: the camera without permissions,
 * uploads with the object store closed, a post refused by the backend or sent to a stopped server,
 * and a video whose tile was deleted. In most cases the post screen is built directly from an
 * intent giving the type and media. Each case then checks the toast, that the screen stays open
 * and that the server holds no post.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.PushCircleActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** What the user is told when the camera is not allowed, or a post or its pictures or video cannot be sent. */
public class MomentsRefusalsTest extends MomentsTest {

    @Test
    public void deniedCameraAndFailedUploadOnlyTellTheUser() throws Exception {
        openFeed();
        feed.get().findViewById(R.id.iv_push).performClick();
        chooseOption("拍照或视频");
        // No permission is granted in this test, so choosing the camera option ends in this toast
        // and starts nothing.
        idleUntil(() -> "权限被禁止，无法使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(feed.get()).getNextStartedActivity());

        // From here object uploads fail while the API server still answers.
        TestSupport.closeObjectStore();
        File a = picture("a.png", 0xff0000);
        List<String> photos = new ArrayList<>();
        photos.add(a.getPath());
        // Type 3 with a list of photo paths opens the post screen with that picture already
        // chosen.
        Activity push = Robolectric.buildActivity(PushCircleActivity.class, new Intent().putExtra("type", 3)
                .putExtra("photo", (java.io.Serializable) photos)).setup().get();
        push.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "上传失败 请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open for a retry, and no post exists because the picture never
        // uploaded.
        assertFalse(push.isFinishing());
        assertEquals(0, server.state().posts.size());
    }

    @Test
    public void refusedOrUnansweredPostIsToldAndTheScreenStays() {
        // Type 0 with no media and no text is refused on the phone, before any request is made.
        Activity push = Robolectric.buildActivity(PushCircleActivity.class, new Intent().putExtra("type", 0)).setup().get();
        push.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isFinishing());

        ((EditText) push.findViewById(R.id.edit_content)).setText("你好");
        // The backend now answers 500 to posting, which shows 请求错误.
        server.failWith("Api/Community/post_update", 500);
        push.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isFinishing());

        // With the server stopped the request itself fails, which shows a different toast.
        server.stop();
        push.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "请求失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isFinishing());
        assertEquals(0, server.state().posts.size());
    }

    @Test
    public void failedVideoUploadIsToldAndADeletedVideoSendsNothing() throws Exception {
        File clip = new File(picture("a.png", 0xff0000).getParentFile(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        // Type 2 with a path opens the post screen with the clip as its video.
        Activity push = Robolectric.buildActivity(PushCircleActivity.class, new Intent().putExtra("type", 2)
                .putExtra("path", clip.getPath())).setup().get();
        synchronized (server.state()) { // the video is stored, and the thumbnail sent, once the object store is gone
            push.findViewById(R.id.tv_send).performClick();
            TestSupport.closeObjectStore();
        }
        idleUntil(() -> "上传失败 请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is dismissed once the upload fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one video object was stored before the failure.
        assertEquals(1, server.state().objects.keySet().stream().filter(k -> k.startsWith("video/")).count());

        ShadowToast.reset();
        // A second send fails in the same way, since the store stays closed.
        push.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "上传失败 请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView tiles = push.findViewById(R.id.recyclerView);
        idleUntil(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        // Deleting the only tile removes the video from the post.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgV_delete).performClick();
        push.findViewById(R.id.tv_send).performClick();
        // Checked right after the tap, without waiting: with no video, sending opens no progress
        // dialog and changes nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(push.isFinishing());
        assertEquals(0, server.state().posts.size());
    }
}
