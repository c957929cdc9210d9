/*
 * Checks the moments feed's header, paging and refresh. The header shows the signed-in user.
 * Tapping one's own avatar opens the account screen, and tapping another user's avatar opens that
 * user's detail. Reaching a page's last row asks for the next page, and pulling to refresh reloads
 * from page one. A full page here is ten posts plus the header row. A page that comes back short,
 * empty or failed leaves the fragment's page counter "p" unchanged, so that page is asked for
 * again.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static com.calrodor.youbei.TestSupport.views;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.activity.MyAccountActivity;
import com.calrodor.youbei.ui.activity.UserDetailActivity;
import com.calrodor.youbei.ui.fragment.MomentsFragment;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.CircleViewHolder;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MomentsFeedTest extends MomentsTest {

    @Test
    public void feedShowsPagesUnderTheUsersHeaderAndRefreshesFromPageOne() {
        // The header background points at the other user's portrait, so both header images have
        // something to load.
        me.background = "portrait/" + other.id + ".png";
        api(other, "index.php/Api/Community/post_update", "community_content", "在公园", "photo", "", "community_address", "人民公园",
                "community_video_url", "", "community_video_thumb", "", "can_see", "1");
        // The other user has twelve posts in all. The park post is made first, so it is the oldest
        // and comes last in the feed.
        for (int i = 1; i <= 11; i++) post(other, "动态" + i);
        openFeed();

        View header = row(0).itemView;
        assertEquals("小明", ((TextView) header.findViewById(R.id.tv_nick)).getText().toString());
        idleUntil(() -> ((ImageView) header.findViewById(R.id.iv_headbg)).getDrawable() != null
                && ((ImageView) header.findViewById(R.id.iv_header)).getDrawable() != null);
        header.findViewById(R.id.iv_header).performClick();
        next(feed.get(), MyAccountActivity.class); // one's own avatar opens my account (issue 11, job 2)
        // The header plus the first page of ten posts gives 11 items.
        assertEquals(11, list().getAdapter().getItemCount());
        CircleViewHolder first = (CircleViewHolder) row(1);
        assertEquals("动态11", first.contentTv.getText().toString());
        assertEquals("小红", first.nameTv.getText().toString());
        first.headIv.performClick();
        UserDetailActivity author = next(feed.get(), UserDetailActivity.class).get(); // another's avatar opens their detail
        assertEquals(other.id, author.getIntent().getStringExtra("target_id"));
        assertEquals("小红", ((TextView) ((ViewGroup) author.findViewById(R.id.uiv_userinfo)).getChildAt(1)).getText().toString());

        // the end of page 1 asks for page 2, which is not full: no further page is asked for
        row(10);
        // Page 2 holds the two remaining posts, giving 11 + 2 = 13 items. Because it is shorter
        // than ten, no further page is requested and the footer stays hidden.
        idleUntil(() -> list().getAdapter().getItemCount() == 13);
        CircleViewHolder last = (CircleViewHolder) row(12);
        assertEquals("在公园", last.contentTv.getText().toString());
        assertEquals("人民公园", last.tvAddress.getText().toString());
        View more = ((com.malinskiy.superrecyclerview.SuperRecyclerView) feed.get().findViewById(R.id.recyclerView)).getMoreProgressView();
        assertEquals(View.GONE, more.getVisibility());

        post(other, "新动态");
        pullToRefresh(feed.get().findViewById(R.id.recyclerView));
        // With 13 posts on the server, the refresh loads only the newest ten. The list drops back
        // to 11 items, with the new post on top.
        idleUntil(() -> list().getAdapter().getItemCount() == 11);
        assertEquals("新动态", ((CircleViewHolder) row(1)).contentTv.getText().toString());
    }

    @Test
    public void recreatedFeedShowsOneMomentsScreen() {
        openFeed();
        feed.recreate();
        idleUntil(() -> true);
        // The recreated activity must show exactly one list, with none left behind from before.
        assertEquals(1, views(feed.get().getWindow().getDecorView(), SuperRecyclerView.class).size());
    }

    @Test
    public void emptyOrFailedNextPageIsAskedForAgain() throws Exception {
        for (int i = 1; i <= 10; i++) post(other, "动态" + i);
        openFeed();
        View more = ((SuperRecyclerView) feed.get().findViewById(R.id.recyclerView)).getMoreProgressView();
        // Ten posts fill page 1 exactly, so reaching row 10 asks for page 2, which comes back
        // empty.
        row(10); // page 2 comes back empty
        idleUntil(() -> more.getVisibility() == View.GONE);
        for (int i = 11; i <= 20; i++) post(other, "动态" + i);
        // Scrolling to the top and back down asks for page 2 again, because the empty reply did
        // not advance the page. This time page 2 holds ten posts: 1 + 10 + 10 = 21 items.
        row(0);
        row(10); // page 2 is asked for again and now holds the first ten posts
        idleUntil(() -> list().getAdapter().getItemCount() == 21);

        server.failWith("Api/Community/get_community_list_1_1", 500);
        row(0);
        row(20); // page 3 fails: the user is told, the footer goes and the page is kept
        idleUntil(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()) && more.getVisibility() == View.GONE);
        // The private page counter "p" still reads 2. The failed request for page 3 did not count
        // it, so page 3 will be asked for again.
        Field page = MomentsFragment.class.getDeclaredField("p");
        page.setAccessible(true);
        assertEquals(2, page.getInt(feed.get().getSupportFragmentManager().getFragments().get(0)));
    }
}
