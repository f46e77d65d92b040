package com.melratra.app.push.exception

import com.melratra.app.push.domain.PushMessage

/** A push whose type the app has no notification for. */
class NotificationNotRegisteredException(val pushMessage: PushMessage) :
    Exception("Push type not registered: ${pushMessage.type}")
