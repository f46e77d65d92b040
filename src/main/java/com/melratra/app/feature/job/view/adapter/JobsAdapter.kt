package com.melratra.app.feature.job.view.adapter

/** The recommended jobs' list adapter (ExpandedJobActions kind 9), under the name RecommendedJobClickRunnable reads it by. */
typealias JobsAdapter = app.jobs.adapters.JobSearchAdapter2
