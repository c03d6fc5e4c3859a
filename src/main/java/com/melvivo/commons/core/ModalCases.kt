/*
 * Holds integer modal case codes as compile-time constants.
 */
package com.melvivo.commons.core

object ModalCases {
    const val regenToken = 1
}
