/*
 * Checks the interaction messages around a post: the unread badge on the feed header, the message
 * list with its delete, clear and open actions, the post detail screen with liking, commenting and
 * deleting, and paging of the message list when pages come back empty or fail.
 * likedAndCommentedPost seeds one like and one comment from the second user on the signed-in
 * user's post, so two notices exist before any screen opens. Private fields are read by reflection
 * where a screen's state is not visible in its views, and unread() and page() expose server and
 * screen state for the waits.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static com.calrodor.youbei.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.ui.lapu.Mine.photo.circledetail.CircleDetailActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.newmsg.NewMessActivity;
import com.calrodor.youbei.widget.CommentListView;
import com.calrodor.youbei.widget.PraiseListView;
import com.calrodor.youbei.widget.SnsPopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class MomentsMessagesTest extends MomentsTest {

    private String likedAndCommentedPost() {
        // Returns the new post's id; the like and the comment each add one notice for me, which is
        // why the badge later reads 2.
        String id = post(me, "我的动态");
        api(other, "index.php/Api/CommunityLike/post_update", "community_id", id);
        api(other, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "真好");
        return id;
    }

    private int unread() {
        // Counts while holding the state object's monitor, the same lock the other server-state
        // reads in these tests take.
        synchronized (server.state()) {
            int n = 0;
            for (ServerState.Notice notice : server.state().notices) if (!notice.read) n++;
            return n;
        }
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // Both events share the same down time, so the view treats them as one gesture; the point
        // 10,10 lies inside the item.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the main looper by a second runs the view's pending long-press callback before
        // the finger lifts.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void unreadCountOpensTheMessagesThatCanBeDeletedClearedAndOpened() {
        String id = likedAndCommentedPost();
        openFeed();
        View header = row(0).itemView;
        // The new-message bar shows only after the unread count has loaded.
        idleUntil(() -> header.findViewById(R.id.layout_newmsg).isShown());
        assertEquals("2", ((TextView) header.findViewById(R.id.tv_msg)).getText().toString());

        header.findViewById(R.id.layout_newmsg).performClick();
        // Checked straight after the tap: opening the messages hides the bar at once.
        assertEquals(View.GONE, header.findViewById(R.id.layout_newmsg).getVisibility());
        Activity messages = next(feed.get(), NewMessActivity.class).get();
        RecyclerView rv = messages.findViewById(R.id.rv);
        // Waits for the second row to be bound, not just counted, since the assertions below read
        // views from holders.
        idleUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        // Opening the list marks every notice read on the server.
        assertEquals(0, unread());
        // Row 0 is the comment and row 1 the like, as the assertions below require.
        View comment = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) comment.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("真好", ((TextView) comment.findViewById(R.id.tv_comment)).getText().toString());
        assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_zan).isShown());

        // A long press asks to delete the row; confirm() taps the dialog's positive button, which
        // leaves one notice.
        longPress(rv.findViewHolderForAdapterPosition(0).itemView);
        assertNull(org.robolectric.Shadows.shadowOf(messages).getNextStartedActivity()); // lifting the finger opens no detail
        confirm();
        idleUntil(() -> server.state().notices.size() == 1 && rv.getAdapter().getItemCount() == 1);

        // The remaining row is the like, and tapping it opens the detail of the post it belongs
        // to.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("community_id"));

        // The right-hand title action clears every message once confirmed.
        messages.findViewById(R.id.tv_right).performClick();
        confirm();
        idleUntil(() -> server.state().notices.isEmpty() && rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void detailShowsThePostAndLikesCommentsAndDeletesThere() throws Exception {
        String id = likedAndCommentedPost();
        // Opened directly with the post id, so the detail loads without the feed.
        Activity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("community_id", id)).setup().get();
        PraiseListView likes = detail.findViewById(R.id.praiseListView);
        CommentListView comments = detail.findViewById(R.id.commentList);
        // The likes text fills in only after the detail has loaded.
        idleUntil(() -> likes.length() > 0);
        assertEquals("小明", ((TextView) detail.findViewById(R.id.nameTv)).getText().toString());
        assertTrue(withText(detail.findViewById(R.id.contentTv), "我的动态").isShown());
        assertEquals("♥ 小红", likes.getText().toString());
        assertEquals("小红：真好", ((TextView) comments.getChildAt(0)).getText().toString());

        // The popup holding the like and comment buttons is kept in a private field and is not in
        // the activity's view tree, so its content view is reached by reflection.
        java.lang.reflect.Field popupField = CircleDetailActivity.class.getDeclaredField("snsPopupWindow");
        popupField.setAccessible(true);
        detail.findViewById(R.id.snsBtn).performClick();
        ((SnsPopupWindow) popupField.get(detail)).getContentView().findViewById(R.id.digBtn).performClick();
        // My like is added after the existing one, joined by a full-width comma.
        idleUntil(() -> likes.getText().toString().equals("♥ 小红，小明"));
        assertTrue(serverPost(id).likes.contains(me.id));

        detail.findViewById(R.id.snsBtn).performClick();
        ((SnsPopupWindow) popupField.get(detail)).getContentView().findViewById(R.id.commentBtn).performClick();
        // The comment button shows the input bar; sending from it adds a second line to the list.
        assertTrue(detail.findViewById(R.id.layout_comment).isShown());
        ((EditText) detail.findViewById(R.id.editText)).setText("赞同");
        detail.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> comments.getChildCount() == 2);
        assertEquals("小明：赞同", ((TextView) comments.getChildAt(1)).getText().toString());

        // Tapping my own comment offers a delete dialog; after it only the other user's comment
        // remains on the server and on screen.
        comments.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        idleUntil(() -> serverPost(id).comments.size() == 1 && comments.getChildCount() == 1);

        // Deleting the post removes it from the server, so serverPost returns null, and closes the
        // screen.
        detail.findViewById(R.id.deleteBtn).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idleUntil(() -> serverPost(id) == null && detail.isFinishing());
    }

    /** A finger pulls the list's refresh layout down (dy > 0, refresh) or up at the end (dy < 0, next page). */
    private static void pull(RecyclerView list, int dy) {
        // A downward drag refreshes only at the top and an upward one loads more only at the
        // bottom, so the list is moved to that end first.
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        // canScrollVertically(-1) false means the top has been reached; canScrollVertically(1)
        // false means the bottom.
        idleUntil(() -> !list.canScrollVertically(dy > 0 ? -1 : 1));
        // The drag is applied to the list's parent, the refresh layout.
        TestSupport.pull((View) list.getParent(), 300, dy);
    }

    /** The page the messages screen asks for next. */
    private static int page(Activity messages) {
        try {
            // p is the activity's private page counter, read to see which page it will ask for.
            Field p = NewMessActivity.class.getDeclaredField("p");
            p.setAccessible(true);
            return p.getInt(messages);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void emptyOrFailedPagesOfMessagesStopTheIndicatorsAndAreAskedAgain() {
        String id = post(me, "我的动态");
        // Ten comments fill the first page, and each adds one notice, giving ten rows.
        for (int i = 1; i <= 10; i++) api(other, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "评论" + i);
        Activity messages = Robolectric.buildActivity(NewMessActivity.class).setup().get();
        RecyclerView rv = messages.findViewById(R.id.rv);
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        pull(rv, -200); // page 2 comes back empty and is kept for the next pull
        // The counter stays at 1 after the empty page, so the next pull asks for page 2 again.
        idleUntil(() -> page(messages) == 1);
        // An eleventh comment makes the repeated page 2 request return one row, for 11 in all.
        api(other, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "评论11");
        pull(rv, -200);
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);

        // From here the messages endpoint answers 500; each failed pull shows exactly one toast,
        // so the count runs 1, 2, 3.
        server.failWith("Api/Community/interactiveNews", 500);
        ShadowToast.reset();
        pull(rv, -200);
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        // After the successful second page, a failed load-more leaves the counter at 2.
        assertEquals(2, page(messages));
        pull(rv, 200);
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        pull(rv, 200); // the refresh stopped, so another pull asks again
        idleUntil(() -> ShadowToast.shownToastCount() == 3);
        // The 500 answer reaches the user as this toast text.
        assertEquals("respBody null", ShadowToast.getTextOfLatestToast());

        // With the server stopped the call fails at the network level and shows 网络错误 instead;
        // after that failed load-more the counter reads 1.
        server.stop();
        pull(rv, -200);
        idleUntil(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, page(messages));
        pull(rv, -200); // the load-more stopped, so another pull asks again
        // Toasts so far: three from the 500 pulls, one from the first network failure, and a fifth
        // from asking again.
        idleUntil(() -> ShadowToast.shownToastCount() == 5);
    }
}
