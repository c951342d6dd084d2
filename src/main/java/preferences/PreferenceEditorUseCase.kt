/*
 * Another name for app.preferences.PreferenceEditor, interchangeable with its other aliases.
 */
package preferences

typealias PreferenceEditorUseCase = app.preferences.PreferenceEditor
