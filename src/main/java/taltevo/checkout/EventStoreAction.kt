/*
 * Plays two unrelated roles, picked by which interface method is called, and casts the three
 * constructor values differently in each. As a TransportFunction, apply writes one transport event
 * into SQLite. It first refuses the event if the database's size has reached the store limit. It
 * then finds or inserts the row for the event's transport context, inserts the event row, splits
 * an oversized payload into numbered chunk rows and adds one row per metadata entry. As a link
 * listener, setupTermsLink attaches a click listener to the activity's terms view. Callers must
 * pass the argument types of the role they use, or the casts throw ClassCastException.
 */
package taltevo.checkout

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import eventstore.TransportRuntime
import eventstore.TransportRuntime.TransportFunction
import listeners.ClickActionListener
import logging.DroppedEvent
import priority.PriorityMapping
import transport.TransportContext
import transport.TransportEvent
import utils.TextLinkUtils
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import java.util.Arrays
import java.util.Collections

// Serves both as the event persistence step and as the terms link callback.
class EventStoreAction(
    private val owner: Any?,
    private val data: Any?,
    private val extra: Any?,
) : TextLinkUtils.OnLinkListener, TransportFunction {
    override fun apply(db: Any?): Any? {
        val runtime = owner as TransportRuntime
        val event = data as TransportEvent
        val transportContext = extra as TransportContext
        val database = db as SQLiteDatabase
        // page_count times page_size gives the database size in bytes; for example, 1,000 pages of
        // 4,096 bytes is 4,096,000.
        val pageCount = runtime.db().compileStatement("PRAGMA page_count").use { it.simpleQueryForLong() }
        val pageSize = runtime.db().compileStatement("PRAGMA page_size").use { it.simpleQueryForLong() }
        val maxStorageSize = pageCount * pageSize
        val store = runtime.store
        // At or above the limit, the event is dropped and counted once under CACHE_FULL for its
        // transport name, and -1 is returned instead of a row id.
        if (maxStorageSize >= store.maxStorageSizeInBytes()) {
            runtime.logAndUpdate(1L, DroppedEvent.Reason.CACHE_FULL, event.transportName())
            return -1L
        }
        var contextId: Long?
        val findContextId = TransportRuntime.findContextId(database, transportContext)
        val aLong: Long
        if (findContextId != null) {
            contextId = findContextId
            aLong = contextId
        } else {
            val values = ContentValues()
            values.put("backend_name", transportContext.backendName())
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority())))
            // A new context row starts with next_request_ms set to 0.
            values.put("next_request_ms", Integer.valueOf(0))
            // The extras column is only written when extras exist; flag 0 is Base64.DEFAULT.
            if (transportContext.extras() != null) {
                values.put(
                    "extras",
                    Base64.encodeToString(transportContext.extras(), 0)
                )
            }
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
            aLong = database.insert("transport_contexts", null, values)
        }
        contextId = aLong
        val maxBlobSize = store.maxBlobSize()
        val payload = event.encodedPayload().bytes
        val length = payload.size
        // Payloads of up to maxBlobSize bytes are stored inline; larger ones get an empty payload
        // column and separate chunk rows.
        val inline = length <= maxBlobSize
        val values1 = ContentValues()
        values1.put("context_id", contextId)
        values1.put("transport_name", event.transportName())
        values1.put("timestamp_ms", event.eventMillis())
        values1.put("uptime_ms", event.uptimeMillis())
        values1.put("payload_encoding", event.encodedPayload().encoding.name)
        values1.put("code", event.code())
        values1.put("num_attempts", 0)
        values1.put("inline", inline)
        values1.put(
            "payload",
            if (inline) payload else ByteArray(0)
        )
        val eventId = database.insert("events", null, values1)
        if (!inline) {
            // Payload too big for one row: store it in numbered chunks
            val chunkCount = Math.ceil(payload.size.toDouble() / maxBlobSize).toInt()
            var i = 1
            while (i <= chunkCount) {
                val copyOfRange = Arrays.copyOfRange(
                    payload,
                    (i - 1) * maxBlobSize,
                    Math.min(i * maxBlobSize, payload.size)
                )
                val values2 = ContentValues()
                values2.put("event_id", eventId)
                values2.put("sequence_num", Integer.valueOf(i))
                values2.put("bytes", copyOfRange)
                database.insert("event_payloads", null, values2)
                ++i
            }
        }
        // One event_metadata row is written per entry, all linked by the new eventId.
        for ((key, value) in Collections.unmodifiableMap(event.metadata())) {
            val values2 = ContentValues()
            values2.put("event_id", eventId)
            values2.put("name", key)
            values2.put("value", value)
            database.insert("event_metadata", null, values2)
        }
        // The new events row id is returned as Any? to fit the TransportFunction signature.
        return eventId
    }

    /**
     * Here owner must be a TalteVoCheckoutActivity, and a tap on the terms view passes link and
     * text to ClickActionListener.
     */
    override fun setupTermsLink() {
        val owner = owner as TalteVoCheckoutActivity
        val data =
            data as String? // termsLink
        val extra = extra as String? // termsText
        val binding = owner.binding
        // setOnClickListener replaces any listener set on the terms view before.
        binding.termsAndCondition.setOnClickListener(
            ClickActionListener(
                owner,
                data,
                extra,
                2
            )
        )
    }
}
