/*
 * Lets the user pay with a scratch card code, either typed into the data-bound pincode field or
 * read from a QR code by the embedded scanner. onResume starts the camera when permission is
 * granted, and otherwise requests it until the user actually denies it. onRequestPermissionsResult
 * either starts scanning or records that denial. Each successful scan cleans the text into digits,
 * stores it in pincode, hands it to the EventListener through confirm and restarts scanning. Every
 * change to pincode recomputes shouldEnableConfirm for the layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PayByScratchCardBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView

class PayByScratchCardFragment (
    private val listener: EventListener
) : BaseFragment(), QrCodeScannerView.ScanCallback {

    companion object {
        private const val REQUEST_CAMERA_CODE = 101
    }

    interface EventListener {
        fun onPayByScratchConfirmClicked(pincode: String)
    }

    private var binding: PayByScratchCardBinding? = null

    /**
     * Set only after a real denial; an interrupted request leaves it false, so the next onResume
     * asks again.
     */
    private var cameraPermissionDenied = false

    /**
     * The callback reads pincode back and enables confirm only for a non-blank value of at most 20
     * characters; for example "123" gives true, while "" or 21 digits give false.
     */
    val pincode: ObservableField<String> by lazy {
        ObservableField<String>().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, p1: Int) {
                    val value = pincode.get()
                    shouldEnableConfirm.set(!value.isNullOrBlank() && value.length <= 20)
                }
            })
        }
    }
    val shouldEnableConfirm: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_CODE) {
            // grantResults is empty when the request is interrupted. On denial nothing starts, and
            // onResume does not ask again.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding?.scannerView?.startScanning(this)
            } else if (grantResults.isNotEmpty()) {
                cameraPermissionDenied = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCameraPermissionGranted()) {
            binding?.scannerView?.startScanning(this)
        } else if (!cameraPermissionDenied) {
            requestCameraPermission()
        }
    }

    fun confirm() {
        listener.onPayByScratchConfirmClicked(pincode.get()!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so the scan and permission callbacks can restart the scanner; they do
        // nothing through ?. while it is null.
        binding = PayByScratchCardBinding.inflate(layoutInflater)
        binding?.setFragment(this)
        return binding?.root
    }

    override fun onScanSuccess(value: String) {
        // keep only the card digits, at most 15 of them
        var temp = value.replace("*199*","")
        temp = temp.filter { it.isDigit() }
        // Example: "*199*1234567890123456#" loses the prefix and the "#", leaving 16 digits, and
        // is cut to 123456789012345.
        if (temp.length > 15) {
            temp = temp.slice(0..14)
        }
        pincode.set(temp)
        // The scanned code goes to the listener at once, without waiting for the user to press
        // confirm; scanning then restarts for the next code.
        confirm()
        binding?.scannerView?.startScanning(this)
    }

    override fun onScanFail(e: Exception) {
        // The error is shown through navigator only when it is set, and scanning resumes either
        // way.
        navigator?.showAlertError(getString(R.string.invalid_qr_code))
        binding?.scannerView?.startScanning(this)
    }
}
