package zentalix

/** The charged-apply ("TalteVo") checkout's view model. */
typealias TalteVoCheckoutViewModel = TalteVoChecktouViewModel
