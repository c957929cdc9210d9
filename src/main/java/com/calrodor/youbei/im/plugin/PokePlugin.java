/*
 * Input-panel plugin that sends a poke. onClick builds a dialog from its layout binding and shows
 * the recipient as the whole group or the private contact's cached name. On the send button it
 * wraps the typed text in a PokeMessage and sends it to the current conversation. Only a send
 * failure is reported, by a toast, and the dialog closes as soon as the send starts.
 */
package com.calrodor.youbei.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.ImPluginDialogSendPokeMsgBinding;
import com.calrodor.youbei.im.message.PokeMessage;
import com.calrodor.youbei.utils.common.ToastUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 结交：弹出对话框，输入一句话后向当前会话发送结交消息
 */
public class PokePlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_poke_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "结交";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // requireActivity throws if the fragment is detached; the dialog needs an activity, not
        // the application, as its context.
        Context context = fragment.requireActivity();
        // Type and target are read once here and captured by the send listener, so the message
        // goes to the conversation that was open when the plugin was tapped.
        Conversation.ConversationType conversationType = extension.getConversationType();
        String targetId = extension.getTargetId();
        ImPluginDialogSendPokeMsgBinding binding = ImPluginDialogSendPokeMsgBinding.inflate(LayoutInflater.from(context));
        if (conversationType == Conversation.ConversationType.GROUP) {
            binding.pokeTvSelectSendToName.setText("群内所有成员");
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
            // Falls back to the raw target id when the user-info cache has no entry for it.
            binding.pokeTvSelectSendToName.setText(userInfo != null ? userInfo.getName() : targetId);
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.sendPokeTvSendTo.setOnClickListener(v -> {
            // The text is sent as typed, even when empty; there is no length or blank check.
            PokeMessage pokeMessage = PokeMessage.obtain(binding.sendPokeEtSendMsg.getText().toString());
            Message message = Message.obtain(targetId, conversationType, pokeMessage);
            // "结交" is the push content and "结交消息" the push data.
            RongIM.getInstance().sendMessage(message, "结交", "结交消息", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showToast("发送失败");
                }
            });
            // Dismisses straight away, before the send result arrives, so a later failure only
            // shows the toast.
            dialog.dismiss();
        });
        dialog.show();
        // Collapses the input panel while the dialog is open.
        extension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
