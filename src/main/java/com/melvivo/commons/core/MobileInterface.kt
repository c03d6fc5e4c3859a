/*
 * Callback contract whose methods all have empty defaults, so implementers override only what they
 * need.
 */
package com.melvivo.commons.core

interface MobileInterface {
    fun networkStatusChanged(internet: Boolean, gps: Boolean) {

    }

    fun onDismissPositive(mode: Int, message: String?) {

    }

    fun onDismissNegative(mode: Int, message: String?) {

    }

    fun jsCommand(command: String) {}
}
