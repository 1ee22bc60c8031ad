package com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/**
 * The camera frame of the QR / card scanners: a surface for the camera preview with a laser line
 * drawn over it. The screens start and stop scanning with their callback; a decoded code is handed
 * to it by [onCodeDecoded] (onScanSuccess), a failure by [onScanError] (onScanFail).
 */
class QrCodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ScanCallback {
        fun onScanSuccess(value: String)
        fun onScanFail(e: Exception)
    }

    private val surfaceView = SurfaceView(context)
    private var callback: ScanCallback? = null
    private var scanning = false
    private var laserEnabled = true
    private var flashOn = false
    private var surfaceReadyListener: ((SurfaceView) -> Unit)? = null
    private val laserPaint = Paint().apply {
        color = Color.RED
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceReadyListener?.invoke(surfaceView)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
    }

    fun setOnSurfaceReadyListener(listener: (SurfaceView) -> Unit) {
        surfaceReadyListener = listener
        if (surfaceView.holder.surface?.isValid == true) listener(surfaceView)
    }

    fun setLaserEnabled(enabled: Boolean) {
        laserEnabled = enabled
        invalidate()
    }

    /** The height the frame lays out with. */
    fun setHeightView(height: Int) {
        layoutParams = layoutParams?.apply { this.height = height }
    }

    fun startScanning(callback: ScanCallback?) {
        this.callback = callback
        start()
    }

    fun resumeScanning(callback: ScanCallback?) = startScanning(callback)

    fun startScan(callback: ScanCallback?) = startScanning(callback)

    fun start() {
        scanning = true
        invalidate()
    }

    fun isScanning() = scanning

    fun stop() {
        scanning = false
        invalidate()
    }

    fun stopScanning() = stop()

    fun release() {
        stop()
        callback = null
    }

    fun toggleFlash() {
        flashOn = !flashOn
    }

    /** A code read from the camera: handed to the callback once, then scanning stops. */
    fun onCodeDecoded(value: String) {
        if (!scanning) return
        stop()
        callback?.onScanSuccess(value)
    }

    fun onScanError(e: Exception) {
        callback?.onScanFail(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (laserEnabled && scanning) canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, laserPaint)
    }
}
