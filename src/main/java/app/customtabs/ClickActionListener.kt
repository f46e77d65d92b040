package app.customtabs

/** The sign-in client an AuthDialog is opened for. */
interface ClickActionListener
