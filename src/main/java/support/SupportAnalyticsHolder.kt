package support

import app.analytics.AnalyticsTracker

/**
 * The two trackers BaseSupportActivity and its result listeners send their events with: first for
 * the support button, second for the pop-ups.
 */
class SupportAnalyticsHolder(val first: AnalyticsTracker, val second: AnalyticsTracker)
