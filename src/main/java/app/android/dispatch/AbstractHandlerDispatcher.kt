package app.android.dispatch

import fk.k0_2
import fk.q1_2

/**
 * Being sealed, its direct subclasses, such as HandlerContext, must be declared in this package
 * and module.
 */
public sealed class AbstractHandlerDispatcher : q1_2(), k0_2
