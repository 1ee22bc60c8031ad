/*
 * Hosts the barcode scanner behind the camera runtime permission. onCreate asks for the permission
 * if it is missing. onRequestPermissionsResult and onResume then either show ScanBarCodeFragment
 * or set two ObservableBooleans exposed to the bound layout for a permission prompt. The prompt
 * calls onRequireCameraPermissionClick, which asks again or opens the app's settings page when the
 * denial is permanent. Coming back from settings runs onResume, which checks the permission again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode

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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanBarCodeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class ScanBarCodeActivity : BaseActivity() {

    private lateinit var binding: ScanBarCodeBinding

    /**
     * True while the camera permission is missing and the prompt should be shown; onResume clears
     * it once the permission is granted.
     */
    val shouldShowCameraPermissionRequired = ObservableBoolean()

    /**
     * Decides what the prompt does: true opens the app settings page, false asks for the
     * permission again.
     */
    val isPermissionPermanentlyDeny = ObservableBoolean()

    private fun isCameraPermissionGranted(): Boolean {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun openAppDetailsSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Reuses the permission request code; when the user returns from settings, onResume checks
        // the permission again.
        startActivityForResult(intent, MY_CAMERA_REQUEST_CODE)
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), MY_CAMERA_REQUEST_CODE)
    }

    private fun showBarcodeScannerFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Both onResume and the permission callback can call this, so an existing scanner fragment
        // in the container is left in place instead of being replaced.
        if (fragment is ScanBarCodeFragment) {
            return
        }

        replaceFragment(R.id.container, ScanBarCodeFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bar_code)
        binding.setActivity(this)

        // Below API 23 the permission is granted at install time, so no request is made and
        // onResume shows the scanner directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isCameraPermissionGranted()) {
                requestCameraPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Ignores other request codes and empty results; an empty result happens when the
        // permission request is interrupted.
        if (requestCode != MY_CAMERA_REQUEST_CODE || grantResults.isEmpty()) {
            return
        }

        when(grantResults[0]) {
            PackageManager.PERMISSION_GRANTED -> {
                showBarcodeScannerFragment()
            }
            else -> {
                // Check for rationale permission
                when (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // Rationale is true after a plain denial, so the prompt asks again; it is
                    // false after a "don't ask again" denial, so the prompt sends the user to
                    // settings.
                    true -> {
                        isPermissionPermanentlyDeny.set(false)
                        shouldShowCameraPermissionRequired.set(true)
                    }
                    else -> {
                        isPermissionPermanentlyDeny.set(true)
                        shouldShowCameraPermissionRequired.set(true)
                    }
                }
            }
        }
    }

    fun onRequireCameraPermissionClick() {
        when(isPermissionPermanentlyDeny.get()) {
            true -> {
                openAppDetailsSettings()
            }
            else -> {
                requestCameraPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This check runs on every resume, so a grant made in the settings screen is picked
            // up. Before the first request is answered, rationale is also false, so the else
            // branch sets the permanent-deny flag until onRequestPermissionsResult overwrites it.
            when (isCameraPermissionGranted()) {
                true -> {
                    shouldShowCameraPermissionRequired.set(false)
                    showBarcodeScannerFragment()
                }
                else -> {
                    when (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        true -> {
                            isPermissionPermanentlyDeny.set(false)
                            shouldShowCameraPermissionRequired.set(true)
                        }
                        else -> {
                            isPermissionPermanentlyDeny.set(true)
                            shouldShowCameraPermissionRequired.set(true)
                        }
                    }
                }
            }
        } else {
            showBarcodeScannerFragment()
        }
    }

    companion object {

        /**
         * Shared by the permission request and the settings launch; onRequestPermissionsResult
         * acts only on results with this code.
         */
        private const val MY_CAMERA_REQUEST_CODE = 123
    }
}
