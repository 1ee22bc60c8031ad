package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTopRank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiMissionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setDrawableRes

class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {

    private var currentStep = 0
    var isPlayingSound = false
    private lateinit var timer: CountDownTimer
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    /**
     * While true, the skip button is hidden and first-session texts are chosen; both guide end
     * paths reset it.
     */
    var isFirstSession = false
    var isGuiding = false
    var isSoundOn = ObservableBoolean()
    private var guideLineView: GuideView? = null
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        /**
         * Held in the companion, so one list is shared by every instance of this activity.
         */
        var telecomList: List<Telecom>? = null

        /**
         * The deep link type is always stored, as "" when not given.
         */
        fun newBundle(
            loadingGamiInfo: LoadingGamiInfo?,
            applicationConfigInfo: AppConfigInfo?,
            telecoms: List<Telecom>?,
            type: String = ""
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("LOADING_INFO", loadingGamiInfo)
            bundle.putParcelable("APP_CONFIG_INFO", applicationConfigInfo)
            bundle.putString("KEY_DEEP_LINK", type)
            // The telecom list is added only when it is non-null, so readers must handle a missing
            // key.
            telecoms?.let {
                bundle.putParcelableArrayList("TELECOM_LIST", ArrayList(it))
            }
            return bundle
        }
    }

    private fun initDialogTopRank(topRank: GamiTopRank) {
    }

    fun shakeBox() {
        // Restarts itself on finish so the box keeps blinking
        timer = object : CountDownTimer(8000, 1000) {
            override fun onFinish() {
                shakeBox()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Each 8 s cycle shows the box while more than 7 s remain and again once under 4 s
                // remain, hiding it in between: about 1 s on, 3 s off, 4 s on.
                if (millisUntilFinished < 4000) {
                    findViewById<RelativeLayout>(R.id.rlShakeBox)!!.visibility = View.VISIBLE
                } else if (millisUntilFinished > 7000) {
                    findViewById<RelativeLayout>(R.id.rlShakeBox)!!.visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rlShakeBox)!!.visibility = View.GONE
                }
            }
        }
        timer.start()
    }

    fun showGuideLine(step: Int) {
        isGuiding = true
        currentStep = step
        // Hidden for every step and shown again only when the guide ends, so both end paths must
        // restore it.
        findViewById<AppCompatImageView>(R.id.ivHiddenWhileGuiding)!!.visibility = View.INVISIBLE
        when (step) {
            -1 -> {
                closeStep0()
                closeGuideItem()
                findViewById<AppCompatImageView>(R.id.ivHiddenWhileGuiding)!!.visibility = View.VISIBLE
                isGuiding = false
                isFirstSession = false
            }
            0 -> showStep0()
            1 -> showStep1()
            2 -> showStep2()
            3 -> showStep3()
            4 -> showStep4()
            5 -> showStep5()
            6 -> showStep6()
            7 -> showStep7()
            8 -> showStep8()
            9 -> showStep9()
            10 -> showStep10()
            11 -> showStep11()
            12 -> showStep12()
            13 -> showStep13()
            14 -> showStep14()
            15 -> showStep15()
            16 -> showStep16()
            17 -> showStep17()
            18 -> showStep18()
            19 -> showStep19()
            20 -> showStep20()
            else -> {
                popAllFragmentInBackstack()
                showDialogFirstTour()
                closeStep0()
                closeGuideItem()
                findViewById<AppCompatImageView>(R.id.ivHiddenWhileGuiding)!!.visibility = View.VISIBLE
                isGuiding = false
                isFirstSession = false
            }
        }
    }

    fun showIntro(
        text: String,
        view: View,
        step: Int,
        isBottom: Boolean,
        radius: Int = 0,
        top: Int = 0,
        left: Int = 0,
        isArrowVisible: Boolean = false,
        skip: Boolean = false,
        visibleArrowTwo: Boolean = false
    ) {
        guideLineView = GuideView.Builder(this)
            .setContentText(text)
            .setTargetView(view)
            .setContentTextSize(12)
            .setDismissType(GuideView.DismissType.targetView)
            .setGuideListener(this)
            .setRadius(radius)
            .setForwardLeft(left)
            .setForwardTop(top)
            .setIsSkipBottom(skip)
            .setVisibleArrowTwo(visibleArrowTwo)
            .build()
        guideLineView?.setBotVisible(isBottom)
        guideLineView?.setArrowVisible(isArrowVisible)
        // The skip button is hidden throughout the first session, so a first-time user must finish
        // the guide.
        guideLineView?.setSkipVisible(!isFirstSession)
        guideLineView?.show()
    }

    fun showRule() {
        if (gamiHomeViewModel.liveDataRule.value != null) {
            // The rule dialog opens only when the rule has non-empty content.
            if (gamiHomeViewModel.liveDataRule.value?.content?.isNotEmpty() == true) {
                DialogNotice(
                    this,
                    getString(R.string.tvRules),
                    "", gamiHomeViewModel.liveDataRule.value?.content ?: ""
                ).show()
            }
        }
    }

    fun showStep11F() {
        val left = DimensionUtils.dpToPx(this, 40f)
        val top = DimensionUtils.dpToPx(this, 40f)
        // The delay lets the mission fragment lay out its view; if the panel is found neither
        // there nor in the activity, the !! throws.
        Handler().postDelayed({
            for (fr in supportFragmentManager.fragments) {
                if (fr is GamiMissionFragment) {
                    val targetView = fr.view?.findViewById<View>(R.id.pannelPaddingOnly)
                        ?: findViewById<FrameLayout>(R.id.pannelPaddingOnly)
                    if (isFirstSession) {
                        showIntro(
                            getString(R.string.step11),
                            targetView!!,
                            11,
                            false,
                            top = top,
                            left = left,
                            skip = true
                        )
                    } else {
                        showIntro(
                            getString(R.string.step11_2),
                            targetView!!,
                            11,
                            false,
                            top = top,
                            left = left,
                            skip = true
                        )
                    }
                }
            }
        }, 500)
    }

    /**
     * Expects the tour list, once loaded, to hold at least one entry; the tour id falls back to -1
     * only when the list itself is null.
     */
    fun showStep3() {
        //Show khmer tour
        addFragment(
            GamiKhmerTourFragment.newInstance(
                gamiHomeViewModel.liveDataTour.value?.get(
                    0
                )?.id ?: -1
            ), true
        )
        if (gamiHomeViewModel.liveDataTour.value?.get(0)?.isActive() == true) {
            findViewById<AppCompatImageView>(R.id.ivKhmer)!!.setDrawableRes(R.drawable.khmer_enable)
        } else {
            findViewById<AppCompatImageView>(R.id.ivKhmer)!!.setDrawableRes(R.drawable.khmer_disable)
        }
        findViewById<AppCompatImageView>(R.id.ivKhmer)!!.setBackgroundColor(Color.TRANSPARENT)

        // The delay gives the added fragment time to create its view before requireView() is
        // called on it.
        Handler().postDelayed({
            for (fr in supportFragmentManager.fragments) {
                if (fr is GamiKhmerTourFragment) {
                    showIntro(getString(R.string.step3), fr.requireView(), 3, false)
                    // For an active tour the guide moves on to step 4 by itself after another 500
                    // ms, without waiting for a tap.
                    if (gamiHomeViewModel.liveDataTour.value?.get(0)?.isActive() == true) {
                        Handler().postDelayed({
                            showStep4()
                        }, 500)
                    }
                }
            }
        }, 1000)

    }

    fun showStep3F() {
        Handler().postDelayed({
            for (fr in supportFragmentManager.fragments) {
                if (fr is GamiKhmerTourFragment) {
                    // Looks in the fragment's view first, then falls back to the activity layout.
                    val targetView = fr.view?.findViewById<View>(R.id.pannelPaddingOnly)
                        ?: findViewById<FrameLayout>(R.id.pannelPaddingOnly)
                    showIntro(getString(R.string.step3f), targetView!!, 3, false, top = 80)
                }
            }
        }, 300)
    }


    fun showStep4() {
        // Offsets are given in dp and turned into pixels, so the arrow lands in the same place on
        // every screen density.
        val left = DimensionUtils.dpToPx(this, 180f)
        val top = DimensionUtils.dpToPx(this, 25f)
        for (fr in supportFragmentManager.fragments) {
            if (fr is GamiKhmerTourFragment) {
                val targetView = fr.view?.findViewById<View>(R.id.pannelPaddingOnly)
                    ?: findViewById<FrameLayout>(R.id.pannelPaddingOnly)
                // First-session users get the step4 text; returning users get step4_2.
                if (isFirstSession) {
                    showIntro(
                        getString(R.string.step4),
                        targetView!!,
                        4,
                        true,
                        left = left,
                        top = top,
                        isArrowVisible = true,
                        skip = true, visibleArrowTwo = true
                    )
                } else {
                    showIntro(
                        getString(R.string.step4_2),
                        targetView!!,
                        4,
                        true,
                        left = left,
                        top = top,
                        isArrowVisible = true,
                        skip = true, visibleArrowTwo = true
                    )
                }
            }
        }
    }

    fun showStep5() {
        for (fr in supportFragmentManager.fragments) {
            if (fr is GamiKhmerTourFragment) {
                val targetView = fr.view?.findViewById<View>(R.id.footerKhmer)
                    ?: findViewById(R.id.footerKhmer)
                showIntro(getString(R.string.step5), targetView!!, 5, true)
            }
        }
    }

    fun toggleSound() {
        playButtonSound()
        // The flag flips even when no player exists; isSoundOn mirrors it for bound views.
        if (isPlayingSound) {
            isPlayingSound = false
            mediaPlayer?.pause()
        } else {
            isPlayingSound = true
            mediaPlayer?.start()
        }
        isSoundOn.set(isPlayingSound)
    }

    private fun showGuideLine() {
        // First-tour profiles start the guide at step 0; everyone else goes straight to the
        // first-tour dialog.
        if (gamiHomeViewModel.liveDataProfile.value?.isFirstTour() == true) {
            isFirstSession = true
            showGuideLine(0)
        } else {
            isFirstSession = false
            showDialogFirstTour()
        }
    }
}
