/*
 * Extension panel button that opens TransferAccountsActivity for the current conversation. onClick
 * stores the hosting activity, conversation type and target id in fields. It starts the activity
 * with the target id and the type's value as extras, then collapses the panel.
 */
package com.calrodor.youbei.im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calrodor.youbei.R
import com.calrodor.youbei.ui.activity.transferaccounts.TransferAccountsActivity

import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

import java.io.Serializable

class TransferAccountsPlugin : IPluginModule {
    private var context: Context? = null
    private var conversationType: Conversation.ConversationType? = null
    private var targetID: String? = null

    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_transfer_accounts_icon)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.rc_plugins_transfer_accounts)
    }

    override fun onClick(fragment: Fragment, extension: RongExtension) {
        context = fragment.activity
        conversationType = extension.getConversationType()
        targetID = extension.getTargetId()
        // Copies the field into a local so the null check can smart-cast; a mutable member
        // property cannot be smart-cast.
        val context = this.context
        if (context != null) {
            context.startActivity(
                Intent(context, TransferAccountsActivity::class.java)
                    .putExtra("targetID", targetID)
                    .putExtra("conversationType", conversationType?.value as Serializable?)
            )
        }
        // Runs even when no activity was available, so the panel closes without opening anything.
        extension.collapseExtension()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent) {
    }

    companion object {
        const val IS_FROM_CARD = "isFromCard"
        private const val REQUEST_SEND_PACKET = 66
    }
}
