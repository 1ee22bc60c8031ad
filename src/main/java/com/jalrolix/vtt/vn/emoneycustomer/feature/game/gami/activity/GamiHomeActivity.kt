/*
 * Runs the game home screen: it reads loading info, app config and a telecom list from the
 * "ExtrasArguments" bundle, shows a loading dialog, and asks GamiHomeViewModel for welcome, tour,
 * profile, rule and magic wheel data. The welcome, tour and profile observers and the dialog's
 * loadingDone callback each set one flag, and closeLoading dismisses the dialog only when all four
 * are set. Tour data places the bot, picks the tour images, gem shading and rope colours, and
 * decides what a tap on a tour does. When the dialog is dismissed, background music starts and
 * either a guided tour of steps 0 to 20 runs through showGuideLine or a chain of reward dialogs is
 * shown. While isGuiding is true, the home click handlers and back navigation do nothing, and each
 * GuideView dismissal moves to currentStep + 1. Fragments go into flRootFrame on the back stack,
 * and deep-link keys and URIs are routed to other screens.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiCampaignInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTopRank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiLogShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHomeBinding2
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogFirstPiece
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogReceivedShare
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogTop
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiMissionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiRankFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiShareFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.makeStatusBarTransparent
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onSingleClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setBackgroundRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setClickAction
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setDrawable
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setDrawableRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setHeaderBackground
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSrcResource
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.statusBarHeight
import com.wafflecopter.multicontactpicker.MultiContactPicker
import java.time.LocalTime

/**
 * Serves as the LoadingHomeDialog listener, whose loadingDone sets the last loading flag, and as
 * the GuideView listener, whose onDismiss advances or skips the guide and whose onButtonClick
 * plays the step's sound.
 */
