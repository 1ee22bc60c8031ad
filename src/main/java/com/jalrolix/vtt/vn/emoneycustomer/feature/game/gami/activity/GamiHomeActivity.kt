package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiCampaignInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.addFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setDrawable

class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {
    companion object {
        const val KEY_APP_INFO = "APP_CONFIG_INFO"
        const val KEY_DEEP_LINK = "KEY_DEEP_LINK"
        const val LOADING_INFO = "LOADING_INFO"
        const val LUCKY_BOX = "LUCKY_BOX"
        const val LUCKY_WHEEL = "LUCKY_WHEEL"
        const val REQUEST_CODE_SHARE = 1112
        const val REQUEST_CODE_SHARE_SMS = 1111
        private const val TELECOM_LIST = "TELECOM_LIST"
        const val TOUR_KHMER_NEW_YEAR = "TOUR_KHMER_NEW_YEAR"
        const val TOUR_LUNAR_NEW_YEAR = "TOUR_LUNAR_NEW_YEAR"
        const val TOUR_OM_TOUK = "TOUR_OM_TOUK"
        const val TOUR_PCHUM_BEN = "TOUR_PCHUM_BEN"
        /**
         * Lives in the companion, so it is shared by all instances and outlives a single activity.
         */
        var telecomList: List<Telecom>? = null
    }

    private val TAG = "JANEDOE"
    private var appConfigInfo: AppConfigInfo? = null
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private var timer: CountDownTimer? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mediaPlayerBtn: MediaPlayer? = null
    private var isPlayingSound: Boolean = false
    private var isBackFragment = ObservableBoolean(false)
    private var isDoneLoading: Boolean = false
    private var isDoneTour: Boolean = false
    private var isDoneProfile: Boolean = false
    private var isDoneWelcome: Boolean = false
    /**
     * -1 lies outside the 0..3 range drawBot handles.
     */
    private var botIndex = -1
    private var isSoundOn = ObservableBoolean(false)
    private lateinit var loadingHomeDialog: LoadingHomeDialog
    private var isFirstSession = true
    private var guideLineView: GuideView? = null
    var isGuiding: Boolean = false
    var currentStep = 0

    /**
     * Anything added here goes into flRootFrame and marks isBackFragment true.
     */
    private fun addFragment(fragment: Fragment, isAddToBackStack: Boolean = false) {
        addFragment(fragment, R.id.flRootFrame, isAddToBackStack)
        isBackFragment.set(true)
    }

