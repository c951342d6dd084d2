package devicetoken

import app.contract.DeviceTokenRepository

/**
 * Keeps the device token repository private and exposes no members.
 */
class DeviceTokenHolder(private val deviceTokenRepository: DeviceTokenRepository)
