package auth

/** The Safebox handshake's callback under the name the splash presenter implements. */
typealias AuthCallback = app.safebox.push.SafeboxCallback
