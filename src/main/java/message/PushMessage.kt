/*
 * Exposes the push domain's PushMessage under the message package.
 */
package message

typealias PushMessage = com.melratra.app.push.domain.PushMessage
