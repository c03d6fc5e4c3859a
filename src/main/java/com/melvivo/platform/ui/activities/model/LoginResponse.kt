package com.melvivo.platform.ui.activities.model

/**
 * Body of the log-in answer: `code` 200 carries the session's token and the web app's url.
 */
data class LoginResponse(val code: Int, val data: LoginData)

data class LoginData(val token: String, val url: String)
