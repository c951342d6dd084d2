/*
 * Stores the settings repository passed in, and no method here reads it.
 */
package app.settings

import app.contract.SettingsRepository

class SettingsObserver(
    @JvmField val settingsRepository: SettingsRepository
)
