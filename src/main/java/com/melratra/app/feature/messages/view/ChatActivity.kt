/*
 * Shows one conversation and lets the user reply or react to its messages. onCreate resolves the
 * chat from a parcelable extra or from push notification data, then wires the message list to its
 * layout manager, adapter and scroll listener. It asks the presenter for the first page and, when
 * the intent flags unread messages, marks the chat read. The input field is enabled only when the
 * chat is a Chat; otherwise it is disabled and a WhatsApp contact link is shown. sendMessage posts
 * the typed text through the presenter's repository, and handleMessageAction handles interview
 * answers and video links.
 */
package com.melratra.app.feature.messages.view

import app.chat.view.ChatMessageAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import chat.ChatActionHandler
import chat.ChatEditorActionListener
import chat.ChatScrollListener
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ClickDispatcher
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.messages.domain.Chat
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.domain.ChatReadPayload
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.messages.domain.NewMessagePayload
import model.PushMessage
import app.databinding.ProfileBinding
import app.text.links.visible
import app.audit.PermissionReason
import functions.LambdaConsumer
import handlers.ErrorConsumer
import app.di.ServiceLocator
import logging.ErrorReporter
import app.messages.EmptyResponseMapper
import app.messages.MessagesApi
import app.messages.MessagesRepository
import io.reactivex.internal.operators.observable.ObservableMap
import app.errors.ChatMessageAppender
import app.errors.ChatPresenter
import app.errors.ChatThrowableHandler
import usecase.ChatReadError
import usecase.ChatReadSuccess
import usecase.MessagesReadError
import usecase.MessagesReadSuccess
import usecase.ResultConsumer

class ChatActivity : BaseActivity2<ChatPresenter>() {
    private lateinit var layoutManager: LinearLayoutManager
    /** The conversation list's layout manager, read by its scroll listener. */
    val mLayoutManger: LinearLayoutManager get() = layoutManager
    /**
     * Stays null when neither extra yields a chat, in which case loading, read-marking and sending
     * are all skipped.
     */
    var chat: ChatInterface? = null
    var ratingPending: Boolean = false

    lateinit var chatBinding: ProfileBinding

    /**
     * Starts at 1 and is the page number onCreate passes to loadMessages.
     */
    var page = 1

