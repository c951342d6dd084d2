package preference

/** The session preferences wrapper of the view models: one class, PreferenceEditor. */
typealias PreferenceUseCase = app.preferences.PreferenceEditor
