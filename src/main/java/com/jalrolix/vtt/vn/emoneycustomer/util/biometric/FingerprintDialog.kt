package com.jalrolix.vtt.vn.emoneycustomer.util.biometric

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import com.jalrolix.vtt.vn.emoneycustomer.R

/**
 * The fingerprint prompt of the login: it listens to the sensor with the crypto object it is given
 * and tells its listener the result. When a new fingerprint was enrolled (the key is void) it only
 * reports an error, so that the user logs in with the PIN.
 */
@Suppress("DEPRECATION")
class FingerprintDialog : DialogFragment() {

    interface FingerprintDialogListener {
        fun onBiometricAuthenticationSuccess(isDeviceAuthentication: Boolean, transaction: FingerprintManager.CryptoObject?)
        fun onBiometricAuthenticationError(isDismiss: Boolean)
        /** Makes the keystore key the crypto object is built on (LoginFragment: "default_key", "key_not_invalidated"). */
        fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean = true)
        /** A finger was read but not recognised; the prompt stays open. */
        fun onAuthenticationFailed()
        /** A button of the prompt was clicked. */
        fun handleOnClick(status: Boolean)
    }

    private var cryptoObject: FingerprintManager.CryptoObject? = null
    private var callback: FingerprintDialogListener? = null
    private var mode = FingerprintMode.FINGERPRINT
    private var cancellationSignal: CancellationSignal? = null

    fun setCryptoObject(cryptoObject: FingerprintManager.CryptoObject?) {
        this.cryptoObject = cryptoObject
    }

    fun setCallback(callback: FingerprintDialogListener) {
        this.callback = callback
    }

    fun setMode(mode: FingerprintMode) {
        this.mode = mode
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(if (mode == FingerprintMode.FINGERPRINT) R.string.fingerprint_description else R.string.new_fingerprint_enrolled_description)
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onBiometricAuthenticationError(true) }
            .create()

    override fun onResume() {
        super.onResume()
        if (mode != FingerprintMode.FINGERPRINT) {
            callback?.onBiometricAuthenticationError(false)
            return
        }
        val manager = activity?.getSystemService(FingerprintManager::class.java) ?: return
        val signal = CancellationSignal().also { cancellationSignal = it }
        try {
            manager.authenticate(cryptoObject, signal, 0, object : FingerprintManager.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                    callback?.onBiometricAuthenticationSuccess(false, result.cryptoObject)
                }

                override fun onAuthenticationFailed() {
                    callback?.onAuthenticationFailed()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    callback?.onBiometricAuthenticationError(false)
                }
            }, null)
        } catch (e: SecurityException) {
            callback?.onBiometricAuthenticationError(false)
        }
    }

    override fun onPause() {
        cancellationSignal?.cancel()
        cancellationSignal = null
        super.onPause()
    }
}
