package app.checkout.model

import app.image.request.TextUtils2

/** The plan's name as analytics labels carry it, slugified ("Plano Trimestral" -> "plano-trimestral"). */
fun Plan.trackName(): String = TextUtils2.toSlug(name.text).orEmpty()
