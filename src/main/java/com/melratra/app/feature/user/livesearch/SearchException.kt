/*
 * Runtime exception that wraps another Throwable as its cause, so callers need not declare it.
 */
package com.melratra.app.feature.user.livesearch

class SearchException(t: Throwable) : RuntimeException(t)
