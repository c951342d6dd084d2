package app.settings

import app.contract.SettingsRepository
import app.repository.SettingsRepositoryImpl

/**
 * The cast runs on every call, so another SettingsRepository still compiles but throws
 * ClassCastException here.
 */
class SettingsLoader(
    @JvmField val settingsRepository: SettingsRepository
) {
    // The call is only available on the concrete repository implementation.
    suspend fun loadSettings() =
        (settingsRepository as SettingsRepositoryImpl).getDataUser()
}
