/*
 * Orders chat messages by sentAt, ascending; compareValues puts a null message or a null sentAt
 * first.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatMessage

class ChatMessageComparator : Comparator<ChatMessage?> {

    override fun compare(o1: ChatMessage?, o2: ChatMessage?): Int {
        return compareValues(o1?.sentAt, o2?.sentAt)
    }
}
