/*
 * Extension panel button for red envelopes. onClick records the hosting activity, conversation
 * type and target id, then hands them, with the extension and itself, to the provider held in
 * RedEnvelopeContext and collapses the panel. When no provider is set it shows a long toast
 * instead.
 */
package com.calrodor.youbei.im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calrodor.youbei.R
import com.calrodor.youbei.im.context.RedEnvelopeContext

import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

class RedEnvelopePlugin : IPluginModule {
    private var context: Context? = null
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_red_envelope_icon)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.rc_plugins_red_packet)
    }

    override fun onClick(fragment: Fragment, extension: RongExtension) {
        // fragment.activity is null when the fragment is not attached; that null is passed on
        // unchanged.
        context = fragment.activity
        conversationType = extension.conversationType
        targetId = extension.targetId
        val iRedEnvelopeInfoProvider = RedEnvelopeContext.getInstance().iRedEnvelopeInfoProvider
        if (iRedEnvelopeInfoProvider != null) {
            iRedEnvelopeInfoProvider.onRedPluginClick(context, conversationType, targetId, extension, this)
            // Collapsing happens only when a provider handled the click; the toast path leaves the
            // panel open.
            extension.collapseExtension()
        } else {
            Toast.makeText(context, "尚未实现\"名片模块\"相关接口", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent) {
    }

    companion object {
        const val IS_FROM_CARD = "isFromCard"
        private const val REQUEST_SEND_PACKET = 66
    }
}
