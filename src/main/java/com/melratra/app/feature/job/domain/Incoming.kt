/*
 * Enum whose only constant, DIRECT, carries the string value "direto".
 */
package com.melratra.app.feature.job.domain

enum class Incoming(val value: String) {
    DIRECT("direto")
}
