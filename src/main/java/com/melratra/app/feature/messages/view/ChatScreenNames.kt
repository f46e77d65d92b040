package com.melratra.app.feature.messages.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView

// The conversation screen's views (layout activity_chat, ids in brackets) under the names the
// screen uses for them.

/** [chat_messages] */
internal val ProfileBinding.chatMessages: RecyclerView get() = itemsList

/** [txvWhatsappContact]: the WhatsApp link shown when the conversation takes no replies. */
internal val ProfileBinding.txvWhatsappContact: HTMLTextView get() = bodyHtml
