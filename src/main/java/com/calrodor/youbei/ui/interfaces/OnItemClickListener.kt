/*
 * Callback for taps and long presses on an item, given its view and position.
 */
package com.calrodor.youbei.ui.interfaces

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int)
}
