package com.segment.analytics.kotlin.destinations.engage
