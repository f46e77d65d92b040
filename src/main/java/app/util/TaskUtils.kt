package app.util

import com.google.android.gms.tasks.Task

object TaskUtils {
    /** The task when it has already succeeded, so its result can be read without waiting; else null. */
    @JvmStatic
    fun <T> completedOrNull(task: Task<T>): Task<T>? = if (task.isComplete && task.isSuccessful) task else null
}
