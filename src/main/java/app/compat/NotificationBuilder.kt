package app.compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder as the messaging service fills it: title, text and tap intent set as
 * properties, and the notification under construction whose icon and vibration pattern the service
 * sets directly; build() hands those two to the builder.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    val notification: Notification = Notification()
        @JvmName("getNotificationUnderConstruction") get

    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    override fun build(): Notification {
        setSmallIcon(notification.icon)
        notification.vibrate?.let { setVibrate(it) }
        return super.build()
    }

    companion object {
        fun limit(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
