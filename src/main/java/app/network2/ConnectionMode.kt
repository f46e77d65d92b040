/*
 * Fixed set of three connection modes: AUTO, MANUAL and NONE.
 */
package app.network2

enum class ConnectionMode { AUTO, MANUAL, NONE }
