package app.competitiveness2

/** Analytics names of the "My jobs" applied-jobs tab (GA labels are "kind:name"). */
object LogEvents {
    /** The applied-jobs tab, as a page. */
    const val ME_APPLIED_JOBS_PAGE = "minhas-vagas_candidaturas"

    /** Prefix of a click label. */
    const val CLICK_ACTION = "clique:"

    /** The blank area below the applied jobs. */
    const val ME_APPLIED_JOBS_SPACER_ACTION = "area-vazia"
}
