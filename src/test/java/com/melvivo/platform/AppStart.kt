package com.melvivo.platform

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import java.io.File
import java.time.Duration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The app's start in its host, Robolectric: `mvn test -Pstart`. It opens the manifest's launcher
 * activity, prints what the screen shows and saves it as target/screen.png. Given
 * `-Dlogin.user=.. -Dlogin.password=.. [-Dlogin.server=europe]`, it logs in first and shows where
 * the app ended.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val user = System.getProperty("login.user")
        if (user != null) {
            val server = if (System.getProperty("login.server") == "europe") 1 else 0
            activity.findViewById<Spinner>(R.id.spinner_dropdownServer).setSelection(server)
            activity.findViewById<EditText>(R.id.et_user_name).setText(user)
            activity.findViewById<EditText>(R.id.et_password).setText(System.getProperty("login.password", ""))
            activity.findViewById<View>(R.id.btn_go_to_home).performClick()
            val mainLooper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + 10000
            while (ShadowToast.getLatestToast() == null && !activity.isFinishing &&
                System.currentTimeMillis() < deadline) {
                mainLooper.idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val nextClass = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(nextClass, next).setup().get()
            }
            ShadowToast.getTextOfLatestToast()?.let { println("Message shown: $it") }
        }
        show(activity)
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is Spinner -> println("  [${view.selectedItem}]")
            is EditText -> println("  " + if (view.text.isEmpty()) view.hint
                else view.transformationMethod?.getTransformation(view.text, view) ?: view.text)
            is TextView -> if (view.text.isNotEmpty()) println("  ${view.text}")
            is WebView -> println("  web page: ${shadowOf(view).lastLoadedUrl}")
            is ViewGroup -> for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
