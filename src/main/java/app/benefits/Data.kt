package app.benefits

/** Addresses the home screen opens in the browser. */
object Data {
    /** The page about the benefits of the paid plans. */
    const val BENEFITS_URL = "https://www.jobboard.example/beneficios"
}
