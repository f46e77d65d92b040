package app.competitiveness2

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.a0

/**
 * type picks the branch and target must match it: 0 an AppliedJobsFragment, 1 a FirebaseMessaging,
 * anything else an a0; a mismatch throws ClassCastException.
 */
class DispatchRunnable(
    private val type: Int,
    private val target: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as AppliedJobsFragment
                fragment.adapter.clearItems()
            }
            1 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.i()) {
                    messaging.k()
                }
            }
            else -> {
                val topicMgr = target as a0
                // Persist all queued entries as one delimited string
                synchronized(topicMgr.d) {
                    val allTopics = StringBuilder()
                    topicMgr.d.forEach { topic ->
                        allTopics.append(topic).append(topicMgr.c)
                    }
                    // Building and saving both happen under the lock on d, so the saved string
                    // reflects one snapshot of d.
                    topicMgr.a.edit().putString(topicMgr.b, allTopics.toString()).commit()
                }
            }
        }
    }
}
