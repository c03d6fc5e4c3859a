package com.melvivo.commons

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.melvivo.commons.ui.views.StreamingPlayer

import java.net.ServerSocket

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StreamingPlayerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun play(port: Int): ActivityController<StreamingPlayer> =
        Robolectric.buildActivity(StreamingPlayer::class.java,
            Intent(app, StreamingPlayer::class.java).putExtra("url", "rtmp://127.0.0.1:$port/live/x")).setup()

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun progressBarHidesOnceTheBufferIsFull() {
        ServerSocket(0).use { server ->
            val player = play(server.localPort)
            val progress = player.get().findViewById<ProgressBar>(R.id.progress_bar)
            await { progress.visibility == View.GONE }
            assertEquals(View.GONE, progress.visibility)
            player.destroy()
        }
    }

    @Test
    fun thirdTimeoutShowsTheAlertAndOkClosesThePlayer() {
        val closedPort = ServerSocket(0).use { it.localPort }
        val player = play(closedPort)
        await { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.alert_title),
            alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(app.getString(R.string.alert_content), alert.findViewById<TextView>(android.R.id.message)!!.text)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.get().isFinishing)
        player.destroy()
    }

    @Test
    fun fullScreenButtonTogglesTheOrientation() {
        val closedPort = ServerSocket(0).use { it.localPort }
        val player = play(closedPort)
        val activity = player.get()
        activity.findViewById<View>(R.id.fab_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        activity.findViewById<View>(R.id.fab_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        player.destroy()
    }
}
