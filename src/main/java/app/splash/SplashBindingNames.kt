package app.splash

import app.databinding.ActionRowBinding2

// The splash tasks' names for the update views of the splash layout (activity_splash).

/** The update block (forceUpdate). */
val ActionRowBinding2.updateLayout get() = buttonsContainer

/** The "ask again later" button (ask_again_later). */
val ActionRowBinding2.updateLaterButton get() = titleText

/** The update message (releaseMessage). */
val ActionRowBinding2.updateMessage get() = primaryText
