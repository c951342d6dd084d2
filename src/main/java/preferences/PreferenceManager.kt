/*
 * Aliases app.preferences.PreferenceEditor, not the platform's
 * android.preference.PreferenceManager.
 */
package preferences

typealias PreferenceManager = app.preferences.PreferenceEditor
