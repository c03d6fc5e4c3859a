/*
 * Sets up process-wide singletons at startup and tracks internet reachability. onCreate fills the
 * companion with the application, preferences, notification and download managers and a reusable
 * MediaPlayer, then registers a network callback. The callback folds per-transport validated flags
 * into general, mirrors it into TP.internet, broadcasts "ServiceActionHappened" when it flips, and
 * passes the state to the optional companion MobileInterface.
 */
package com.melvivo.commons

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.melvivo.commons.core.Constants
import com.melvivo.commons.core.MobileInterface
import com.melvivo.commons.core.Text2Speech
import com.melvivo.commons.data.preferences.TP

class MobileApplication : Application() {
    /**
     * These fields are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException; tts is not assigned in this class and mobileInterface
     * may stay null.
     */
    companion object {
        lateinit var instance: MobileApplication
            private set
        lateinit var prefs: SharedPreferences
        lateinit var nm: NotificationManager
        lateinit var downloadManager: DownloadManager
        lateinit var mPlayer: MediaPlayer
        lateinit var tts: Text2Speech
        var mobileInterface: MobileInterface? = null
    }

    private lateinit var connectivityManager: ConnectivityManager
    var general = false
    var wifi = false
    var mobile = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Validated means the system confirmed working internet, not just a link. Example:
            // validated Wi-Fi plus unvalidated cellular gives wifi=true, mobile=false, so general
            // stays true.
            val status = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) mobile = status
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) wifi = status

            val internetOK = wifi || mobile
            // TP and the broadcast change only on a transition, while the listener below is told
            // on every capability update.
            if (general != internetOK) {
                general = internetOK
                TP.internet = general
                instance.baseContext.sendBroadcast(Intent("ServiceActionHappened"))
            }

            if (general) {
                nm.cancel(Constants.noWifiNotification)
            }

            // On API 23 TP.internet is forced to true regardless of general.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                TP.internet = true
                mobileInterface?.networkStatusChanged(general, false)
            } else {
                mobileInterface?.networkStatusChanged(general, false)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Any lost network clears both flags; a later capability update restores them.
            wifi = false
            mobile = false
            if (general) {
                general = false
                TP.internet = false
                instance.baseContext.sendBroadcast(Intent("ServiceActionHappened"))
                mobileInterface?.networkStatusChanged(general, false)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        prefs = getSharedPreferences("MelviVoNewHorizon", Context.MODE_PRIVATE)
        nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        mPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            // Stop then reset returns the player to idle, so it can take a new data source.
            setOnCompletionListener { player ->
                player.stop()
                player.reset()
            }
        }

        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 24+ follows the default network; older versions watch every internet-capable
        // network. nm and instance are set first because the callback uses both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val requestBuilder = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            connectivityManager.registerNetworkCallback(requestBuilder.build(), networkCallback)
        }
    }
}
