/*
 * Lets app.push code use the push domain's message type unqualified.
 */
package app.push

typealias PushMessage = com.melratra.app.push.domain.PushMessage
