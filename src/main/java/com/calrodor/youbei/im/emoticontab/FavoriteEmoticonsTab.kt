/*
 * Supplies the favorite-emoticon tab for the chat emoticon panel: a tab icon, plus a five-column
 * grid page built from the current user's saved favorites list in SPUtils. Each obtainTabPager
 * call inflates a new binding and rebuilds the list. It also publishes its adapter through
 * FavoriteSendMessageTask's companion so other code can reach it.
 */
package com.calrodor.youbei.im.emoticontab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.FavoriteEmoticonsBinding
import com.calrodor.youbei.ui.activity.ConversationActivity
import com.calrodor.youbei.ui.adapter.FavoriteEmoticonAdapter
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.SPUtils

import io.rong.imkit.emoticon.IEmoticonTab

class FavoriteEmoticonsTab : IEmoticonTab {
    private lateinit var viewBinding: FavoriteEmoticonsBinding
    override fun obtainTabDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.ic_favorite_emoticons_tab);
    }

    override fun obtainTabPager(context: Context): View {
        // The context must be a ConversationActivity; any other Context type makes this cast throw
        // ClassCastException.
        viewBinding = FavoriteEmoticonsBinding.inflate((context as ConversationActivity).layoutInflater)
        // 从 SharedPreferences 中获取收藏的表情包列表
        val favoriteEmoticonsList : MutableList<String> = SPUtils.getInstance(AccountUtils.getUserId()).getDataList("favoriteEmoticonsList").toMutableList()
        Log.d(TAG, "favoriteEmoticonsList: $favoriteEmoticonsList")
        // With no saved favorites the list becomes just "add", so the grid shows one item instead
        // of being empty.
        if (favoriteEmoticonsList.size == 0) {
            favoriteEmoticonsList.add("add")
        }
        // 创建一个列表（favoriteEmoticonsList）和一个Adapter（FavoriteEmoticonAdapter）来管理这些表情包数据。
        val layoutManager = GridLayoutManager(context, 5)
        viewBinding.rvFavoriteEmoticons.layoutManager = layoutManager
        // Replaces the shared adapter on every call; the lateinit field stays unset until this has
        // run at least once.
        FavoriteSendMessageTask.favoriteEmoticonAdapter = FavoriteEmoticonAdapter(favoriteEmoticonsList)
        viewBinding.rvFavoriteEmoticons.adapter = FavoriteSendMessageTask.favoriteEmoticonAdapter
        return viewBinding.root
    }

    override fun onTableSelected(position: Int) {

    }

    companion object {
        private const val TAG = "FavoriteEmoticonsTab"
    }
}
