package com.jalrolix.vtt.vn.emoneycustomer.util.security

import android.content.Context
import androidx.biometric.BiometricManager

/** Whether the device can log in with a fingerprint (a sensor and an enrolled finger). */
object BiometricChecker {
    @JvmStatic
    fun isBiometricSupported(context: Context?): Boolean {
        context ?: return false
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }
}