    /**
     * Walks the whole subtree depth-first. The three lists are cleared again on every recursive
     * call.
     */
    private fun clearFocusAllEdittext(view: View) {
        view.clearFocus()
        findViewById<RecyclerView>(R.id.rvUserPub).clearFocus()
        findViewById<RecyclerView>(R.id.rvClan).clearFocus()
        findViewById<RecyclerView>(R.id.rvGmium).clearFocus()

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                clearFocusAllEdittext(childView)
            }
        }
    }

    // Dismisses the loading dialog only once every loading step has finished.
    private fun closeLoading() {
        // The lateinit check keeps a loading step that finishes before the dialog is created from
        // throwing. The deep link is handled only on this call, after all four flags are set.
        if (isDoneLoading && isDoneProfile && isDoneTour && isDoneWelcome && this::loadingHomeDialog.isInitialized) {
            handleDeepLink()
            loadingHomeDialog.dismiss()
        }
    }

    private fun drawBot(index: Int) {
        val list: List<GamiTour>? = gamiHomeViewModel.liveDataTour.value

        // Every bot is hidden first, so at most one stays visible after the switch below.
        findViewById<LottieAnimationView>(R.id.ivBotKhmer).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivBotPchum).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivBotOmTouk).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivBotLunar).visibility = View.GONE

        // A null tour list gives all four icons their disabled drawable. A non-null list is read
        // at positions 0..3, so it must hold at least four tours.
        if (list?.get(0)?.isActive == true) findViewById<AppCompatImageView>(R.id.ivKhmer).setDrawable(R.drawable.khmer_enable) else findViewById<AppCompatImageView>(R.id.ivKhmer).setDrawable(
            R.drawable.khmer_disable
        )
        if (list?.get(1)?.isActive == true) findViewById<AppCompatImageView>(R.id.ivPchum).setDrawable(R.drawable.pchum_enable) else findViewById<AppCompatImageView>(R.id.ivPchum).setDrawable(
            R.drawable.pchum_disable
        )
        if (list?.get(2)?.isActive == true) findViewById<AppCompatImageView>(R.id.ivTouk).setDrawable(R.drawable.touk_enable) else findViewById<AppCompatImageView>(R.id.ivTouk).setDrawable(
            R.drawable.touk_disable
        )
        if (list?.get(3)?.isActive == true) findViewById<AppCompatImageView>(R.id.ivLunar).setDrawable(R.drawable.lunar_enable) else findViewById<AppCompatImageView>(R.id.ivLunar).setDrawable(
            R.drawable.lunar_disable
        )


        // Index 0..3 follows tour order: Khmer, Pchum, Om Touk, Lunar. Any other index, such as
        // -1, leaves every bot hidden.
        when (index) {
            0 -> {
                drawBotKhmer()
            }
            1 -> {
                drawBotPchum()
            }
            2 -> {
                drawBotOmTouk()
            }
            3 -> {
                drawBotLunar()
            }
        }
    }

    private fun drawBotKhmer() {
        findViewById<LottieAnimationView>(R.id.ivBotKhmer).visibility = View.VISIBLE
    }

    private fun drawBotPchum() {
        findViewById<LottieAnimationView>(R.id.ivBotPchum).visibility = View.VISIBLE
    }

    private fun drawBotOmTouk() {
        findViewById<LottieAnimationView>(R.id.ivBotOmTouk).visibility = View.VISIBLE
    }

    private fun drawBotLunar() {
        findViewById<LottieAnimationView>(R.id.ivBotLunar).visibility = View.VISIBLE
    }

    // Marks each tour's gem as full or empty according to its campaign's completion.
    private fun drawShade(list: List<GamiCampaignInfo>) {
        val listTour: List<GamiTour>? = gamiHomeViewModel.liveDataTour.value
        list.forEach {
            // Each campaign sets at most the first tour whose id matches. Campaigns matching no
            // tour, or a null tour list, leave the gems unchanged.
            when {
                it.campaignId == listTour?.get(0)?.id -> if (it.isCompleted) {
                    findViewById<AppCompatImageView>(R.id.ivPieceKhmer).setDrawable(R.drawable.yellow_gem_full)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivPieceKhmer).setDrawable(R.drawable.yellow_gem_empty)
                }

                it.campaignId == listTour?.get(1)?.id -> if (it.isCompleted) {
                    findViewById<AppCompatImageView>(R.id.ivPiecePchum).setDrawable(R.drawable.yellow_gem_full)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivPiecePchum).setDrawable(R.drawable.yellow_gem_empty)
                }

                it.campaignId == listTour?.get(2)?.id -> if (it.isCompleted) {
                    findViewById<AppCompatImageView>(R.id.ivPieceTouk).setDrawable(R.drawable.yellow_gem_full)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivPieceTouk).setDrawable(R.drawable.yellow_gem_empty)
                }

                // The fourth tour uses red gems. The other three use yellow.
                it.campaignId == listTour?.get(3)?.id -> if (it.isCompleted) {
                    findViewById<AppCompatImageView>(R.id.ivPieceLunar).setDrawable(R.drawable.red_gem_full)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivPieceLunar).setDrawable(R.drawable.red_gem_empty)
                }
            }
        }
    }

    /**
     * Setting isEnabled on a ViewGroup does not reach its children, so the flag is applied to
     * every descendant.
     */
    private fun enableDisableView(view: View, isEnable: Boolean) {
        view.isEnabled = isEnable
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                enableDisableView(child, isEnable)
            }
        }
    }
}
