/*
 * Builds and posts notifications through MobileApplication.nm. On API 26+ construction creates two
 * high-importance channels, one with the default notification sound and one silent. Callers set
 * the icon, ID, title, message and sticky fields, then call notify, which picks the channel by
 * systemSound.
 */
package com.melvivo.commons.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import com.melvivo.commons.MobileApplication
import com.melvivo.commons.R

class NotificationHelper(private val context: Context) {
    private val nChannelID: String = "892472"
    private val nSoundlessChannelID = "548989"

    /**
     * Set these before notify; mId is both the notification ID and the stop request code, so
     * reusing it replaces the earlier notification.
     */
    var nIconRes: Int = 0
    var mId: Int = 0
    var isSticky = false
    var mTitle: String = ""
    var mMessage: String = ""

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemChannel()
            mediaChannel()
        }
    }

    fun notify(systemSound: Boolean, intent: PendingIntent? = null) {
        // Below API 26 there are no channels, so systemSound only decides whether the stop action
        // is added.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, if (systemSound) nChannelID else nSoundlessChannelID)
        } else {
            Notification.Builder(context)
        }
        builder.setSmallIcon(nIconRes)
                .setContentTitle(mTitle)
                .setTicker(mTitle)
                .setContentText(mMessage)
                .setWhen(System.currentTimeMillis())
        intent?.let { builder.setContentIntent(it) }
        // Silent notifications send ActionReceiver "stop" with this ID from both the Stop button
        // and dismissal; mId as request code keeps intents for different IDs apart.
        if (!systemSound) {
            val stopIntent = Intent(context, ActionReceiver::class.java).apply {
                putExtra("action", "stop")
                putExtra("notificationID", mId)
            }

            val pendingStop = PendingIntent.getBroadcast(context, mId, stopIntent, PendingIntent.FLAG_IMMUTABLE)
            val action = Notification.Action.Builder(R.drawable.ic_stop, context.getString(R.string.stop), pendingStop).build()
            builder.addAction(action)
            builder.setDeleteIntent(pendingStop)
        }
        val notify = builder.build()
        // Assigning replaces the builder's flags with no-clear plus ongoing, so it cannot be
        // swiped away.
        if (isSticky) notify.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        MobileApplication.nm.notify(mId, notify)
    }

    fun systemChannel() {
        // Channel sound and importance apply only when the ID is first created; later calls leave
        // them unchanged.
        NotificationChannel(nChannelID, "systemNotificationChannel", NotificationManager.IMPORTANCE_HIGH).apply {
            importance = NotificationManager.IMPORTANCE_HIGH
            enableVibration(true)
            setShowBadge(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build())
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            MobileApplication.nm.createNotificationChannel(this)
        }
    }

    fun mediaChannel() {
        NotificationChannel(nSoundlessChannelID, "audioNotificationChannel", NotificationManager.IMPORTANCE_HIGH).apply {
            importance = NotificationManager.IMPORTANCE_HIGH
            enableVibration(true)
            setShowBadge(true)
            setSound(null, null)
            MobileApplication.nm.createNotificationChannel(this)
        }
    }

}