    /**
     * Lazy, so the reporter is looked up only when handleMessageAction first catches an error.
     */
    private val logger: Lazy<ErrorReporter> = lazy {
        ServiceLocator.get(ErrorReporter::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_chat

    override fun getToolbarTitle(): String? = "Conversa"

    override fun onBackPressed() {
        val returnIntent = Intent()
        // Copies HAS_UNREAD_MESSAGES into SHOULD_SHOW_RATING_APP for the caller, defaulting to
        // false when the intent has no extras.
        returnIntent.putExtra("SHOULD_SHOW_RATING_APP", intent.extras?.getBoolean("HAS_UNREAD_MESSAGES") ?: false)
        setResult(Activity.RESULT_OK, returnIntent)

        // When this is the task's root activity, HomeActivity is opened on the MESSAGES fragment;
        // otherwise the activity finishes.
        if (isTaskRoot) {
            startActivityWithFlags(HomeActivity::class.java, true, Bundle().apply {
                putString("SELECTED_FRAGMENT", "MESSAGES")
            })
        } else {
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pans the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        val extras = intent?.extras
        // Accepts either extra from the intent, and only reports when both are
        // missing; it does not stop setup.
        if (extras?.containsKey("CHAT") != true && extras?.containsKey("CHAT_NOTIFICATION_DATA") != true) {
            ServiceLocator.get(ErrorReporter::class.java).report(
                    "CHAT not passed to activity"
            )
        }

        chat = intent.getParcelableExtra("CHAT")

        // Fallback for notification launches: builds a bare Chat that carries only the chatId from
        // the push data map.
        if (chat == null) {
            val pushMessage = intent.getSerializableExtra("CHAT_NOTIFICATION_DATA") as PushMessage
            val mapData = pushMessage.data

            if (mapData != null) {
                val map = mapData.values
                if (map != null) {
                    val chatFromNotification = Chat()
                    // The map value is cast to Double and truncated, so 12345.0 becomes chatId
                    // 12345.
                    chatFromNotification.chatId = (map["chatId"] as Double).toLong()
                    chat = chatFromNotification
                }
            }
        }

        chatBinding = binding as ProfileBinding

        val listItemsView = chatBinding.chatMessages
        // Assigned here, so reading mLayoutManger before onCreate throws, since the property is
        // lateinit.
        layoutManager = LinearLayoutManager(this)
        listItemsView.layoutManager = layoutManager

        val messageOptionsHandler = ChatActionHandler(this)
        // The adapter gets the same layout manager that the RecyclerView uses.
        val adapter = ChatMessageAdapter(layoutManager, messageOptionsHandler)
        listItemsView.adapter = adapter
        listItemsView.addOnScrollListener(ChatScrollListener(this))

        setStatusBarColor(R.color.status_bar_dark, true)
        chatBinding.avatarImage.setOnClickListener(ScreenClicks2(16, this))
        if (chat != null) {
            (presenter as ChatPresenter).loadMessages(chat!!, page)

            val extras = intent.extras
            // Read-marking runs only when the intent flags unread messages, and it never blocks
            // the message load above.
            if (extras != null && extras.getBoolean("HAS_UNREAD_MESSAGES")) {
                val repository = (presenter as ChatPresenter).markChatReadUseCase.repository
                // A Chat is marked through markChatAsRead with no permission reason. Any other
                // ChatInterface uses markConversationAsRead, and its empty response is mapped
                // through EmptyResponseMapper before it is consumed.
                if (chat is Chat) {
                    val observable = (repository.endpoint as MessagesApi)
                            .markChatAsRead(MessagesRepository.buildHeaders(null), chat!!.chatId, ChatReadPayload())
                            .setRepository(repository).schedule()
                    observable.subscribe(LambdaConsumer(2, ChatReadSuccess), ConsumerDispatcher(29, ChatReadError))
                } else {
                    val observable = (repository.endpoint as MessagesApi)
                            .markConversationAsRead(MessagesRepository.buildHeaders(PermissionReason.SHOW_MESSAGE_FROM_CHAT_OF_THE_NEW_USER), chat!!.chatId)
                            .setRepository(repository).schedule()
                    val mapped = ObservableMap(observable, ConsumerDispatcher(18, EmptyResponseMapper(repository)))
                    mapped.subscribe(ResultConsumer(0, MessagesReadSuccess), ErrorConsumer(5, MessagesReadError))
                }
            }
        }
        // This one check decides between the editable reply field and the disabled field with the
        // WhatsApp link.
        val isChatMatch = chat is Chat

        chatBinding.apply {
            if (isChatMatch) {
                // With plain text input, the keyboard's Done action is delivered to
                // ChatEditorActionListener.
                noteInput.imeOptions = EditorInfo.IME_ACTION_DONE
                noteInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
                noteInput.setOnEditorActionListener(ChatEditorActionListener(this@ChatActivity))
                closeButton.setOnClickListener(ClickDispatcher(18, this@ChatActivity))
            } else {
                noteInput.hint = getString(R.string.chat_message_field_disable)
                noteInput.isEnabled = false
                noteInput.background = ContextCompat.getDrawable(this@ChatActivity, R.drawable.chat_input_background_disable)
                closeButton.setImageDrawable(ContextCompat.getDrawable(this@ChatActivity, R.drawable.ic_send_message_disable))
                txvWhatsappContact.visible()
                txvWhatsappContact.setOnClickListener(ScreenClicks(13, this@ChatActivity))
            }
        }
    }

    fun sendMessage() {
        // Returns early without tracking or sending when no chat was resolved.
        chat ?: return
        AnalyticsManager.track(Event.create("ct_Reply_Message")
                .addLongProperty("conversaId", chat!!.chatId))
        val text = chatBinding.noteInput.text.toString()
        val chatPresenter = presenter as ChatPresenter
        val chatId = chatPresenter.chatId
        // The send uses the presenter's chatId, not chat.chatId, and is skipped when that id is
        // null.
        if (chatId != null) {
            chatPresenter.view.showLoading()
            val repository = chatPresenter.repository
            val observable = (repository.endpoint as MessagesApi)
                    .sendChatMessage(MessagesRepository.buildHeaders(PermissionReason.SHOW_MESSAGE_FROM_CHAT_OF_THE_NEW_USER), chatId, NewMessagePayload("--", text))
                    .setRepository(repository).schedule()
            // On success ChatMessageAppender receives the sent text; failures go to
            // ChatThrowableHandler.
            chatPresenter.execute(observable, ConsumerDispatcher(17, ChatMessageAppender(chatPresenter, text)), ConsumerAdapter(22, ChatThrowableHandler(chatPresenter)))
        }
        // Clears the field in every case past the null-chat check, including when nothing was sent
        // because chatId was null.
        chatBinding.noteInput.setText("")
    }

    /**
     * Actions other than accept and refuse try to open the message's video URL in an external
     * viewer.
     */
    fun handleMessageAction(chat: ChatInterface?, action: String, message: MessageInterface) {
        when (action) {
            "accept" -> {
                if (chat == null) return
                AnalyticsManager.track(Event.create("ct_Accept_Interview")
                        .addLongProperty("entrevistaID", chat.chatId))
                // Sets the answer only on the local interview object, if one exists; this method
                // makes no network call.
                message.messageInterView?.answer = "accepted"
            }
            "refuse" -> {
                if (chat == null) return
                AnalyticsManager.track(Event.create("ct_Reject_Interview")
                        .addLongProperty("entrevistaID", chat.chatId))
                message.messageInterView?.answer = "refused"
            }
            else -> try {
                // A null URL means nothing is opened.
                val videoPresentationUrl = message.videoPresentationUrl
                if (videoPresentationUrl != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(videoPresentationUrl)
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                logger.value.report(("Activity can not be found to execute the given Intent"))
            } catch (e: Exception) {
                logger.value.report(("Erro não tratado para getVideoPresentationUrl()"))
            }
        }
    }

    override fun createPresenter() = ChatPresenter()

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
