/*
 * Base activity that keeps every MobileInterface callback at its empty default.
 */
package com.melvivo.commons.core

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity(), MobileInterface
