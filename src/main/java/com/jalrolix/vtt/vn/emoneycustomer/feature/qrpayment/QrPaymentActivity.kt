/*
 * Shows a QR scanner once the camera permission is granted. Otherwise it sets two observable flags
 * that the bound layout reads to prompt the user. The permission is asked for in onCreate and
 * checked again on every onResume, so returning from the system dialog or the app settings checks
 * it again. onRequestPermissionsResult handles the direct answer. Both paths end in
 * showQrScannerFragment, and the QR type and link flag from the launching intent choose how that
 * fragment is built.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrPaymentActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrScannerFragment

class QrPaymentActivity : BaseActivity() {

    private lateinit var binding: QrPaymentActivityBinding
    /**
     * Set true whenever the permission is missing, and cleared in onResume once it is granted.
     */
    val shouldShowCameraPermissionRequired = ObservableBoolean()
    /**
     * Chooses what onRequireCameraPermissionClick does: true opens the app settings, false asks
     * again.
     */
    val isPermissionPermanentlyDeny = ObservableBoolean()
    private var qrType = ""

    companion object {
        private const val MY_CAMERA_REQUEST_CODE = 123
        const val LINK_QR = "linkQR"
        private const val QR_TYPE = "QR_TYPE"

        /**
         * The activity reads these keys from a nested "ExtrasArguments" bundle, and reads QR_TYPE
         * from the plain intent extras as well.
         */
        fun newBundle(isLinkQr: Boolean) = Bundle().apply {
            putBoolean(LINK_QR, isLinkQr)
        }

        fun newBundle(qrType: String): Bundle {
            return Bundle().apply {
                putString(QR_TYPE, qrType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_payment)
        binding.activity = this
        // Below API 23 the camera permission is granted at install, and checkSelfPermission exists
        // only from API 23, so the check is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isCameraPermissionGranted().not()) {
                requestCameraPermission()
            }
        }
        // Falls back to the plain intent extra, then to an empty string, which selects the
        // non-campaign scanner.
        qrType = intent?.getBundleExtra("ExtrasArguments")?.getString(QR_TYPE)
            ?: intent?.getStringExtra(QR_TYPE).orEmpty()
    }

    private fun isCameraPermissionGranted(): Boolean {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun openAppDetailsSettings() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.data = Uri.fromParts("package", packageName, null)
        // On return, onResume checks the permission again.
        startActivityForResult(i, MY_CAMERA_REQUEST_CODE)
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            MY_CAMERA_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            // An empty result means the request was cancelled, and the flags stay as they were.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showQrScannerFragment()
                }
                else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        isPermissionPermanentlyDeny.set(false)
                        shouldShowCameraPermissionRequired.set(true)
                    }
                    else {
                        // No rationale: the permission can only be granted from the app settings
                        isPermissionPermanentlyDeny.set(true)
                        shouldShowCameraPermissionRequired.set(true)
                    }
                }
            }
        }
    }

    private fun showQrScannerFragment() {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.layout_qr_payment_container)
        // Both onResume and the permission result call this, so the guard keeps a visible scanner
        // from being replaced.
        if (currentFragment is QrScannerFragment) {
            return
        }

        // The link flag is read from a nested "ExtrasArguments" bundle, like QR_TYPE, which also
        // falls back to the intent extras. It defaults to false when missing.
        val isLinkQr = intent?.getBundleExtra("ExtrasArguments")
            ?.getBoolean(LINK_QR)
            ?: false

        replaceFragment(
            R.id.layout_qr_payment_container,
            if(qrType == "CAMPAIGN") {
                QrScannerFragment.newInstance(qrType)
            }
            else {
                QrScannerFragment(isLinkQr)
            }
        )
    }

    fun onRequireCameraPermissionClick() {
        if (isPermissionPermanentlyDeny.get()) {
            openAppDetailsSettings()
        }
        else {
            requestCameraPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isCameraPermissionGranted()) {
                shouldShowCameraPermissionRequired.set(false)
                showQrScannerFragment()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    isPermissionPermanentlyDeny.set(false)
                    shouldShowCameraPermissionRequired.set(true)
                }
                else {
                    // The rationale is also false before the camera was ever requested. So while
                    // the first request is pending, this branch marks the permission as
                    // permanently denied until the result callback sets the flags again.
                    isPermissionPermanentlyDeny.set(true)
                    shouldShowCameraPermissionRequired.set(true)
                }
            }
        }
        else {
            showQrScannerFragment()
        }
    }


}
