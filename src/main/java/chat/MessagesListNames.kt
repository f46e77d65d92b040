package chat

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SwipeRefreshListBinding

// The inbox's views (layout fragment_messages) under the names MessagesFragment uses for them.

/** The pull-to-refresh empty state (no_messages_found). */
internal val SwipeRefreshListBinding.noMessagesFound: SwipeRefreshLayout get() = secondRefreshLayout

/** The chat list (messages_recycler_view). */
internal val SwipeRefreshListBinding.messagesRecyclerView: RecyclerView get() = recyclerView
