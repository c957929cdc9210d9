/*
 * Draws red-envelope messages in the chat list. newView inflates the bubble layout and caches its
 * views in a ViewHolder stored as the view's tag, and bindView reads that tag, so it needs a view
 * made by newView. bindView sets the title text and routes bubble clicks to the
 * IRedEnvelopeInfoProvider held by the RedEnvelopeContext singleton. It also dims the whole bubble
 * through the recursive setAlphaAllView when the UIMessage extra is "1". The context-taking
 * summary gives a bracketed label for conversation lists.
 */
package com.calrodor.youbei.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.im.context.RedEnvelopeContext;
import com.calrodor.youbei.im.message.RedEnvelopeMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = RedEnvelopeMessage.class, showProgress = false, showReadState = true)
public class RedEnvelopeMessageItemProvider extends IContainerItemProvider.MessageProvider<RedEnvelopeMessage> {
    private static final String TAG = RedEnvelopeMessageItemProvider.class.getSimpleName();

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflating with a null parent means the layout root's own layout params are not applied
        // against viewGroup.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_red_envelope, null);
        ViewHolder holder = new ViewHolder();
        holder.llRedEnvelope = view.findViewById(R.id.ll_red_envelope);
        holder.tvTitle = view.findViewById(R.id.tv_title);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, RedEnvelopeMessage redEnvelopeMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String readStateFlag = uiMessage.getExtra();
        Log.e(TAG,readStateFlag+"");
        Log.e(TAG,redEnvelopeMessage.getInfo()+"");
        holder.tvTitle.setText(redEnvelopeMessage.getInfo());
        holder.llRedEnvelope.setOnClickListener(v -> {
            // The provider is looked up at click time, not at bind time, so one registered after
            // binding is still used. With no provider, the click does nothing.
            IRedEnvelopeInfoProvider infoProvider = RedEnvelopeContext.getInstance().getIRedEnvelopeInfoProvider();
            if (infoProvider != null) {
                infoProvider.onRedClick(view, redEnvelopeMessage, uiMessage);
            }
        });
        //如果是已领取的，红包变灰
        Log.d(TAG, "red envelope extra: "+readStateFlag);
        // Both branches set alpha because views are reused. Without the reset to 1, a recycled
        // bubble could stay dimmed for an unclaimed envelope.
        if ("1".equals(readStateFlag)) {
            //已领取红包
            setAlphaAllView(holder.llRedEnvelope, 0.8f);
        } else {
            setAlphaAllView(holder.llRedEnvelope, 1f);
        }
    }

    public static void setAlphaAllView(View view, float alpha) {
        if (view != null) {
            if (view.getBackground() != null) {
                // mutate() keeps the alpha change off other views sharing the same drawable state.
                // For alpha 0.8, (int)(255 * 0.8f) gives 204.
                view.getBackground().mutate().setAlpha((int) (255 * alpha));
            }
            Log.d(TAG, "setAlphaAllView alpha:" + alpha + " alphaNum:" + alpha);
            view.setAlpha(alpha);

            // Recurses depth-first so every descendant gets the same alpha value. Null views are
            // skipped by the check above.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    setAlphaAllView(viewGroup.getChildAt(i), alpha);
                }
            }
        }
    }

    @Override
    public Spannable getContentSummary(Context context, RedEnvelopeMessage redEnvelopeMessage) {
        // If the resource text were "X", the summary would be "[X]".
        String summary = "[" + context.getResources().getString(R.string.rc_plugins_red_packet) + "]";
        return new SpannableString(summary);
    }

    @Override
    public Spannable getContentSummary(RedEnvelopeMessage data) {
        // This overload without a context returns no summary; only the context overload builds
        // one.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, RedEnvelopeMessage redEnvelopeMessage, UIMessage uiMessage) {

    }

    /**
     * Its private constructor limits creation to the enclosing provider, which fills the fields in
     * newView.
     */
    public static class ViewHolder {
        LinearLayout llRedEnvelope;
        TextView tvTitle;

        private ViewHolder() {
        }
    }
}
