package com.calrodor.youbei.ui.adapter.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between list rows; the platform's list divider unless setDrawable gives another. */
class CommonDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
