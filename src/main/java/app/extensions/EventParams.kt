package app.extensions

import android.os.Bundle
import app.text.links.AnalyticsBundleMapper

/** A GA4 element of the stored event flows as the parameters of its event. */
fun Any.toEventParams(): Bundle = AnalyticsBundleMapper.toBundle(this)
