/*
 * Shared SimpleDateFormat patterns, a seven-entry weekday abbreviation table and fixed
 * identifiers; dateFormat yields fourteen digits with no separators, so its strings sort as text.
 */
package com.melvivo.commons.core

object Constants {
    val mapDays = arrayOf("Do", "Lu", "Ma", "Mi", "Ju", "Vi", "Sa")

    const val dateFormat = "yyyyMMddHHmmss"
    const val fullDate = "yyyy-MM-dd HH:mm:ss"
    const val onlyDate = "yyyy-MM-dd"
    const val onlyTime = "HH:mm:ss"
    const val onlyDateSlash = "dd/MM/yyyy"
    const val onlyDatetimeSlash = "dd/MM/yyyy HH:mm"
    const val eventDate = "dd/MM/yyyy HH:mm:ss"
    const val fancyDate = "EEEE dd 'de' MMMM 'de' yyyy HH:mm:ss"
    const val patrolDate = "EEEE dd, MMMM yyyy"
    const val dateshort = "MMM dd"
    const val gpsRegex = "android.location.PROVIDERS_CHANGED"
    /**
     * Notification ID that MobileApplication cancels once internet is back.
     */
    const val noWifiNotification = 3892
}
