/*
 * Exposes the push domain's PushMessage and PushMessageData under the model package.
 */
package model

typealias PushMessage = com.melratra.app.push.domain.PushMessage
typealias PushMessageData = com.melratra.app.push.domain.PushMessageData
