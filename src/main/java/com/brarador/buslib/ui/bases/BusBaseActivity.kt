/*
 * Supplies the shared base for screens: the subclass's layout, title and view-model hooks run in a
 * fixed order from onCreate. The screen applies the SDK locale and theme, draws behind the status
 * bar and restores BusAppData's cache from saved state before any subclass hook runs. The
 * observers hook each view-model event stream to one reused confirm dialog or loading dialog. The
 * screen also relays the RESULT_HOME and CLOSE_SDK result codes down the stack, and hides the
 * keyboard when a tap ends outside a focused EditText.
 */
package com.brarador.buslib.ui.bases

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.brarador.buslib.R
import com.brarador.buslib.config.SDKBusConfig
import com.brarador.buslib.data.constants.BusTags
import com.brarador.buslib.di.BusCommon
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.ui.dialogs.BusConfirmDialog
import com.brarador.buslib.ui.dialogs.BusLoadingDialog
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusLocaleManager
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.log.LogBus
import java.util.Locale

abstract class BusBaseActivity : AppCompatActivity() {

    /**
     * Layout resource inflated in onCreate; 0 means no layout is set, for example when the
     * subclass builds its views itself.
     */
    abstract val layoutId: Int

    /**
     * String resource shown in the title bar; 0 leaves the title unchanged.
     */
    abstract val titleId: Int

    /**
     * When null, none of the common loading and error observers are registered.
     */
    abstract val model: BusBaseViewModel?

    open fun initData() {}

    open fun initView() {}

    open fun initListener() {}

    open fun observerLiveData() {}

    /**
     * Wraps the base context so that resources resolve with the locale chosen by BusLocaleManager
     * before the activity inflates anything.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(BusLocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BusCommon.baseActivity is updated here and again in onResume, so it refers to the most
        // recently created or resumed screen.
        BusCommon.baseActivity = this
        // The theme must be applied before setContentView, or the inflated views would use the
        // manifest theme.
        setTheme(SDKBusConfig.getInstance().getTheme())
        setFullScreen()
        configLanguage()
        // The BusAppData cache written in onSaveInstanceState is parsed back before the subclass
        // hooks run, so initData sees the restored data after process recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(CACHE_KEY)) {
            BusAppData.getInstance().parseCacheData(savedInstanceState.getString(CACHE_KEY, ""))
        }
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        // Common observers are registered before the subclass hooks, so errors or loading events
        // posted from initData are already handled.
        observerCommonError()
        initTitleBar()
        observerLiveData()
        initData()
        initView()
        initListener()
        LogBus.e("Show activity: ${javaClass.simpleName} ............")
    }

    override fun onResume() {
        super.onResume()
        BusCommon.baseActivity = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CACHE_KEY, BusAppData.getInstance().cacheData())
    }

    private fun observerCommonError() {
        // Each event opens the shared confirm dialog. The expire-session, success and error-finish
        // events also attach a right button that closes this screen with a result code.
        model?.apply {
            isLoading.observe(this@BusBaseActivity, Observer {
                handleShowLoading(it)
            })
            message.observe(this@BusBaseActivity, Observer {
                onError(it)
            })
            noInternetConnectionEvent.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(R.string.bus_error_no_network)
            })
            connectTimeoutEvent.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(R.string.bus_error_at_server)
            })
            serverErrorEvent.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(R.string.bus_error_at_server)
            })
            errorToHomeMesssage.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(R.string.bus_error_at_server)
            })
            expireSessionEvent.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(it).addButtonRight(View.OnClickListener {
                    // finishAffinity also closes the screens below this one in the same task, so
                    // the expired session leaves the whole flow.
                    ActivityCompat.finishAffinity(this@BusBaseActivity)
                    setResult(Activity.RESULT_OK)
                    finish()
                    getConfirm().dismiss()
                }).setAction(true)
            })
            successFinishMessage.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(it).addButtonRight(View.OnClickListener {
                    setResult(Activity.RESULT_OK)
                    finish()
                    getConfirm().dismiss()
                }).setAction(true)
            })
            errorFinishMessage.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(it).addButtonRight(View.OnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    getConfirm().dismiss()
                }).setAction(true)
            })
            // Ends the flow with RESULT_CANCELED and closes every screen in the task through
            // finishAffinity.
            errorToHomeMesssage.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(it).addButtonRight(View.OnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    ActivityCompat.finishAffinity(this@BusBaseActivity)
                    finish()
                    getConfirm().dismiss()
                }).setAction(true)
            })
            invalidCertificateEvent.observe(this@BusBaseActivity, Observer {
                getConfirm().newBuild().setNotice(R.string.bus_error_cert_pinning)
            })
        }
    }

    open fun handleShowLoading(isShow: Boolean) {
        // Posting to the UI thread lets a view model report loading from a background thread
        // without touching the dialog off the main thread.
        runOnUiThread {
            if (isShow) showLoading() else hideLoading()
        }
    }

    private var loading: BusLoadingDialog? = null
    /**
     * The dialog is created on first use and then reused, so repeated show calls act on one
     * instance.
     */
    fun showLoading() {
        (loading ?: BusLoadingDialog(this).also {
            loading = it
        }).show()
    }

