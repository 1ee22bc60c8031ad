package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTopRank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiLogShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogFirstPiece
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogReceivedShare
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogTop
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.store.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.makeStatusBarTransparent
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setClickAction
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setHeaderBackground
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.statusBarHeight

class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {

    private var isFirstSession = false

    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private lateinit var loadingHomeDialog: LoadingHomeDialog
    private var isSoundOn: ObservableBoolean? = null
    private var mediaPlayer: MediaPlayer? = null
    private var isPlayingSound: Boolean = false
    private var appConfigInfo: AppConfigInfo? = null

    companion object {
        /**
         * This lives in the companion, so it is shared by all instances and outlives the activity.
         * Each initView overwrites it, with null if the extra is missing.
         */
        private var telecomList: List<Telecom>? = null
    }

    private fun addPchumBenTourFragment() {
        val tourList: List<GamiTour?>? = gamiHomeViewModel.liveDataTour.value

        // The tour at index 1 is used, and -1 is passed when the list or that entry is null.
        addFragment(GamiPchumTourFragment.newInstance(tourList?.get(1)?.id
                ?: -1L),
                true)

        enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true)
    }

    /**
     * For LUCKY_WHEEL, this replaces the dismiss listener set in initView, so closing the loading
     * dialog opens the wheel instead of the guide. loadingHomeDialog must already be initialised
     * when this runs. The other screens open straight away.
     */
    private fun handleDeepLink() {
        // A missing bundle or key gives null or "", which matches no branch, so nothing happens.
        val screen = intent.getBundleExtra("ExtrasArguments")?.getString("KEY_DEEP_LINK", "")
        when (screen) {
            "LUCKY_WHEEL" -> {
                loadingHomeDialog.setOnDismissListener {
                    mediaPlayer?.start()
                    setPlayingSound(true)
                    isSoundOn().set(isPlayingSound())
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
     * Stores the installed version code and logs "up_v" only when a different non-zero code was
     * stored before. For example, stored 0 means the code is saved without a log; stored 120 and
     * installed 121 means it is saved and logged. Any mismatch counts, including a lower code.
     */
    private fun handleUpdateVersion() {
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        // get returns an untyped value, so it is cast to Number before toInt.
        val versionCodePref = (SharedPreferencesApi().get("VERSION_CODE", Int::class.java,
                0) as Number).toInt()
        if (versionCode != versionCodePref) {
            SharedPreferencesApi().put("VERSION_CODE", versionCode)
            if (versionCodePref != 0) {
                gamiHomeViewModel.logShare(GamiLogShareRequest("up_v"))
            }
        }
    }

    private fun initData() {
        fetchDataWelcome()
        fetchDataTour()
        fetchDataCoin()
        fetchDataRule()
        fetchDataMagicWheel()
    }

    private fun initView() {
        val loadingInfo = intent.getBundleExtra("ExtrasArguments")
                ?.getParcelable<LoadingGamiInfo>("LOADING_INFO")
        appConfigInfo = intent.getBundleExtra("ExtrasArguments")
                ?.getParcelable("APP_CONFIG_INFO")
        telecomList = intent.getBundleExtra("ExtrasArguments")
                ?.getParcelableArrayList("TELECOM_LIST")

        // Without loading info, this method neither creates nor shows the dialog here, and
        // initData is not called from here.
        if (loadingInfo == null) {
            fetchDataLoading()
        } else {
            // Fetches start before the dialog is shown, so they run while it is on screen.
            initData()
            loadingHomeDialog = LoadingHomeDialog(this, loadingInfo, this)
            // Sound and the guide start only after the loading dialog is dismissed.
            loadingHomeDialog.setOnDismissListener {
                mediaPlayer?.start()
                setPlayingSound(true)
                isSoundOn().set(isPlayingSound())
                showGuideLine()
            }
            loadingHomeDialog.show()
        }

        shakeBox()
        // Header
        val headerMain: FrameLayout? = findViewById(ViewIds.headerMain)
        if (headerMain != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val statusBarHeight = statusBarHeight(this)
                if (statusBarHeight > 0) {
                    headerMain.setPadding(0, statusBarHeight, 0, 0)
                }
            }

            makeStatusBarTransparent(this)
            setHeaderBackground(this, R.drawable.bg_header)
        }
    }

    private fun initViewModel() {
        gamiHomeViewModel.liveDataError.observe(this, Observer {
            onActionError(it, false)
        })
    }

    /**
     * The bundle goes under "ExtrasArguments", the same key this activity reads its own extras
     * from.
     */
    private fun launchActivity(activity: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(this, activity)
        intent.putExtra("ExtrasArguments", bundle)
        startActivity(intent)
    }

    private fun launchActivityPaymentServices(paymentServiceType: String? = null) {
        val intent = Intent(this, ServicesPaymentActivity::class.java)
        intent.putExtra("SERVICE_PAYMENT_TYPE", paymentServiceType)
        startActivity(intent)
    }

    private fun selectContact() {
        val contactPicker = com.wafflecopter.multicontactpicker.d.a(this)
        contactPicker.c(R.style.ContactPickerTheme)
        contactPicker.a(1)
        contactPicker.b(1212)
    }

    /**
     * The first-piece dialog appears once per session. The flag is cleared before showing it, and
     * either path leads to the gem dialog and then the top-rank chain.
     */
    private fun showDialogFirstTour() {
        if (isFirstSession) {
            isFirstSession = false
            val dialogFirstPiece = DialogFirstPiece(this)
            dialogFirstPiece.setOnDismissListener {
                showDialogReceivedGem()
            }
            dialogFirstPiece.show()
        } else {
            showDialogReceivedGem()
        }
    }

    private fun showDialogReceivedGem() {
        val userInfo = gamiHomeViewModel.liveDataProfile.value
        val shareInfo = userInfo?.sharePopup
        // The share dialog is skipped when the popup is null or both gem and diamond are empty.
        if (shareInfo == null
                || (shareInfo.gem.isNullOrEmpty() && shareInfo.diamond.isNullOrEmpty())) {
            showDialogTopRank(userInfo?.notifyLbs)
        } else {
            val dialogReceivedGem = DialogReceivedShare(this, shareInfo)
            dialogReceivedGem.setOnDismissListener {
                // The profile is read again at dismiss time, so the current notifyLbs is used
                // rather than the one seen before the dialog.
                val currentUserInfo = gamiHomeViewModel.liveDataProfile.value
                showDialogTopRank(currentUserInfo?.notifyLbs)
            }
            dialogReceivedGem.show()
        }
    }

    /**
     * Shows one dialog per entry, in list order, and each dismissal shows the rest. For example, 3
     * entries give three dialogs in a row. A null or empty list shows nothing.
     */
    private fun showDialogTopRank(gamiTopRankList: List<GamiTopRank>?) {
        if (!gamiTopRankList.isNullOrEmpty()) {
            val dialogTopRank = DialogTop.newInstance(this, gamiTopRankList[0].value,
                    gamiTopRankList[0].name)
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

        // The message and bg_bot appear 3000 ms after the layout. The bot animation below starts
        // immediately.
        Handler().postDelayed({
            showView(findViewById<ConstraintLayout>(ViewIds.msgStep0))
            showView(findViewById<ImageView>(ViewIds.bg_bot))
        }, 3000)
        // Show and play the guide bot animation
        showView(findViewById<LottieAnimationView>(ViewIds.botGuideLine))
        findViewById<LottieAnimationView>(ViewIds.botGuideLine).t()

        // Add event open step 1

        setClickAction(findViewById<TextView>(ViewIds.nextStep0)) {
            playButtonSound()
            showGuideLine(getCurrentStep() + 1)
        }

        // Add event skip guide line

        val tvSkipStepZero = findViewById<TextView>(ViewIds.tvSkipStep0)
        // Skip is hidden in the first session, so the guide cannot be skipped then.
        if (isFirstSession) {
            hideView(tvSkipStepZero)
        } else {
            showView(tvSkipStepZero)
        }
        setClickAction(tvSkipStepZero) {
            playButtonSound()
            showGuideLine(-1)
        }
    }

    private fun showStep1() {
        closeStep0()
        showIntro(getString(R.string.step1), findViewById(ViewIds.viewInvisible), 1,
                true)
    }

    //hướng dẫn rinh quà nhận thưởng (ICON RINH QUÀ)
    private fun showStep10() {

        // Hide view
        findViewById<LinearLayout>(ViewIds.layoutHiddenAtStep10).visibility = View.INVISIBLE
        // INVISIBLE keeps these views' space, so the highlighted lucky box does not move. Only
        // layoutGoneAtStep10 is removed from layout.
        findViewById<LinearLayout>(ViewIds.layoutHiddenAtStep10Extra).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.textHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.imageHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.iconHiddenAtStep10).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.labelHiddenAtStep10).visibility = View.INVISIBLE

        findViewById<RelativeLayout>(ViewIds.layoutGoneAtStep10).visibility = View.GONE

        // The arrow offsets are in dp converted to pixels. For example, 25dp at density 3 gives
        // 75px.
        val arrowAbove = DimensionUtils.dpToPx(this, 25f)
        val arrowLeft = DimensionUtils.dpToPx(this, 35f)

        showIntro(getString(R.string.step10), findViewById(ViewIds.layoutLuckyBox), 10, true,
                0, arrowLeft, arrowAbove, true)
    }

    private fun showStep11() {
        goToLuckyBox()
    }

    private fun focusGuideFragment(currentStep: Int, topMargin: Int) {
        supportFragmentManager.u0().forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // itemShopGuide is null when the fragment has no view or lacks the item. It is
                // still passed to focusGuideItem.
                val itemShopGuide = fragment.view?.findViewById<View>(R.id.itemShopGuide)
                if (itemShopGuide != null) {
                    itemShopGuide.parent?.requestChildFocus(itemShopGuide, itemShopGuide)
                }
                val mLayout = findViewById<RelativeLayout>(ViewIds.rootView)
                clearFocusAllEdittext(mLayout)
                // focusGuideItem runs 500 ms after the focus request and after edit-text focus is
                // cleared.
                val handler = Handler()
                handler.postDelayed({
                    focusGuideItem(itemShopGuide, currentStep, topMargin)
                }, 500)
            }
        }
    }


}
