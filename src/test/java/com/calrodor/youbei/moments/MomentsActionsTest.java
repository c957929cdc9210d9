package com.calrodor.youbei.moments;

import static com.calrodor.youbei.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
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
        return (CircleViewHolder) row(1);
    }

    private void popup(int button) {
        mine().snsBtn.performClick();
        mine().snsPopupWindow.getContentView().findViewById(button).performClick();
    }

    private void send(String text) {
        EditText edit = feed.get().findViewById(R.id.editText);
        edit.setText(text);
        feed.get().findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void likeCommentReplyAndDeleteFromThePopup() {
        String id = post(me, "我的动态");
        api(other, "index.php/Api/CommunityComment/post_update", "community_id", id, "comment_content", "真好");
        openFeed();

        popup(R.id.digBtn);
        idleUntil(() -> serverPost(id).likes.contains(me.id) && mine().praiseListView.getText().toString().contains("小明"));
        popup(R.id.digBtn);
        idleUntil(() -> serverPost(id).likes.isEmpty() && mine().praiseListView.getVisibility() == View.GONE);

        popup(R.id.commentBtn);
        assertTrue(feed.get().findViewById(R.id.editTextBodyLl).isShown());
        send("  ");
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverPost(id).comments.size());
        send("好看");
        idleUntil(() -> mine().commentList.getChildCount() == 2);
        assertEquals("小明：好看", ((android.widget.TextView) mine().commentList.getChildAt(1)).getText().toString());

        mine().commentList.getChildAt(0).performClick();
        assertEquals("回复：小红", ((EditText) feed.get().findViewById(R.id.editText)).getHint().toString());
        send("谢谢");
        idleUntil(() -> mine().commentList.getChildCount() == 3);
        assertEquals("小明 回复 小红：谢谢", ((android.widget.TextView) mine().commentList.getChildAt(2)).getText().toString());
        assertEquals(other.id, serverPost(id).comments.get(2).replyUser);

        mine().commentList.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        idleUntil(() -> serverPost(id).comments.size() == 2 && mine().commentList.getChildCount() == 2);
        assertEquals("谢谢", serverPost(id).comments.get(1).content);

        mine().deleteBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> serverPost(id) == null && list().getAdapter().getItemCount() == 1);
    }
}
