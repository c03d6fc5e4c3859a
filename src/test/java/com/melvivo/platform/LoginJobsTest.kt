package com.melvivo.platform

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner

import com.melvivo.platform.ui.activities.ForgotPassword
import com.melvivo.platform.ui.activities.HomeActivity
import com.melvivo.platform.ui.activities.MainActivity
import com.melvivo.platform.ui.activities.util.PreferenceHelper
import com.melvivo.platform.ui.activities.util.PreferenceHelper.get
import com.melvivo.platform.ui.activities.util.PreferenceHelper.set

import java.time.Duration
import java.util.concurrent.TimeUnit

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val america = MockWebServer()
    private val europe = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val ok = """{"code":200,"data":{"token":"eyJhbGci.eyJuaWNr.c2ln","url":"http://127.0.0.1/home/ana"}}"""

    @Before
    fun servers() {
        america.start()
        europe.start()
        System.setProperty("api.america", america.url("/").toString())
        System.setProperty("api.europe", europe.url("/").toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41")
    }

    @After
    fun stop() {
        america.shutdown()
        europe.shutdown()
    }

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun logIn(activity: MainActivity, user: String, password: String) {
        activity.findViewById<EditText>(R.id.et_user_name).setText(user)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.btn_go_to_home).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
    }

    /** Runs the main looper until the answer's callback has run, as a phone's main thread does. */
    private fun awaitAnswer(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun fields(request: RecordedRequest): Map<String, String> =
        request.body.readUtf8().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }

    @Test
    fun logInStoresTheSessionAndOpensHome() {
        america.enqueue(MockResponse().setBody(ok))
        val activity = open()
        logIn(activity, "ana", "secreta")

        val request = america.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/onmobile/login", request.path)
        assertEquals(mapOf("uidApp" to "com.melvivo.platform", "uidDevice" to "5e1f0c2a9b7d3e41",
            "nick" to "ana", "password" to "secreta", "cbLang" to "es", "cbPaisLang" to "America",
            "sistema_operativo" to "Android", "tipoApp" to "1"),
            fields(request).filterKeys { it !in setOf("version_so", "marcaDevice", "modeloDevice", "firebaseToken") })
        awaitAnswer { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val prefs = PreferenceHelper.defaultPrefs(app)
        assertEquals("eyJhbGci.eyJuaWNr.c2ln", prefs["token", ""])
        assertEquals("http://127.0.0.1/home/ana", prefs["url", ""])
    }

    @Test
    fun aStoredSessionSkipsTheLoginScreen() {
        PreferenceHelper.defaultPrefs(app)["token"] = "eyJhbGci.eyJuaWNr.c2ln"
        val activity = open()
        assertTrue(activity.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingALanguageStoresItAndTheLoginSendsIt() {
        val activity = open()
        activity.findViewById<Spinner>(R.id.spinner_dropdownLanguage).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", PreferenceHelper.defaultPrefs(app)["selected_language", ""])
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)

        america.enqueue(MockResponse().setBody(ok))
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        logIn(restarted, "ana", "secreta")
        assertEquals("en", fields(america.takeRequest(5, TimeUnit.SECONDS)!!)["cbLang"])
    }

    @Test
    fun europeSendsTheLoginToTheEuropeServer() {
        europe.enqueue(MockResponse().setBody(ok))
        val activity = open()
        activity.findViewById<Spinner>(R.id.spinner_dropdownServer).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        logIn(activity, "luis", "clave")
        assertEquals("luis", fields(europe.takeRequest(5, TimeUnit.SECONDS)!!)["nick"])
        assertEquals(0, america.requestCount)
    }

    @Test
    fun recoverLinkOpensForgotPasswordAndBackReturns() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_go_to_recover_password).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ForgotPassword::class.java.name, intent.component!!.className)
        val recover = Robolectric.buildActivity(ForgotPassword::class.java, intent).setup().get()
        recover.findViewById<View>(R.id.tv_back_to_login).performClick()
        assertTrue(recover.isFinishing)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun homeLoadsTheStoredUrl() {
        PreferenceHelper.defaultPrefs(app)["url"] = "http://127.0.0.1/home/ana"
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        assertEquals("http://127.0.0.1/home/ana", shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun errorPathsShowTheirMessagesAndStayOnTheLoginScreen() {
        val activity = open()
        logIn(activity, "", "secreta")
        assertEquals(app.getString(R.string.text_username_msg), ShadowToast.getTextOfLatestToast())
        logIn(activity, "ana", "")
        assertEquals(app.getString(R.string.text_password_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(0, america.requestCount)

        america.enqueue(MockResponse().setResponseCode(500))
        logIn(activity, "ana", "secreta")
        awaitAnswer { ShadowToast.getTextOfLatestToast() == "Response is not successful" }
        assertEquals("Response is not successful", ShadowToast.getTextOfLatestToast())

        america.enqueue(MockResponse().setBody("""{"code":401}"""))
        ShadowToast.reset()
        logIn(activity, "ana", "mala")
        awaitAnswer { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.incorrect_credentials), ShadowToast.getTextOfLatestToast())

        america.shutdown()
        ShadowToast.reset()
        logIn(activity, "ana", "secreta")
        awaitAnswer { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.nointernetconnection), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
