package app.databinding

// The bindings of the home screen's cards, under the names (those of their layouts) that the
// cards use for them.

/** Layout fragment_activity_resume: the activity-resume card (views seen and CVs sent). */
typealias FragmentActivityResumeBinding = AbstractDetailContentBinding

/** The same activity-resume card, as its click listeners name it. */
typealias ResumeMetricsBinding = AbstractDetailContentBinding

/** Layout banner_marketing: the campaign banner. */
typealias BannerMarketingBinding = ImageMarketingBinding

/** Layout incentive_upgrade_plan_to_see_companies_dialog_layout. */
typealias IncentiveUpgradePlanToSeeCompaniesDialogLayoutBinding = HtmlButtonBaseBinding3

/** Layout layout_how_saw_you_bottom_sheet. */
typealias LayoutHowSawYouBottomSheetBinding = HtmlButtonBinding3

/** Layout saved_search_home: the saved-searches card. */
typealias SavedSearchHomeBinding = TextRecyclerBinding
