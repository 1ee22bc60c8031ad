package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.core.repository.local.preference.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.LanguageServiceEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogPrizeLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_new_home.*
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    HomeContract.View, RegisterPromotionDialog.Listener, DialogBuyTurn.EventListener, BannerListener,
    LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener, OnClickListenerHide,
    HappyComboDialog.EventListener {

    companion object {

        /**
         * Companion vars are shared by every instance of this fragment for the life of the
         * process.
         */
        var agreeBiometricClicked = false
        var isForceUpdate = false
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }

    private val authenticationRepository = AccountRepository()

    private var layoutGamiBotHandler: LayoutGamiBotHandler? = null
    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null

    override fun onSpinStart(amount: Int) {
        AnalyticsTracker.logEvent("lucky_spin_spin_now")
        // The button stays disabled while a spin request is in flight so a second tap cannot start
        // another spin. onSpinEnd and onSpinFailure turn it back on.
        tv_spin_now.apply {
            isClickable = false
            isEnabled = false
        }
        presenter.spinLuckyAmount(amount)
    }

    override fun onSpinSuccess(response: SpinLuckyAmountResponse) {
        layoutTopUpAmountHandler?.startSpinAmin(response)
    }

    override fun onSpinEnd(response: SpinLuckyAmountResponse) {
        // Lucky amount info is fetched again after each spin so the screen shows what is left
        // after this spin.
        presenter.getLuckyAmountInfo()
        DialogPrizeLuckyAmount(requireContext(), response.rewardPrize).apply { show() }
        tv_spin_now.isClickable = true
        tv_spin_now.isEnabled = true
    }

    override fun onSpinFailure(error: BaseException) {
        tv_spin_now.apply {
            isEnabled = true
            isClickable = true
        }
        onActionError(error, true)
    }

    override fun onStart() {
        super.onStart()
        registerEvents()
    }

    override fun redeemSuccess(result: BaseResponse) {
        promotionDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBroadcast()
        initView()
        initControl()
        presenter.getHomeBanner()
        adapterGroupService.setHandler(this)
        adapterHotPromotion.setHandler(this)

        // Voucher data is requested only when an access token is stored.
        if (authenticationRepository.hasAccessToken()) {
            presenter.getDataVoucherHome()
        }

        rcvGroupService.adapter = adapterGroupService
        adapterVoucherEmoney.setHandler(this)

        // Toolbar elevation is 0 only when the page is scrolled to the very top (scrollY == 0) and
        // 100 in every other position.
        nested_home_page.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // scrolling..
            if (scrollY > oldScrollY) {
                // scroll down
                activity?.appToolBar?.elevation = 100f
            } else if (scrollY == 0) {
                // first position
                activity?.appToolBar?.elevation = 0f
            } else {
                // scroll up // disappeared
                activity?.appToolBar?.elevation = 100f
            }
            // Each scroll event installs a new touch listener on layoutRoot with fresh drag state,
            // replacing the one before it.
            setupStickyDraggable()
        })
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadServiceLanguage(event: LanguageServiceEvent) {
        // The flag is raised before getServiceHome so that call already sees it set.
        isChangeLanguage.set(true)
        getServiceHome()
    }

    private fun onclickInsurance() {}

    private var dialogErrorMessage: DialogErrorMessage? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var upgradeSystemDialog: UpgradeSystemDialog? = null
    private var komnobDialog: KhorsKomnobDialog? = null

    private var homePromotionDialog: HomePromotionDialog? = null
    private var telecomListMap: Map<String, List<Telecom>>? = null

    fun openPromotionDetail(item: HotPromotion) {
        // A promotion without a type opens the exchange-data screen. A type other than LINK, HTML
        // or DEEPLINK does nothing.
        if (item.type == null) {
            launchActivity(MetfoneExchangeDataActivity::class.java)
        } else {
            when (item.type) {
                "LINK", "HTML" -> {
                    val banner = HomeBanner("", item.content, 0L, "http://media.wallet.example:8696/mg/${item.bannerImgPath}", "", 0, item.type, item.url)
                    navigator?.startActivity(
                        PromotionDetailActivity::class.java,
                        Bundle().apply {
                            putParcelable("PROMOTION_ITEM", banner)
                            // The bundle needs an ArrayList, so the TOPUP list is copied into one.
                            // The value is null when the map or its TOPUP key is absent.
                            putParcelableArrayList("TOPUP", telecomListMap?.get("TOPUP")?.let { ArrayList(it) })
                        }
                    )
                }
                "DEEPLINK" -> {
                    // Only a non-empty url is opened as a deep link.
                    item.url?.let { if (it.isNotEmpty()) { openDeepLink(Uri.parse(item.url))  } }
                }
            }
        }
    }

    override fun getNewSuccess(result: NewResponse) {

    }

    override fun onGetLoadingGamiDone(data: LoadingGamiInfo) {

    }

    override fun showBtnGetBalance(visible: Boolean) {

    }

    override fun showBtnBalanceLoading(isLoading: Boolean) {

    }

    fun setImageExchangeDataLayoutImage() {
        // For any language other than km, vi or en, the images keep whatever they already show.
        when (LanguageUtils.getDeviceLanguage()) {
            "km" -> {
                iv_exchange_data.setImageDrawable(requireContext().getDrawable(R.drawable.ic_exchange_kh))
                ivScanQrCode.setImageDrawable(resources.getDrawable(R.drawable.ic_scan_qr_kh))
                imvTransferMoney.setImageDrawable(resources.getDrawable(R.drawable.ic_transfer_kh))
            }
            "vi" -> {
                iv_exchange_data.setImageDrawable(requireContext().getDrawable(R.drawable.ic_exchange_vi))
                ivScanQrCode.setImageDrawable(resources.getDrawable(R.drawable.ic_scan_qr_vi))
                imvTransferMoney.setImageDrawable(resources.getDrawable(R.drawable.ic_transfer_vi))
            }
            "en" ->{
                iv_exchange_data.setImageDrawable(requireContext().getDrawable(R.drawable.ic_echange_en))
                ivScanQrCode.setImageDrawable(resources.getDrawable(R.drawable.ic_scan_qr_en))
                imvTransferMoney.setImageDrawable(resources.getDrawable(R.drawable.ic_transfer_en))
            }
        }
    }

    fun setupStickyDraggable() {
        var widgetDX = 0f
        var widgetDY = 0f
        var lastTouchDown = 0L
        var initialTouchX = 0f
        var initialTouchY = 0f
        // Returning true for every event makes layoutRoot receive the whole gesture.
        layoutRoot.setOnTouchListener { view, event ->
            // the widget is kept inside the screen height
            val displayMetrics = DisplayMetrics()
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val swipeThreshold = 5
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Storing the offset between the view and the finger keeps the view from
                    // jumping. For example, with view.x 40 and rawX 100, widgetDX is -60. A move
                    // to rawX 150 then puts view.x at 90.
                    widgetDX = view.x - event.rawX
                    widgetDY = view.y - event.rawY
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    lastTouchDown = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    view.x = event.rawX + widgetDX
                    // Y is clamped to the range 0 to (height - view.height). With a screen height
                    // of 2000 and a view height of 200, y stops at 1800. X is not clamped.
                    if (event.rawY + widgetDY < 0) {
                        view.y = 0f
                    } else {
                        if (event.rawY + widgetDY + view.height > height) {
                            view.y = (height - view.height).toFloat()
                        } else {
                            view.y = event.rawY + widgetDY
                        }
                    }
                }
                // moving stopped by user; a touch that barely moved counts as a click
                MotionEvent.ACTION_UP -> {
                    // If the finger moved less than 5 px on both axes, the gesture counts as a
                    // tap. Down at rawX 100 and up at 103 is a tap.
                    if (abs(event.rawX - initialTouchX) < swipeThreshold &&
                        abs(event.rawY - initialTouchY) < swipeThreshold
                    ) {
                        // The touch was consumed, so performClick is what fires the view's click
                        // handling.
                        view.performClick()
                    }
                }
            }
            true
        }
    }

    override fun showBalance(show: Boolean) {
        // This only hides rlBalance. Passing true does not make it visible again.
        if (!show) {
            rlBalance.visibility = View.GONE
        }
    }

    fun setDefaultBalance() {
        // After the view is destroyed, view is null and the lets skip the update.
        if (!isAdded) return
        view?.let { it.findViewById<TextView>(R.id.tv_balance_usd).text = "******" }
        view?.let { it.findViewById<TextView>(R.id.tv_balance_khr).text = "******" }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    private var _hasLoadedOnce = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isVisibleToUser && !_hasLoadedOnce) {
                // The flag is set once, the first time the fragment is both visible and shown to
                // the user, and is never cleared here.
                _hasLoadedOnce = true
            }
        }
    }

    fun setHomePromotionDialog(dialog: HomePromotionDialog?) {
        homePromotionDialog = dialog
    }

    override fun showErrorUpgradeSystem(message: String) {
        // The promotion dialog is closed first so it does not stay over the upgrade notice.
        homePromotionDialog?.dismiss()
        // Only the first call creates and shows the dialog. While a dialog is held, later calls
        // show nothing new.
        if (upgradeSystemDialog == null) {
            upgradeSystemDialog =
                UpgradeSystemDialog(requireContext(), message) {
                    Intent(requireContext(), LoginActivity::class.java).apply {
                        // Login opens in a new task and this activity finishes, so the user cannot
                        // go back to the home screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                    requireActivity().finish()
                }
            upgradeSystemDialog!!.show()
        }

    }

    fun setDialogSuccessMessage(dialog: DialogSuccessMessage?) {
        dialogSuccessMessage = dialog
    }

    fun setDialogErrorMessage(dialog: DialogErrorMessage?) {
        dialogErrorMessage = dialog
    }

    fun setUpgradeSystemDialog(dialog: UpgradeSystemDialog?) {
        upgradeSystemDialog = dialog
    }

    fun setKomnobDialog(dialog: KhorsKomnobDialog?) {
        komnobDialog = dialog
    }

    fun setLayoutGamiBotHandler(handler: LayoutGamiBotHandler?) {
        layoutGamiBotHandler = handler
    }

    fun setLayoutTopUpAmountHandler(handler: LayoutTopUpAmountHandler?) {
        layoutTopUpAmountHandler = handler
    }

    fun scrollToTopScreen() {
        nested_home_page?.scrollTo(0, 0)
    }

    fun serviceDefaultNoLogin() {
        val iconHide = mutableListOf<GroupHotService>()
        // With no cached service list, the method returns and leaves the adapter unchanged.
        val serviceHome = SharedPreferencesApi().getObject("SERVICE_HOME_CACHE",
            GroupServiceResponse::class.java) ?: return
        iconHide.addAll(serviceHome.catalogs)
        // Every catalog is cleared first so that only the first one ends up flagged as hidden.
        iconHide.indices.forEach {
            iconHide[it].isHide = false
        }
        // Index 0 is read without a size check, so the cached catalogs must not be empty.
        iconHide[0].isHide = true
        if (!iconHide[0].isHide) {
            adapterGroupService.updateListData(iconHide)
            adapterGroupService.notifyDataSetChanged()
        } else {
            // The adapter receives just the first catalog, the one flagged as hidden above.
            adapterGroupService.updateListData(listOf(iconHide[0]))
            adapterGroupService.notifyDataSetChanged()
        }
    }

    fun updateToolBarTitle() {
        if (isAdded && activity != null) {
            (activity as? MainActivity)?.showLayoutLogin(!authenticationRepository.hasAccessToken())
            if (authenticationRepository.hasAccessToken()) {
                (activity as? MainActivity)?.updateToolbarTitle(authenticationRepository.getUserInfo().name)
            }
        }
    }

    /**
     * The receiver is inner so that it can call the fragment's setupAutoRenew.
     */
    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setupAutoRenew()
        }
    }

}
