/*
 * Plays a live stream from the "url" intent extra with NodePlayer, with a progress bar and a
 * full-screen toggle. As the player's delegate, onEventCallback maps event codes to
 * StreamingEventCodes, toggles loading on buffer events and counts connection timeouts. When the
 * tries run out, it stops playback and shows a blocking alert that finishes the activity. The
 * player is started in onCreate and released in onDestroy.
 */
package com.melvivo.commons.ui.views

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerDelegate
import cn.nodemedia.NodePlayerView
import com.melvivo.commons.R
import com.melvivo.commons.core.StreamingEventCodes
import com.melvivo.commons.databinding.ActivityStreamingPlayerBinding

class StreamingPlayer : AppCompatActivity(), NodePlayerDelegate {

    private lateinit var v: ActivityStreamingPlayerBinding
    private var player: NodePlayer? = null
    private val triesConstant = 3
    /**
     * Counts down on each RTMP timeout. With 3 tries, the third timeout stops the player and shows
     * the alert.
     */
    private var triesCounter = triesConstant

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v = ActivityStreamingPlayerBinding.inflate(layoutInflater)
        setContentView(v.root)

        val streamingUrl = intent.getStringExtra("url")

        v.streamingPlayer.setRenderType(NodePlayerView.RenderType.SURFACEVIEW)
        v.streamingPlayer.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleAspectFit)

        v.fabFullScreen.setOnClickListener { changeOrientation() }

        player = NodePlayer(this)
        player?.let {
            it.setPlayerView(v.streamingPlayer)
            it.setNodePlayerDelegate(this)
            it.setHWEnable(true)
            it.setBufferTime(5000)
            it.setMaxBufferTime(6000)
            it.setConnectWaitTimeout(10000)
            // The extra must be present, because the !! throws if it is missing.
            it.setInputUrl(streamingUrl!!)
            it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            it.stop()
            it.release()
        }

    }

    /**
     * The player parameter shadows the field, so the stop below acts on the instance that raised
     * the event.
     */
    override fun onEventCallback(player: NodePlayer?, event: Int, msg: String?) {
        Log.i("STREAMLOG", "$event => $msg")
        when (StreamingEventCodes.valueOf(event)) {
            StreamingEventCodes.BUFFER_FULL -> {
                // VIDEO IS PLAYING
                isLoading(false)
            }

            StreamingEventCodes.BUFFER_BUFFERING -> {
                // INITIATING
                isLoading(true)
            }

            StreamingEventCodes.RTMP_TIMEOUT -> {
                // NOT CONNECTION WITH STREAMING SERVER
                if (triesCounter == 1) {
                    player?.stop()
                    showAlert()
                    triesCounter -= 1
                } else {
                    triesCounter -= 1
                }
            }

            else -> Log.i("STREAMLOG", "Unhandled $event => $msg")
        }
    }

    private fun showAlert() {
        // Work is posted with runOnUiThread, so the thread the callback arrives on does not
        // matter. isFinishing skips the dialog once the activity is closing.
        Thread {
            runOnUiThread {
                if (!isFinishing) {
                    val alert = AlertDialog.Builder(this)
                    alert.setTitle(R.string.alert_title)
                    alert.setMessage(R.string.alert_content)
                    alert.setIcon(android.R.drawable.ic_dialog_alert)
                    // The dialog cannot be cancelled, so OK, which finishes the activity, is the
                    // only way to close it.
                    alert.setPositiveButton("Ok") { _, _ ->
                        finish()
                    }
                    val dialog = alert.create()
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }.start()
    }

    private fun isLoading(loading: Boolean) {
        Thread {
            runOnUiThread {
                v.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }.start()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun changeOrientation() {
        // Landscape switches to portrait, and any other value switches to landscape.
        requestedOrientation =
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
    }
}
