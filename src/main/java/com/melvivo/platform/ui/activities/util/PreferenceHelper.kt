package com.melvivo.platform.ui.activities.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default SharedPreferences, read and written with `prefs[key, default]` and
 * `prefs[key] = value`.
 */
object PreferenceHelper {

    @Suppress("DEPRECATION")
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    operator fun SharedPreferences.get(key: String, defaultValue: String): String? =
        getString(key, defaultValue)

    operator fun SharedPreferences.set(key: String, value: String) {
        edit().putString(key, value).apply()
    }
}
