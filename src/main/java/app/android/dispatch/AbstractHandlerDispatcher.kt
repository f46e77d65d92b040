package app.android.dispatch

import kotlinx.coroutines.Delay as k0_2
import kotlinx.coroutines.MainCoroutineDispatcher as q1_2

/**
 * Being sealed, its direct subclasses, such as HandlerContext, must be declared in this package
 * and module.
 */
public sealed class AbstractHandlerDispatcher : q1_2(), k0_2
