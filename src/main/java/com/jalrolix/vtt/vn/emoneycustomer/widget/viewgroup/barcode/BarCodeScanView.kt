/*
 * Wraps a QrCodeScannerView that fills this frame and adapts its callback to ScanListener. Start,
 * stop, flash and decoded codes go straight to the inner scanner, so one decoded value reaches the
 * listener per startScanning.
 */
package com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.barcode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView

/** The bar code scanner of the bill screens: the QR scanner frame with its own listener. */
class BarCodeScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ScanListener {
        fun onScanSuccess(rawText: String)
        fun onScanFail(exception: Exception)
    }

    private val scanner = QrCodeScannerView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun startScanning(listener: ScanListener) {
        // Each call wraps the new listener in a fresh callback, replacing the earlier one inside
        // the scanner.
        scanner.startScanning(object : QrCodeScannerView.ScanCallback {
            override fun onScanSuccess(value: String) = listener.onScanSuccess(value)
            override fun onScanFail(e: Exception) = listener.onScanFail(e)
        })
    }

    /**
     * Stops scanning but keeps the callback, so a later startScanning call replaces it.
     */
    fun stopScanning() = scanner.stop()

    fun toggleFlash() = scanner.toggleFlash()

    /** A bar code read from the camera. */
    fun onCodeDecoded(value: String) = scanner.onCodeDecoded(value)
}
