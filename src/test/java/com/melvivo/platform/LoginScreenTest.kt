package com.melvivo.platform

import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

import com.melvivo.commons.MobileApplication
import com.melvivo.platform.ui.activities.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric creates the application named in the manifest, so the first check shows which class
 * it used.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun appStartsOnTheLoginScreenWithItsFields() {
        assertTrue(RuntimeEnvironment.getApplication() is MobileApplication)
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The first entry is the prompt, so the list must hold it ahead of the four languages, in
        // order.
        val languages = activity.findViewById<Spinner>(R.id.spinner_dropdownLanguage).adapter
        assertEquals(listOf("Seleccionar idioma", "Español", "Inglés", "Francés", "Portugués"),
            (0 until languages.count).map { languages.getItem(it) })
        val servers = activity.findViewById<Spinner>(R.id.spinner_dropdownServer).adapter
        assertEquals(listOf("América", "Europa"), (0 until servers.count).map { servers.getItem(it) })
        assertEquals("Usuario", activity.findViewById<EditText>(R.id.et_user_name).hint)
        assertEquals("Contraseña", activity.findViewById<EditText>(R.id.et_password).hint)
        assertEquals("Iniciar sesión", activity.findViewById<Button>(R.id.btn_go_to_home).text)
    }
}
