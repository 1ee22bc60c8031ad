/*
 * Shows a loading banner whose progress bar fills over loadingInfo.timeLoading seconds, then tells
 * the Listener that loading is done. initView loads the banner image and starts a CountDownTimer
 * that ticks every 100 ms. Each tick raises the level of the progress view's background drawable
 * by a fixed step. Touches outside do not close it, and it never dismisses itself, so loadingDone
 * is the only signal and the Listener decides what follows.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

class LoadingHomeDialog(
    context: Context,
    private val loadingInfo: LoadingGamiInfo,
    private val listener: Listener
) : Dialog(context, R.style.DialogSize90) {

    interface Listener {
        fun loadingDone()
    }

    companion object {
        const val TAG = "LoadingHomeDialog"
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {

        // loadingBanner and timeLoading must be non-null here, because both are force-unwrapped.
        findViewById<ImageView>(ViewIds.ivLoading).loadImage(loadingInfo.loadingBanner!!)
        // timeLoading is in seconds. Converted to milliseconds and divided by the 100 ms tick
        // interval, it gives the number of ticks; 3 seconds gives 30.
        val stepCount = loadingInfo.timeLoading?.times(1000)?.toInt()?.div(100)
        // Progress drawable level runs from 0 to 10000
        val max = 10000
        // Integer division, so with 30 steps each tick adds 333, and 30 ticks reach 9990 rather
        // than exactly 10000.
        val increaseDelta = max.div(stepCount!!)
        var nowLevel = 0
        // Ticks every 100 ms for the whole duration and raises the drawable level on each tick.
        object : CountDownTimer(loadingInfo.timeLoading!!.times(1000).toLong(), 100) {

            override fun onTick(millisUntilFinished: Long) {
                nowLevel += increaseDelta
                findViewById<View>(ViewIds.viewLoadingProgress).background.level = nowLevel
            }

            override fun onFinish() {
                // Fires when the countdown runs out; the listener is responsible for closing the
                // dialog.
                listener.loadingDone()
            }
        }.start()

    }


    override fun cancel() {
        // Logs before delegating, so cancellations and dismissals can be traced under TAG.
        Log.d(TAG, "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d(TAG, "dismiss")
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_gami_loading_home)
        configDialog()
        initView()
    }
}
