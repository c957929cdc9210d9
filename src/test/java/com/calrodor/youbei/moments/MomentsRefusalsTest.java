package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.PushCircleActivity;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the user is told when the camera is not allowed or the pictures cannot be uploaded. */
public class MomentsRefusalsTest extends MomentsTest {

    @Test
    public void deniedCameraAndFailedUploadOnlyTellTheUser() throws Exception {
        openFeed();
        feed.get().findViewById(R.id.iv_push).performClick();
        chooseOption("拍照或视频");
        idleUntil(() -> "权限被禁止，无法使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(feed.get()).getNextStartedActivity());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString("oss_endpoint", "http://127.0.0.1:" + closedPort + "/oss/").commit();
        File a = picture("a.png", 0xff0000);
        List<String> photos = new ArrayList<>();
        photos.add(a.getPath());
        Activity push = Robolectric.buildActivity(PushCircleActivity.class, new Intent().putExtra("type", 3)
                .putExtra("photo", (java.io.Serializable) photos)).setup().get();
        push.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "上传失败 请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isFinishing());
        assertEquals(0, server.state().posts.size());
    }
}
