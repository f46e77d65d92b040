/*
 * Resolves the MessageCounter from the ServiceLocator, as a lazy initializer for HomePresenter2.
 */
package app.home.menu

import app.di.ServiceLocator
import app.callbacks2.MessageCounter

object AccountServiceProvider : Function0<MessageCounter> {

    override fun invoke(): MessageCounter {
        return ServiceLocator.get(MessageCounter::class.java)
    }
}
