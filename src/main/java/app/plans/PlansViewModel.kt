package app.plans

/** The plans screen's view model. */
typealias PlansViewModel = plans.PlansScreenViewModel
