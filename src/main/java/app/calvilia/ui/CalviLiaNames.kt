package app.calvilia.ui

/** The "who viewed my CV" host with its two tabs, under the name its tabs use for it. */
typealias CalviLiaFragment = TransparencyListFragment

/** The "who viewed my CV" tab, under the name its collector and handlers use for it. */
typealias ResumeSeenFragment = ResumeViewFragment
