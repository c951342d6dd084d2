/*
 * Receives Firebase Cloud Messaging pushes, turns each one into a system notification, and keeps a
 * local copy of each new device token. onMessageReceived reads the title and body, then passes the
 * data payload and the four injected objects to getIntentByType to choose the Intent a tap should
 * open. It then hands that Intent to showNotification, which wraps it in a one-shot PendingIntent,
 * builds the notification and posts it. Any exception along that path is logged and reported to
 * the crash instance, so the callback never throws to its caller.
 */
package pe.quadeto.gestiona.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import app.channel.NotificationChannelHelper

import app.compat.NotificationBuilder

import app.di.MipmapIds

import app.messaging.HiltMessagingService

import com.google.firebase.messaging.RemoteMessage

import app.notification.IntegratorNotificationAnalytics
import app.notification.InvoicingNotificationAnalytics
import app.notification.NotebookNotificationAnalytics
import app.notification.PreferenceNotificationData

import common.registry.GlobalRegistry

import javax.inject.Inject

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.getIntentByType

class FirebaseMessagingServiceManager : HiltMessagingService() {

    /**
     * Preference data is used twice: once to choose the tap intent and once to store the token in
     * onNewToken.
     */
    @Inject
    lateinit var dataNotification: PreferenceNotificationData

    /**
     * These three analytics objects are only passed on, unchanged, to getIntentByType together
     * with dataNotification.
     */
    @Inject
    lateinit var invoicingDataNotification: InvoicingNotificationAnalytics

    @Inject
    lateinit var notebookDataNotification: NotebookNotificationAnalytics

    @Inject
    lateinit var integratorDataNotification: IntegratorNotificationAnalytics

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            GlobalRegistry.setTag("RCS-NOTIFICATION")
            GlobalRegistry.debug(message.toString())

            val notificationContent = message.notification
            // A data-only message has no notification block, so the title and body fall back to
            // empty strings and a notification is still posted.
            val title: String = notificationContent?.title ?: ""
            val body: String = notificationContent?.body ?: ""
            val data = message.data
            val intentData = getIntentByType(
                dataNotification,
                integratorDataNotification,
                invoicingDataNotification,
                notebookDataNotification,
                data
            )
            showNotification(intentData, title, body)
        } catch (e: Exception) {
            GlobalRegistry.setTag("RCS-NOTIFICATION")
            GlobalRegistry.debug("Crash")
            e.printStackTrace()
            getInstanceCrash().log("FirebaseMessagingServiceManager")
            getInstanceCrash().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        GlobalRegistry.setTag("RCS-FCM")
        GlobalRegistry.debug(token)
        // The token is only saved locally; nothing in this class sends it anywhere.
        dataNotification.saveCopyOfDeviceToken(token)
    }

    fun showNotification(intentData: Intent, title: String, body: String) {
        // toInt keeps only the low 32 bits of the millisecond clock, so the value wraps and can be
        // negative. It serves as both the PendingIntent request code and the notification id, so
        // messages in different milliseconds get separate entries.
        val requestID = System.currentTimeMillis().toInt()
        // FLAG_ONE_SHOT lets the tap intent fire once, and FLAG_IMMUTABLE keeps the receiver from
        // changing the wrapped Intent.
        val pendingIntent = PendingIntent.getActivity(
            this, requestID, intentData,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val bLockbuilder = NotificationBuilder(
            this,
            getString(R.string.txt_default_notification_channel_id)
        )
        // The icon and vibration pattern are written straight onto this notification object, not
        // through builder setters.
        val notification = bLockbuilder.notification
        bLockbuilder.setAutoCancel(true)
        val icon = BitmapFactory.decodeResource(resources, MipmapIds.ic_launcher)
        bLockbuilder.setLargeIcon(icon)
        notification.icon = MipmapIds.ic_launcher
        bLockbuilder.contentTitle = NotificationBuilder.limit(title)
        bLockbuilder.contentText = NotificationBuilder.limit(body)
        bLockbuilder.setSound(defaultSoundUri)
        bLockbuilder.contentIntent = pendingIntent
        notification.vibrate = longArrayOf(1000, 1000, 1000, 1000, 1000)
        bLockbuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and recreating a channel with an existing
        // id leaves the user's settings for it unchanged, so this step is repeated on every
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.prepare()
            val notificationChannel = NotificationChannelHelper.createChannel(
                getString(R.string.txt_default_notification_channel_id)
            )
            NotificationChannelHelper.configure(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Each call uses a fresh id, so a new message adds another notification instead of
        // replacing the last one.
        notificationManager.notify(requestID, bLockbuilder.build())
    }
}
