package com.melratra.app.feature.user.domain

import java.io.Serializable

/** A proficiency level the config offers for a resume language. */
class LanguageLevel(val id: Long, val name: String?, val description: String?) : Serializable
