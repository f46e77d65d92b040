package com.melratra.app.feature.planscreen.view

import app.storage.KeyValueStore

/** Reads a stored object (e.g. the GA4 events flow saved at start-up). */
fun KeyValueStore.getObject(key: String): Any? = get(key)
