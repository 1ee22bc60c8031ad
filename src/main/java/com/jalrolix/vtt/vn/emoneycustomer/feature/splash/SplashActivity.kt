/*
 * Shows the splash screen and decides where to send the user. If the launch intent carries
 * notification extras with a positive notificationId, handlerNewIntent turns them into a
 * NotificationV2 through Gson and opens the main or notification screen at once. Otherwise the
 * activity stores the deep link once and creates the presenter. It then posts a one-second
 * navigation step that opens language selection when no device language is stored, or the main
 * screen when one is. Any presenter request error sends the user to login, and onDestroy drops the
 * pending navigation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.splash

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.addNewTaskFlags
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity(), SplashContract.View {

    private lateinit var tvVersion: TextView
    private lateinit var presenter: SplashContract.Presenter
    // Started only by onTimer; it stays null until then, so onDestroy and onTimer cancel it
    // through a safe call.
    private var timerUserInteraction: CountDownTimer? = null
    private val handler = Handler()
    // Runs DELAY_TIME after onCreate and reads the lateinit presenter, which is assigned before
    // this is posted. A null or empty language marks a first launch and opens language selection;
    // any other value goes home.
    private val navigationRunnable = Runnable {
        val languageSelected = presenter.getDeviceLanguage()
        if (languageSelected.isNullOrEmpty()) {
            EmoneyApplication.setFirstLaunch(true)
            launchNewActivity(LanguageActivity::class.java)
        } else {
            goHome()
        }
    }

    // Shared by goHome and goToLogin. The notification path below builds plain Intents without
    // these flags.
    private fun getIntent(cls: Class<*>): Intent {
        return Intent(this, cls).apply {
            addNewTaskFlags()
        }
    }

    // finish() removes the splash from the back stack, so Back does not return to it.
    private fun goHome() {
        val intent = getIntent(MainActivity::class.java)
        startActivity(intent)
        finish()

    }

    private fun goToLogin() {
        val intent = getIntent(LoginActivity::class.java)
        startActivity(intent)
        finish()
    }
    
    // Copies only the listed extras into a map: message and title keys as text, type, state and
    // notificationId parsed to Long. For example, extras {notificationId="7", type="1",
    // titleEn="Hi"} give {notificationId=7, type=1, titleEn=Hi}, which becomes a NotificationV2
    // with type 1 and opens MainActivity. Returns true only when a screen was started.
    private fun handlerNewIntent(): Boolean {
        intent?.let { i ->
            val hashMap: HashMap<String, Any?> = HashMap()
            val bundle: Bundle? = i.extras
            if (bundle != null) {
                val keys = bundle.keySet()
                for (key in keys) {
                    when (key) {
                        "messageVi", "messageEn", "messageKh", "messageCn",
                        "titleVi", "titleEn", "titleKh", "titleCn" -> {
                            hashMap[key] = i.extras?.get(key).toString()
                        }
                        "type", "state", "notificationId" -> {
                            // The value is turned into text before parsing, so it parses whether
                            // the bundle holds it as a number or as a string.
                            hashMap[key] = i.extras?.get(key).toString().toLong()
                        }
                    }
                }
            }
            // A missing, zero or negative id means this is not a notification launch, and the
            // method falls through to return false.
            if (hashMap["notificationId"] != null && hashMap["notificationId"].toString().toLong() > 0L) {
                // The map is serialised to JSON so that Gson can build the NotificationV2 from its
                // entries.
                val json = Gson().toJson(hashMap)
                Log.e("ttt", "handlerNewIntent haspmap: $hashMap")
                return try {
                    val notificationV2 = Gson().fromJson<NotificationV2>(json, NotificationV2::class.java)
                    Log.e("ttt notificationV2 =", notificationV2.toString())
                    // Type 1 opens the main screen with the notification data; every other type
                    // opens NotificationActivity2 and also sets EXT_NOTIFY.
                    if (notificationV2.type == 1L) {
                        val intentV2 = Intent(this, MainActivity::class.java)
                        intentV2.putExtra("EXT_NOTIFY_DATA", notificationV2)
                        startActivity(intentV2)
                    } else {
                        val intentV2 = Intent(this, NotificationActivity2::class.java)
                        intentV2.putExtra("EXT_NOTIFY_DATA", notificationV2)
                        intentV2.putExtra("EXT_NOTIFY", true)
                        startActivity(intentV2)
                    }
                    finish()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a parse failure it returns false, so onCreate carries on with the normal
                    // splash flow.
                    false
                }
            }
        }

        return false
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("ttt", "onCreate savedInstanceState: " + savedInstanceState?.toString())
        setContentView(R.layout.activity_splash)
        // A notification launch leaves onCreate here, before the presenter is created or any
        // navigation is posted.
        if (handlerNewIntent()) {
            return
        }
        // Once a deep link is stored, later launches do not replace it; intent.data may be null.
        if (!EmoneyApplication.isDeepLinkStored()) {
            EmoneyApplication.storeDeepLinkUri(intent?.data)
        }
        // This must come before the postDelayed below and before moveToScreenByDeepLink, because
        // both read presenter.
        presenter = SplashPresenter(this)
        handler.postDelayed(navigationRunnable, DELAY_TIME)

        Glide.with(this)
                .load(R.drawable.ic_splash)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                    ) {
                        root_view.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // no need implement
                    }
                })
        // With a stored deep link and no language, this opens language selection right away and
        // finishes the task's activities. The delayed runnable is then dropped by onDestroy.
        moveToScreenByDeepLink()
        tvVersion = findViewById(R.id.version_textView)
        tvVersion.text = "${getString(R.string.support_version)} ${EmoneyApplication.getAppInfo().versionName}"
        // Success does nothing on this screen, while an error routes to login through
        // onActionError.
        presenter.getSupportInformation()
    }

    /**
     * goto Language Selection Screen
     */
    private fun moveToScreenByDeepLink() {
        if (EmoneyApplication.deepLinkUri != null) {
            val languageSelected = presenter.getDeviceLanguage()
            if (languageSelected.isNullOrEmpty()) {
                launchNewActivity(LanguageActivity::class.java)
                finishAffinity()
            }
        }
    }

    // Removing the callback stops the one-second navigation if the splash is destroyed before it
    // fires.
    override fun onDestroy() {
        handler.removeCallbacks(navigationRunnable)
        // The 60 s timer too, whose goHome would open a second main screen.
        timerUserInteraction?.cancel()
        super.onDestroy()
    }

    // Reached when the presenter's home request succeeds; it starts the 60-second countdown.
    override fun onGetHomeSuccess() {
        onTimer()
    }

    override fun getSupportSuccess(value: SupportResponse) {
    }

    // Reached on an error from either presenter request; it replaces the splash with the login
    // screen.
    override fun onActionError(error: BaseException) {
        goToLogin()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    companion object {
        private const val DELAY_TIME = 1000L
    }
    
    // Only the notification extras are handled for a repeated launch; the deep-link and
    // delayed-navigation steps are not rerun.
    override fun onNewIntent(intent: Intent?) {
        Log.d("ttt onNewIntent", "1: " + intent?.dataString)
        super.onNewIntent(intent)
        if (handlerNewIntent()) {
            return
        }
    }

    // Cancels any running countdown first, so repeated calls leave only one 60 s timer. The timer
    // ticks every second, and when it finishes it goes home only if the app's lifecycle state
    // reads "RESUMED".
    fun onTimer() {
        timerUserInteraction?.cancel()
        timerUserInteraction = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                val topActivity = EmoneyApplication.getLifecycleState()
                // In any other state nothing happens and the splash stays open.
                if (topActivity == "RESUMED") {
                    goHome()
                }
            }
        }
        timerUserInteraction?.start()
    }
}
