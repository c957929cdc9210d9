/*
 * Exercises liking, commenting, replying and deleting on the moments feed through each row's popup
 * and the feed's shared input bar. Every action is checked both against the server's record
 * (serverPost) and against the row on screen. Posts are made through the API before the feed
 * opens. Failures come two ways: posts deleted on the server after the feed has loaded, and write
 * paths forced to answer 500. Both must leave the screen as it was and show a toast.
 */
package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import android.app.AlertDialog;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.CircleViewHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MomentsActionsTest extends MomentsTest {

    private CircleViewHolder mine() {
        // My post is made last in each test, so it sits first under the header, in row 1.
        return (CircleViewHolder) row(1);
    }

    private void popup(int button) {
        popup(mine(), button);
    }

    private static void popup(CircleViewHolder row, int button) {
        // The popup's buttons can be reached only after snsBtn has shown the popup, so that click
        // must come first.
        row.snsBtn.performClick();
        row.snsPopupWindow.getContentView().findViewById(button).performClick();
    }

    /** Waits for the toast telling the user what went wrong, then clears the toasts. */
    private static void told(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting makes the next told() wait for a new toast. This matters when two steps in a
        // row expect the same text, as with "请求错误" twice.
        ShadowToast.reset();
    }

    private void send(String text) {
        // One input bar on the feed activity serves both comments and replies. Its hint names the
        // user being replied to.
        EditText edit = feed.get().findViewById(R.id.editText);
        edit.setText(text);
        feed.get().findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void likeCommentReplyAndDeleteFromThePopup() {
        String id = post(me, "我的动态");
        api(other, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "真好");
        openFeed();

        // The first tap likes and the second takes the like back. Each step waits until the server
        // and the praise line agree.
        popup(R.id.digBtn);
        idleUntil(() -> serverPost(id).likes.contains(me.id) && mine().praiseListView.getText().toString().contains("小明"));
        popup(R.id.digBtn);
        idleUntil(() -> serverPost(id).likes.isEmpty() && mine().praiseListView.getVisibility() == View.GONE);

        popup(R.id.commentBtn);
        assertTrue(feed.get().findViewById(R.id.editTextBodyLl).isShown());
        // Blank text is refused before any request is made: a toast is shown, and the server still
        // holds only the one comment posted through the API.
        send("  ");
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverPost(id).comments.size());
        send("好看");
        idleUntil(() -> mine().commentList.getChildCount() == 2);
        assertEquals("小明：好看", ((android.widget.TextView) mine().commentList.getChildAt(1)).getText().toString());

        // Clicking the other user's comment turns the next send into a reply. This shows in the
        // hint and is stored as replyUser.
        mine().commentList.getChildAt(0).performClick();
        assertEquals("回复：小红", ((EditText) feed.get().findViewById(R.id.editText)).getHint().toString());
        send("谢谢");
        idleUntil(() -> mine().commentList.getChildCount() == 3);
        assertEquals("小明 回复 小红：谢谢", ((android.widget.TextView) mine().commentList.getChildAt(2)).getText().toString());
        assertEquals(other.id, serverPost(id).comments.get(2).replyUser);

        // Clicking one's own comment offers deletion instead. After deletion, the reply moves up
        // to become the second of two comments.
        mine().commentList.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        idleUntil(() -> serverPost(id).comments.size() == 2 && mine().commentList.getChildCount() == 2);
        assertEquals("谢谢", serverPost(id).comments.get(1).content);

        mine().deleteBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the post is deleted only the header is left, so the adapter holds one item.
        idleUntil(() -> serverPost(id) == null && list().getAdapter().getItemCount() == 1);
    }

    /** The comments shown under my post (a post left with none hides its list). */
    private int shownComments() {
        // A hidden list counts as zero, even if it still holds child views.
        return mine().commentList.isShown() ? mine().commentList.getChildCount() : 0;
    }

    /** Comments on my post, then deletes its only comment (mine); each is answered by the toast and changes nothing. */
    private void commentAndDeleteTheOnly(String toldOnComment, String toldOnDelete) {
        popup(R.id.commentBtn);
        send("好看");
        told(toldOnComment);
        assertEquals(1, shownComments());
        mine().commentList.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        told(toldOnDelete);
        assertEquals(1, shownComments());
    }

    @Test
    public void refusedLikesAndCommentsAreNotShownAsDone() {
        String others = post(other, "小红的动态");
        String id = post(me, "我的动态");
        api(me, "index.php/Api/CommunityLike/post_update", "community_id", id);
        api(me, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "真好");
        openFeed();
        // Both posts vanish from the server after the feed has loaded, so they stay on screen
        // while every action on them is refused.
        api(me, "index.php/Api/Community/post_delete", "community_id", id); // both deleted on other phones
        api(other, "index.php/Api/Community/post_delete", "community_id", others);

        popup(R.id.digBtn);
        told("动态不存在或已删除");
        // My earlier API like stays shown, because the refused tap changes nothing.
        assertTrue(mine().praiseListView.isShown() && mine().praiseListView.getText().toString().contains("小明"));
        // For the comment the server reports that the post is gone, and for the delete that the
        // comment is gone.
        commentAndDeleteTheOnly("动态不存在或已删除", "评论不存在");
        popup((CircleViewHolder) row(2), R.id.digBtn);
        told("动态不存在或已删除");
        // The other user's post never had a like, so its praise line stays hidden.
        assertFalse(((CircleViewHolder) row(2)).praiseListView.isShown());
    }

    @Test
    public void errorRepliesLeaveLikesCommentsAndPostsAsTheyWere() {
        String id = post(me, "我的动态");
        api(me, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "真好");
        openFeed();
        // From here on, each of the four write paths answers HTTP 500, and every action shows the
        // same generic toast.
        for (String path : new String[]{"Api/CommunityLike/post_update", "Api/CommunityComment/post_update",
                "Api/CommunityComment/post_delete", "Api/Community/post_delete"}) {
            server.failWith(path, 500);
        }

        popup(R.id.digBtn);
        told("请求错误");
        commentAndDeleteTheOnly("请求错误", "请求错误");
        mine().deleteBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        told("请求错误");
        // The praise line stays hidden because no like existed, and both items, the header and the
        // post, remain.
        assertEquals(View.GONE, mine().praiseListView.getVisibility());
        assertEquals(2, list().getAdapter().getItemCount());
    }
}
