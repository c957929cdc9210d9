/*
 * Renders PokeMessage in the chat list. newView inflates the item layout, and bindView writes
 * "[结交] " followed by the content into its text view. The conversation-list summary is always just
 * "[结交]", without the content. Taps do nothing, and no send progress is shown.
 */
package com.calrodor.youbei.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrodor.youbei.databinding.MessageItemPokeMessageBinding;
import com.calrodor.youbei.im.message.PokeMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 结交消息在会话中的展示
 */
@ProviderTag(messageContent = PokeMessage.class, showProgress = false)
public class PokeMessageItemProvider extends IContainerItemProvider.MessageProvider<PokeMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return MessageItemPokeMessageBinding.inflate(LayoutInflater.from(context)).getRoot();
    }

    @Override
    public void bindView(View view, int position, PokeMessage pokeMessage, UIMessage uiMessage) {
        // Binds the given view again on each call rather than keeping the binding. A null content
        // shows as "[结交] null".
        MessageItemPokeMessageBinding.bind(view).itemTvPokeMessage.setText("[结交] " + pokeMessage.getContent());
    }

    @Override
    public Spannable getContentSummary(PokeMessage pokeMessage) {
        return new SpannableString("[结交]");
    }

    @Override
    public void onItemClick(View view, int position, PokeMessage pokeMessage, UIMessage uiMessage) {
    }
}
