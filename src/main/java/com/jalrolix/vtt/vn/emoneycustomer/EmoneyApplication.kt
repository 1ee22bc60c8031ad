package com.jalrolix.vtt.vn.emoneycustomer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import java.util.Locale
import com.franmontiel.localechanger.LocaleChanger
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData

/**
 * The application: holds the global context every layer reads, the deep link that started the
 * app (kept until the home screen opens it, or until after login when the link needs a session),
 * the login-required flags and the state of the activity on top (for the splash timer).
 */
class EmoneyApplication : Application() {

    /**
     * Session state shared by the screens: whether a login is wanted before the pending link or
     * service opens, and the last user interaction (refreshed by BaseActivity.onUserInteraction).
     */
    class SessionHandler {
        var isLoginRequired: Boolean = false
        var lastInteractionTime: Long = 0L

        fun refresh() {
            lastInteractionTime = System.currentTimeMillis()
        }
    }

    private var lifecycleState: String = ""
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        // the languages the app offers (LanguageUtils.onChangeLanguage switches between them)
        LocaleChanger.initialize(applicationContext, listOf(
            Locale("en", "US"), Locale("km", "KH"), Locale("vi", "VN"), Locale("zh", "CN")
        ))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                lifecycleState = "CREATED"
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                lifecycleState = "STARTED"
            }

            override fun onActivityResumed(activity: Activity) {
                lifecycleState = "RESUMED"
            }

            override fun onActivityPaused(activity: Activity) {
                lifecycleState = "PAUSED"
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities <= 0) lifecycleState = "STOPPED"
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun getContext(): Context? = applicationContext

    /** The version shown on the About screen. */
    fun aboutConfig(): String = getAppInfo().versionName ?: ""

    fun refreshSession() {
        sessionHandler.refresh()
    }

    /** Ends the session and opens login on a fresh task. */
    fun logout() {
        RepositoryHolder.accountRepository.removeAuthenticatedTokenWhenLogoutOrExpired()
        RepositoryHolder.appRepository.clearAuthSession()
        deepLinkUri = null
        startActivity(Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    fun forceLogout() = logout()

    /** Too many wrong PINs in a row end the session. */
    fun handleWrongPinLimit() = logout()

    companion object {
        lateinit var instance: EmoneyApplication

        val sessionHandler = SessionHandler()

        /** The link the app was opened with (or deferred to), waiting for the home screen. */
        @get:JvmName("deepLinkUriValue")
        @set:JvmName("deepLinkUriValue")
        var deepLinkUri: Uri? = null

        /** Set when the link must be opened again after login, so it is kept once handled. */
        private var openDeepLinkAfterLogin = false
        private var deepLinkStored = false
        private var deepLinkData: DeepLinkData? = null
        private var moveToQuickTopUp = false
        private var openListGame = false
        private var firstLaunch = false
        private var launchPending = true

        @get:JvmName("loginRequiredValue")
        @set:JvmName("loginRequiredValue")
        var isLoginRequired: Boolean
            get() = sessionHandler.isLoginRequired
            set(value) {
                sessionHandler.isLoginRequired = value
            }

        @get:JvmName("pendingDeepLinkValue")
        @set:JvmName("pendingDeepLinkValue")
        var pendingDeepLink: Uri?
            get() = deepLinkUri
            set(value) {
                deepLinkUri = value
            }

        var openGameOnResume: Boolean = false

        val isDeepLinkHandled: Boolean
            get() = shouldKeepDeepLink()

        @get:JvmName("appContextValue")
        val appContext: Context
            get() = instance.applicationContext

        @JvmName("instanceOf")
        fun getInstance(): EmoneyApplication = instance

        fun instance(): EmoneyApplication = instance

        fun getApplication(): EmoneyApplication = instance

        fun getContext(): Context = instance.applicationContext

        fun getAppContext(): Context = instance.applicationContext

        fun appContext(): Context = instance.applicationContext

        fun applicationContext(): Context = instance.applicationContext

        fun getAppInfo(): PackageInfo =
            instance.packageManager.getPackageInfo(instance.packageName, 0)

        /** "CREATED", "STARTED", "RESUMED", "PAUSED" or "STOPPED": the state of the top activity. */
        fun getLifecycleState(): String = instance.lifecycleState

        // deep link
        fun storeDeepLinkUri(uri: Uri?) {
            deepLinkUri = uri
            deepLinkStored = uri != null
        }

        fun isDeepLinkStored(): Boolean = deepLinkStored && deepLinkUri != null

        fun getDeepLinkUri(): Uri? = deepLinkUri

        fun setDeepLinkUri(uri: Uri?) {
            deepLinkUri = uri
            if (uri == null) deepLinkStored = false
        }

        fun setPendingDeepLink(uri: Uri?) = setDeepLinkUri(uri)

        fun setPendingDynamicLink(uri: Uri?) = setDeepLinkUri(uri)

        fun setDefer(uri: Uri?) = storeDeepLinkUri(uri)

        fun setDeepLinkData(data: DeepLinkData?) {
            deepLinkData = data
        }

        fun setDeepLinkPending(pending: Boolean) {
            openDeepLinkAfterLogin = pending
        }

        fun setOpenDeepLinkAfterLogin(open: Boolean) {
            openDeepLinkAfterLogin = open
        }

        fun setOpenDynamicLinkAfterLogin(open: Boolean) {
            openDeepLinkAfterLogin = open
        }

        /** The link stays stored while it waits for a login. */
        fun shouldKeepDeepLink(): Boolean = openDeepLinkAfterLogin || isLoginRequired

        // login
        fun setLoginRequired(required: Boolean) {
            isLoginRequired = required
            if (!required) openDeepLinkAfterLogin = false
        }

        fun setRequireLogin(required: Boolean) {
            isLoginRequired = required
        }

        fun setPendingLoginRedirect(pending: Boolean) {
            isLoginRequired = pending
        }

        fun enableAuthenticationFlag(enable: Boolean) {
            isLoginRequired = enable
        }

        /** The user chose to go on without logging in: nothing waits for a login any more. */
        fun skipLogin() {
            isLoginRequired = false
            openDeepLinkAfterLogin = false
        }

        // screens to open later
        fun setMoveToQuickTopUp(move: Boolean) {
            moveToQuickTopUp = move
        }

        fun setIsOpenListGame(open: Boolean) {
            openListGame = open
        }

        fun isOpenListGame(): Boolean = openListGame

        fun setFirstLaunch(first: Boolean) {
            firstLaunch = first
        }

        fun setLaunchPending(pending: Boolean) {
            launchPending = pending
        }

        // exit
        /** The user left the app: what was waiting for later is dropped. */
        fun onAppExit() {
            setDeepLinkUri(null)
            openDeepLinkAfterLogin = false
            isLoginRequired = false
        }

        fun exitApp() = onAppExit()
    }
}
