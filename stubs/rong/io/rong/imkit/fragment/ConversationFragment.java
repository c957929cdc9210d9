// Stand-in for RongCloud IMKit's ConversationFragment: the conversation named by the activity's
// rong://…/conversation/<type>?targetId=… data. It draws each message of the conversation with the
// template registered for its content class (clicks go to the template's onItemClick), mine on the
// right, and puts a RongExtension under them. It redraws when a Message is posted on the kit's bus.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ScrollView scrollView;
    private LinearLayout messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireActivity();
        Uri data = requireActivity().getIntent().getData();
        conversationType = Conversation.ConversationType.valueOf(data.getLastPathSegment().toUpperCase(Locale.ROOT));
        targetId = data.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        RongExtension extension = new RongExtension(context);
        extension.setFragment(this);
        extension.setConversation(conversationType, targetId);
        root.addView(extension);
        RongContext.getInstance().getEventBus().register(this);
        drawMessages();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    public void onEventMainThread(Message message) {
        drawMessages();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawMessages() {
        messageList.removeAllViews();
        String me = RongIMClient.getInstance().getCurrentUserId();
        int position = 0;
        for (Message message : RongIMClient.getInstance().getMessages(conversationType, targetId)) {
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
            // Messages with no registered template are left out of the list here, while IMKit
            // draws them with its unknown-message template.
            if (provider == null) {
                continue;
            }
            UIMessage uiMessage = new UIMessage(message);
            View view = provider.newView(messageList.getContext(), messageList);
            provider.bindView(view, position, message.getContent(), uiMessage);
            int index = position;
            view.setOnClickListener(v -> provider.onItemClick(v, index, message.getContent(), uiMessage));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = message.getSenderUserId().equals(me) ? Gravity.END : Gravity.START;
            messageList.addView(view, params);
            position++;
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
