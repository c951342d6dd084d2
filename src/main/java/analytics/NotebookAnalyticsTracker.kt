/*
 * Lets notebook screens name the shared AnalyticsTracker base as NotebookAnalyticsTracker.
 */
package analytics

typealias NotebookAnalyticsTracker = app.analytics.AnalyticsTracker
