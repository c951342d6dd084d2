package datauser

/** Loads the signed-in user's data: the settings loader the other screens inject. */
typealias GetDataUserUseCase = app.settings.SettingsLoader
