package app.analytics

import android.os.Bundle
import app.text.links.AnalyticsBundleMapper

/** A GA4 event element's fields as the Bundle that AnalyticsManager.trackNewGA4Events sends. */
fun Any?.toBundle(): Bundle = AnalyticsBundleMapper.toBundle(this)
