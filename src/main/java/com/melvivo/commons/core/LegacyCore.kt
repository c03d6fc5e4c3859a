/*
 * Login URL building, an hourly reload throttle and an online check. isTimeToReload keeps its
 * timestamp in TP, and isOnLine asks ConnectivityManager directly instead of MobileApplication's
 * tracked state.
 */
package com.melvivo.commons.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings

import com.melvivo.commons.R
import com.melvivo.commons.data.preferences.TP

import java.net.URLEncoder

import kotlin.math.abs

fun Context.getWebApp(s: String, nick: String, password: String, lang: String): String {
    var url = "https://dev_api.fleet.example/api/v1/onmobile/login?app"
    // Only "dev" switches host; "qa" and any other value keep the initial URL.
    when (getString(R.string.environment)) {
        "dev" -> {
            url = "https://dev_mobileapp.fleet.example/login?app"
        }
        "qa" -> {
        }
    }
    url += "&uidApp=" + getString(R.string.app_uid)
    url += "&uidDevice=" + Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    // Nick and password are URL-encoded; the other values are appended as read.
    url += "&nick=" + URLEncoder.encode(nick, "UTF-8")
    url += "&password=" + URLEncoder.encode(password, "UTF-8")
    url += "&app=" + getString(R.string.app_uid)
    url += "&cbLang=$lang"
    url += "&cbPaisLang=America"
    url += "&sistema_operativo=Android"
    url += "&tipoApp=1"
    url += "&version_so=" + Build.VERSION.RELEASE
    url += "&marcaDevice=" + Build.BRAND
    url += "&modeloDevice=" + Build.MODEL
    url += "&firebaseToken=" + TP.firebaseToken
    return url
}

fun isTimeToReload(): Boolean {
    val currentTime = System.currentTimeMillis()
    val diff = abs(TP.lastReloadTime - currentTime)
    // 3600000 ms is one hour. Example: last reload at T, a call at T+59 min returns false, at T+61
    // min returns true and stores the new time, so only the first caller per hour gets true. abs
    // also fires if the clock went back over an hour.
    if (TP.lastReloadTime == 0L || diff > 3600000L) {
        TP.lastReloadTime = System.currentTimeMillis()
        return true
    }
    return false
}

fun Context.isOnLine(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 29 a cellular, Wi-Fi or Ethernet transport counts even if unvalidated; null
    // capabilities give false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null) {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    return true
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    return true
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    return true
                }
            }
        }
    } else {
        if (cm.activeNetworkInfo?.isConnected == true) {
            return true
        }
    }
    return false
}
