/*
 * A login screen that restores a saved session, language and server choice, and signs the user in.
 * onCreate sends a user whose stored token contains "." to HomeActivity, binds the views and click
 * listeners, then fills the language and server spinners from string resources. Picking a new
 * language applies it to the resources, stores it and relaunches the activity. The login button
 * checks the two fields, picks an ApiService from the server position kept in selectedIndexServer,
 * and posts the login after a two second delay. A body code of 200 stores token and url in the
 * default preferences, which the next onCreate reads.
 */
package com.melvivo.platform.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.melvivo.commons.data.preferences.TP
import com.melvivo.platform.R
import com.melvivo.platform.ui.activities.model.LoginResponse
import com.melvivo.platform.ui.activities.response.ApiClient
import com.melvivo.platform.ui.activities.response.ApiService
import com.melvivo.platform.ui.activities.util.PreferenceHelper
import com.melvivo.platform.ui.activities.util.PreferenceHelper.get
import com.melvivo.platform.ui.activities.util.PreferenceHelper.set

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {

    private lateinit var et_user_name: EditText
    private lateinit var et_password: EditText
    private lateinit var tvGoRecover: TextView
    private lateinit var tvGoHome: Button
    private lateinit var progressBar: ProgressBar

    private lateinit var languageSpinner: Spinner
    private lateinit var serverSpinner: Spinner
    private lateinit var countryadapter: ArrayAdapter<String>
    private lateinit var serveradapter: ArrayAdapter<String>

    /**
     * Written by the server spinner listener. Position 1 makes performLogin use
     * ApiClient.clienteu, and any other value uses ApiClient.client.
     */
    var selectedIndexServer = 0
    /**
     * Language code of the latest spinner choice. It is stored only when it differs from
     * selectedLanguage.
     */
    var pickedLanguage: String = ""
    /**
     * Stored language code, or "es" by default. It is also the language sent in the login request.
     */
    var selectedLanguage: String = ""
    var selectedServer: String = ""
    /**
     * Starts on the default client and is replaced on every login attempt that passes the field
     * checks.
     */
    private var apiService: ApiService = ApiClient.client.create(ApiService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val preferences = PreferenceHelper.defaultPrefs(this)
        // A stored token containing "." means a session already exists
        val token = preferences["token", ""]!!
        if (token.contains(".")) {
            // finish only schedules the close, so the rest of onCreate still runs after this call.
            goToHome()
        }

        // Must come before initListeners, which attaches click handlers to the lateinit views
        // bound here. Reading an unset lateinit view would throw.
        initComponents()
        initListeners()

        languageSpinner = findViewById(R.id.spinner_dropdownLanguage)
        serverSpinner = findViewById(R.id.spinner_dropdownServer)
        selectedLanguage = preferences["selected_language", "es"]!!
        selectedServer = preferences["selected_server", "america"]!!


            // The order of this array fixes the positions used by the index mapping below and by
            // the when in onItemSelected. Position 0 is the placeholder entry.
            val countryList =
            arrayOf(
                getString(R.string.seleccionar),
                getString(R.string.spanish),
                getString(R.string.english),
                getString(R.string.french),
                getString(R.string.portuguese))

            // Position 0 is America and position 1 is Europe, which matches the
            // selectedIndexServer check in performLogin.
            val listServers = arrayOf(getString(R.string.america), getString(R.string.europe))

            val adapter: ArrayAdapter<String> = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                countryList
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            languageSpinner.adapter = adapter
            if (selectedLanguage.isNotEmpty()) {
                // For example, a stored "fr" selects index 3. A code outside the four listed
                // leaves index 0, the placeholder.
                var indexlocate=0;
                if (selectedLanguage =="es" ) { indexlocate = 1 }
                if (selectedLanguage =="en" ) { indexlocate = 2 }
                if (selectedLanguage =="fr" ) { indexlocate = 3 }
                if (selectedLanguage =="pt" ) {indexlocate = 4}
                languageSpinner.setSelection(indexlocate)
            }
            // The selected view is read right after the adapter and selection are set and can
            // still be null before layout, which is why the colour and typeface are applied only when it exists.
            val selectedItemView = languageSpinner.selectedView as? TextView

            val adapterServer: ArrayAdapter<String> = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                listServers
            )
            adapterServer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            serverSpinner.adapter = adapterServer
            if (selectedItemView != null) {
                selectedItemView.setTextColor(Color.RED)
                selectedItemView.typeface = Typeface.MONOSPACE
            }
            languageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // For example, position 2 gives Locale("en"), so pickedLanguage becomes "en".
                    val ll: Locale = when (position) {
                        0 -> Locale("none")
                        1 -> Locale("es")
                        2 -> Locale("en")
                        3 -> Locale("fr")
                        4 -> Locale("pt")
                        else -> Locale("es")
                    }

                    pickedLanguage = ll.language
                    // Position 0 maps to Locale("none"), whose language is "none", so choosing the
                    // placeholder entry, or the stored language that onCreate selected, skips the
                    // locale change and saves nothing.
                    if (ll.language != "none" && ll.language != selectedLanguage) {
                        // Changing the default locale and the resources configuration makes later
                        // getString calls return strings in the new language.
                        Locale.setDefault(ll)
                        val configuration: Configuration = resources.configuration
                        configuration.setLocale(ll)
                        resources.updateConfiguration(configuration, resources.displayMetrics)

                        val preferences = PreferenceHelper.defaultPrefs(applicationContext)
                        preferences["selected_language"] = pickedLanguage

                        // Relaunching with the same intent runs onCreate again, so the spinner
                        // labels are rebuilt in the new locale. The new stored code then matches
                        // the restored selection, so the relaunched screen does not restart itself
                        // again.
                        finish()
                        startActivity(intent)
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }

            serverSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Only the position is kept; performLogin reads it to choose the client.
                    selectedIndexServer = position

                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }

    }

    private fun initComponents() {
        et_user_name = findViewById(R.id.et_user_name)
        et_password = findViewById(R.id.et_password)
        tvGoRecover = findViewById(R.id.tv_go_to_recover_password)
        tvGoHome = findViewById(R.id.btn_go_to_home)
        progressBar = findViewById(R.id.progressBar)
        countryadapter = ArrayAdapter(this, android.R.layout.simple_spinner_item)
        serveradapter = ArrayAdapter(this, android.R.layout.simple_spinner_item)

    }

    private fun initListeners() {
        tvGoRecover.setOnClickListener { goToRecover() }
        tvGoHome.setOnClickListener { performLogin() }
    }
    private fun performLogin() {

        // These reads look up the same views that initComponents bound to et_user_name and
        // et_password.
        val user_name = findViewById<EditText>(R.id.et_user_name).text.toString()
        val password = findViewById<EditText>(R.id.et_password).text.toString()

        // The username is checked first, so at most one toast shows. Only an empty string fails,
        // so text made only of spaces passes.
        if (user_name.length == 0) {
            Toast.makeText(this, R.string.text_username_msg, Toast.LENGTH_SHORT).show()
        } else if (password.length == 0) {
            Toast.makeText(this, R.string.text_password_msg, Toast.LENGTH_SHORT).show()
        } else {

            // The client is chosen again on each attempt, so changing the server between attempts
            // takes effect.
            if (selectedIndexServer == 1) {
                apiService = ApiClient.clienteu.create(ApiService::class.java)
            } else {
                apiService = ApiClient.client.create(ApiService::class.java)
            }
            // The button stays hidden until one of the callbacks shows it again, so it cannot
            // start a second request while one is pending.
            tvGoHome.visibility = View.GONE
            progressBar.visibility = View.VISIBLE

        
            // Handler() binds to the calling thread's looper, which is the main thread here. The
            // block therefore runs on the UI thread after 2000 ms, and the progress bar is hidden
            // before the request is sent.
            Handler().postDelayed({

                progressBar.visibility = View.GONE
                val app_uid = getString(R.string.app_uid)
                val imei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString()
                val App = "1"
                val versOs = Build.VERSION.RELEASE
                val brand = Build.BRAND
                val model = Build.MODEL
                val tokenfirebase = TP.firebaseToken
                // The arguments are positional, so their order must match the declaration of
                // postLogin. enqueue runs the call asynchronously, and Retrofit on Android
                // delivers these callbacks on the main thread.
                apiService.postLogin(app_uid, imei, user_name, password, selectedLanguage, "America", "Android", App, versOs, brand, model, tokenfirebase)
                    .enqueue(object : Callback<LoginResponse> {
                        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                            tvGoHome.visibility = View.VISIBLE
                            if (response.isSuccessful) {
                                val loginResponse: LoginResponse? = response.body()
                                // A successful status can still have no parsed body. That case
                                // ends here with a server error toast, and the button is already
                                // visible again.
                                if (loginResponse == null) {
                                    Toast.makeText(applicationContext, "Se produjo un error en el servidor", Toast.LENGTH_LONG).show()
                                    return
                                }

                                // Only code 200 in the body stores the session and opens
                                // HomeActivity; any other code is told as incorrect credentials.
                                if (loginResponse.code == 200) {
                                    createSessionPreference(loginResponse.data.token, loginResponse.data.url)
                                    goToHome()
                                } else {
                                    Toast.makeText(applicationContext, R.string.incorrect_credentials, Toast.LENGTH_LONG).show()
                                }
                            }else {

                                // This branch covers HTTP statuses outside the 2xx range.
                                Toast.makeText(applicationContext, "Response is not successful",Toast.LENGTH_LONG).show()

                            }
                        }

                        // Every transport failure, such as no network, is shown as no connection.
                        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                            tvGoHome.visibility = View.VISIBLE
                            Toast.makeText(applicationContext, R.string.nointernetconnection, Toast.LENGTH_LONG).show()

                        }
                    })
            }, 2000)
        }

    }



    /**
     * The stored token is what onCreate checks on a later launch to skip this screen, and url is
     * kept under its own key.
     */
    fun createSessionPreference(token: String, url: String) {

        val preferences = PreferenceHelper.defaultPrefs(this)
        preferences["token"] = token
        preferences["url"] = url
    }

    fun goToHome() {
        // Finishing after the start removes the login screen, so pressing back from HomeActivity
        // does not return to it.
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun goToRecover() {
        // This activity is not finished here, so pressing back from ForgotPassword returns to the
        // login screen.
        startActivity(Intent(this, ForgotPassword::class.java))
    }


}
