/*
 * Points at preference.PreferenceUseCase, which is itself app.preferences.PreferenceEditor.
 */
package preferences

typealias PreferenceUseCase = preference.PreferenceUseCase
