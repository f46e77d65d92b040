package app.taltevo

/** The charged-apply client, as the job search names it. */
typealias TalteVoRepository = app.taltevo.checkout.ZentaLixRepository
