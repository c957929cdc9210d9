/*
 * Registers three public service profiles with RongIMClient, attaches a
 * PublicServiceSearchFragment to a bare FragmentActivity and checks that its list stays empty
 * until search is called; a search for 天气 must then list the two profiles whose names contain it.
 */
package com.calrodor.youbei.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.PublicServiceProfile;

/** Job 15: a search lists the IM's public service accounts whose names match; nothing is listed before it. */
@RunWith(RobolectricTestRunner.class)
public class PublicServiceSearchFragmentTest {
    @Test
    public void searchListsMatchingPublicServices() {
        RongIMClient.getInstance().addPublicService(new PublicServiceProfile("ps1", "天气预报", "每日天气", Uri.parse("")));
        RongIMClient.getInstance().addPublicService(new PublicServiceProfile("ps2", "新闻早报", "每日新闻", Uri.parse("")));
        RongIMClient.getInstance().addPublicService(new PublicServiceProfile("ps3", "天气提醒", "降温提醒", Uri.parse("")));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PublicServiceSearchFragment fragment = new PublicServiceSearchFragment();
        // commitNow attaches the fragment at once, so requireView on the next line has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Runs pending work once, so any listing the fragment starts on its own would already
        // reach the adapter before the empty check.
        TestSupport.idleUntil(() -> true);
        assertEquals(0, list.getAdapter().getItemCount());

        fragment.search("天气");
        // Results arrive later and rows need layout, so the wait is on the child count; the
        // profile named 新闻早报 has to be left out.
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("天气预报", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("降温提醒", ((TextView) list.getChildAt(1).findViewById(R.id.introduction)).getText().toString());
    }
}
