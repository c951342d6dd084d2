/*
 * Names app.preferences.PreferenceEditor; code using this name gets that same class.
 */
package preferences

typealias KeyValuePreferenceUseCase = app.preferences.PreferenceEditor
