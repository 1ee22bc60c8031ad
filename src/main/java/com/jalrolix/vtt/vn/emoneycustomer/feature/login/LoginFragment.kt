/*
 * Drives a login screen that sends a phone number and PIN to a presenter. Error code 4 makes it
 * request an OTP and show a four-digit code dialog with a countdown on its resend button, and a
 * confirmed code repeats the login with that code. On a device passing BiometricChecker, onStart
 * runs initView, which sets up the AndroidKeyStore and its AES key generator before any key is
 * made or cipher bound, then opens a fingerprint dialog. A fingerprint success goes home for a
 * logged-in user or logs in with the saved number and PIN, and each successful login ends at home
 * or at a prompt to enable biometric login.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin.ResetPinActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.clearStack
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runSafely
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.security.BiometricChecker
import com.jalrolix.vtt.vn.emoneycustomer.util.navigation.ActivityRouter
import com.jalrolix.vtt.vn.emoneycustomer.util.biometric.FingerprintDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.biometric.FingerprintMode

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class LoginFragment : BaseFragment(), LoginContract.View, FingerprintDialog.FingerprintDialogListener {
    /**
     * Set from BiometricChecker in onStart, before initView reads it; it gates key creation, the
     * fingerprint icon and the offer to turn on biometric login.
     */
    private var isDeviceBiometricSupport: Boolean = false
    private var isBiometricOptional: Boolean = true

    private val authenticationRepository = RepositoryHolder.instance.provideAuthenticationRepository()

    private val userRepository = RepositoryHolder.instance.provideUserRepository()

    /**
     * Read from the arguments in onCreate; when true, prepareAndGoHome returns a result to the
     * calling activity instead of starting MainActivity.
     */
    var isFromUnauthorizedAction = false
    /**
     * Both lateinit fields are assigned only by setupKeyStoreAndKeyGenerator, which initView calls
     * when biometrics are supported; createKey and initCipher must not run before it.
     */
    private lateinit var keyStore: KeyStore
    private lateinit var keyGenerator: KeyGenerator
    /**
     * Holds the last fingerprint dialog shown, so onResume, initView and handleOnClick can dismiss
     * it.
     */
    private var fingerPrintDialog: FingerprintDialog? = null
    var mPhoneNumber: String? = null

    /**
     * The OTP dialog most recently built; the countdown timer and the SMS callback write to
     * whatever dialog this holds at the moment they run.
     */
    private var materialDialog: MaterialDialog? = null

    /**
     * Counts down expirePeriod milliseconds on the OTP dialog's neutral resend button, ticking
     * every 100 ms, and enables the button with its plain label when time runs out.
     */
    private fun displayCountDownTimer(expirePeriod: Long) {
        if (isAdded && activity != null) {
            // Cancelling the running timer first stops an earlier countdown, from the dialog
            // opening or an earlier resend, from writing its own seconds over the new one.
            if (resendOtpTimer != null) {
                resendOtpTimer!!.cancel()
                resendOtpTimer = null
            }
            resendOtpTimer =
                object : CountDownTimer(expirePeriod, 100) {
                    // The timer field is cleared only when a dialog and context are still present
                    // at the end.
                    override fun onFinish() {
                        if (materialDialog != null && context != null) {
                            materialDialog
                                ?.getActionButton(DialogAction.NEUTRAL)
                                ?.text =
                                requireContext().getString(R.string.resend_otp_button_title)
                            materialDialog
                                ?.getActionButton(DialogAction.NEUTRAL)
                                ?.setEnabled(true)
                            resendOtpTimer = null
                        }
                    }

                    // The + 1 rounds up: with 60000 ms, a tick at 59950 ms gives 59 + 1 = "(60s)"
                    // and one at 400 ms gives 0 + 1 = "(1s)", so the label never reads zero before
                    // onFinish.
                    override fun onTick(millisUntilFinished: Long) {
                        if (materialDialog != null &&
                            context != null &&
                            materialDialog!!.getActionButton(DialogAction.NEUTRAL) != null
                        ) {
                            materialDialog!!.getActionButton(DialogAction.NEUTRAL).text =
                                String.format(
                                    Locale.getDefault(),
                                    "%s (%ds)",
                                    requireContext().getString(R.string.resend_otp_button_title),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1L,
                                )
                        }
                    }
                }
                    .start()
        }
    }

    /**
     * Shared by displayCountDownTimer, which replaces it, and the timer's own onFinish, which
     * clears it.
     */
    private var resendOtpTimer: CountDownTimer? = null

    /**
     * Built on first use, with this fragment as the presenter's view.
     */
    private val presenter: LoginContract.Presenter by lazy { LoginPresenter(this) }

    override fun showLoading() {
        showDialogLoading()
    }

    /**
     * Called back by the presenter after initView asks for the last number; the view must exist,
     * as the !! throws otherwise.
     */
    override fun fillLastLoginNumber(phoneNumber: String) {
        view!!.findViewById<EditText>(ViewIds.edtPhoneNumber).setText(phoneNumber)
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onValidatePhoneNumberFail() {
        navigator?.showAlertError(
            getString(R.string.registration_message_error_invalid_phone_number),
            getString(R.string.login_failed),
        )
    }

    fun registerUserPushToken() {
        presenter.registerUserPushToken()
    }

    /**
     * The cast requires the host activity to be a LoginActivity; any other host throws
     * ClassCastException here.
     */
    private fun goHomeScreen() {
        (activity as LoginActivity).goHomeScreen()
    }

    /**
     * Checks the device can use fingerprints, makes sure the keys exist, opens a fingerprint
     * dialog at once and wires the biometric icon. Both ciphers come from setupCiphers as fresh,
     * unkeyed AES/CBC/PKCS7 instances; only cipherInvalidated is used, and showDialog binds it to
     * default_key.
     */
    @TargetApi(23)
    private fun setUpLoginByBiometricButtons(
        cipherNotInvalidated: Cipher,
        cipherInvalidated: Cipher,
    ) {
        val keyguardManager = activity?.getSystemService(KeyguardManager::class.java)
        // Without a secure lock screen the message is shown and the method stops before creating
        // keys, so the icon keeps whatever click listener it already had.
        if (keyguardManager?.isKeyguardSecure == false) {
            ActivityRouter.showMessage(activity as BaseActivity, getString(R.string.setup_lock_screen))
            return
        }

        val fingerprintManager = activity?.getSystemService(FingerprintManager::class.java)
        // Same early stop when no fingerprint is enrolled; a null manager passes these checks,
        // since null compared with false is not equal.
        if (fingerprintManager?.hasEnrolledFingerprints() == false) {
            ActivityRouter.showMessage(activity as BaseActivity, getString(R.string.register_fingerprint))
            return
        }

        // The first key uses the listener's default for invalidation by biometric enrollment,
        // the second one is never invalidated by new enrollments
        keyStore.load(null)
        // default_key is made only when missing, so a key voided by a new enrollment stays in
        // place, initCipher then reports it as invalidated, and onLoginSuccessfully regenerates
        // it.
        if (!keyStore.containsAlias("default_key")) {
            createKey("default_key")
        }
        // This key is generated again on every call, with invalidation by new enrollments turned
        // off.
        createKey("key_not_invalidated", false)
        // The dialog opens before the icon's listener is set, so reaching this method shows a
        // fingerprint prompt without any tap.
        showDialog(
            cipherInvalidated,
            "default_key",
        )
        // A user who is neither logged in per the presenter nor authenticated per the repository
        // gets an error on tap; anyone else gets a fresh fingerprint dialog on each tap.
        requireView().findViewById<ImageView>(ViewIds.ivBiometric)
            .setOnClickListener(
                if (!presenter.isUserLogged() &&
                    !authenticationRepository.isAuthenticated()
                ) {
                    View.OnClickListener {
                        (activity as BaseActivity).showDialogError(
                            getString(
                                R.string.require_login_before_biometric,
                            ),
                        )
                    }
                } else {
                    BiometricAuthenButtonClickListener(
                        cipherInvalidated,
                        "default_key",
                    )
                },
            )
    }

    /**
     * Generates an AES key under keyName in the AndroidKeyStore for encrypt and decrypt with CBC
     * and PKCS7 padding, usable only after user authentication. It needs
     * setupKeyStoreAndKeyGenerator to have run first. onLoginSuccessfully passes one argument, so
     * the default for invalidatedByBiometricEnrollment comes from the declaration being
     * overridden.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
        try {
            keyStore.load(null)
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // The invalidation setting exists from API 24; on older devices the argument is
            // ignored and the platform default applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
        } catch (exc: Exception) {
            // The four listed checked exceptions are wrapped in RuntimeException; anything else,
            // such as a runtime exception from the generator, is rethrown unchanged.
            when (exc) {
                is NoSuchAlgorithmException,
                is InvalidAlgorithmParameterException,
                is CertificateException,
                is IOException,
                -> throw RuntimeException(exc)

                else -> {
                    throw exc
                }
            }
        }
    }

    /**
     * The SMS callback reads materialDialog only when a code arrives, so it fills the dialog built
     * just below rather than whatever existed at registration.
     */
    override fun getOtpSuccess(response: OtpResponse) {
        listeningForSmsOtp {
            materialDialog?.inputEditText?.setText(it)
        }
        showDialogInputOtp(response)
    }

    private fun showDialogInputOtp(response: OtpResponse) {
        // expiredOtp is taken as seconds: 90 becomes 90000 ms, used for the first countdown and
        // for every resend from this dialog.
        val otpExpiredTime = response.expiredOtp * 1000L

        // Any earlier OTP dialog is closed first, since autoDismiss(false) and cancelable(false)
        // would otherwise leave it on screen.
        materialDialog?.dismiss()
        // With no context the old dialog is closed but nothing new is built and no countdown
        // starts.
        if (context == null) return
        materialDialog =
            MaterialDialog.Builder(context!!)
                .title(getString(R.string.login_otp_title))
                .content(response.message)
                .positiveText(getString(R.string.continue_button))
                .negativeText(getString(R.string.biometric_negative_button_text))
                .neutralText(getString(R.string.resend_otp_button_title))
                .autoDismiss(false)
                .inputRange(4, 4)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .alwaysCallInputCallback()
                .cancelable(false)
                .onPositive { dialog, action ->
                    dialog.dismiss()
                }
                .onNeutral { materialDialog, action ->
                    presenter.getOtp(
                        view!!.findViewById<EditText>(ViewIds.edtPhoneNumber).text.toString(),
                        1,
                    )
                    // A resend asks the presenter for a new code for the number in the field, with
                    // 1 as the second argument, and restarts the countdown; a successful request
                    // reaches getOtpSuccess, which rebuilds this dialog.
                    displayCountDownTimer(otpExpiredTime)
                }
                .onNegative { materialDialog, _ ->
                    materialDialog.dismiss()
                }
                .input(
                    getString(R.string.login_otp_input_place_holder),
                    null,
                    MaterialDialog.InputCallback { dialog, input ->
                        val inputField = dialog.getActionButton(DialogAction.POSITIVE)
                        // Enables the positive button only at exactly four characters; with
                        // alwaysCallInputCallback this runs on each change, so deleting a digit
                        // disables it again.
                        inputField.isEnabled = input.toString().length == 4
                    },
                )
                .onPositive { materialDialog, _ ->
                    materialDialog.dismiss()
                    // Material Dialogs' builder keeps one positive callback, so this later
                    // registration replaces the bare dismiss above; it closes the dialog and calls
                    // login with the typed code, which validates the number and PIN again before
                    // sending.
                    materialDialog
                        .inputEditText?.text
                        ?.toString()
                        ?.let {
                            login(
                                it,
                            )
                        }
                }
                .build()
        // The length filter stops input beyond four characters outright.
        materialDialog!!.inputEditText!!.filters = arrayOf(InputFilter.LengthFilter(4))
        // A finishing activity gets no dialog shown, yet the countdown below still starts.
        if (activity?.isFinishing == false) {
            materialDialog?.show()
        }
        displayCountDownTimer(otpExpiredTime)

        // Both buttons start disabled: positive until four digits are typed, neutral until the
        // countdown ends.
        materialDialog?.getActionButton(DialogAction.POSITIVE)?.isEnabled = false
        materialDialog?.getActionButton(DialogAction.NEUTRAL)?.isEnabled = false
    }

    /**
     * From the login button otp stays null; the OTP dialog passes the typed code. Both fields are
     * read again at send time.
     */
    private fun login(otp: String? = null) {
        AnalyticsTracker.tracker.logEvent("Login_start")
        // validate shows its own alert, so a failed check returns without a request.
        if (!validate()) return
        val phoneNumberInput = view!!.findViewById<EditText>(ViewIds.edtPhoneNumber).text.toString()
        val pinInput = view!!.findViewById<EditText>(ViewIds.edtPin).text.toString()
        val loginRequest = LoginRequest(phoneNumberInput, pinInput, otp)
        presenter.login(loginRequest)
    }

    override fun onLoginSuccessfully() {
        // The log-in proved the user again, so a key voided by a new enrollment is made anew
        if (isDeviceBiometricSupport) createKey("default_key")
        // Both branches choose alike: a supported device with biometric login off gets the prompt,
        // every other case goes home; isFromUnauthorizedAction matters later, in prepareAndGoHome,
        // reached from the prompt.
        if (isFromUnauthorizedAction) {
            if (isDeviceBiometricSupport && !presenter.isBiometricEnable()) {
                showDialogAskEnableBiometricAuthen()
            } else {
                goHomeScreen()
            }
        } else {
            if (isDeviceBiometricSupport == true) {
                if (!presenter.isBiometricEnable()) run {
                    showDialogAskEnableBiometricAuthen()
                } else {
                    goHomeScreen()
                }
            } else {
                goHomeScreen()
            }
        }
    }

    override fun onLoginRequiredOtp() {
    }

    /**
     * Requires a non-empty number and a PIN of at least six characters, alerting and returning
     * false at the first failure: an empty number fails, PIN "12345" fails, "123456" passes. The
     * number's format is not checked here.
     */
    private fun validate(): Boolean {
        val phoneNumber = view!!.findViewById<EditText>(ViewIds.edtPhoneNumber).text

        if (phoneNumber.isNullOrEmpty()) {
            navigator?.showAlertError(
                getString(R.string.registration_message_error_invalid_phone_number),
                getString(R.string.login_failed),
            )

            return false
        }

        val pin = view!!.findViewById<EditText>(ViewIds.edtPin).text
        if (!pin.isNullOrEmpty() &&
            view!!.findViewById<EditText>(ViewIds.edtPin).text!!.length >= 6
        ) {
            return true
        } else {
            navigator?.showAlertError(
                getString(R.string.login_validate_pin_empty),
                getString(R.string.login_failed),
            )
        }

        return false
    }

    override fun onAuthenticationFailed() {
    }

    /**
     * Error code 4 is tested first, so it always leads to an OTP request whatever the message or
     * description; the other cases are matched in order and anything unmatched gets a generic
     * login-failure alert.
     */
    override fun onActionError(error: BaseException) {
        if (error.errorCode == 4) {
            presenter.getOtp(
                view!!.findViewById<EditText>(ViewIds.edtPhoneNumber).text.toString(),
                1,
            )
        } else if (error.messageText.contains("Failed to connect to")) {
            // A failed connection is recognised only by that phrase appearing in messageText.
            navigator?.showAlertError(requireContext().getString(R.string.connect_network_fail_1))
        } else if (error.errorDescription == "ERR_DEVICE_ID_INVALID") {
            (activity as LoginActivity).goToChangeDeviceActivity()
        } else if (error.errorDescription == "ERR_LOGIN_ACCOUNT_WAS_LOCKED") {
            navigator?.showAlertError(
                error.messageText,
                getString(R.string.account_is_locked),
            )
        } else {
            navigator?.showAlertError(error.messageText, getString(R.string.login_failed))
        }
    }

    /**
     * Agreeing sets HomeFragment's shared flag and runs the fingerprint setup; declining goes home
     * through prepareAndGoHome. The optional completionListener runs after the dialog closes,
     * whichever answer was given.
     */
    private fun showDialogAskEnableBiometricAuthen(completionListener: (Runnable)? = null) {
        val dialog =
            MaterialDialog
                .Builder(requireContext())
        dialog.content(R.string.login_dialog_confirm_enable_biometric_login)
            .positiveText(R.string.general_agree)
            .negativeText(R.string.general_disagree)
            .onAny { d, which ->
                if (which === DialogAction.POSITIVE) {
                    // onBiometricAuthenticationError reads this flag, so dismissing the
                    // fingerprint dialog after agreeing still leads home.
                    HomeFragment.agreeBiometricClicked = true
                    showBiometricLoginDialog()
                } else {
                    prepareAndGoHome()
                }
                // With autoDismiss(false) the dialog closes only through this call.
                d.dismiss()
                completionListener?.run()
            }
            .autoDismiss(false)
            .show()
    }

    /**
     * Dismisses the fingerprint dialog whatever status is passed.
     */
    override fun handleOnClick(status: Boolean) {
        if (fingerPrintDialog != null) {
            fingerPrintDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * A click listener that shows the require-login text as a long toast in the given context.
     */
    private class LoginBeforeBiometricMessage(val context: Context) : View.OnClickListener {
        override fun onClick(v: View) {
            Toast
                .makeText(context, R.string.require_login_before_biometric, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Acts only when isDismiss is true: the dialog closes, and the user goes home only if they had
     * agreed to enable biometric login; otherwise they stay on this screen.
     */
    override fun onBiometricAuthenticationError(isDismiss: Boolean) {
        if (isDismiss) {
            fingerPrintDialog?.dismissAllowingStateLoss()
            if (HomeFragment.agreeBiometricClicked) {
                HomeFragment.agreeBiometricClicked = true
                prepareAndGoHome()
            }
        }
    }

    /**
     * A logged-in user goes home with the biometric flag set; anyone else is logged in with the
     * number and PIN saved by userRepository and no OTP, and the outcome comes back through this
     * fragment's presenter callbacks.
     */
    override fun onBiometricAuthenticationSuccess(
        isDeviceAuthentication: Boolean,
        transaction: FingerprintManager.CryptoObject?,
    ) {
        if (presenter.isUserLogged()) {
            prepareAndGoHome(true)
        } else {
            val userName = userRepository.getSavedMsisdn()
            val password = userRepository.getSavedPin()
            val loginRequest = LoginRequest(userName, password, null)
            presenter.login(loginRequest)
        }
    }

    override fun onBiometricSuccess() {
        isBiometricOptional = true
        prepareAndGoHome()
    }

    /**
     * With isTestBiometric true it first calls the biometric helper and passes the same flag to
     * MainActivity. After an unauthorized action it sets result 1001, notifies MainActivity and
     * finishes, returning to the caller; otherwise it starts MainActivity with clearStack applied
     * to the intent.
     */
    private fun prepareAndGoHome(isTestBiometric: Boolean = false) {
        if (isTestBiometric) {
            BiometricAuthenUtils
                .getInstance(EmoneyApplication.getContext())
                .biometricAuthentication()
        }

        if (isFromUnauthorizedAction) {
            activity?.setResult(1001)
            MainActivity.onLoginSuccessfully()
            activity?.finish()
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("BiometricAuthenticationAtLogin", isTestBiometric)
            intent.clearStack()
            startActivity(intent)
        }
    }

    /**
     * Initialize the [Cipher] instance with the created key in the [createKey] method.
     *
     * @param keyName the key name to init the cipher
     * @return `true` if initialization is successful, `false` if the lock screen has been
     * disabled or reset after the key was generated, or if a fingerprint got enrolled after the key
     * was generated.
     */
    private fun initCipher(
        cipher: Cipher,
        keyName: String,
    ): Boolean {
        try {
            keyStore.load(null)
            // A missing alias makes getKey return null and the cast fail; that exception is not
            // listed below and is rethrown unchanged.
            val key = keyStore.getKey(keyName, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: Exception) {
            // Only KeyPermanentlyInvalidatedException maps to false, which callers turn into the
            // new-enrollment mode; the listed keystore errors become RuntimeException.
            when (e) {
                is KeyPermanentlyInvalidatedException -> return false
                is KeyStoreException,
                is CertificateException,
                is UnrecoverableKeyException,
                is IOException,
                is NoSuchAlgorithmException,
                is InvalidKeyException,
                -> throw RuntimeException("Failed to init Cipher", e)

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * Runs on every onStart, so the icon, the click listeners and the fingerprint prompt are set
     * up again each time the fragment starts.
     */
    private fun initView() {
        if (isDeviceBiometricSupport == true) {
            isBiometricOptional = false
            view!!.findViewById<ImageView>(ViewIds.ivBiometric).visibility = View.VISIBLE
            // The store and generator must exist before setUpLoginByBiometricButtons loads the
            // store and creates keys.
            setupKeyStoreAndKeyGenerator()
            // The first pair element reaches the cipherInvalidated parameter; both are identical
            // unkeyed instances until initCipher binds one to default_key.
            val (defaultCipher, cipherNotInvalidated) = setupCiphers()
            setUpLoginByBiometricButtons(cipherNotInvalidated, defaultCipher)
        } else {
            view!!.findViewById<ImageView>(ViewIds.ivBiometric).visibility = View.GONE
        }
        // Opens the PIN reset screen, passing the typed number under phone_number.
        view!!.findViewById<View>(ViewIds.tvForgotPass).setOnSingleClickListener {
            AnalyticsTracker.tracker.logEvent("Reset_pin_start")
            val intent = Intent(requireContext(), ResetPinActivity::class.java).apply {
                putExtra("phone_number", view!!.findViewById<MaterialEditText>(ViewIds.edtPhoneNumber).text.toString())
            }
            startActivity(intent)
        }

        view!!.findViewById<Button>(ViewIds.btnLogin).setOnClickListener { login() }

        // The argument number below is written afterwards, so it replaces a last number the
        // presenter filled in before that line.
        presenter.fillLastLoginNumber()

        // Skips login for the application, then leaves through LoginActivity.
        view!!.findViewById<View>(ViewIds.tvSkipStep).setOnSingleClickListener {
            EmoneyApplication.skipLogin()
            goHomeScreen()
        }

        // Uses the same BiometricChecker test as isDeviceBiometricSupport, so this layout and the
        // icon show or hide together.
        view!!.findViewById<LinearLayout>(ViewIds.layoutBiometric).visibility =
            if (BiometricChecker.isBiometricSupported(EmoneyApplication.getContext())) View.VISIBLE else View.GONE

        if (mPhoneNumber != null) {
            view!!.findViewById<EditText>(ViewIds.edtPhoneNumber).setText(mPhoneNumber)
        }

        // Closes the prompt setUpLoginByBiometricButtons just opened, so only a dialog shown by
        // loginWithBiometric remains.
        fingerPrintDialog?.dismiss()
        loginWithBiometric()
    }

    /**
     * Initialize the needed objects: the `KeyStore` instance which is the storage for the
     * keys and the `KeyGenerator`
     */
    private fun setupKeyStoreAndKeyGenerator() {
        // Both lookups use the AndroidKeyStore provider; failures to find the store, the AES
        // algorithm or the provider are wrapped in RuntimeException, other exceptions rethrown.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (exc: Exception) {
            when (exc) {
                is NoSuchAlgorithmException,
                is NoSuchProviderException,
                -> throw RuntimeException("Failed to get an instance of KeyGenerator", exc)

                else -> {
                    throw exc
                }
            }
        }
    }

    /**
     * Each call builds two new AES/CBC/PKCS7 cipher objects, matching the block mode and padding
     * createKey permits, so each can be initialised with a key on its own.
     */
    private fun setupCiphers(): Pair<Cipher, Cipher> {
        try {
            val cipherNotInvalidated =
                Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES +
                        "/" +
                        KeyProperties.BLOCK_MODE_CBC +
                        "/" +
                        KeyProperties.ENCRYPTION_PADDING_PKCS7,
                )

            val cipherInvalidated =
                Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES +
                        "/" +
                        KeyProperties.BLOCK_MODE_CBC +
                        "/" +
                        KeyProperties.ENCRYPTION_PADDING_PKCS7,
                )

            return Pair(cipherNotInvalidated, cipherInvalidated)
        } catch (exc: Exception) {
            when (exc) {
                is NoSuchAlgorithmException,
                is NoSuchPaddingException,
                -> throw RuntimeException("Failed to get an instance of Cipher", exc)

                else -> {
                    throw exc
                }
            }
        }
    }

    /**
     * On each tap it builds a new fingerprint dialog around this cipher, with the fragment as
     * callback, picks the mode from initCipher and shows it; the same cipher object is
     * re-initialised on every tap.
     */
    private inner class BiometricAuthenButtonClickListener(
        internal var cipher: Cipher,
        internal var keyName: String,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val fingerprintDialogFragment = FingerprintDialog()
            fingerprintDialogFragment.setCryptoObject(FingerprintManager.CryptoObject(cipher))
            fingerprintDialogFragment.setCallback(this@LoginFragment)
            // The CryptoObject made above wraps this same cipher object, so the dialog holds the
            // cipher in the state initCipher leaves it.
            if (initCipher(cipher, keyName)) {
                fingerprintDialogFragment.setMode(FingerprintMode.FINGERPRINT)
            } else {
                // This happens if the lock screen has been disabled or a fingerprint got
                // enrolled.
                fingerprintDialogFragment.setMode(FingerprintMode.NEW_FINGERPRINT_ENROLLED)
            }
            // Shown through the activity's platform fragment manager; the reference is kept
            // afterwards for later dismissal.
            fingerprintDialogFragment.show(activity?.fragmentManager, "myFragment")

            fingerPrintDialog = fingerprintDialogFragment
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Opens the fingerprint setup by itself only for an authenticated user on a supported device;
     * initView and onResume both call it.
     */
    private fun loginWithBiometric() {
        if (authenticationRepository.isAuthenticated() &&
            isDeviceBiometricSupport == true
        ) {
            showBiometricLoginDialog()
        }
    }

    /**
     * The block passed to runSafely builds new ciphers and repeats the whole setup, including the
     * lock-screen and enrollment checks and an immediate fingerprint dialog; here the pair goes in
     * the order setupCiphers returns it.
     */
    private fun showBiometricLoginDialog() {
        runSafely(
            this,
        ) {
            val (defaultCipher, cipherNotInvalidated) = setupCiphers()
            setUpLoginByBiometricButtons(defaultCipher, cipherNotInvalidated)
        }
    }

    /** Show fingerprint dialog  */
    private fun showDialog(
        cipher: Cipher,
        keyName: String,
    ) {
        // Same steps as the icon's click listener, but run directly during setup.
        val fingerprintDialogFragment = FingerprintDialog()
        fingerprintDialogFragment.setCryptoObject(FingerprintManager.CryptoObject(cipher))
        fingerprintDialogFragment.setCallback(this@LoginFragment)

        if (initCipher(cipher, keyName)) {
            // Show the fingerprint dialog.
            fingerprintDialogFragment.setMode(FingerprintMode.FINGERPRINT)
        } else {
            // This happens if the lock screen has been disabled or a fingerprint got
            // enrolled.
            fingerprintDialogFragment.setMode(FingerprintMode.NEW_FINGERPRINT_ENROLLED)
        }
        fingerprintDialogFragment.show(activity?.fragmentManager, "myFragment")
        fingerPrintDialog = fingerprintDialogFragment
    }

    override fun onStart() {
        super.onStart()
        // Refreshed before initView on each start, so a change made in device settings while the
        // fragment was stopped is picked up.
        isDeviceBiometricSupport = BiometricChecker.isBiometricSupported(EmoneyApplication.getContext())
        initView()
    }

    /**
     * Runs after onStart: the dialog left by initView is dismissed and loginWithBiometric may open
     * another.
     */
    override fun onResume() {
        super.onResume()
        if (fingerPrintDialog != null) {
            fingerPrintDialog?.dismiss()
        }
        loginWithBiometric()
    }

    /**
     * requireArguments throws when there are no arguments, so the fragment must be made through
     * newInstance, whose keys match these reads; an unauthorized action also has the presenter
     * remove the expired token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromUnauthorizedAction = requireArguments().getBoolean("ExtraFromUnauthorizedAction")
        mPhoneNumber = requireArguments().getString(PHONENUMBER)
        if (isFromUnauthorizedAction) {
            presenter.removeAuthenticationTokenWhenExpired()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_login, container, false)

    private var agreeBiometricClicked: Boolean = false

    /**
     * Shows the upgrade dialog with the given message and an empty callback.
     */
    override fun showErrorUpgradeSystem(msg: String) {
        UpgradeSystemDialog(requireContext(), msg) {}.show()
    }

    companion object {
        private const val PHONENUMBER = "PhoneNumber"

        /**
         * useContinueFeature becomes the unauthorized-action flag read in onCreate; a null
         * phoneNumber leaves the number field untouched by initView.
         */
        fun newInstance(useContinueFeature: Boolean, phoneNumber: String?): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putBoolean("ExtraFromUnauthorizedAction", useContinueFeature)
            bundle.putString(PHONENUMBER, phoneNumber)
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Builds an intent for MainActivity with clearStack applied, without starting it.
         */
        fun callingIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java).apply {
                clearStack()
            }
    }
}
