/*
 * Base for the app's activities: it pads layouts below the status bar, hands dialogs and login
 * redirects to a Navigator, runs fragment transactions, and reads one-time codes from SMS. The
 * Navigator is built with the activity and set to null in onDestroy, so each navigator?. call
 * after that does nothing. The SMS flow spans several callbacks: listeningForSmsOtp starts user
 * consent and stores a listener; the receiver registered in onStart launches the consent intent;
 * onActivityResult pulls a four-digit code from the message and passes it to that listener. Every
 * user interaction also refreshes the application session.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.broadcast.SmsBroadcastReceiver
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.getStatusBarHeight
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideSoftKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isMetfonePhone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setStatusBarBackground
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setStatusBarTransparent
import context.wrapper.core.ContextWrapperFactory
import io.reactivex.functions.Action
import org.greenrobot.eventbus.EventBus
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), PinCodeDialogListener {
    /**
     * Set only by listeningForSmsOtp, and each call replaces the previous value. While it is null,
     * onActivityResult ignores every result, including consent results.
     */
    private var listener: EventListener? = null

    companion object {
        /**
         * Request code for the SMS consent screen, started by the receiver callback and checked
         * again in onActivityResult.
         */
        const val REQ_USER_CONSENT = 100
        const val TAG = "SMS_USER_CONSENT"
    }

    var navigator: Navigator? = Navigator(this)
    private var panel: View? = null
    var panelOnly: View? = null
    private var mainBackground: Int = R.drawable.ic_status_bar
    /**
     * Observable toolbar text. The nextScreen variants set it and keep the current value when they
     * are given an empty title.
     */
    val toolbarTitle = ObservableField<String>()
    private val authenticationRepository: AccountRepository by lazy {
        RepositoryHolder.accountRepository
    }

    /**
     * Both padding views are looked up by id after inflation. A layout that lacks either id leaves
     * that field null, and the matching padding step is skipped.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        panel = findViewById(R.id.pannel_padding)
        panelOnly = findViewById(R.id.pannelPaddingOnly)
        setPaddingStatusbar()
        onlySetPaddingStatusBar()
    }

    /**
     * requestWindowFeature only works before content is set, so call this before setContentView.
     */
    protected fun configFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * The layout flags let content draw behind the status bar. The padding applied in
     * setContentView then moves the padded views back below it.
     */
    protected fun configStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = Color.TRANSPARENT
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Gives panelOnly top padding equal to the status bar height. Unlike setPaddingStatusbar, it
     * leaves the bar's transparency and background alone.
     */
    private fun onlySetPaddingStatusBar() {
        if (panelOnly != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getStatusBarHeight(
                this
            ) > 0
        ) {
            panelOnly!!.setPadding(0, getStatusBarHeight(this), 0, 0)
        }
    }

    /**
     * Padding is added only when a height above zero is reported. Transparency and the default
     * background are applied whenever panel exists, even without padding.
     */
    protected fun setPaddingStatusbar() {
        if (panel != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getStatusBarHeight(this) > 0) {
                panel!!.setPadding(0, getStatusBarHeight(this), 0, 0)
            }
            setStatusBarTransparent(this)
            setStatusBarBackground(this, R.drawable.ic_status_bar)
        }
    }

    fun setPanel(view: View?) {
        panel = view
    }

    /**
     * Changes the status bar background only when a padded panel exists. onCreate calls this
     * before setContentView, when panel is still null.
     */
    fun setMainBackground(drawableRes: Int) {
        if (!(panel == null)) {
            setStatusBarBackground(this, drawableRes)
        }
    }

    fun shareContent(content: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            content
        )
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.md_choose_label)))
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button. Any button dismisses it.
     * Only the positive one sets MainActivity.isFirstOpen to true and then runs doOnConfirmed.
     */
    @SuppressLint("CheckResult")
    protected fun showConfirmBackPress(doOnConfirmed: Action? = null) {
        MaterialDialog.Builder(this)
            .content(getString(R.string.msg_confirm_exit))
            .title(R.string.confirm_exit_title)
            .positiveText(R.string.confirm_exit_button)
            .negativeText(R.string.close_button_title)
            .onAny(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    if (which === DialogAction.POSITIVE) {
                        MainActivity.isFirstOpen = true
                        doOnConfirmed?.run()
                    }
                    dialog.dismiss()
                }

            })
            .cancelable(false)
            .show()
    }

    protected fun exitActivityWithResult(intent: Intent, resultCode: Int) {
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Replaces the stored intent so that later getIntent reads, such as getBundleExtra, see the
     * newest extras.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * A custom message is used only for connection failures. For example, with customErrorMsg "No
     * network" and messageText "failed to connect to host", the uppercased text contains "FAILED
     * TO CONNECT", so "No network" is shown. alertOption is passed only in that branch. A blank
     * custom message, or any other error text, goes to the navigator unchanged.
     */
    fun handleBaseException(
        baseException: BaseException,
        alertOption: Boolean = true,
        customErrorMsg: String? = null
    ) {
        if (customErrorMsg.isNullOrBlank())
            navigator?.handleBaseException(baseException)
        else {
            if (!baseException.messageText.toUpperCase().contains("FAILED TO CONNECT")) {
                navigator?.handleBaseException(baseException)
            } else {
                navigator?.handleBaseException(BaseException(customErrorMsg), alertOption)
            }
        }
    }

    /**
     * Severe exceptions send the user to login instead of showing an alert.
     */
    fun handleBaseExceptionAndShowDialog(baseException: BaseException) {
        if (baseException.isSevere)
            navigator?.forceOpenLogin()
        else
            navigator?.showAlertError(baseException.messageText)
    }

    fun goToLogin(code: Int) {
        navigator?.forceOpenLoginWithResultCode(code)
    }

    fun goToLoginClear() {
        navigator?.forceOpenLoginNormal()
    }

    fun changeLanguage() {
        // The locale tag is the value from getLanguage. Only the application's resources are
        // updated, not this activity's.
        val locale = Locale(RepositoryHolder.accountRepository.getLanguage())
        val resources = EmoneyApplication.instance.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * With NEW_TASK and CLEAR_TOP, an existing MainActivity has the activities above it cleared.
     * This activity then finishes.
     */
    fun goHomeClearTask() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Same route home, but it adds the code under "EXTRA_MAIN_ACTIVITY" for MainActivity to read.
     */
    fun goHomeClearTask(code: Int) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("EXTRA_MAIN_ACTIVITY", code)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    fun goToTransactionHistory() {
        launchActivity(Intent(this, TransactionHistoryActivity::class.java))
    }

    fun goToAddFeedback() {
        launchActivity(AddFeedbackActivity::class.java)
    }

    /**
     * Opens the services screen only when the stored user has a non-empty msisdn that passes
     * isMetfonePhone. Otherwise an error dialog is shown. isWifi travels as "INTENT_TAB_WIFI".
     */
    fun goToMetfoneServicesActivity(isWifi: Boolean = false) {
        val userInfo = authenticationRepository.getUserInfo()
        if (userInfo != null && !TextUtils.isEmpty(userInfo.msisdn) && isMetfonePhone(userInfo.msisdn)) {
            val intent = Intent(this, MetfoneServicesActivity::class.java)
            intent.putExtra("INTENT_TAB_WIFI", isWifi)
            startActivity(intent)
        } else {
            showDialogError(getString(R.string.tvMessageNotMetfone))
        }
    }

    // region EnableShowDialog
    /**
     * ShowDialog
     */
    protected fun showDialogLoading() {
        navigator?.showDialogLoading()
    }

    protected fun hideDialogLoading() {
        navigator?.hideDialogLoading()
    }
// endregion

    fun showDialogError(message: String) {
        navigator?.showAlertError(message)
    }

    fun showDialogSuccess(message: String) {
        navigator?.showAlertSuccess(message)
    }

    fun showAlertDialogNormal(message: String, onOkClicked: () -> Unit = {}) {
        navigator?.showDialogMsgNormal(message, onOkClicked)
    }

    fun showDialogUpdateAvatarSuccess(message: String) {
        navigator?.showUpdateSuccess(message)
    }

    fun launchActivity(clazz: Class<out Activity>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * Consent is started before the listener is stored. The code arrives later through
     * onActivityResult, which calls onOtpReceived only with a four-digit code.
     */
    fun listeningForSmsOtp(onOtpReceived: (String) -> Unit) {
        startSmsUserConsent()
        listener = object : EventListener {
            override fun onSmsOtpReceived(otp: String) {
                onOtpReceived(otp)
            }

        }
    }

    /**
     * A new receiver is built on each onStart. Passing SEND_PERMISSION means only senders holding
     * that permission are delivered. When onSuccess gets an intent, it launches the consent screen
     * under REQ_USER_CONSENT.
     */
    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver().also {
            it.smsBroadcastReceiverListener =
                object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                    override fun onSuccess(intent: Intent?) {
                        intent?.let { startActivityForResult(it, REQ_USER_CONSENT) }
                    }

                    override fun onFailure() {}
                }
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStart() {
        super.onStart()
        registerToSmsBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver is active only while the
        // activity is started.
        unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onDestroy() {
        // The loading dialog is torn down while the navigator is still set. After that the
        // reference is dropped.
        navigator?.destroyDialogLoading()
        navigator = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry animation. finish plays the mirrored pair on exit.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        setMainBackground(R.drawable.ic_status_bar)
    }

    fun registerEvents() {
        // The isRegistered check avoids EventBus's exception on double registration.
        // unregisterEvents uses the same guard in reverse.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun unregisterEvents() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Type codes: 0 and 3 only require non-blank text and show no dialog. 1 checks a phone number
     * and 2 checks digits only, and each shows an error dialog on failure. Any other type returns
     * true.
     */
    protected fun validateValue(message: String, type: Int): Boolean {
        when (type) {
            0 -> return !message.isBlank()
            1 -> {
                if (!message.isValidPhone()) {
                    showDialogError(getString(R.string.registration_message_error_invalid_phone_number))
                    return false
                }
            }
            2 -> {
                if (!TextUtils.isDigitsOnly(message)) {
                    showDialogError(getString(R.string.registration_message_error_invalid_verification_code))
                    return false
                }
            }
            3 -> {
                return !message.isBlank()
            }
        }
        return true
    }

    /**
     * Launches the activity and finishes this one.
     * */
    protected fun launchNewActivity(clazz: Class<out Activity>) {
        launchActivity(clazz)
        finish()
    }

    protected fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Reads the bundle stored under "ExtrasArguments" in the current intent. onNewIntent keeps
     * that intent up to date.
     */
    protected fun getBundleExtra(): Bundle? {
        return intent.getBundleExtra("ExtrasArguments")
    }

    /**
     * Assigned in onStart, before onStop reads it for unregistering.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Finds the dialog by the same "PinCodeInputDialog" tag that showPinDialog uses and dismisses
     * it, allowing state loss so it still works after state is saved. The base version does
     * nothing else with pinCode.
     */
    override fun onEntered(pinCode: String) {
        val fragmentInput =
            supportFragmentManager.findFragmentByTag("PinCodeInputDialog")
        (fragmentInput as PinCodeConfirmationDialogFragment?)?.dismissAllowingStateLoss()
    }

    open fun showPinDialog() {
        PinCodeConfirmationDialogFragment(this@BaseActivity).show(
            supportFragmentManager,
            "PinCodeInputDialog"
        )
    }

    /**
     * Replaces the fragment in the container with slide animations.
     * */
    protected open fun replaceFragment(
        containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
        tag: String? = null
    ) {
        // The four animations are enter and exit for forward navigation, then enter and exit for
        // back navigation.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.pull_in_right, R.anim.push_out_left,
            R.anim.pull_in_left, R.anim.push_out_right
        )
        if (addToBackStack) {
            // The tag becomes the back stack entry name, not the fragment's tag. popFragmentsByTag
            // matches on this name.
            transaction.addToBackStack(tag)
        }
        transaction.replace(containerId, fragment)
        transaction.commit()
    }

    /**
     * Adds the fragment to the container.
     * */
    protected fun addFragment(
        containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
        replace: Boolean = true,
        tag: String? = null
    ) {
        // add keeps any fragment already in the container, so the new one is layered above it.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.add(containerId, fragment)
        transaction.commit()
    }

    /**
     * Stack transaction.
     * Replace fragment and store transaction in backstack.
     * addToBackStack = true to default.
     * */
    open fun nextScreen(
        title: String,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        backStackName: String? = null
    ) {
        // The keyboard is hidden before the swap. An empty title keeps the current toolbar text,
        // so nextScreen("", f) changes only the fragment.
        hideSoftKeyboard(this)
        toolbarTitle.set(if (TextUtils.isEmpty(title)) toolbarTitle.get() else title)
        replaceFragment(
            R.id.container,
            fragment,
            addToBackStack,
            backStackName
        )
    }

    /** nextScreen for a step of a banking payment (the KHQR transfer's failure screen): shown the same way. */
    fun nextScreen(
        title: String,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        backStackName: String? = null,
        isBanking: Boolean
    ) = nextScreen(title, fragment, addToBackStack, backStackName)

    /**
     * Replace fragment in mainView and store transaction in backstack.
     * addToBackStack = true to default.
     * */
    open fun nextScreenFragment(
        title: String,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        backStackName: String? = null
    ) {
        // Same as nextScreen, except the target container is R.id.mainView instead of
        // R.id.container.
        hideSoftKeyboard(this)
        toolbarTitle.set(if (TextUtils.isEmpty(title)) toolbarTitle.get() else title)
        replaceFragment(
            R.id.mainView,
            fragment,
            addToBackStack,
            backStackName
        )
    }

    fun addFMScreen(
        title: String,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        backStackName: String? = null,
        replace: Boolean = true
    ) {
        // Adds over the container's current fragment instead of replacing it. Title handling is
        // the same as in nextScreen.
        hideSoftKeyboard(this)
        toolbarTitle.set(if (TextUtils.isEmpty(title)) toolbarTitle.get() else title)
        addFragment(R.id.container, fragment, addToBackStack, replace, backStackName)
    }

    /**
     * Clear every fragment in the backstack.
     * */
    open fun popAllFragmentInBackstack() {
        // popBackStack() only enqueues a pop. Calling it count times, for example three pops for
        // three entries, empties the stack once the queue runs.
        val fragmentInBackstackCounts = supportFragmentManager.backStackEntryCount
        if (fragmentInBackstackCounts > 0) {
            repeat(fragmentInBackstackCounts, { supportFragmentManager.popBackStack() })
        }
    }

    /**
     * Clear fragment by name at top stack.
     * */
    open fun popFragmentsByTag(tag: String?) {
        // Pops back to the entry with this name, including that entry itself.
        supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun attachBaseContext(newBase: Context) {
        // Every activity's base context is wrapped by ContextWrapperFactory before the framework
        // uses it.
        super.attachBaseContext(ContextWrapperFactory.wrap(newBase))
    }

    override fun finish() {
        super.finish()
        // Exit animation, the reverse of the pair set in onCreate.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    /**
     * Every touch or key event on any activity refreshes the application session.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        val application = application as EmoneyApplication
        application.refreshSession()
    }

    /**
     * Extracts the first four-digit code from the SMS message.
     * */
    private fun fetchVerificationCode(message: String): String {
        // Takes the first run of four digits. "Code 123456" yields "1234", and a message without
        // one yields "", which the length check in onActivityResult rejects.
        val match = Regex("(\\d{4})").find(message)
        var code = ""
        if (match != null) {
            code = match.value
        }
        return code
    }

    protected fun executeAfterCheckLoggedIn(execute: () -> (Unit)) {
        // Without an access token, execute is skipped and login opens with result code 1001.
        if (!authenticationRepository.hasAccessToken()) {
            goToLogin(1001)
        } else {
            execute()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when a listener is set and the result belongs to the consent request. A
        // declined consent or missing data is dropped without a callback.
        listener?.let {
            if (requestCode == REQ_USER_CONSENT) {
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    //That gives all message to us. We need to get the code from inside with regex
                    val code: String? =
                        data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                            ?.let { fetchVerificationCode(it) }
                    if (code?.count() == 4)
                        it.onSmsOtpReceived(code)
                }
            }
        }
    }

    /**
     * Starts listening for one consent-based SMS. The broadcast arrives through the receiver
     * registered in onStart.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this /* context */)
        //We can add sender phone number or leave it blank
        client.startSmsUserConsent(null)
    }

    /**
     * One-method callback that listeningForSmsOtp implements to receive each extracted code.
     */
    interface EventListener {
        fun onSmsOtpReceived(otp: String)
    }
}
