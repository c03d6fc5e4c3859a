package com.melvivo.platform.ui.activities

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.melvivo.platform.R

/**
 * The recover screen opened from the log-in screen's link; its back link returns to the log-in.
 */
class ForgotPassword : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actiivty_forgot_password)

        findViewById<TextView>(R.id.tv_back_to_login).setOnClickListener { finish() }
    }
}
