/*
 * Gives analytics2.AnalyticsTrackerB the name SolnoZoAnalytics in this package.
 */
package analytics

typealias SolnoZoAnalytics = analytics2.AnalyticsTrackerB
