/*
 * Maps each device kind to its lowercase string value.
 */
package com.melratra.app.feature.job.domain

enum class Device(val value: String) {

    SMARTPHONE("smartphone"),
    TABLET("tablet");
}
