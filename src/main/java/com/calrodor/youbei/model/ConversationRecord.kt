package com.calrodor.youbei.model

import io.rong.imlib.model.Conversation

/**
 * The conversation that was open last.
 */
data class ConversationRecord(val targetId: String, val conversationType: Conversation.ConversationType)
