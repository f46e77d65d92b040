package com.melratra.app.feature.config.handler

import android.database.sqlite.SQLiteDatabase
import android.database.Cursor
import android.content.Intent
import android.util.Log
import app.errors.ChatPresenter
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.text.links.gone
import app.text.links.invisible
import app.text.links.visible
import com.bumptech.glide.Glide
import com.melratra.app.api.error.domain.ResponseError
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.feature.config.domain.AppMessages
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.messages.domain.TransactionalChat
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.feature.messages.view.adapter.ChatMessageAdapter
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Store as b0_2
import com.google.firebase.messaging.FcmBroadcastProcessor as k_2
import com.google.android.datatransport.Encoding as b_2
import dd.Task
import dd.f
import com.google.android.gms.tasks.Tasks as i_2
import com.google.android.datatransport.runtime.AutoValue_EventInternal as h_2
import com.google.android.datatransport.runtime.EncodedPayload as m_2
import com.google.android.datatransport.runtime.TransportContext as s_2
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as l_2
import java.util.HashMap

/**
 * Shared callback whose behaviour is selected by [kind]; [target], [primary] and [secondary]
 * hold the values captured for that behaviour.
 */
class DispatchingCallback(val target: Any?, val primary: Any?, val secondary: Any?, val kind: Int) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.functions.Action, l_2.a_2<Any, Any?>, f<Any, String> {

    override fun run() {
        // run() relies on target being a ChatPresenter whose view is a ChatActivity. Any other
        // kind of value throws ClassCastException here.
        val presenter = target as ChatPresenter
        val messages = primary as MutableList<MessageInterface>?
        val recruiter = secondary as ChatRecruiter?

        val view = presenter.view as ChatActivity
        view.ratingPending = false

        if (view.page == 1) {
            val binding = view.binding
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
                Glide.with(view.binding.root).load(logo).j().f(com.bumptech.glide.load.engine.DiskCacheStrategy.a).into(binding.imgCompanyLogo)
            } else {
                binding.imgCompanyLogo.gone()
            }

            if (!messages.isNullOrEmpty()) {
                val firstMessage = messages.firstOrNull()
                // A title of "--" counts as no title and hides the view.
                if (!TextUtils2.isEmpty(firstMessage?.messageTitle) && firstMessage?.messageTitle != "--") {
                    binding.chatTitle.text = firstMessage?.messageTitle
                    binding.chatTitle.visible()
                } else {
                    binding.chatTitle.gone()
                }

                // A missing date uses invisible rather than gone, so its space is kept, unlike the
                // other header fields.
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
            val adapter = view.binding.itemsList.adapter as ChatMessageAdapter
            adapter.recruiter = recruiter
            // Each loaded page goes in at index 0, ahead of the messages already shown.
            adapter.messages.addAll(0, messages)
            adapter.notifyDataSetChanged()

            // The list holds at most one page, so it scrolls to the newest item at the end.
            if (adapter.messages.size <= adapter.pageSize) {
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
     * Kinds 0 and 2 have their own branches. Every other kind reads event rows from the cursor in
     * input.
     */
    override fun apply(input: Any): Any? {
        when (kind) {
            0 -> run {
                val handler = target as AppMessagesHandler
                val e1 = primary as ResponseError?
                val service = secondary as Array<String>?
                val messages = input as AppMessages
                return AppMessagesHandler.invokeGetMessage(handler, e1, service, messages)
            }
            2 -> run {
                val transportRuntime = target as l_2
                val exists = primary as String
                val leechFilter = secondary as String
                val db = input as SQLiteDatabase
                // The statement in primary runs before the query in secondary is read. Rows with
                // 16 or more attempts are deleted only after that query's rows are handed to
                // l_2.w.
                db.compileStatement(exists).execute()
                l_2.w(db.rawQuery(leechFilter, null), ActionDispatcher2(28, transportRuntime))
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else -> run {
                val transportRuntime = target as l_2
                val batch = primary as MutableList<com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent>
                val result = secondary as s_2
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val itemId = cursor.getLong(0)
                    // A non-zero column 7 means the bytes are stored inline in column 5. Otherwise
                    // they are read from event_payloads rows for this event id in sequence_num
                    // order.
                    val valuePayload = cursor.getInt(7) != 0
                    val builder: h_2.a_2 = h_2.a_2()
                    builder.f = HashMap()
                    builder.d(cursor.getString(1))
                    builder.d = cursor.getLong(2)
                    builder.e = cursor.getLong(3)
                    if (valuePayload) {
                        val value = cursor.getString(4)
                        // A null column 4 is replaced by l_2.i instead of being wrapped in b_2.
                        builder.c(m_2(if (value == null) l_2.i else b_2(value), cursor.getBlob(5)))
                    } else {
                        val value = cursor.getString(4)
                        builder.c(m_2(if (value == null) l_2.i else b_2(value), l_2.w(transportRuntime.f().query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(itemId.toString()), null, null, "sequence_num"), y3.c_2(7)) as ByteArray))
                    }
                    // Column 6 is optional, and builder.b stays unset when it is NULL.
                    if (!cursor.isNull(6)) {
                        builder.b = Integer.valueOf(cursor.getInt(6))
                    }
                    batch.add(com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent(itemId, result, builder.b()))
                }
                return null
            }
        }
    }

    override fun h(input: Any): Task<String> {
        val messaging = target as FirebaseMessaging
        val senderId = primary as String
        val it = secondary as b0_2.a_2?
        val token = input as String
        val defaultStore = FirebaseMessaging.e(messaging.d)
        val defaultSenderId = messaging.f()
        val timestamp = messaging.j.a()
        // The token is written and committed while holding the store's lock. If b0_2.a_2.a returns
        // null, nothing is stored.
        synchronized(defaultStore) {
            val storeToken = b0_2.a_2.a(System.currentTimeMillis(), token, timestamp)
            if (storeToken != null) {
                val edit = defaultStore.a.edit()
                edit.putString(b0_2.a(defaultSenderId, senderId), storeToken)
                edit.commit()
            }
        }
        // The NEW_TOKEN broadcast is sent only when there was no previous entry or the token
        // changed, and only for the app named "[DEFAULT]".
        if (it == null || token != it.a) {
            val app: com.google.firebase.FirebaseApp = messaging.a
            app.a()
            val background = "[DEFAULT]" == app.b
            if (background) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.a()
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                k_2(messaging.d).c(intent)
            }
        }

        // The task is already complete and holds the same token it was given.
        return i_2.e(token)
    }
}
