package com.melvivo.platform.ui.activities.response

import android.os.Handler
import android.os.Looper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in API's servers: `client` for America, `clienteu` for Europe. Each base URL is read,
 * when the client is built, from the system property `api.america` or `api.europe`.
 */
object ApiClient {

    val client: Retrofit
        get() = build(System.getProperty("api.america", "https://dev_api.fleet.example/"))

    val clienteu: Retrofit
        get() = build(System.getProperty("api.europe", "https://dev_api_eu.fleet.example/"))

    private fun build(baseUrl: String): Retrofit {
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainThread.post(it) }
            .build()
    }
}
