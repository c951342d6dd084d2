package app.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The push notifications' channel (API 26+): created under the channel id the service passes,
 * high importance, vibrating with the same pattern the notification sets for older versions.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {

    private const val CHANNEL_NAME = "Notificaciones"

    // The pattern of FirebaseMessagingServiceManager.showNotification: wait 1 s, vibrate 1 s, ...
    private val vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)

    /** The outlined API 26 guard that runs before the channel classes are touched: nothing to set up. */
    fun prepare() {
    }

    fun createChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

    fun configure(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.vibrationPattern = vibrationPattern
    }
}
