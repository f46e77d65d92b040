/*
 * Declares the sealed base type for main-thread coroutine dispatchers that also support delays.
 */
package app.android.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

public sealed class AbstractHandlerDispatcher : MainCoroutineDispatcher(), Delay
