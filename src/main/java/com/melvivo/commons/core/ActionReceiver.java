package com.melvivo.commons.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvivo.commons.MobileApplication;

/**
 * Define el receptor de intenciones para el botón del reproductor en la notificación.
 */
public class ActionReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Every extra is read only inside this check, so an intent without extras neither stops
    // playback nor cancels a notification.
    if (intent.getExtras() != null) {
      if (intent.hasExtra("action") && MobileApplication.mPlayer != null) {
        // Stop and reset run only while playing; a paused or idle player is left untouched.
        if (MobileApplication.mPlayer.isPlaying()) {
          MobileApplication.mPlayer.stop();
          MobileApplication.mPlayer.reset();
        }
      }
      // Cancela la notificación indicada en la intención
      if (intent.hasExtra("notificationID")) {
        // A missing notificationID value falls back to 0, cancelling notification 0 with a null
        // tag.
        int id = intent.getIntExtra("notificationID", 0);
        MobileApplication.nm.cancel(null, id);
      }
    }
  }
}
