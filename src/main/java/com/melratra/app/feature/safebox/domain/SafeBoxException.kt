/*
 * RuntimeException subclass that carries no message or cause of its own.
 */
package com.melratra.app.feature.safebox.domain

class SafeBoxException : RuntimeException()
