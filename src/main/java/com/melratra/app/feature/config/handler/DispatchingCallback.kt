/*
 * Serves two RxJava roles from one class: as an Action, run fills the chat screen after a page of
 * messages loads, and as a Function, apply resolves an error's message from loaded app messages.
 * The constructor's values are stored untyped in target, primary and secondary and cast back
 * inside each method, so they must match the types that method expects. On the first page, run
 * fills the header views from the recruiter and the first message; on every page it prepends the
 * messages to the adapter and repositions the list.
 */
package com.melratra.app.feature.config.handler

import app.errors.ChatPresenter
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.text.links.gone
import app.text.links.invisible
import app.text.links.visible
import com.bumptech.glide.Glide
import com.melratra.app.api.error.domain.ResponseError
import com.melratra.app.feature.config.domain.AppMessages
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.messages.domain.TransactionalChat
import com.melratra.app.feature.messages.view.ChatActivity
import app.chat.view.ChatMessageAdapter
import app.databinding.ProfileBinding

/**
 * Shared callback whose behaviour is selected by [kind]; [target], [primary] and [secondary]
 * hold the values captured for that behaviour.
 */
class DispatchingCallback(val target: Any?, val primary: Any?, val secondary: Any?, val kind: Int) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.functions.Action {

    /** The chat screen's form: a loaded page of messages and its recruiter. */
    constructor(presenter: ChatPresenter, messages: List<*>?, recruiter: ChatRecruiter?) : this(presenter, messages, recruiter, 0)


    /**
     * Does not read kind: it always casts the fields to the chat presenter, message list and
     * recruiter, so it fits only callbacks built by the three-argument constructor.
     */
    override fun run() {
        val presenter = target as ChatPresenter
        val messages = primary as MutableList<MessageInterface>?
        val recruiter = secondary as ChatRecruiter?

        val view = presenter.view as ChatActivity
        view.ratingPending = false

        // Header views are filled only for the first page; later pages only extend the list.
        if (view.page == 1) {
            val binding = view.binding as ProfileBinding
            recruiter?.chatCompany?.name?.run {
                binding.chatCompany.text = this
            } ?: binding.chatCompany.gone()

            recruiter?.name?.run {
                binding.chatAuthor.text = this
            } ?: binding.chatAuthor.gone()

            if (view.chat is TransactionalChat) {
                binding.imgVerified.visible()
            }

            val logo = recruiter?.chatCompany?.logo
            if (!logo.isNullOrEmpty()) {
                binding.imgCompanyLogo.visible()
                Glide.with(view.binding.root).load(logo).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.imgCompanyLogo)
            } else {
                binding.imgCompanyLogo.gone()
            }

            if (!messages.isNullOrEmpty()) {
                val firstMessage = messages.firstOrNull()
                // A title of "--" is treated like an empty one and hides the title view.
                if (!android.text.TextUtils.isEmpty(firstMessage?.messageTitle) && firstMessage?.messageTitle != "--") {
                    binding.chatTitle.text = firstMessage?.messageTitle
                    binding.chatTitle.visible()
                } else {
                    binding.chatTitle.gone()
                }

                // Without a date, the view is hidden with invisible rather than gone.
                firstMessage?.messageDate?.run {
                    val days = DateUtils.daysBetween(this)
                    binding.chatDate.setDate(days, true)
                    binding.chatDate.visible()
                }
                    ?: binding.chatDate.invisible()

            } else {
                binding.chatTitle.gone()
            }
        }

        messages?.let {
            val adapter = (view.binding as ProfileBinding).itemsList.adapter as ChatMessageAdapter
            adapter.recruiter = recruiter
            // Each loaded page is inserted at index 0, ahead of the messages already shown.
            adapter.messages.addAll(0, messages)
            adapter.notifyDataSetChanged()

            // Example with a pageSize of 20: a first load of 15 leaves 15 ≤ 20 and scrolls to the
            // last item; a second page of 20 makes 35 > 20 and scrolls to position 21, next to
            // where the previously first message now sits.
            if (adapter.messages.size <= adapter.pageSize) {
                // The scroll is skipped while the adapter has no attached RecyclerView.
                if (adapter.recyclerView != null) {
                    adapter.layoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            } else {
                if (adapter.recyclerView != null) {
                    //if it's a pagination should keep the scroll on the actual position
                    adapter.layoutManager.scrollToPosition(messages.size + 1)
                }
            }
        }
        (presenter.view as ChatActivity).hideLoading()
    }

    /**
     * Kind 0 maps loaded app messages to the message for the error in primary; no other kind is a
     * Function.
     */
    override fun apply(input: Any): Any? {
        when (kind) {
            0 -> run {
                val handler = target as AppMessagesHandler
                val e1 = primary as ResponseError?
                val service = secondary as Array<String>?
                val messages = input as AppMessages
                // Resolution is delegated to AppMessagesHandler.invokeGetMessage, with the
                // upstream's emitted AppMessages passed as input.
                return AppMessagesHandler.invokeGetMessage(handler, e1, service, messages)
            }
            else -> throw IllegalStateException("DispatchingCallback kind $kind is no Function")
        }
    }
}

// The chat screen's names for the views of its layout (activity_chat, bound as ProfileBinding).
private val ProfileBinding.chatCompany get() = titleText
private val ProfileBinding.chatAuthor get() = nameText
private val ProfileBinding.imgVerified get() = iconImage
private val ProfileBinding.imgCompanyLogo get() = photoImage
private val ProfileBinding.chatTitle get() = emptyText
private val ProfileBinding.chatDate get() = dateView
