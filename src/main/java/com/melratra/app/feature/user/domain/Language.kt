package com.melratra.app.feature.user.domain

import java.io.Serializable

/** A language the config offers for the resume. */
class Language(val id: Long, val description: String?) : Serializable
