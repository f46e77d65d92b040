package app.competitiveness2

/**
 * type 0 clears an AppliedJobsFragment's list (target must be one, or ClassCastException). The
 * other kinds of this merged runnable were Firebase Messaging internals (auto-init sync, topic
 * store) that the app never dispatches here; they are left to the library.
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
        }
    }
}
