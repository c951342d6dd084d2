package devicetoken

/** Sends the device token: the holder the log-in screens inject. */
typealias SendDeviceTokenUseCase = devicetoken.DeviceTokenHolder
