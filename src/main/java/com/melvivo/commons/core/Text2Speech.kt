/*
 * Wraps TextToSpeech: the engine starts asynchronously, setUp applies language and listener only
 * after initialization reports success, and saySomething speaks phrases.
 */
package com.melvivo.commons.core

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import java.util.Locale

class Text2Speech(context: Context, language: String, listener: UtteranceProgressListener) {
    private val tts: TextToSpeech

    init {
        tts = TextToSpeech(context) {
            if (it == TextToSpeech.SUCCESS) {
                setUp(language, listener)
            } else {
                log("SoundService", "Falló la creación del TTS")
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setUp(language: String, listener: UtteranceProgressListener?) {
        tts.language = Locale(language)
        listener?.let { tts.setOnUtteranceProgressListener(it) }
    }

    fun saySomething(phrase: String) {
        try {
            log("SoundService", "Phrase: $phrase")
            // QUEUE_FLUSH drops anything still queued, and every utterance shares one fixed ID, so
            // listener callbacks cannot tell phrases apart.
            tts.speak(phrase, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED)
        } catch (e: Exception) {
            log("SoundService", "")
        }
    }
}
