/*
 * Logging shortcuts that always write at error level, plus a Context check comparing the current
 * time against a parsed timestamp.
 */
package com.melvivo.commons.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun log(tag: String, msg: String) {
    Log.e(tag, msg)
}

fun log(msg: String) {
    Log.e("MobileApp", msg)
}

@SuppressLint("SimpleDateFormat")
fun Context.isTimeRanOut(): Boolean {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = Date()
        now.after(sdf.parse(""))
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}
