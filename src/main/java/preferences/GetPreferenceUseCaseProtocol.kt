package preferences

/** The session preferences: the editor the other view models inject. */
typealias GetPreferenceUseCaseProtocol = app.preferences.PreferenceEditor
