/*
 * Drives the complaint screen under Robolectric against a BackendServer that TestSupport starts
 * already signed in, then reads what the server recorded. Each test assigns the server field
 * first, and the @After method stops it. Pictures reach the screen through pickPicture, which
 * writes a real PNG, clicks the screen's own picture view to start the library's picker, ticks the
 * first choice and hands the picker's result back. The upload then runs on its own thread, so the
 * tests wait with TestSupport.idleUntil rather than asserting at once.
 */
package com.calrodor.youbei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 11: an empty complaint is refused; text with a picked picture (uploaded first) reaches the server and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {
    /**
     * Assigned at the start of each test. stop() dereferences it, so any new test must assign it
     * as well.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void complaintWithPictureIsSent() throws Exception {
        server = TestSupport.signedIn("13800000001", "小红");
        ServerState.User other = server.state().createUser("13800000002", "小明");
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class,
                new Intent().putExtra("complainUserID", other.id)).setup().get();

        // Clicked before any text is typed or picture picked, so the toast checked is the
        // empty-content refusal. The final size check of 1 shows this click stored nothing.
        complain.findViewById(R.id.btn_complain).performClick();
        assertEquals("投诉内容不能为空！", ShadowToast.getTextOfLatestToast());

        // The upload must finish before the text is sent. Otherwise the complaint could go out
        // without the photo key that sent.photo is checked for below.
        pickPicture(complain);
        // uploaded: the server holds the picture and the screen has taken its key (set on the upload's own thread)
        TestSupport.idleUntil(() -> server.state().objects.keySet().stream().anyMatch(k -> k.startsWith("photo/")) && complain.getPath() != null);

        complain.<EditText>findViewById(R.id.et_content).setText("发送骚扰信息");
        complain.findViewById(R.id.btn_complain).performClick();
        // Finishing is the screen's response to the server accepting the complaint. Waiting for it
        // ensures the complaint is already stored before get(0) reads it.
        TestSupport.idleUntil(complain::isFinishing);
        // Index 0 because each test has its own server and this is the first complaint sent to it.
        ServerState.Complaint sent = server.state().complaints.get(0);
        assertEquals(other.id, sent.target);
        assertEquals("发送骚扰信息", sent.content);
        // The photo key is also the assertion message, so a failure shows what was actually
        // stored.
        assertTrue(sent.photo, sent.photo.startsWith("photo/"));

        // Opened without a user, the screen sends "null": the server's refusal is shown and the screen stays.
        ComplainActivity nobody = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        nobody.<EditText>findViewById(R.id.et_content).setText("发送骚扰信息");
        nobody.findViewById(R.id.btn_complain).performClick();
        // A refused complaint leaves the screen open, so the test waits for the server's refusal
        // toast instead of for finishing.
        TestSupport.idleUntil(() -> "投诉对象不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nobody.isFinishing());
        assertEquals(1, server.state().complaints.size());
    }

    @Test
    public void failedUploadIsToldAndDropsTheEarlierPhoto() throws Exception {
        server = TestSupport.signedIn("13800000001", "小红");
        // Opened with no target user, because only the picture upload is tested here.
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        pickPicture(complain);
        // The first upload succeeds and gives the screen a path.
        TestSupport.idleUntil(() -> complain.getPath() != null);
        // With the object store closed, the second upload fails.
        TestSupport.closeObjectStore();
        pickPicture(complain);
        TestSupport.idleUntil(() -> "上传失败 请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed upload clears the first upload's path as well, so no earlier photo is left to
        // send.
        assertNull(complain.getPath());
    }

    /** Places a picture in the gallery, picks it on the screen and hands the result back. */
    private static void pickPicture(ComplainActivity complain) throws Exception {
        // Written under the app's external pictures directory so that the picker has a file to
        // list.
        File picture = new File(complain.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 ARGB bitmap saved as PNG at quality 100 gives a small image that can be
            // decoded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        complain.findViewById(R.id.image).performClick();
        // The click must have started an activity for result. Its Intent is used both to build the
        // picker and to route the picker's result back to the screen.
        Intent pick = shadowOf(complain).getNextStartedActivityForResult().intent;
        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        ViewGroup content = gallery.findViewById(android.R.id.content);
        // The picker's content view holds a ScrollView, and that ScrollView's only child is the
        // LinearLayout of choices. The first choice is the checkbox and the last child is the
        // confirm control.
        LinearLayout choices = (LinearLayout) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        ((CheckBox) choices.getChildAt(0)).setChecked(true);
        choices.getChildAt(choices.getChildCount() - 1).performClick();
        // Delivers RESULT_OK with the picker's own result Intent to the screen, which starts the
        // upload.
        shadowOf(complain).receiveResult(pick, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
    }

}
