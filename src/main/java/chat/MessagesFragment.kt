/*
 * Shows the user's chat inbox as a paged list with pull-to-refresh. The list's refresh layout and
 * the empty-state refresh layout both trigger the same reload. View setup attaches
 * ChatItemClickHandler to the adapter and a ChatPaginationListener for later pages. It then shows
 * the empty state and asks the presenter for the first chats. showMessages and showEmptyState swap
 * which of the two views is visible. Coming back from a chat with request code 101 may bring up an
 * in-app review.
 */
package chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.BaseFragment
import app.chat.view.ChatListAdapter
import app.databinding.SwipeRefreshListBinding
import app.errors.MessagesPresenter
import app.di.ServiceLocator
import app.review2.InAppReviewManager
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.InstanaManager

class MessagesFragment : BaseFragment<MessagesPresenter>() {
    var scrollListener: ChatPaginationListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_messages

    override fun getTitle(): String = "Mensagens"

    /**
     * This is assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwipeRefreshListBinding

    fun showMessages() {
        binding.noMessagesFound.gone()
        binding.messagesRecyclerView.visible()
    }

    fun showEmptyState() {
        binding.noMessagesFound.visible()
        binding.messagesRecyclerView.gone()
    }

    override fun createPresenter(): MessagesPresenter = MessagesPresenter()

    /** Pull-to-refresh: the inbox is loaded again from its first page. */
    private fun setup() {
        // Both spinners stop right away, before the reload starts, not when the data arrives.
        binding.refreshLayout.isRefreshing = false
        binding.noMessagesFound.isRefreshing = false
        presenter.loadInitialChat()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the result of the chat screen opened with request code 101 is handled, and only
        // when it carries the SHOULD_SHOW_RATING_APP extra.
        if (requestCode == 101 && data != null && data.hasExtra("SHOULD_SHOW_RATING_APP")) {
            if (data.extras?.getBoolean("SHOULD_SHOW_RATING_APP", false) == true) {
                // Even when the flag is true, the review is requested only if the review manager
                // agrees.
                if (ServiceLocator.get(InAppReviewManager::class.java).shouldRequestReview()) {
                    ServiceLocator.get(InAppReviewManager::class.java).requestReview(hostActivity)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false)
        binding.refreshLayout.setOnRefreshListener {
            setup()
        }

        // The empty-state view is itself a refresh layout, so an empty inbox can also be pulled
        // down to reload.
        binding.noMessagesFound.setOnRefreshListener {
            setup()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        InstanaManager.view("Mensagens")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = ChatListAdapter(ArrayList(), ChatItemClickHandler(this))
        val decorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawableResId = R.drawable.messages_divider
        // If the divider drawable can't be loaded, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(requireActivity().resources, drawableResId, null)?.let { drawable ->
            decorator.setDrawable(drawable)
        }
        binding.messagesRecyclerView.addItemDecoration(decorator)
        binding.messagesRecyclerView.setHasFixedSize(true)
        binding.messagesRecyclerView.adapter = listAdapter
        scrollListener = ChatPaginationListener(
            fragment = this,
            layoutManager = binding.messagesRecyclerView.layoutManager
        ).also {
            binding.messagesRecyclerView.addOnScrollListener(it)
        }
        dismissLoading()
        // The list stays hidden behind the empty state until showMessages is called.
        showEmptyState()
        presenter?.loadInitialChat()
    }
}
