/*
 * Wraps the given settings repository in a public field and adds no behavior.
 */
package app.settings

import app.contract.SettingsRepository

class SettingsBinder(
    @JvmField val settingsRepository: SettingsRepository
)
