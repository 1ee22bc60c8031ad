package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onSingleClick

class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private var isDoneProfile: Boolean = false
    private var isDoneTour: Boolean = false
    private var isDoneWelcome: Boolean = false
    private lateinit var loadingHomeDialog: LoadingHomeDialog
    private var mediaPlayer: MediaPlayer? = null
    lateinit var isSoundOn: ObservableBoolean
    var isPlayingSound: Boolean = false
    var isGuiding: Boolean = false
    /**
     * Position of the bot drawn on the map. It defaults to the first tour.
     */
    private var botIndex = 0

    private fun event() {
        // Tour layouts are looked up with ?. so a missing view is skipped. The later views are
        // assumed present.
        findViewById<View>(ViewIds.layoutKhmerNewYearTour)?.onSingleClick {
            // While the guide is showing, every tap in this screen is ignored. Tour taps play no
            // button sound; the other buttons do.
            if (!isGuiding) {
                goToKhmerNewYearTour()
            }
        }
        findViewById<View>(ViewIds.layoutPchumBenTour)?.onSingleClick {
            if (!isGuiding) {
                goToPchumBenTour()
            }
        }
        findViewById<View>(ViewIds.layoutOmToukTour)?.onSingleClick {
            if (!isGuiding) {
                goToOmToukTour()
            }
        }
        findViewById<View>(ViewIds.layoutLunarTour)?.onSingleClick {
            if (!isGuiding) {
                goToLunarTour()
            }
        }
        findViewById<View>(ViewIds.layoutHistory)?.onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToGamiHistory()
            }
        }
        findViewById<View>(ViewIds.layoutRank)?.onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToRank()
            }
        }
        findViewById<View>(ViewIds.layoutLuckyBox)?.onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToLuckyBox()
            }
        }

        findViewById<RelativeLayout>(ViewIds.rlAmountGem).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToLuckyBox()
            }
        }

        findViewById<RelativeLayout>(ViewIds.rlAmountDiamond).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToLuckyBox()
            }
        }

        findViewById<View>(ViewIds.layOutMagicWheel).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToMagicWheel()
            }
        }

        findViewById<View>(ViewIds.layoutRule).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                showRule()
            }
        }

        findViewById<ImageView>(ViewIds.btnGuideLine).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                showGuideLine(0)
            }
        }
    }

    private fun fetchDataCampaign() {
        gamiHomeViewModel.getCampaignInfo()
        gamiHomeViewModel.liveDataCampaign.observe(this) { response ->
            if (response != null && response.campaignStatusInfos.isNotEmpty()) {
                drawShade(response.campaignStatusInfos)
            }
        }
    }

    private fun fetchDataCoin() {
        gamiHomeViewModel.getProfile()
        gamiHomeViewModel.liveDataProfile.observe(this) { gamiPlayerInfo ->
            findViewById<TextView>(ViewIds.tvAmountGem).text = gamiPlayerInfo?.gemStr
            findViewById<TextView>(ViewIds.tvAmountDiamond).text = gamiPlayerInfo?.diamondStr
            // Profile, tour and welcome each set their own flag before calling closeLoading.
            isDoneProfile = true
            closeLoading()
        }
    }

    private fun fetchDataLoading() {
        gamiHomeViewModel.getLoadingInfo()
        gamiHomeViewModel.liveDataLoadingInfo.observe(this) {
            if (it != null) {
                loadingHomeDialog = LoadingHomeDialog(this, it, this)
                // On dismiss, music starts, isSoundOn is synced to true, and then the guide opens.
                // The flags are set even when mediaPlayer is null.
                loadingHomeDialog.setOnDismissListener {
                    mediaPlayer?.start()
                    isPlayingSound = true
                    isSoundOn.set(isPlayingSound)
                    showGuideLine()
                }
                loadingHomeDialog.show()
                initData()
            }
        }
    }

    private fun fetchDataMagicWheel() {
        gamiHomeViewModel.getMagicWheel()
    }

    private fun fetchDataRule() {
        gamiHomeViewModel.getRule()
    }

    private fun fetchDataTour() {
        gamiHomeViewModel.getAllTours()
        gamiHomeViewModel.liveDataTour.observe(this) {
            if (it != null) {
                // return@breaking leaves run at the first active tour, so botIndex is the first
                // active position. If no tour is active, botIndex keeps its earlier value, which
                // starts at 0.
                run breaking@{
                    it.forEach { item ->
                        if (item.isActive) {
                            botIndex = it.indexOf(item)
                            return@breaking
                        }
                    }
                }

                // Runs on every tour emission, so campaign data is requested again each time the
                // tour list changes.
                fetchDataCampaign()
                drawBot(botIndex)
                checkRopeKhmerPchum()
                checkRopePchumTouk()
                checkRopeToukLunar()
                checkRopeLunar()
                isDoneTour = true
                closeLoading()
            }
        }
    }

    private fun fetchDataWelcome() {
        gamiHomeViewModel.getWelcome()
        gamiHomeViewModel.liveDataWelcome.observe(this) {
            isDoneWelcome = true
            closeLoading()
        }
    }

    private fun openKhmerNewYearTour() {
        // The Khmer New Year tour is position 0 in the same fixed ordering.
        val khmerNewYearTour = gamiHomeViewModel.liveDataTour.value?.get(0)
        val khmerNewYearTourFragment = GamiKhmerTourFragment.newInstance(khmerNewYearTour?.id ?: -1L)

        addFragment(khmerNewYearTourFragment, true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    private fun openLunarTour() {
        // The lunar tour is taken by position 3, so the tour list must hold at least four items.
        // While the list is still null, -1L is passed as the id.
        val lunarTour = gamiHomeViewModel.liveDataTour.value?.get(3)
        val lunarTourFragment = GamiLunarTourFragment.newInstance(lunarTour?.id ?: -1L)

        addFragment(lunarTourFragment, true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    private fun openOmToukTour() {
        // The OmTouk tour is position 2 in the same fixed ordering.
        val omToukTour = gamiHomeViewModel.liveDataTour.value?.get(2)
        val omToukTourFragment = GamiOmToukTourFragment.newInstance(omToukTour?.id ?: -1L)

        addFragment(omToukTourFragment, true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    private fun onMagicWheelDismissed(dialog: DialogInterface) {
        showGuideLine()
    }

}
