/*
 * Lets this package refer to unsubscribe.UnsubscribeState by the same name.
 */
package state

typealias UnsubscribeState = unsubscribe.UnsubscribeState
