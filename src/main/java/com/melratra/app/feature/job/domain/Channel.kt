/*
 * Maps each channel constant to its fixed string value.
 */
package com.melratra.app.feature.job.domain

enum class Channel(val value: String) {

    JOB_PAGE("android-pagina-da-vaga"),
    SUPER_APPLY_PAGE("android-super-apply");
}
