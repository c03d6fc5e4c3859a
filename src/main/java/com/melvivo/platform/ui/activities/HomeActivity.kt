package com.melvivo.platform.ui.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.melvivo.platform.R
import com.melvivo.platform.ui.activities.util.PreferenceHelper
import com.melvivo.platform.ui.activities.util.PreferenceHelper.get

/**
 * The screen after log-in: shows the web app at the url that the log-in stored.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(PreferenceHelper.defaultPrefs(this)["url", ""]!!)
    }
}
