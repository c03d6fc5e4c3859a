/*
 * Exposes three persisted settings as properties: every get reads MobileApplication.prefs with a
 * default of false, empty or 0, and every set writes through edit().apply().
 */
package com.melvivo.commons.data.preferences

import com.melvivo.commons.MobileApplication

object TP {

    var internet: Boolean
        get() = MobileApplication.prefs.getBoolean("internet", false)
        set(value) = MobileApplication.prefs.edit().putBoolean("internet", value).apply()

    var firebaseToken: String
        get() = MobileApplication.prefs.getString("firebaseToken", "")!!
        set(value) = MobileApplication.prefs.edit().putString("firebaseToken", value).apply()

    /**
     * The key is "reloadTime", not the property name.
     */
    var lastReloadTime: Long
        get() = MobileApplication.prefs.getLong("reloadTime", 0)
        set(value) = MobileApplication.prefs.edit().putLong("reloadTime", value).apply()

}
