/*
 * Sorts transactional messages by messageDate, ascending, using compareValues, which would put a
 * null date first.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.TransactionalMessage

class TransactionalMessageComparator : Comparator<TransactionalMessage> {

    override fun compare(o1: TransactionalMessage, o2: TransactionalMessage): Int {
        return compareValues(o1.messageDate, o2.messageDate)
    }
}
