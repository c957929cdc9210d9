/*
 * Because holders are recycled between the add cell and emoticon cells, each bind sets the image,
 * content description and click listener anew. A tap on an emoticon passes its address to
 * FavoriteSendMessageTask.sendMessageEmoticon as a single Uri.
 */
package com.calrodor.youbei.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.RvItemFavoriteEmoticonBinding
import com.calrodor.youbei.im.emoticontab.FavoriteSendMessageTask

/**
 * 收藏表情：列表项为表情图片地址，"add" 为添加格；点击表情发送到最近打开的会话
 */
class FavoriteEmoticonAdapter(private val mData: List<String>) : RecyclerView.Adapter<FavoriteEmoticonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RvItemFavoriteEmoticonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        val imageView = holder.viewBinding.ivItemFavoriteEmoticon
        if (item == "add") {
            imageView.setImageResource(R.mipmap.ic_favorite_emoticon_add)
            imageView.contentDescription = "添加"
            // A recycled holder may still carry an emoticon's click listener; clearing it keeps
            // the add cell from sending that image.
            imageView.setOnClickListener(null)
        } else {
            // Glide replaces any earlier request on this view, so a recycled cell does not end up
            // showing a stale image.
            Glide.with(imageView).load(item).into(imageView)
            imageView.contentDescription = null
            imageView.setOnClickListener {
                FavoriteSendMessageTask.sendMessageEmoticon(1, listOf(Uri.parse(item)), false)
            }
        }
    }

    override fun getItemCount(): Int = mData.size

    class ViewHolder(val viewBinding: RvItemFavoriteEmoticonBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