class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {
    companion object {
        /**
         * newBundle, initView and handleDeepLink use string literals with the same text as these
         * constants, so renaming a constant alone changes none of the keys that are written or
         * read.
         */
        const val KEY_APP_INFO = "APP_CONFIG_INFO"
        const val KEY_DEEP_LINK = "KEY_DEEP_LINK"
        const val LOADING_INFO = "LOADING_INFO"
        const val LUCKY_BOX = "LUCKY_BOX"
        const val LUCKY_WHEEL = "LUCKY_WHEEL"
        /**
         * Request codes handled in onActivityResult: REQUEST_CODE_SHARE for the share chooser
         * opened by the Share_All_Gami link, and REQUEST_CODE_SHARE_SMS for the SMS screen opened
         * after contacts are picked.
         */
        const val REQUEST_CODE_SHARE = 1112
        const val REQUEST_CODE_SHARE_SMS = 1111
        private const val TELECOM_LIST = "TELECOM_LIST"
        const val TOUR_KHMER_NEW_YEAR = "TOUR_KHMER_NEW_YEAR"
        const val TOUR_LUNAR_NEW_YEAR = "TOUR_LUNAR_NEW_YEAR"
        const val TOUR_OM_TOUK = "TOUR_OM_TOUK"
        const val TOUR_PCHUM_BEN = "TOUR_PCHUM_BEN"
        /**
         * Held in the companion, so it is shared by every instance and outlives the activity;
         * initView overwrites it on each start, and the Pincode link passes it to PinCodeActivity.
         */
        var telecomList: List<Telecom>? = null

        /**
         * Builds the extras that callers put under "ExtrasArguments"; initView reads loading info,
         * config and the telecom list back from it, and handleDeepLink reads the type.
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
            // The default empty type matches none of the cases in handleDeepLink, so the home
            // screen opens with no deep-link jump.
            bundle.putString("KEY_DEEP_LINK", type)
            // With null telecoms the key is not written at all, and initView then gets null for
            // telecomList.
            telecoms?.let {
                bundle.putParcelableArrayList("TELECOM_LIST", ArrayList(it))
            }
            return bundle
        }

        // Step 11 guide, shown once the shop item is in place.
        private fun showStep11FAction(
            activity: GamiHomeActivity,
            rcvMission: View?,
            paddingRow: Int,
            paddingCol: Int
        ) {
            // The first session shows the step11 text, and later sessions show step11_2 on the
            // same anchor with the same layout.
            if (activity.isFirstSession) {
                // Positionally this passes isBottom true, radius 25, paddingRow as top, paddingCol
                // as left and isArrowVisible true, following the order of showIntro's parameters;
                // if the given view is null, the activity's own itemShopGuide is used.
                activity.showIntro(
                    activity.getString(R.string.step11),
                    rcvMission ?: activity.findViewById<View>(ViewIds.itemShopGuide),
                    11,
                    true,
                    25,
                    paddingRow,
                    paddingCol, true
                )
            } else {
                activity.showIntro(
                    activity.getString(R.string.step11_2),
                    rcvMission ?: activity.findViewById<View>(ViewIds.itemShopGuide),
                    11,
                    true,
                    25,
                    paddingRow,
                    paddingCol, true
                )
            }
        }

        // Step 3 guide on the mission item of the Khmer tour page.
        private fun showStep3Action(activity: GamiHomeActivity) {
            // Runs once for each GamiKhmerTourFragment attached, so with no such fragment nothing
            // is shown.
            activity.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is GamiKhmerTourFragment) {
                    val hostMission: View? =
                        fragment.view?.findViewById<View>(R.id.item_mission_invisible)
                    val paddingVer = DimensionUtils.dpToPx(activity, 30f)
                    val paddingHor = DimensionUtils.dpToPx(activity, 20f)
                    // Positionally radius is 15, the 20 dp value goes to top and the 30 dp value
                    // to left, and the arrow is shown.
                    activity.showIntro(
                        activity.getString(R.string.step3),
                        hostMission ?: activity.findViewById<View>(ViewIds.item_mission_invisible),
                        3,
                        true,
                        15,
                        paddingHor,
                        paddingVer, true
                    )
                }
            }
        }

        // Step 3 guide on the mission item of the Khmer tour page.
        private fun showStep3FAction(activity: GamiHomeActivity) {
            // Same body as showStep3Action: it anchors on item_mission_invisible of each attached
            // Khmer tour fragment, or the activity's view of that id, with radius 15, top 20 dp
            // and left 30 dp.
            activity.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is GamiKhmerTourFragment) {
                    val hostMission: View? =
                        fragment.view?.findViewById<View>(R.id.item_mission_invisible)
                    val paddingVer = DimensionUtils.dpToPx(activity, 30f)
                    val paddingHor = DimensionUtils.dpToPx(activity, 20f)
                    activity.showIntro(
                        activity.getString(R.string.step3),
                        hostMission ?: activity.findViewById<View>(ViewIds.item_mission_invisible),
                        3,
                        true,
                        15,
                        paddingHor,
                        paddingVer, true
                    )
                }
            }
        }
    }

    /**
     * Log tag used by onBackPressed and returned by getTAG.
     */
    private val TAG = "JANEDOE"
    /**
     * Read from the extras in initView; the Transfer_money_games and Cash_in_games links
     * dereference it with !!, so those links throw if the activity was started without
     * APP_CONFIG_INFO.
     */
    private var appConfigInfo: AppConfigInfo? = null
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    /**
     * Assigned anew by each shakeBox cycle, so onDestroy cancels the one currently running; the
     * isInitialized check there covers the case where shakeBox never ran.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Looping background track created in onCreate; it first starts when the loading dialog is
     * dismissed, and pause and resume follow isPlayingSound.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Short click-sound player; each new sound releases the previous player first, so at most one
     * is held.
     */
    private var mediaPlayerBtn: MediaPlayer? = null
    /**
     * The user's sound choice, which onResume uses to decide whether to restart the music; onPause
     * does not change it.
     */
    private var isPlayingSound: Boolean = false
    /**
     * Set true by every addFragment and false in onBackPressed when the last back-stack entry is
     * popped; it is public and observable, and the binding gets this activity as its activity
     * variable.
     */
    var isBackFragment = ObservableBoolean(false)
    /**
     * The four loading flags; closeLoading dismisses the dialog only when all of them are true,
     * whatever order they arrive in.
     */
    private var isDoneLoading: Boolean = false
    private var isDoneTour: Boolean = false
    private var isDoneProfile: Boolean = false
    private var isDoneWelcome: Boolean = false
    /**
     * Index into the tour list of the tour the bot stands on; it stays -1 until an active tour is
     * found, and drawBot(-1) hides every bot and shows none.
     */
    private var botIndex = -1
    /**
     * Mirror of isPlayingSound as an observable, updated wherever the sound state changes.
     */
    var isSoundOn = ObservableBoolean(false)
    /**
     * Created either in initView, when loading info was passed in, or in fetchDataLoading once the
     * view model supplies it; closeLoading checks isInitialized because data callbacks can arrive
     * before it exists.
     */
    private lateinit var loadingHomeDialog: LoadingHomeDialog
    /**
     * Starts true, is set from the profile's isFirstTour when the loading dialog closes, and
     * becomes false when the guide ends or is skipped; it picks step texts, hides the skip
     * controls and decides whether DialogFirstPiece is shown.
     */
    private var isFirstSession = true
    /**
     * The GuideView shown most recently; showStep3 captures it so that its delayed dismiss targets
     * the step 3 overlay.
     */
    private var guideLineView: GuideView? = null
    /**
     * True from any showGuideLine call until the guide ends or is skipped; the home click handlers
     * and onBackPressed return early while it is set.
     */
    var isGuiding: Boolean = false
    /**
     * The guide step on screen; continue actions and onDismiss move to currentStep + 1, and
     * showStep12 and showStep14 bump it by hand to skip a step.
     */
    private var currentStep = 0

    /**
     * Always puts the fragment into flRootFrame through the BaseActivity overload.
     */
    private fun addFragment(fragment: Fragment, isAddToBackStack: Boolean = false) {
        addFragment(R.id.flRootFrame, fragment, isAddToBackStack)
        // Marked true even when isAddToBackStack is false, although onBackPressed clears it only
        // by counting back-stack entries.
        isBackFragment.set(true)
    }

    /**
     * Walks the view tree depth first and clears focus on each view, so that a focused child does
     * not pull the scroll position while a guide overlay is being placed.
     */
    private fun clearFocusAllEdittext(view: View) {
        view.clearFocus()
        // These three lists are cleared again at every level of the recursion, not just once.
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
        // Called by each of the four completion paths; the call that finds all flags set does the
        // work, and a call made before the dialog exists returns without effect.
        if (isDoneLoading && isDoneProfile && isDoneTour && isDoneWelcome && this::loadingHomeDialog.isInitialized) {
            // The deep link is handled before dismiss so that the LUCKY_WHEEL case can swap the
            // dialog's dismiss listener before dismissal fires it.
            handleDeepLink()
            loadingHomeDialog.dismiss()
        }
    }

    /**
     * Hides all four bot animations, sets each tour image to enabled or disabled by that tour's
     * isActive, and then shows the bot at the index; the list is expected to hold at least four
     * tours, and a shorter list throws on get.
     */
    private fun drawBot(index: Int) {
        val list: List<GamiTour>? = gamiHomeViewModel.liveDataTour.value

        // Hiding every bot first makes sure that only one is visible after the switch.
        findViewById<LottieAnimationView>(R.id.ivBotKhmer).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivBotPchum).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivBotOmTouk).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivBotLunar).visibility = View.GONE

        // A null list leaves every isActive check false, so all four images get their disabled
        // drawable.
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


        // Index 0 to 3 maps to Khmer, Pchum, Om Touk and Lunar, the same order used for tours
        // everywhere in this activity; any other index, such as -1, shows no bot.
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

    /**
     * Each drawBot helper only makes its bot visible; hiding the others is left to drawBot.
     */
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
        // The campaign list is matched against tour ids by position, so tour 0 controls the Khmer
        // gem, 1 Pchum, 2 Om Touk and 3 Lunar.
        val listTour: List<GamiTour>? = gamiHomeViewModel.liveDataTour.value
        // For each campaign the first tour whose id matches wins, and campaigns matching no tour
        // id leave every gem unchanged.
        list.forEach {
            when {
                // For example, a campaign with the id of tour 0 and isCompleted true sets the
                // Khmer gem to yellow_gem_full; with isCompleted false it gets yellow_gem_empty.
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

                // Only the fourth tour uses the red gem drawables.
                it.campaignId == listTour?.get(3)?.id -> if (it.isCompleted) {
                    findViewById<AppCompatImageView>(R.id.ivPieceLunar).setDrawable(R.drawable.red_gem_full)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivPieceLunar).setDrawable(R.drawable.red_gem_empty)
                }
            }
        }
    }

    /**
     * Sets the enabled state on the view and, recursively, on every descendant; the tour handlers
     * use it to block taps on the whole root for 500 ms.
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

    /**
     * Wires the home buttons; every handler first checks isGuiding, so taps do nothing while the
     * guide is running.
     */
    private fun event() {
        // The tour areas play no button sound here because each goTo tour method plays its own
        // tour click sound.
        findViewById<View>(ViewIds.layoutKhmerNewYearTour)?.onSingleClick {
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

        // The gem and diamond counters open the lucky box; the changeHeader methods later replace
        // these listeners with ones that skip the isGuiding check.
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

        // false tells goToMagicWheel not to finish the activity when the wheel-off notice is
        // dismissed.
        findViewById<View>(ViewIds.layOutMagicWheel).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                goToMagicWheel(false)
            }
        }

        findViewById<View>(ViewIds.layoutRule).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                showRule()
            }
        }

        // Restarts the guide from step 0 on demand, unlike the automatic start after loading,
        // which depends on the profile.
        findViewById<ImageView>(ViewIds.btnGuideLine).onSingleClick {
            if (!isGuiding) {
                playButtonSound()
                showGuideLine(0)
            }
        }
    }

    /**
     * Starts the campaign request and redraws the gems on each non-empty campaign result; it is
     * called from the tour observer each time tour data arrives.
     */
    private fun fetchDataCampaign() {
        gamiHomeViewModel.getCampaignInfo()
        // A null response or an empty campaignStatusInfos list leaves the gems as they are.
        gamiHomeViewModel.liveDataCampaign.observe(this) { response ->
            if (response != null && response.campaignStatusInfos.isNotEmpty()) {
                drawShade(response.campaignStatusInfos)
            }
        }
    }

    /**
     * Shows gem and diamond counts from the profile; a null profile sets both texts to null but
     * still counts as done.
     */
    private fun fetchDataCoin() {
        gamiHomeViewModel.getProfile()
        gamiHomeViewModel.liveDataProfile.observe(this) { gamiPlayerInfo ->
            findViewById<TextView>(ViewIds.tvAmountGem).text = gamiPlayerInfo?.gemStr
            findViewById<TextView>(ViewIds.tvAmountDiamond).text = gamiPlayerInfo?.diamondStr
            // The profile flag is set on any emission, so a failed or null profile does not keep
            // the loading dialog open.
            isDoneProfile = true
            closeLoading()
        }
    }

    /**
     * Used only when no loading info came in the extras: the dialog is built once the view model
     * supplies it, and a null value builds nothing.
     */
    private fun fetchDataLoading() {
        gamiHomeViewModel.getLoadingInfo()
        gamiHomeViewModel.liveDataLoadingInfo.observe(this) {
            if (it != null) {
                // The activity is the dialog's listener, so loadingDone is what sets
                // isDoneLoading.
                loadingHomeDialog = LoadingHomeDialog(this, it, this)
                // Dismissal starts the music, records the sound as on, and chooses between the
                // guide and the reward dialogs.
                loadingHomeDialog.setOnDismissListener {
                    mediaPlayer?.start()
                    isPlayingSound = true
                    isSoundOn.set(isPlayingSound)
                    showGuideLine()
                }
                loadingHomeDialog.show()
                // Data loading starts after the dialog is shown, so the flags can only complete
                // with a dialog present.
                initData()
            }
        }
    }

    /**
     * No observer is registered here; goToMagicWheel reads liveDataWheel.value when it is needed,
     * so a tap made before the wheel data arrives does nothing.
     */
    private fun fetchDataMagicWheel() {
        gamiHomeViewModel.getMagicWheel()
    }

    /**
     * No observer is registered here; showRule reads liveDataRule.value on tap and shows nothing
     * while it is null.
     */
    private fun fetchDataRule() {
        gamiHomeViewModel.getRule()
    }

    /**
     * On each non-null tour list it finds the bot position, requests campaign data, redraws images
     * and ropes, and sets isDoneTour.
     */
    private fun fetchDataTour() {
        gamiHomeViewModel.getAllTours()
        gamiHomeViewModel.liveDataTour.observe(this) {
            if (it != null) {
                // The labelled run lets return@breaking leave the forEach at the first active
                // tour; if no tour is active, botIndex keeps its earlier value.
                run breaking@{
                    it.forEach { item ->
                        if (item.isActive) {
                            // indexOf returns the first equal element, which is the current item
                            // because the loop stops at the first active one; for example, with
                            // tours 0 and 1 inactive and tour 2 active, botIndex becomes 2.
                            botIndex = it.indexOf(item)
                            return@breaking
                        }
                    }
                }

                // The campaign request starts before the ropes are drawn, so checkRopeLunar reads
                // whatever campaign value liveDataCampaign holds at that moment.
                fetchDataCampaign()
                drawBot(botIndex)
                checkRopeKhmerPchum()
                checkRopePchumTouk()
                checkRopeToukLunar()
                checkRopeLunar()
                // Set only for a non-null tour list, so a null emission keeps the loading dialog
                // open.
                isDoneTour = true
                closeLoading()
            }
        }
    }

    /**
     * Any emission, including null, counts as the welcome step being done.
     */
    private fun fetchDataWelcome() {
        gamiHomeViewModel.getWelcome()
        gamiHomeViewModel.liveDataWelcome.observe(this) {
            isDoneWelcome = true
            closeLoading()
        }
    }

    /**
     * The tour id defaults to -1 when the list or its first entry is missing, and the root view is
     * re-enabled after the fragment is added.
     */
    private fun openKhmerNewYearTour() {
        val khmerNewYearTour = gamiHomeViewModel.liveDataTour.value?.get(0)
        val khmerNewYearTourFragment = GamiKhmerTourFragment.newInstance(khmerNewYearTour?.id ?: -1L)

        addFragment(khmerNewYearTourFragment, true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    /**
     * Uses tour index 3 and falls back to -1 for the id, the same as openKhmerNewYearTour.
     */
    private fun openLunarTour() {
        val lunarTour = gamiHomeViewModel.liveDataTour.value?.get(3)
        val lunarTourFragment = GamiLunarTourFragment.newInstance(lunarTour?.id ?: -1L)

        addFragment(lunarTourFragment, true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    /**
     * Uses tour index 2 and falls back to -1 for the id, the same as openKhmerNewYearTour.
     */
    private fun openOmToukTour() {
        val omToukTour = gamiHomeViewModel.liveDataTour.value?.get(2)
        val omToukTourFragment = GamiOmToukTourFragment.newInstance(omToukTour?.id ?: -1L)

        addFragment(omToukTourFragment, true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    /**
     * The dialog argument is not read; dismissal runs the same guide-or-rewards choice as the end
     * of loading.
     */
    private fun onMagicWheelDismissed(dialog: DialogInterface) {
        showGuideLine()
    }


    /**
     * Uses tour index 1 and falls back to -1 for the id, the same as the other tour openers.
     */
    private fun addPchumBenTourFragment() {
        val tourList: List<GamiTour?>? = gamiHomeViewModel.liveDataTour.value

        addFragment(GamiPchumTourFragment.newInstance(tourList?.get(1)?.id
                ?: -1L),
                true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    /**
     * Runs once all loading flags are set and before the loading dialog is dismissed, using the
     * type written by newBundle.
     */
    private fun handleDeepLink() {
        // A missing bundle gives null and a missing key gives an empty string; neither matches any
        // case, so nothing happens.
        val screen = intent.getBundleExtra("ExtrasArguments")?.getString("KEY_DEEP_LINK", "")
        when (screen) {
            "LUCKY_WHEEL" -> {
                // This replaces the listener set when the dialog was built, so for this link the
                // guide and reward dialogs are not started; the wheel opens, and with
                // closeOnDismiss true the activity finishes if the wheel-off notice is dismissed.
                loadingHomeDialog.setOnDismissListener {
                    mediaPlayer?.start()
                    isPlayingSound = true
                    isSoundOn.set(isPlayingSound)
                    goToMagicWheel(true)
                }
            }
            "TOUR_PCHUM_BEN" -> goToPchumBenTour()
            "TOUR_LUNAR_NEW_YEAR" -> goToLunarTour()
            "LUCKY_BOX" -> goToLuckyBox()
            "TOUR_KHMER_NEW_YEAR" -> goToKhmerNewYearTour()
            "TOUR_OM_TOUK" -> goToOmToukTour()
        }
    }

    /**
     * Compares the installed versionCode with the one stored in preferences, stores the new value,
     * and logs an "up_v" share event only when a previous value existed.
     */
    private fun handleUpdateVersion() {
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        // A stored value of 0, which is also what is returned when nothing is stored, stands for
        // no earlier launch.
        val versionCodePref = (SharedPreferencesApi().get("VERSION_CODE", Int::class.java,
                0) as Number).toInt()
        if (versionCode != versionCodePref) {
            SharedPreferencesApi().put("VERSION_CODE", versionCode)
            // For example, stored 0 and installed 41 only stores 41, while stored 40 and installed
            // 41 stores 41 and sends the log; equal values do nothing.
            if (versionCodePref != 0) {
                gamiHomeViewModel.logShare(GamiLogShareRequest("up_v"))
            }
        }
    }

    /**
     * Welcome, tour and profile feed the loading flags; rule and wheel are fetched for later use
     * and do not hold up the dialog.
     */
    private fun initData() {
        fetchDataWelcome()
        fetchDataTour()
        fetchDataCoin()
        fetchDataRule()
        fetchDataMagicWheel()
    }

    /**
     * Reads the extras, starts loading in one of two ways, starts the shake-box timer and pads the
     * header for the status bar.
     */
    private fun initView() {
        val loadingInfo = intent.getBundleExtra("ExtrasArguments")
                ?.getParcelable<LoadingGamiInfo>("LOADING_INFO")
        appConfigInfo = intent.getBundleExtra("ExtrasArguments")
                ?.getParcelable("APP_CONFIG_INFO")
        // Written into the shared companion field, so it replaces the list that any earlier
        // instance stored.
        telecomList = intent.getBundleExtra("ExtrasArguments")
                ?.getParcelableArrayList("TELECOM_LIST")

        // Without passed-in loading info, the dialog is built only once fetchDataLoading gets it
        // from the view model.
        if (loadingInfo == null) {
            fetchDataLoading()
        } else {
            // Here loading starts before the dialog exists; any flag that completes early simply
            // waits in closeLoading until loadingDone arrives from the dialog.
            initData()
            loadingHomeDialog = LoadingHomeDialog(this, loadingInfo, this)
            loadingHomeDialog.setOnDismissListener {
                mediaPlayer?.start()
                isPlayingSound = true
                isSoundOn.set(isPlayingSound)
                showGuideLine()
            }
            loadingHomeDialog.show()
        }

        // Starts the repeating 8-second blink of the shake box for the lifetime of the activity.
        shakeBox()
        // Header
        val headerMain: FrameLayout? = findViewById(ViewIds.headerMain)
        // Status bar handling runs only when the layout contains headerMain.
        if (headerMain != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val statusBarHeight = statusBarHeight(this)
                if (statusBarHeight > 0) {
                    // Top padding equal to the status bar height keeps the header content below a
                    // transparent status bar; a height of 0 leaves the padding unchanged.
                    headerMain.setPadding(0, statusBarHeight, 0, 0)
                }
            }

            makeStatusBarTransparent(this)
            setHeaderBackground(this, R.drawable.bg_header)
        }
    }

    /**
     * Every error from the view model opens a notice, or forces login when the error is severe.
     */
    private fun initViewModel() {
        gamiHomeViewModel.liveDataError.observe(this, Observer {
            onActionError(it, false)
        })
    }

    /**
     * The bundle goes under "ExtrasArguments", the same key this activity reads its own extras
     * from.
     */
    private fun launchActivity(activity: Class<out Activity>, bundle: Bundle? = null) {
        val intent = Intent(this, activity)
        intent.putExtra("ExtrasArguments", bundle)
        startActivity(intent)
    }

    /**
     * A null type is still put as an extra; openDeepLink passes "all", "electric" or "water".
     */
    private fun launchActivityPaymentServices(paymentServiceType: String? = null) {
        val intent = Intent(this, ServicesPaymentActivity::class.java)
        intent.putExtra("SERVICE_PAYMENT_TYPE", paymentServiceType)
        startActivity(intent)
    }

    /**
     * The picker returns under request code 1212, which onActivityResult turns into an SMS to the
     * chosen numbers.
     */
    private fun selectContact() {
        val contactPicker = MultiContactPicker.Builder(this)
        contactPicker.theme(R.style.ContactPickerTheme)
        contactPicker.setLoadingType(1)
        // 1212 must stay equal to the code checked in onActivityResult.
        contactPicker.showPickerForResult(1212)
    }

    /**
     * Shows DialogFirstPiece only in the first session and clears the flag so it appears once;
     * after it, or directly otherwise, the share reward and top rank dialogs follow.
     */
    private fun showDialogFirstTour() {
        if (isFirstSession) {
            isFirstSession = false
            val dialogFirstPiece = DialogFirstPiece(this)
            // The chain continues only when this dialog is dismissed.
            dialogFirstPiece.setOnDismissListener {
                showDialogReceivedGem()
            }
            dialogFirstPiece.show()
        } else {
            showDialogReceivedGem()
        }
    }

    /**
     * Shows the share reward dialog when the profile has a share popup with a gem or diamond
     * value, then the top rank dialogs; with no reward it goes straight to the top rank dialogs.
     */
    private fun showDialogReceivedGem() {
        val userInfo = gamiHomeViewModel.liveDataProfile.value
        val shareInfo = userInfo?.sharePopup
        // A popup whose gem and diamond are both null or empty counts as no reward.
        if (shareInfo == null
                || (shareInfo.gem.isNullOrEmpty() && shareInfo.diamond.isNullOrEmpty())) {
            showDialogTopRank(userInfo?.notifyLbs)
        } else {
            val dialogReceivedGem = DialogReceivedShare(this, shareInfo)
            dialogReceivedGem.setOnDismissListener {
                // The profile is read again at dismissal, so the top rank list comes from the
                // newest profile value.
                val currentUserInfo = gamiHomeViewModel.liveDataProfile.value
                showDialogTopRank(currentUserInfo?.notifyLbs)
            }
            dialogReceivedGem.show()
        }
    }

    /**
     * Shows the first entry and, on its dismissal, recurses on the rest; for example, with three
     * entries, three dialogs appear one after another, and a null or empty list shows nothing.
     */
    private fun showDialogTopRank(gamiTopRankList: List<GamiTopRank>?) {
        if (!gamiTopRankList.isNullOrEmpty()) {
            val dialogTopRank = DialogTop.newInstance(this, gamiTopRankList[0].value,
                    gamiTopRankList[0].name)
            // A single entry gets no dismiss listener, which ends the chain.
            if (gamiTopRankList.size > 1) {
                dialogTopRank.setOnDismissListener {
                    showDialogTopRank(gamiTopRankList.subList(1, gamiTopRankList.size))
                }
            }
            dialogTopRank.show()
        }
    }

    //step 0: hiệu ứng mở đầu
    private fun showStep0() {

        // Show layout step 0
        findViewById<RelativeLayout>(ViewIds.layoutStep0).visibility = View.VISIBLE

        // The message and bot background appear 3000 ms after the layout, while the bot animation
        // starts at once.
        Handler().postDelayed({
            showView(findViewById<ConstraintLayout>(ViewIds.msgStep0))
            showView(findViewById<ImageView>(ViewIds.bg_bot))
        }, 3000)
        // Show and play the guide bot animation
        showView(findViewById<LottieAnimationView>(ViewIds.botGuideLine))
        findViewById<LottieAnimationView>(ViewIds.botGuideLine).playAnimation()

        // Add event open step 1

        setClickAction(findViewById<TextView>(ViewIds.nextStep0)) {
            playButtonSound()
            // From step 0 this moves to step 1.
            showGuideLine(currentStep + 1)
        }

        // Add event skip guide line

        val tvSkipStepZero = findViewById<TextView>(ViewIds.tvSkipStep0)
        // The skip control is hidden in the first session, so new players cannot skip the guide.
        if (isFirstSession) {
            hideView(tvSkipStepZero)
        } else {
            showView(tvSkipStepZero)
        }
        setClickAction(tvSkipStepZero) {
            playButtonSound()
            // -1 ends the guide without popping fragments or showing the reward dialogs.
            showGuideLine(-1)
        }
    }

    /**
     * Removes the step 0 layer and points at the invisible placeholder view, since step 1 has no
     * real target.
     */
    private fun showStep1() {
        closeStep0()
        showIntro(getString(R.string.step1), findViewById(ViewIds.viewInvisible), 1,
                true)
    }

    //hướng dẫn rinh quà nhận thưởng (ICON RINH QUÀ)
    private fun showStep10() {

        // Hide view
        findViewById<LinearLayout>(ViewIds.layoutHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<LinearLayout>(ViewIds.layoutHiddenAtStep10Extra).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.textHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.imageHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.iconHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.labelHiddenAtStep10).visibility = View.INVISIBLE

        // This container is removed from layout, not just hidden like the views above.
        findViewById<RelativeLayout>(ViewIds.layoutGoneAtStep10).visibility = View.GONE

        // The arrow offsets are 25 dp from the top and 35 dp from the left, and the corner radius
        // is 0.
        val arrowAbove = DimensionUtils.dpToPx(this, 25f)
        val arrowLeft = DimensionUtils.dpToPx(this, 35f)

        showIntro(getString(R.string.step10), findViewById(ViewIds.layoutLuckyBox), 10, true,
                0, arrowLeft, arrowAbove, true)
    }

    private fun showStep11() {
        // The lucky box fragment is added first, and the posted lookup runs on a later main-thread
        // pass, after the fragment can appear in supportFragmentManager.fragments.
        goToLuckyBox()
        // Once the lucky box is added, step 11's overlay is shown over its shop.
        Handler().post { focusGuideFragment(currentStep, DimensionUtils.dpToPx(this, 25f)) }
    }

    /**
     * For each attached lucky box fragment it scrolls the shop item into view, clears focus, and
     * after 500 ms shows step 11 on that item.
     */
    private fun focusGuideFragment(currentStep: Int, topMargin: Int) {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val itemShopGuide = fragment.view?.findViewById<View>(R.id.itemShopGuide)
                // requestChildFocus on the parent asks the enclosing scroll container to bring the
                // item into view; a null item skips this.
                if (itemShopGuide != null) {
                    itemShopGuide.parent?.requestChildFocus(itemShopGuide, itemShopGuide)
                }
                val mLayout = findViewById<RelativeLayout>(ViewIds.rootView)
                // Clearing focus stops a focused list from scrolling away from the item before the
                // overlay is measured.
                clearFocusAllEdittext(mLayout)
                val handler = Handler()
                // The 500 ms delay lets the scroll settle; a null item falls back to the
                // activity's itemShopGuide inside showStep11FAction.
                handler.postDelayed({
                    focusGuideItem(itemShopGuide, currentStep, topMargin)
                }, 500)
            }
        }
    }

    // Anchors the guide step on the shop item of the lucky box, below the given top margin.
    private fun focusGuideItem(itemView: View?, currentStep: Int, topMargin: Int) {
        // Writes back the same step value that showStep11 passed in.
        setCurrentStep(currentStep)
        showStep11FAction(this, itemView, topMargin, topMargin)
    }



    /**
     * Both padding values are 30 dp; they go to top and left, with radius 25 and the arrow shown.
     */
    private fun showStep13() {
        val padding30 = DimensionUtils.dpToPx(this, 30f)
        val padding30Ver = DimensionUtils.dpToPx(this, 30f)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val rl = this@GamiHomeActivity.findViewById<RelativeLayout>(ViewIds.rootView)
                clearFocusAllEdittext(rl)
                val rcvItemBox: View? = fragment.view?.findViewById<View>(R.id.itemExchangeGuide)
                // The overlay is shown once for each attached lucky box fragment, and none is
                // shown when there is none.
                showIntro(
                    getString(R.string.step13),
                    rcvItemBox ?: findViewById<View>(ViewIds.itemExchangeGuide),
                    13, true, 25,
                    padding30Ver,
                    padding30, true
                )
            }
        }
    }

    /**
     * Scrolls the exchange item into view, clears focus, and after 300 ms shows step 12 on it.
     */
    private fun showStep12() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val rcvItemBox = fragment.view?.findViewById<View>(R.id.itemExchangeGuide)
                // The item is asked to come into view before the overlay so that the overlay is
                // placed on its final position.
                rcvItemBox?.parent?.requestChildFocus(rcvItemBox, rcvItemBox)
                val rl = this@GamiHomeActivity.findViewById<RelativeLayout>(ViewIds.rootView)
                clearFocusAllEdittext(rl)

                Handler().postDelayed({
                    if (isFirstSession) {
                        // Only the first session has the fragment play its diamond exchange demo
                        // before the overlay appears.
                        fragment.exchangeDiamondGuideLine()
                        showIntro(
                            getString(R.string.step12),
                            rcvItemBox ?: findViewById<View>(ViewIds.itemExchangeGuide), 12, true, 25
                        )
                    } else {
                        // Outside the first session currentStep is raised here, so dismissing step
                        // 12 goes from 13 to 14 and step 13 is skipped; for example, currentStep
                        // 12 becomes 13, and onDismiss then calls showGuideLine(14).
                        currentStep++
                        showIntro(
                            getString(R.string.step12),
                            rcvItemBox ?: findViewById<View>(ViewIds.itemExchangeGuide),
                            12,
                            true,
                            25
                        )
                    }
                }, 300)
            }
        }
    }

    /**
     * Scrolls the fragment so that its box item is in view, then shows step 14 after 300 ms with
     * offsets that depend on the session.
     */
    private fun showStep14() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val nstScrollView: NestedScrollView? =
                    fragment.view?.findViewById<NestedScrollView>(R.id.nstScrollView)
                val hostBoxGuide: View? = fragment.view?.findViewById<View>(R.id.itemYourBoxGuide)
                // The scroll y is the bottom edge of the box item, falling back to the activity's
                // itemYourBoxGuide when the fragment has no view.
                nstScrollView?.scrollTo(
                    0, hostBoxGuide?.bottom
                        ?: findViewById<View>(ViewIds.itemYourBoxGuide).bottom
                )
                if (isFirstSession) {
                    // The first session uses 80 dp for top and 40 dp for left, and the other
                    // sessions 50 dp for both.
                    val left = DimensionUtils.dpToPx(this, 40f)
                    val top = DimensionUtils.dpToPx(this, 80f)
                    // The box exchange demo runs only in the first session.
                    fragment.exchangeBoxGuideLine()
                    Handler().postDelayed({
                        showIntro(
                            getString(R.string.step14),
                            hostBoxGuide ?: findViewById<View>(ViewIds.itemYourBoxGuide),
                            14,
                            true,
                            25,
                            top,
                            left, true
                        )
                    }, 300)
                } else {
                    // As in step 12, later sessions skip the next step: currentStep 14 becomes 15,
                    // so dismissal goes to 16 and step 15 is never shown.
                    currentStep++
                    val left = DimensionUtils.dpToPx(this, 50f)
                    val top = DimensionUtils.dpToPx(this, 50f)
                    Handler().postDelayed({
                        showIntro(
                            getString(R.string.step14_2),
                            hostBoxGuide ?: findViewById<View>(ViewIds.itemYourBoxGuide),
                            14,
                            true,
                            25,
                            top,
                            left, true
                        )
                    }, 300)
                }
            }
        }
    }

    /**
     * Opens a box in the fragment, then points at the box item with top 30 dp, left 50 dp, radius
     * 25 and the arrow shown.
     */
    private fun showStep15() {
        val left = DimensionUtils.dpToPx(this, 50f)
        val top = DimensionUtils.dpToPx(this, 30f)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // Runs before the overlay so the opened box is already on screen when the text
                // appears.
                fragment.increaseBoxOpen()
                val hostBoxGuide: View? = fragment.view?.findViewById<View>(R.id.itemYourBoxGuide)
                showIntro(
                    getString(R.string.step15),
                    hostBoxGuide ?: findViewById<View>(ViewIds.itemYourBoxGuide),
                    15,
                    true, 25,
                    top,
                    left, true
                )
            }
        }
    }

    /**
     * Points at the fragment's button guide, or the activity's viewButtonGuide, with 30 dp
     * horizontal and 20 dp vertical padding.
     */
    private fun showStep16() {
        val padding = DimensionUtils.dpToPx(this, 20f)
        val padding30 = DimensionUtils.dpToPx(this, 30f)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // The box-opening demo runs only in the first session.
                if (isFirstSession) {
                    fragment.openBoxGuideLine()
                }
                // Named arguments leave radius, top and left at 0 and the arrow hidden.
                showIntro(
                    getString(R.string.step16),
                    fragment.view?.findViewById<View>(R.id.viewButtonGuide)
                        ?: findViewById<FrameLayout>(ViewIds.viewButtonGuide),
                    16,
                    true,
                    paddingHorizontal = padding30, paddingVertical = padding, hasPadding = true
                )
            }
        }
    }

    /**
     * Switches every attached lucky box fragment to its third tab, then waits 1000 ms before
     * looking up rlKhmer on it.
     */
    private fun showStep17() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // The tab switch comes first because the target row is taken from the third tab's
                // content.
                fragment.onTab3Click()
            }
        }
        val padding = DimensionUtils.dpToPx(this, 100f)
        val padding30 = DimensionUtils.dpToPx(this, 30f)
        // The delay lets the tab content lay out; the text is step17 in the first session and
        // step17_2 otherwise.
        Handler().postDelayed({
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is GamiLuckyBoxFragment) {
                    val hostTopKhmer: View? = fragment.view?.findViewById<View>(R.id.rlKhmer)
                    if (isFirstSession) {
                        showIntro(
                            getString(R.string.step17),
                            hostTopKhmer ?: findViewById<RelativeLayout>(ViewIds.rlKhmer),
                            17,
                            true,
                            paddingHorizontal = padding30,
                            paddingVertical = padding, hasPadding = true
                        )
                    } else {
                        showIntro(
                            getString(R.string.step17_2),
                            hostTopKhmer ?: findViewById<RelativeLayout>(ViewIds.rlKhmer),
                            17,
                            true,
                            paddingHorizontal = padding30,
                            paddingVertical = padding, hasPadding = true
                        )
                    }
                }
            }
        }, 1000)
    }

    /**
     * Runs the trade demo only in the first session, then after 1000 ms points at the button guide
     * with 20 dp horizontal and 150 dp vertical padding.
     */
    private fun showStep18() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                if (isFirstSession) {
                    fragment.tradeGuideLine()
                }

                // Both paddings are computed before the delay and captured by the posted block.
                val padding150 = DimensionUtils.dpToPx(this, 150f)
                val padding = DimensionUtils.dpToPx(this, 20f)
                Handler().postDelayed({
                    showIntro(
                        getString(R.string.step18),
                        fragment.view?.findViewById<View>(R.id.viewButtonGuide)
                            ?: findViewById<FrameLayout>(ViewIds.viewButtonGuide),
                        18,
                        true,
                        paddingHorizontal = padding,
                        paddingVertical = padding150,
                        hasPadding = true
                    )
                }, 1000)
            }
        }
    }

    /**
     * Points at the activity's own padding panel with panel and padding-only mode, with 25 dp
     * horizontal and 180 dp vertical padding.
     */
    private fun showStep19() {
        val padding180 = DimensionUtils.dpToPx(this, 180f)
        val padding25 = DimensionUtils.dpToPx(this, 25f)
        // Unlike steps 11 to 18, no fragment is looked up, so this step works with whatever
        // fragment is on top.
        showIntro(
            getString(R.string.step19),
            findViewById<FrameLayout>(ViewIds.pannelPaddingOnly),
            19,
            true,
            paddingHorizontal = padding25,
            paddingVertical = padding180,
            hasPadding = true, isPanel = true, paddingOnly = true
        )
    }

    /**
     * The last numbered step; dismissing it calls showGuideLine(21), which ends the guide and
     * starts the reward dialogs.
     */
    private fun showStep20() {
        showIntro(
            getString(R.string.step20),
            findViewById(ViewIds.viewInvisible),
            20,
            true
        )
    }

    /**
     * Points at the navigation buttons with 20 dp horizontal and 10 dp vertical padding.
     */
    private fun showStep6() {
        val paddingVertical = DimensionUtils.dpToPx(this, 10f)
        val paddingHorizontal = DimensionUtils.dpToPx(this, 20f)
        showIntro(
            getString(R.string.step6),
            findViewById<RelativeLayout>(ViewIds.rlNavButton),
            6,
            true,
            paddingHorizontal = paddingHorizontal,
            paddingVertical = paddingVertical,
            hasPadding = true
        )
    }

    /**
     * Scrolls to the Khmer tour, shows its image as enabled and points at its layout with 40 dp
     * horizontal and 80 dp vertical padding.
     */
    private fun showStep2() {
        // scrollToDescendant exists only from API 29, so on older devices the view does not scroll
        // for this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val scrollView = findViewById<ScrollView>(ViewIds.scrollView)
            scrollView.scrollToDescendant(findViewById<View>(ViewIds.layoutKhmerNewYear))
        }
        val imgKhmer = findViewById<AppCompatImageView>(ViewIds.ivKhmer)
        // The image is forced to the enabled look whatever the tour state; a later drawBot or
        // showStep3 sets it back from tour data.
        imgKhmer.setSrcResource(R.drawable.khmer_enable)
        val padding80 = DimensionUtils.dpToPx(this, 80f)
        val padding40 = DimensionUtils.dpToPx(this, 40f)
        val khmerNewYearLayout: View = findViewById<View>(ViewIds.layoutKhmerNewYear)
        showIntro(
            getString(R.string.step2),
            khmerNewYearLayout,
            2,
            true,
            paddingHorizontal = padding40,
            paddingVertical = padding80, hasPadding = true
        )
    }


    /**
     * Builds steps 7 to 9 from guide views in the activity layout rather than with GuideView, so
     * their own click handlers advance the step.
     */
    private fun showStep7() {
        findViewById<View>(R.id.layoutLuckyBoxF).findViewById<RelativeLayout>(R.id.rlMessage).visibility = View.VISIBLE
        findViewById<View>(R.id.layoutLuckyBoxBg).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rlGuideBackground).setBackgroundColor(Color.TRANSPARENT)
        // Popping the back stack removes the Khmer tour fragment that step 3 added, which uncovers
        // the home layout.
        popAllFragmentInBackstack()
        findViewById<RelativeLayout>(R.id.rlGuideLayer).visibility = View.VISIBLE
        findViewById<View>(R.id.layoutLuckyBoxF).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageLuckyBox).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvLuckyBoxText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextLuckyBox).visibility = View.VISIBLE
        // The skip text is hidden in the first session and shown in later ones, the same rule as
        // in step 0.
        if (isFirstSession) {
            findViewById<TextView>(R.id.tvSkipF).hideView()
        } else {
            findViewById<TextView>(R.id.tvSkipF).showView()
        }
        findViewById<TextView>(R.id.tvSkipF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(-1)
        }
        // Tapping either the lucky box area or its next text moves to step 8.
        findViewById<View>(R.id.layoutLuckyBoxF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<TextView>(R.id.tvNextLuckyBox).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
    }
    
    /**
     * Hides step 7's lucky box pieces and shows the magic wheel pieces; both the wheel area and
     * its next text move to step 9.
     */
    private fun showStep8() {
        findViewById<RelativeLayout>(R.id.rlGuideLayer).visibility = View.VISIBLE
        // INVISIBLE keeps step 7's views in layout so the positions of the new pieces do not
        // shift.
        findViewById<View>(R.id.layoutLuckyBoxF).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imageLuckyBox).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvLuckyBoxText).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvNextLuckyBox).visibility = View.INVISIBLE
        findViewById<View>(R.id.layoutLuckyBoxBg).visibility = View.VISIBLE
        findViewById<View>(R.id.layOutMagicWheelF).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageMagicWheel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvMagicWheelText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextWheel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextWheel).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<View>(R.id.layOutMagicWheelF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
    }
    
    /**
     * Hides the wheel pieces and shows the rule and guide button pieces; any of the three handlers
     * moves to step 10.
     */
    private fun showStep9() {
        findViewById<View>(R.id.layOutMagicWheelF).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imageMagicWheel).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvMagicWheelText).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvNextWheel).visibility = View.INVISIBLE
        // Step 10 later hides views in its own step 10 layouts; this step only switches the wheel
        // and rule pieces.
        findViewById<LinearLayout>(R.id.llF).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llRuleOther).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextRule).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextRule).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<ImageView>(R.id.btnGuideLineF).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageRuleExtra).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRuleText).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<ImageView>(R.id.btnGuideLineF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
    }
    
    /**
     * Switches the gem and diamond header to the normal backgrounds and makes both open the lucky
     * box; these listeners do not check isGuiding.
     */
    fun changeHeaderAdd() {
        findViewById<AppCompatImageView>(R.id.ivGemHeader)
            .setBackgroundRes(R.drawable.bg_amount_gem)
        findViewById<AppCompatImageView>(R.id.ivDiamondHeader)
            .setBackgroundRes(R.drawable.bg_amount_diamond)
        findViewById<RelativeLayout>(R.id.rlAmountGem).setOnSafeClickListener {
            playButtonSound()
            goToLuckyBox()
        }
        findViewById<RelativeLayout>(R.id.rlAmountDiamond).setOnSafeClickListener {
            playButtonSound()
            goToLuckyBox()
        }
    }
    
    /**
     * Same normal backgrounds, but both counters go back through onBackPressed, which pops the top
     * fragment.
     */
    fun changeHeaderAddOnShareFragment() {
        findViewById<AppCompatImageView>(R.id.ivGemHeader)
            .setBackgroundRes(R.drawable.bg_amount_gem)
        findViewById<AppCompatImageView>(R.id.ivDiamondHeader)
            .setBackgroundRes(R.drawable.bg_amount_diamond)
        findViewById<RelativeLayout>(R.id.rlAmountGem).setOnSafeClickListener {
            playButtonSound()
            onBackPressed()
        }
        findViewById<RelativeLayout>(R.id.rlAmountDiamond).setOnSafeClickListener {
            playButtonSound()
            onBackPressed()
        }
    }
    
    /**
     * Switches to the share backgrounds; the gem counter opens the share fragment with true and
     * the diamond counter with false.
     */
    fun changeHeaderShare() {
        findViewById<AppCompatImageView>(R.id.ivGemHeader)
            .setBackgroundRes(R.drawable.bg_amount_gem_share)
        findViewById<AppCompatImageView>(R.id.ivDiamondHeader)
            .setBackgroundRes(R.drawable.bg_amount_diamond_share)
        findViewById<RelativeLayout>(R.id.rlAmountGem).setOnSafeClickListener {
            playButtonSound()
            goToShare(true)
        }
        findViewById<RelativeLayout>(R.id.rlAmountDiamond).setOnSafeClickListener {
            playButtonSound()
            goToShare(false)
        }
    }
    
    // Dark mode applies before 06:00 (inclusive) and from 17:59:59 on.
    fun checkDarkMode(): Boolean {
        // The clock is read each call, so the result can change while the screen is open.
        val now = LocalTime.now()
        val startTime = LocalTime.of(6, 0)
        val endTime = LocalTime.of(17, 59, 59)
        // For example, at 12:00 the time is after 06:00 and before 17:59:59, so both terms are
        // false and the result is false.
        return !now.isAfter(startTime) || !now.isBefore(endTime)
    }
    
    /**
     * Tints the first rope: disabled while tour 0 is neither active nor over, and otherwise
     * enabled only if tour 1 is active or over.
     */
    fun checkRopeKhmerPchum() {
        val data = gamiHomeViewModel.liveDataTour.value
        // A null tour list makes both tests true, so this branch is taken and data[1] below is
        // reached only with a non-null list.
        if (data?.get(0)?.isActive != true && data?.get(0)?.isOverDate != true) {
            findViewById<ImageView>(R.id.ivRopKhmerPchum).setColorFilter(
                getColor(R.color.color_rop_disable),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (data[1].isActive || data[1].isOverDate) {
            findViewById<ImageView>(R.id.ivRopKhmerPchum).setColorFilter(
                getColor(R.color.color_rop_enable),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            // Tour 0 is open or over but tour 1 is neither, so the rope stays disabled.
            findViewById<ImageView>(R.id.ivRopKhmerPchum).setColorFilter(
                getColor(R.color.color_rop_disable),
                PorterDuff.Mode.MULTIPLY
            )
            
        }
    }
    
    // The lunar rope is enabled only once the campaign reports 4 completed tours.
    fun checkRopeLunar() {
        // A null campaign value gives null, which is not 4, so the rope is disabled.
        val dataCompleted = gamiHomeViewModel.liveDataCampaign.value?.getTotalComplete()
        if (dataCompleted != 4) {
            findViewById<ImageView>(R.id.ivRopLunar).setColorFilter(
                getColor(R.color.color_rop_disable),
                PorterDuff.Mode.MULTIPLY
            )
        }else{
            findViewById<ImageView>(R.id.ivRopLunar).setColorFilter(
                getColor(R.color.color_rop_enable),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    // The rope between the second and third tour is lit only when both tours are open or finished
    fun checkRopePchumTouk() {
        val listTour = gamiHomeViewModel.liveDataTour.value
        // The !! below is reached only when this test passes, which needs a non-null list.
        if (listTour?.get(1)?.isActive == true || listTour?.get(1)?.isOverDate == true) {
            // A list with fewer than three entries throws here once tour 1 is open.
            if (listTour!![2].isActive || listTour[2].isOverDate) {
                findViewById<ImageView>(ViewIds.ivRopePchumTouk)
                    .setColorFilter(getColor(R.color.color_rop_enable), PorterDuff.Mode.MULTIPLY)
                return
            }
        }
        findViewById<ImageView>(ViewIds.ivRopePchumTouk)
            .setColorFilter(getColor(R.color.color_rop_disable), PorterDuff.Mode.MULTIPLY)
    }

    // The rope between the third and fourth tour is lit only when both tours are open or finished
    fun checkRopeToukLunar() {
        val listTour = gamiHomeViewModel.liveDataTour.value
        // Same pattern as checkRopePchumTouk, using tours 2 and 3, so a list needs four entries
        // once tour 2 is open.
        if (listTour?.get(2)?.isActive == true || listTour?.get(2)?.isOverDate == true) {
            if (listTour!![3].isActive || listTour[3].isOverDate) {
                findViewById<ImageView>(ViewIds.ivRopeToukLunar)
                    .setColorFilter(getColor(R.color.color_rop_enable), PorterDuff.Mode.MULTIPLY)
                return
            }
        }
        findViewById<ImageView>(ViewIds.ivRopeToukLunar)
            .setColorFilter(getColor(R.color.color_rop_disable), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Hides the three numbered guide items and removes their container from layout; used when the
     * guide is skipped or finished.
     */
    fun closeGuideItem() {
        findViewById<View>(ViewIds.viewGuide1).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideArrow1).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideTitle1).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideContent1).visibility = View.INVISIBLE
        findViewById<View>(ViewIds.viewGuide2).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideArrow2).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideTitle2).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideContent2).visibility = View.INVISIBLE
        findViewById<LinearLayout>(ViewIds.llGuide1).visibility = View.INVISIBLE
        findViewById<LinearLayout>(ViewIds.llGuide2).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideContent3).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideIcon3).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideArrow3).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideTitle3).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(ViewIds.rlGuideItem).visibility = View.GONE
    }

    /**
     * Removes the step 0 container and hides its message, bot background and bot animation.
     */
    fun closeStep0() {
        findViewById<RelativeLayout>(ViewIds.rlStep0).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.msgStep0).hide()
        findViewById<ImageView>(ViewIds.bg_bot).hide()
        findViewById<LottieAnimationView>(ViewIds.botGuideLine).hide()
    }

    /**
     * Gives a countdown text only for a tour that is neither active nor over; null, active or
     * ended tours give an empty string.
     */
    fun getDayRemain(tour: GamiTour?): String {
        return if (tour != null && !tour.isActive && !tour.isOverDate) {
            // For example, numberDay 3 uses open_in_days with "3", while 1 or less uses the
            // singular open_in_day.
            if (tour.numberDay > 1) {
                getString(R.string.open_in_days, tour.numberDay.toString())
            } else {
                getString(R.string.open_in_day, tour.numberDay.toString())
            }
        } else {
            ""
        }
    }

    /**
     * Exposes the private log tag.
     */
    fun getTAG(): String {
        return TAG
    }

    /**
     * Added to the back stack, so back returns to the home screen.
     */
    fun goToGamiHistory() {
        addFragment(GamiHistoryFragment.newInstance(), true)
    }

    /**
     * Plays the tour sound, then either moves the bot to an active tour or shows a notice; it does
     * not open the tour page.
     */
    fun goToKhmerNewYearTour() {
        // A fresh player for each tap releases itself on completion, so overlapping taps can
        // overlap sounds without leaking players.
        MediaPlayer.create(this, R.raw.s_tour_click)?.apply { setOnCompletionListener { it.release() }; start() }
        val tour = gamiHomeViewModel.liveDataTour.value?.get(0)
        // A null list or missing tour fails both checks and falls to the not-open notice, with
        // null name and day count.
        if (tour?.isActive == true) {
            // Taps on the whole root are blocked for 500 ms while the bot moves, then enabled
            // again by the posted block.
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 0
            drawBot(0)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            // An ended tour shows the closed notice, which takes priority over the not-open text.
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            // The not-open text is filled with the tour's name and numberDay.
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

    /**
     * Each call adds a new lucky box fragment to the back stack, even when one is already on top.
     */
    fun goToLuckyBox() {
        addFragment(GamiLuckyBoxFragment.newInstance(), true)
    }

    /**
     * Same flow as goToKhmerNewYearTour, using tour index 3 and bot 3.
     */
    fun goToLunarTour() {
        MediaPlayer.create(this, R.raw.s_tour_click)?.apply { setOnCompletionListener { it.release() }; start() }
        val tour = gamiHomeViewModel.liveDataTour.value?.get(3)
        if (tour?.isActive == true) {
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 3
            drawBot(3)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

    /**
     * Does nothing until wheel data has arrived; with data, it opens the wheel page or shows the
     * wheel-off notice.
     */
    fun goToMagicWheel(closeOnDismiss: Boolean) {
        if (gamiHomeViewModel.liveDataWheel.value != null) {
            // The web page opens when the wheel is not reported off and its URL is not empty.
            if (gamiHomeViewModel.liveDataWheel.value?.isOff() != true
                && gamiHomeViewModel.liveDataWheel.value?.urlMagicWheel?.isEmpty() != true
            ) {
                // The page goes in as a back-stack fragment, so back returns to the home screen.
                goToWebviewMagicWheel(gamiHomeViewModel.liveDataWheel.value?.urlMagicWheel ?: "")
                return
            }
            val dialog: Dialog = DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvMagicWheelOff)
            )
            // Only the deep-link path passes true, so a user who came for the wheel leaves the
            // activity when it is off.
            if (closeOnDismiss) {
                dialog.setOnDismissListener { finish() }
            }
            dialog.show()
        }
    }

    /**
     * Same flow as goToKhmerNewYearTour, using tour index 2 and bot 2.
     */
    fun goToOmToukTour() {
        MediaPlayer.create(this, R.raw.s_tour_click)?.apply { setOnCompletionListener { it.release() }; start() }
        val tour = gamiHomeViewModel.liveDataTour.value?.get(2)
        if (tour?.isActive == true) {
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 2
            drawBot(2)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

    /**
     * Same flow as goToKhmerNewYearTour, using tour index 1 and bot 1.
     */
    fun goToPchumBenTour() {
        MediaPlayer.create(this, R.raw.s_tour_click)?.apply { setOnCompletionListener { it.release() }; start() }
        val tour = gamiHomeViewModel.liveDataTour.value?.get(1)
        if (tour?.isActive == true) {
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 1
            drawBot(1)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }


    /**
     * Routes a game URI by host and then by path; both lookups run, so a URI whose host and path
     * name different screens starts both.
     */
    fun openDeepLink(uri: Uri) {
        // Remembers whether the host matched so that an unknown path does not also send the URI
        // out as ACTION_VIEW; for example, host QR with no path opens the QR screen only, since a
        // null path matches nothing and hostMatched is true.
        var hostMatched = true
        // The host names are compared exactly and are case sensitive.
        when (uri.host) {
            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Telecom_service_games" -> {
                val intent = Intent(this, TopUpActivity::class.java)
                // The top-up screen gets transfer info built from the config's app configs, which
                // may be null, and no telecom list.
                intent.putExtra("ExtrasArguments", TopUpActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), null))
                startActivity(intent)
            }
            "Transfer_money_games" -> navigator?.startActivity(TransferMenuActivity::class.java, TransferMenuActivity.newBundle(appConfigInfo!!))
            "QR" -> launchActivity(QrPaymentActivity::class.java)
            "Share_SMS_Gami" -> selectContact()
            "Cash_out" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_out), AppConfigInfo(appConfigInfo?.appConfigs)))
            "Pincode" -> launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), telecomList))
            "Share_Gami" -> goToShare(true)
            "Bill_Custom_Payment" -> launchActivityPaymentServices("all")
            "Lucky_dragon" -> {
                val intent = Intent(this, LuckyDragonActivity::class.java)
                intent.putExtra("SERVICE_PAYMENT_TYPE", null as String?)
                startActivity(intent)
            }
            "Cash_in_games" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_in), appConfigInfo!!))
            "bill_electric" -> {
                // The bill screens log their analytics start event before opening.
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                launchActivityPaymentServices("electric")
            }


            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                launchActivityPaymentServices("water")
            }
            "Share_All_Gami" -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.game_gami_share_all))
                sendIntent.type = "text/plain"
                // Opened for a result only so that onActivityResult can log the share; the chooser
                // gets no title.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivityForResult(shareIntent, REQUEST_CODE_SHARE)
            }
            "Bill_Metfone_bill" -> launchActivity(MetfoneBillPaymentActivity::class.java)
            "Linking_Bank" -> navigator?.startActivity(LinkBankAccountActivity::class.java)
            "emoneyeu" -> finish()
            else -> hostMatched = false
        }
        // The path is matched as well as the host. drop(1) drops the leading slash, so a path
        // of "/QR" is matched as "QR".
        when (uri.path?.drop(1)) {
            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Telecom_service_games" -> {
                val intent = Intent(this, TopUpActivity::class.java)
                intent.putExtra("ExtrasArguments", TopUpActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), null))
                startActivity(intent)
            }
            "Transfer_money_games" -> navigator?.startActivity(TransferMenuActivity::class.java, TransferMenuActivity.newBundle(appConfigInfo!!))
            "QR" -> launchActivity(QrPaymentActivity::class.java)
            "Share_SMS_Gami" -> selectContact()
            "Cash_out" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_out), AppConfigInfo(appConfigInfo?.appConfigs)))
            "Pincode" -> launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), telecomList))
            "Share_Gami" -> goToShare(true)
            "Bill_Custom_Payment" -> launchActivityPaymentServices("all")
            "Lucky_dragon" -> {
                val intent = Intent(this, LuckyDragonActivity::class.java)
                intent.putExtra("SERVICE_PAYMENT_TYPE", null as String?)
                startActivity(intent)
            }
            "Cash_in_games" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_in), appConfigInfo!!))
            "bill_electric" -> {
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                launchActivityPaymentServices("electric")
            }


            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                launchActivityPaymentServices("water")
            }
            "Share_All_Gami" -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.game_gami_share_all))
                sendIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivityForResult(shareIntent, REQUEST_CODE_SHARE)
            }
            "Bill_Metfone_bill" -> launchActivity(MetfoneBillPaymentActivity::class.java)
            "Linking_Bank" -> navigator?.startActivity(LinkBankAccountActivity::class.java)
            "emoneyeu" -> finish()
            else -> if (!hostMatched) startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Handles the contact picker result and logs the two kinds of share.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1212: contacts picked, 1112: shared via chooser, 1111: shared via SMS
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            val contacts = MultiContactPicker.obtainResult(data)
            // Takes the first number of each picked contact, so every contact must have at least
            // one; for example, two contacts with numbers A and B give "A,B".
            val phoneNumbers = contacts.map { it.phoneNumbers[0].number }.joinToString(",")
            // All numbers go into one smsto URI so that a single SMS screen opens for every
            // recipient.
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumbers"))
            sendIntent.putExtra("sms_body", getString(R.string.share_gami_content_sms))
            // The SMS screen's result comes back as REQUEST_CODE_SHARE_SMS and is logged below.
            startActivityForResult(sendIntent, REQUEST_CODE_SHARE_SMS)
        } else if (requestCode == REQUEST_CODE_SHARE) {
            // The share is logged whatever the result code, including when the user cancels the
            // chooser.
            gamiHomeViewModel.logShare(GamiLogShareRequest("share_g_fb"))
        } else if (requestCode == REQUEST_CODE_SHARE_SMS) {
            gamiHomeViewModel.logShare(GamiLogShareRequest("share_g_sms"))
        }
    }

    /**
     * Ignores back during the guide, pops one fragment if any are stacked, and otherwise leaves
     * the activity.
     */
    override fun onBackPressed() {
        if (isGuiding) return
        val fragmentManager = supportFragmentManager ?: return
        val size = fragmentManager.backStackEntryCount
        Log.d(TAG, "Size fragments: $size")
        // For example, with 2 entries one is popped and isBackFragment stays true; with 1 entry it
        // becomes false and the last is popped; with 0 the activity closes.
        if (size > 0) {
            if (size <= 1) {
                isBackFragment.set(false)
            }
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called by GuideView when its overlay is dismissed; the skip flag jumps to -1 and anything
     * else moves to the next step.
     */
    override fun onDismiss(view: View?, skipAll: Boolean) {
        if (skipAll) showGuideLine(-1) else showGuideLine(currentStep + 1)
    }

    /**
     * Called by GuideView on a button press to play that step's sound.
     */
    override fun onButtonClick() {
        when (currentStep) {
            // Step 2 points at a tour, so it gets the tour click sound instead of the button
            // sound.
            2 -> {
                // The old button player is released first, as in playButtonSound.
                mediaPlayerBtn?.release()
                mediaPlayerBtn = MediaPlayer.create(this, R.raw.s_tour_click)
                mediaPlayerBtn?.start()
            }
            11 -> {
                // no click sound on this step
            }
            else -> playButtonSound()
        }

    }

    override fun onPause() {
        super.onPause()
        // isPlayingSound is left unchanged, so onResume can tell that the music should restart.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Background sound only resumes if it was playing. onPause pauses it only while it plays.
        if (isPlayingSound) {
            mediaPlayer?.start()
        }
    }

    /**
     * The dialog's own loading is done; this is the fourth flag checked by closeLoading.
     */
    override fun loadingDone() {
        isDoneLoading = true
        closeLoading()
    }

     /**
      * Sets up the view model and binding, then the sound, then the view and data loading, the
      * version check, click handlers and the error observer.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configStatusBarTransparent()
        // The view model must exist before the binding receives it and before initView starts
        // fetching through it.
        gamiHomeViewModel = ViewModelProviders.of(this).get(GamiHomeViewModel::class.java)
        // The layout is inflated here, so every findViewById in initView and event runs after
        // this.
        val gamiHomeBinding = DataBindingUtil.setContentView<GamiHomeBinding2>(this, R.layout.activity_gami_home)
        gamiHomeBinding.activity = this
        gamiHomeBinding.viewModel = gamiHomeViewModel
        gamiHomeBinding.lifecycleOwner = this
        // Sound is off until the loading dialog is dismissed, which is where the music first
        // starts.
        isPlayingSound = false
        isSoundOn.set(false)
        // The background player is created before initView so that the dismiss listeners set there
        // find it.
        mediaPlayer = MediaPlayer.create(this, R.raw.gami_sound)
        mediaPlayer?.isLooping = true
        initView()
        // Uses the view model, so it must follow its creation.
        handleUpdateVersion()
         event()
         initViewModel()
    }


    /**
     * Releasing before creating keeps a single click player; a quick second tap cuts off the first
     * sound.
     */
    fun playButtonSound() {
        mediaPlayerBtn?.release()
        mediaPlayerBtn = MediaPlayer.create(this, R.raw.s_button_click)
        mediaPlayerBtn?.start()
    }

    /**
     * Sets the step without showing it; focusGuideItem calls it before showing step 11.
     */
    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
    }

    fun goToRank() {
        addFragment(GamiRankFragment.newInstance(), true);
    }

    /**
     * isHome is passed straight to the share fragment; the gem counter passes true and the diamond
     * counter false.
     */
    fun goToShare(isHome: Boolean) {
        addFragment(GamiShareFragment.newInstance(isHome), true)
    }

    /**
     * Shown as a back-stack fragment, so back closes the wheel page.
     */
    fun goToWebviewMagicWheel(url: String) {
        addFragment(WebViewLuckyWheelFragment.newInstance(url = url), true)
    }

    /**
     * Stops and releases both players and cancels the blink timer, so no sound or timer callback
     * outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayerBtn?.release()
        mediaPlayerBtn = null
        // The check is needed because the timer is assigned only when shakeBox runs.
        if (this::timer.isInitialized) timer.cancel()
        isPlayingSound = false
        isSoundOn.set(false)
    }

    /**
     * Severe errors send the user to login through the navigator; any other error shows the
     * generic notice.
     */
    fun onActionError(error: BaseException, exitIfHasAlert: Boolean) {
        // The severity flag alone decides the branch.
        if (error.isSevere) {
            navigator?.forceOpenLogin()
        } else {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvMsgError)).show()
        }
    }

    /**
     * Compares the repository's language code with "km".
     */
    fun isCambodia(): Boolean {
        return RepositoryHolder.getInstance().getLanguageCode() == "km"
    }

    private fun initDialogTopRank(topRank: GamiTopRank) {
    }

    /**
     * Shows the shake box for part of each 8-second cycle with 1-second ticks; onFinish starts a
     * new cycle, so the blinking never stops on its own.
     */
    fun shakeBox() {
        // Restarts itself on finish so the box keeps blinking
        timer = object : CountDownTimer(8000, 1000) {
            override fun onFinish() {
                // Each restart assigns a new timer to the field, so onDestroy cancels the current
                // cycle.
                shakeBox()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The box shows when more than 7000 ms or less than 4000 ms remain; for example,
                // ticks near 8000 and 3000 ms show it, while ticks near 6000 and 5000 ms hide it.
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

    /**
     * Sets the guide state and shows the given step; -1 skips, 0 to 20 show that step, and any
     * other value finishes the guide.
     */
    fun showGuideLine(step: Int) {
        isGuiding = true
        currentStep = step
        // A marked image is hidden for the whole guide and shown again by both ending branches.
        findViewById<AppCompatImageView>(R.id.ivHiddenWhileGuiding)!!.visibility = View.INVISIBLE
        // Each step reached from an overlay's dismissal is the previous currentStep + 1.
        when (step) {
            -1 -> {
                // Skipping closes the overlays but, unlike finishing, leaves fragments in place
                // and shows no reward dialogs.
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
                // Finishing pops every fragment the guide opened and then starts the reward dialog
                // chain.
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

    /**
     * Builds and shows one GuideView overlay on the target view; positional callers pass radius,
     * top, left and isArrowVisible in that order.
     */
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
        visibleArrowTwo: Boolean = false,
        paddingHorizontal: Int = 0,
        paddingVertical: Int = 0,
        hasPadding: Boolean = false,
        isPanel: Boolean = false,
        paddingOnly: Boolean = false
    ) {
        // The activity is set as the guide listener, so dismissing this overlay triggers onDismiss
        // and the next step.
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
            .setPadding(paddingHorizontal, paddingVertical, hasPadding)
            .setIsPanel(isPanel, paddingOnly)
            .build()
        guideLineView?.setBotVisible(isBottom)
        guideLineView?.setArrowVisible(isArrowVisible)
        // The skip control is offered only after the first session, the same rule as for steps 0
        // and 7.
        guideLineView?.setSkipVisible(!isFirstSession)
        guideLineView?.show()
    }

    /**
     * Shows the rule text in a notice only when rule data exists and its content is not empty;
     * otherwise the tap does nothing.
     */
    fun showRule() {
        if (gamiHomeViewModel.liveDataRule.value != null) {
            // The content is passed as the fourth argument, with an empty message.
            if (gamiHomeViewModel.liveDataRule.value?.content?.isNotEmpty() == true) {
                DialogNotice(
                    this,
                    getString(R.string.tvRules),
                    "", gamiHomeViewModel.liveDataRule.value?.content ?: ""
                ).show()
            }
        }
    }

    /**
     * After 500 ms it points at the padding panel of each attached mission fragment, or at the
     * activity's panel, with 40 dp offsets and the skip-bottom option.
     */
    fun showStep11F() {
        val left = DimensionUtils.dpToPx(this, 40f)
        val top = DimensionUtils.dpToPx(this, 40f)
        // The delay gives a newly added mission fragment time to attach and lay out.
        Handler().postDelayed({
            for (fr in supportFragmentManager.fragments) {
                if (fr is GamiMissionFragment) {
                    val targetView = fr.view?.findViewById<View>(R.id.pannelPaddingOnly)
                        ?: findViewById<FrameLayout>(R.id.pannelPaddingOnly)
                    // Both branches use the same layout and differ only in text, step11 or
                    // step11_2.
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
     * Opens the Khmer tour page, refreshes the Khmer image, and after 1000 ms shows step 3 over
     * the page's whole view.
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
        // Here the image uses setDrawableRes, undoing the forced enabled look from step 2 when the
        // tour is not active.
        if (gamiHomeViewModel.liveDataTour.value?.get(0)?.isActive == true) {
            findViewById<AppCompatImageView>(R.id.ivKhmer)!!.setDrawableRes(R.drawable.khmer_enable)
        } else {
            findViewById<AppCompatImageView>(R.id.ivKhmer)!!.setDrawableRes(R.drawable.khmer_disable)
        }
        // The transparent background keeps the image from showing a highlight behind it while the
        // page is open.
        findViewById<AppCompatImageView>(R.id.ivKhmer)!!.setBackgroundColor(Color.TRANSPARENT)

        // The delay gives the new fragment time to attach and lay out before requireView is
        // called.
        Handler().postDelayed({
            for (fr in supportFragmentManager.fragments) {
                if (fr is GamiKhmerTourFragment) {
                    showIntro(getString(R.string.step3), fr.requireView(), 3, false)
                    // Captured at once, because guideLineView will point to a later overlay by the
                    // time the delayed dismiss runs.
                    val step3View = guideLineView
                    // For an active tour the guide moves on to step 4 by itself after another 500
                    // ms, without waiting for a tap (unless the tap already dismissed step 3).
                    if (gamiHomeViewModel.liveDataTour.value?.get(0)?.isActive == true) {
                        Handler().postDelayed({
                            step3View?.dismiss()
                        }, 500)
                    }
                }
            }
        }, 1000)

    }

    /**
     * After 300 ms it points at the padding panel of each attached Khmer tour fragment.
     */
    fun showStep3F() {
        Handler().postDelayed({
            for (fr in supportFragmentManager.fragments) {
                if (fr is GamiKhmerTourFragment) {
                    val targetView = fr.view?.findViewById<View>(R.id.pannelPaddingOnly)
                        ?: findViewById<FrameLayout>(R.id.pannelPaddingOnly)
                    // The top offset of 80 is passed as is, without dpToPx, unlike the dp values
                    // used in the other steps.
                    showIntro(getString(R.string.step3f), targetView!!, 3, false, top = 80)
                }
            }
        }, 300)
    }


    /**
     * Points at the Khmer page's padding panel with a 180 dp left and 25 dp top offset, both
     * arrows and the skip-bottom option; the text depends on the session.
     */
    fun showStep4() {
        val left = DimensionUtils.dpToPx(this, 180f)
        val top = DimensionUtils.dpToPx(this, 25f)
        for (fr in supportFragmentManager.fragments) {
            if (fr is GamiKhmerTourFragment) {
                val targetView = fr.view?.findViewById<View>(R.id.pannelPaddingOnly)
                    ?: findViewById<FrameLayout>(R.id.pannelPaddingOnly)
                // Both branches are laid out the same and differ only in text, step4 or step4_2.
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

    /**
     * Points at the Khmer page's footer, or the activity's footerKhmer when the fragment has no
     * view.
     */
    fun showStep5() {
        for (fr in supportFragmentManager.fragments) {
            if (fr is GamiKhmerTourFragment) {
                val targetView = fr.view?.findViewById<View>(R.id.footerKhmer)
                    ?: findViewById(R.id.footerKhmer)
                showIntro(getString(R.string.step5), targetView!!, 5, true)
            }
        }
    }

    /**
     * Plays the click sound, flips the music between pause and play, and updates the observable.
     */
    fun toggleSound() {
        playButtonSound()
        if (isPlayingSound) {
            isPlayingSound = false
            mediaPlayer?.pause()
        } else {
            isPlayingSound = true
            mediaPlayer?.start()
        }
        isSoundOn.set(isPlayingSound)
    }

    /**
     * Runs when the loading dialog is dismissed: a profile marked isFirstTour starts the guide at
     * step 0 as a first session, and anything else, including no profile, goes straight to the
     * reward dialogs.
     */
    private fun showGuideLine() {
        // The session flag is set here from the profile, before any step reads it.
        if (gamiHomeViewModel.liveDataProfile.value?.isFirstTour == true) {
            isFirstSession = true
            showGuideLine(0)
        } else {
            isFirstSession = false
            showDialogFirstTour()
        }
    }
}
