/*
 * Drives a bot overlay: it keeps loading info for a tap to forward to the listener, and it shows
 * popup text in the chosen language for a few seconds. setLoadingInfo also makes the animation
 * clickable; before it runs, goToGamiActivity passes null. Each showMessage replaces any running
 * timer, so only the newest message controls when the bubble hides.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import com.airbnb.lottie.LottieAnimationView
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PopupInfo

class LayoutGamiBotHandler(val activity: Activity, val listener: EventListener) : BaseObservable() {
    private var loadingGamiInfo: LoadingGamiInfo? = null
    private var messageTimer: CountDownTimer? = null

    interface EventListener {
        fun goToGamiActivity(loadingGamiInfo: LoadingGamiInfo?, langCode: String = "")
    }

    fun goToGamiActivity() {
        listener.goToGamiActivity(loadingGamiInfo)
    }

    fun setLoadingInfo(info: LoadingGamiInfo) {
        this.loadingGamiInfo = info
        activity.findViewById<LottieAnimationView>(ViewIds.lottieGamiBot).isClickable = true
    }

    fun showMessage(popupInfo: PopupInfo, language: String) {
        // Any code other than en, km or vi falls back to the Zh text. A missing text becomes
        // empty, and then nothing is shown.
        val contentDisplay = when (language) {
            "en" -> {
                popupInfo.contentEn
                        ?: ""
            }
            "km" -> {
                popupInfo.contentKh
                    ?: ""
            }
            "vi" -> {
                popupInfo.contentVi
                    ?: ""
            }
            else -> {
                popupInfo.contentZh
                        ?: ""
            }
        }
        if (contentDisplay.isNotEmpty()) {
            activity.findViewById<RelativeLayout>(ViewIds.layoutGamiMessage).visibility =
                View.VISIBLE
            activity.findViewById<TextView>(ViewIds.tvGamiMessage).text =
                contentDisplay
            // Cancelling first stops an older timer from hiding this new message early.
            messageTimer?.cancel()
            // Runs for six seconds with one-second ticks. From the tick at or below 5000 ms left,
            // the text view is marked selected, and at the end the bubble is hidden. The null
            // checks cover views that can no longer be found.
            messageTimer = object : CountDownTimer(6000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished <= 5000 && activity.findViewById<TextView>(ViewIds.tvGamiMessage) != null)
                        activity.findViewById<TextView>(ViewIds.tvGamiMessage).isSelected = true
                }

                override fun onFinish() {
                    if (activity.findViewById<RelativeLayout>(ViewIds.layoutGamiMessage) != null)
                        activity.findViewById<RelativeLayout>(ViewIds.layoutGamiMessage).visibility =
                            View.GONE
                }
            }.start()
        }
    }
}
