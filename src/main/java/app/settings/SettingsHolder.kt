/*
 * Only holds the settings repository it is built with, exposed to Java as a field.
 */
package app.settings

import app.contract.SettingsRepository

class SettingsHolder(
    @JvmField val settingsRepository: SettingsRepository
)