    fun hideLoading() {
        loading?.dismiss()
    }

    private fun configLanguage() {
        // Any language other than "en" falls back to "km", compared case-insensitively. For
        // example, "EN" gives "en", and null or "fr" gives "km".
        val language = if ("en".equals(
                BusAppData.getInstance().getSDKLanguage(),
                ignoreCase = true
            )
        ) "en" else "km"
        val config = Configuration()
        val locale = Locale(language)

        Locale.setDefault(locale)
        config.locale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale)
        } else {
            config.locale = locale
        }
        // Updating the resources configuration makes later getString calls on this activity use
        // the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    open fun onError(msg: String?) {
        getConfirm().newBuild().setNotice(msg)
    }

    private var confirmDialog: BusConfirmDialog? = null
    /**
     * Lazily creates one confirm dialog per activity. Every notice from the observers and onError
     * goes through this same instance.
     */
    fun getConfirm(): BusConfirmDialog {
        return confirmDialog
            ?: BusConfirmDialog(this).also { confirmDialog = it }
    }

    private fun initTitleBar() {
        if (titleId != 0) {
            setTitle(titleId)
        }
        // The back arrow is only wired when the layout includes bus_title_left. The safe-call
        // skips layouts without a title bar.
        findViewById<AppCompatImageView>(R.id.bus_title_left)?.apply {
            setSafeOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Replaces the left button's click action. A resource id of 0 keeps the current icon and
     * changes only the action.
     */
    fun setLeft(@DrawableRes left: Int, onClickListener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.bus_title_left).apply {
            setSafeOnClickListener {
                onClickListener.invoke()
            }
            if (left != 0) {
                this.setImageDrawable(ContextCompat.getDrawable(this@BusBaseActivity, left))
            }
        }
    }

    fun setRight(@DrawableRes right: Int, onClickListener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.bus_title_right).apply {
            setSafeOnClickListener {
                onClickListener.invoke()
            }
            if (right != 0) {
                this.setImageDrawable(ContextCompat.getDrawable(this@BusBaseActivity, right))
            }
        }
    }

    override fun setTitle(text: CharSequence) {
        super.setTitle(text)
        findViewById<BusTextView>(R.id.bus_title_name)?.apply {
            // Newlines are flattened so the title stays on one line; for example, "Bus\nTicket" is
            // shown as "Bus Ticket".
            this.text = text.toString().replace("\n", " ")
        }
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        findViewById<BusTextView>(R.id.bus_title_name)?.apply {
            this.text = getString(titleId).replace("\n", " ")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the flow-ending result codes back up the activity stack
        if (resultCode == BusTags.RESULT_HOME) {
            setResult(BusTags.RESULT_HOME)
            finish()
        } else if (resultCode == BusTags.CLOSE_SDK) {
            setResult(BusTags.CLOSE_SDK)
            finish()
        }
    }

    /**
     * Subclasses can override this to tint the status bar; setFullScreen reads it during onCreate.
     */
    open fun getStatusBarBackground(): Int {
        return ContextCompat.getColor(this@BusBaseActivity, R.color.bb_transparent)
    }

    // Hides the soft keyboard when a touch ends outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isFinishing) return super.dispatchTouchEvent(ev)
        var stopHandle = false
        return try {
            // Focus is captured before dispatch because the touch may move focus to another view.
            val focusBefore = currentFocus
            stopHandle = super.dispatchTouchEvent(ev)
            val end = System.currentTimeMillis()
            if (focusBefore != null && focusBefore is EditText) {
                val focusAfter = currentFocus ?: return stopHandle
                val location = IntArray(2)
                focusAfter.getLocationOnScreen(location)
                // This converts the raw screen point into the focused view's parent coordinates,
                // the same space as left, right, top and bottom. For example, a view whose left
                // edge is 20 and whose screen x is 100 gives x = 50 + 20 - 100 = -30 for a touch
                // at raw x 50. That is left of 20, so the touch counts as outside.
                val x = ev.rawX + focusAfter.left - location[0]
                val y = ev.rawY + focusAfter.top - location[1]
                // Only the end of a gesture counts, so a drag that starts outside does not close
                // the keyboard until the finger lifts.
                if (ev.action == MotionEvent.ACTION_UP &&
                    (x < focusAfter.left || x >= focusAfter.right || y < focusAfter.top || y > focusAfter.bottom)
                ) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focus = window.currentFocus ?: return stopHandle
                    imm.hideSoftInputFromWindow(focus.windowToken, 0)
                }
            }
            return stopHandle
        } catch (e: java.lang.Exception) {
            stopHandle
        }
    }

    /**
     * This variant takes an explicit colour. The no-argument version used in onCreate asks
     * getStatusBarBackground instead.
     */
    protected open fun setFullScreen(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setStatusBarColor(color)
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar
                // while keeping stable insets, so the bar colour sits over the layout.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    open fun setFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                setStatusBarColor(getStatusBarBackground())
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the BusAppData cache string is saved and restored.
         */
        private const val CACHE_KEY = "bus_app_data_value"
    }
}
