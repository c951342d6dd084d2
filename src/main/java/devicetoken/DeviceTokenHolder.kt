package devicetoken

import app.contract.DeviceTokenRepository

/**
 * Holds the device token repository; the log-in piece that sends the token reads it.
 */
class DeviceTokenHolder(val deviceTokenRepository: DeviceTokenRepository)
