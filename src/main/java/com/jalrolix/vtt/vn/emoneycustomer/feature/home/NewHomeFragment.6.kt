package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.firebase.DialogNoty
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.GroupHotServiceAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HomeHotPromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.VoucherEmoneyAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.source.repository.local.preferences.SharedPreferencesApi
import com.wafflecopter.multicontactpicker.MultiContactPicker

class NewHomeFragment : com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    HomeContract.View,
    RegisterPromotionDialog.Listener,
    DialogBuyTurn.EventListener,
    BannerListener,
    LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener,
    OnClickListenerHide, HappyComboDialog.EventListener {

    var komnobDialog: KhorsKomnobDialog? = null

    /**
     * The adapter is created on first access through getAdapterGroupService and reused after that.
     */
    private val adapterGroupService: Lazy<GroupHotServiceAdapter> = lazy {
        GroupHotServiceAdapter()
    }

    private fun prepareForHotDeal(listShop: List<HotShop>) {
        val sp = SharedPreferencesApi()
        // Nothing is stored when there is no home response or no app configs.
        getPresenter().getHomeResponse()?.getAppConfigs()
            ?.let { sp.put("app_config_info", VietnamTransferInfo(it)) }
    }

    private val adapterHotPromotion: Lazy<HomeHotPromotionAdapter> = lazy {
        HomeHotPromotionAdapter { }
    }

    private val adapterVoucherEmoney: Lazy<VoucherEmoneyAdapter> = lazy {
        VoucherEmoneyAdapter(this)
    }

    /**
     * The dot index starts at 0.
     */
    private val currentDots: Lazy<ObservableField<Int>> = lazy {
        ObservableField(0)
    }

    private val authenticationRepository: AccountRepository =
        RepositoryHolder.instance.getAccountRepository()

    var homePromotionDialog: HomePromotionDialog? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var tempHomeResponce: HomeResponse? = null

    companion object {
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }

        /**
         * These companion flags are shared by every instance of the fragment in the process.
         */
        var isForceUpdate = false
        var agreeBiometricClicked = false
    }

    private fun promotionAccount() {
        val navigator = navigator
        if (navigator != null) {
            val bundle = Bundle()
            bundle.putParcelable("PROMOTION_ACCOUNT", getPromotionAccountInfo().get())
            // Request code 100 identifies this activity's result when it comes back.
            navigator.startActivityForResult(
                PromotionAccountActivity::class.java,
                bundle, 100
            )
        }
    }

    private fun registerBroadcast() {
        val filter = IntentFilter("BROADCAST_AUTO_RENEW_OBSERVABLE")
        context?.registerReceiver(getAutoRenewBroadcast(), filter)
    }

    private fun unRegisterBroadcast() {
        // unregisterReceiver throws if the receiver was never registered. runCatching swallows
        // that, so this can be called more than once.
        runCatching {
            context?.unregisterReceiver(getAutoRenewBroadcast())
        }
    }

    private fun updateStateForLogin() {
        if (isAdded) {
            val shouldLoadHomeData = getPresenter().isUserLogged()
            if (!shouldLoadHomeData)
                return
            val currentStateRegistered =
                view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)?.visibility
            // A hidden balance layout is the signal that home data has not been loaded for this
            // login. balanceLogout hides it, so the next login reloads.
            if (currentStateRegistered == View.GONE)
                loadHomeInfo()
        }

    }

    private fun selectContact() {
        MultiContactPicker.Builder(this)
            .theme(R.style.ContactPickerTheme)
            .setLoadingType(1)
            .showPickerForResult(1212)
    }

    private fun setOnClickForServiceItem() {
        arrayOf(
            view?.findViewById<LinearLayout>(ViewIds.llTopUpPhone),
            view?.findViewById<LinearLayout>(ViewIds.llTopUpData),
            view?.findViewById<LinearLayout>(ViewIds.llGameCard),
            view?.findViewById<LinearLayout>(ViewIds.llBuyCard)
        ).map {
            // All four service views must exist, otherwise !! throws. map is used only for its
            // side effect.
            it!!.setOnClickListener { }
        }
    }

    private fun showSuperExchangeDialog() {
        val homeData = (activity as MainActivity).getHomeData() ?: return
        val superExchange = homeData.getSuperExchangeInfo() ?: return
        // This shares the first-open flag with showKomNobDialog, and the dialog shows at most once
        // until the flag is set again.
        if (MainActivity.isFirstOpen()) {
            MainActivity.setFirstOpen(false)
            if (superExchange.getPackageCode().isNotEmpty()) {
                homePromotionDialog = HomePromotionDialog(object : HomePromotionDialog.EventListener {
                    override fun onRedeemClicked() {
                        val userInfo = authenticationRepository.getUserInfo()
                        val localSource =
                            com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder.instance.getLocalSource()
                        val request = ExchangeInfoRequest(
                            superExchange.getPackageCode(),
                            0,
                            localSource.getSavedPin(),
                            "",
                            userInfo.getMsisdn()
                        )
                        getPresenter().redeemSuperExchange(request)

                    }

                }, superExchange, context)
                homePromotionDialog!!.show()
            }
        }
    }

    private fun showKomNobDialog() {
        if (isVisible) {
            // The drag listener is attached before the early returns, so the button can be dragged
            // even when there is no home data.
            setupStickyDraggable()
            val homeData = (activity as MainActivity).getHomeData() ?: return
            val korsKomnobPromotion = homeData.getKorsKomnobPromotion() ?: return
            // The button is marked as shown on every call, even when the dialog itself is skipped.
            getShouldShowKomNobButton().set(true)
            // The flag is cleared before the dialog is built, so it opens once per flag reset.
            // showSuperExchangeDialog reads the same flag, so whichever of the two runs first uses
            // it.
            if (MainActivity.isFirstOpen()) {
                MainActivity.setFirstOpen(false)
                komnobDialog =
                    KhorsKomnobDialog(
                        KhorsKomnobListener(korsKomnobPromotion, this),
                        korsKomnobPromotion
                    )
                komnobDialog?.show(
                    requireFragmentManager(),
                    null
                )

            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupStickyDraggable() {
        var widgetDX = 0F
        var widgetDY = 0F
        var lastTouchDown = 0L
        var initialTouchX = 0F
        var initialTouchY = 0F
        view?.findViewById<Button>(ViewIds.buttonKomNob)?.setOnTouchListener { view, event ->
            val parent = view.parent as View
            val widthLayout = parent.width
            val heightLayout = parent.height
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Keeps the offset between the finger and the button's corner, so the button
                    // does not jump under the finger when dragging starts.
                    widgetDX = view.x - event.rawX
                    widgetDY = view.y - event.rawY
                    lastTouchDown = System.currentTimeMillis()
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                }
                MotionEvent.ACTION_UP -> {

                    val currentTouchX = event.rawX - initialTouchX
                    val currentTouchY = event.rawY - initialTouchY
                    val deltaTime = System.currentTimeMillis() - lastTouchDown
                    // The 10 px threshold and the 200 ms limit in the next check decide when a
                    // touch counts as a tap instead of a drag.
                    val touchThreshold = 10

                    // a short touch without movement counts as a click
                    if (deltaTime < 200 && currentTouchX < touchThreshold && currentTouchY < touchThreshold) {
                        // The first-open flag is set again because showKomNobDialog only opens the
                        // dialog while that flag is true.
                        MainActivity.setFirstOpen(true)
                        showKomNobDialog()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Clamps the button inside its parent: y stays in 0..(parent height - button
                    // height). With a parent 800 high and a button 100 high, a raw position of 750
                    // becomes 700 and -20 becomes 0.
                    view.y = (heightLayout - view.height).toFloat()
                        .coerceAtMost(0f.coerceAtLeast(event.rawY + widgetDY))
                    view.x = (widthLayout - view.width).toFloat()
                        .coerceAtMost(0f.coerceAtLeast(event.rawX + widgetDX))
                }
            }
            // Returning false does not consume the event, so the button's own touch handling still
            // runs after this listener.
            false
        }

    }

    private fun setupAutoRenew() {
        if (authenticationRepository.hasAccessToken()) {
            if (!checkAutoRenewItemIsVisible()) {
                // The auto-renew item is always added at the end, which is why the logged-out
                // branch removes the last item.
                getHotNewHomeAdapter().addItemToLast(getRenewExchange())
            }
        } else {
            if (checkAutoRenewItemIsVisible()) {
                getHotNewHomeAdapter().removeLast()
            }
        }
    }

    private fun setupUpgradeUser() {
        if (authenticationRepository.hasAccessToken()) {
            tempHomeResponce?.let { homeResponse ->
                getPresenter().sendActionBasicToGold(
                    requireContext(),
                    homeResponse.getUserInfo()?.getAccountType() != 7
                )
                if (homeResponse.getUserInfo()?.getAccountType() == 7) {
                    val accountApprovalStatus =
                        homeResponse.getUserInfo().getAccountApprovalStatus()
                    if (accountApprovalStatus != null) {
                        // An approval status of 2 marks the upgrade as waiting for approval. Any
                        // other value clears that mark.
                        getUpgradeToGold().isWaitingApproval()
                            .set(accountApprovalStatus.toInt() == 2)
                        if (!checkUpgradeToGoldItemIsVisible()) {
                            // The upgrade item is always added at the front, which is why the
                            // other branches remove the first item.
                            getHotNewHomeAdapter().addItemToFirst(getUpgradeToGold())
                        }
                    }
                } else {
                    if (checkUpgradeToGoldItemIsVisible()) {
                        getHotNewHomeAdapter().removeFirst()
                    }
                }
            }
        } else {
            if (checkUpgradeToGoldItemIsVisible()) {
                getHotNewHomeAdapter().removeFirst()
            }
            getPresenter().sendActionBasicToGold(requireContext(), false)
        }
    }

    private fun showDialogRegisterPromotion(listPromotion: List<RegisterPromotion>) {
        // With an empty list no dialog opens and lucky amount info is not requested here.
        if (listPromotion.isEmpty()) {
            return
        }
        promotionDialog =
            RegisterPromotionDialog(requireContext(), this, listPromotion[0])
        // Each dismissal opens the next promotion, so the dialogs appear one at a time in list
        // order. Lucky amount info is requested only after the last one closes.
        promotionDialog?.setOnDismissListener {
            if (listPromotion.size > 1) {
                showDialogRegisterPromotion(listPromotion.subList(1, listPromotion.size))
            } else {
                getPresenter().getLuckyAmountInfo()
            }
        }
        promotionDialog?.show()
    }

    override fun onClicked(v: View?) {
        super.onClicked(v)
        when (v?.id) {
            ViewIds.viewResetFirstOpen -> MainActivity.setFirstOpen(true)
            ViewIds.viewShowKomNob -> {
                view?.findViewById<Button>(ViewIds.buttonKomNob)?.visibility = View.GONE
                showKomNobDialog()
            }
        }
    }

    override fun selectVoucher() {
    }

    private fun showLuckyAmount() {
        view?.findViewById<View>(ViewIds.layoutLuckyAmount)!!.visibility = View.VISIBLE
        getPresenter().getLuckyAmountInfo()
    }

    private fun showPopupNoty() {

        val data = (activity as MainActivity).getNotification()
        data?.let {
            DialogNoty(requireActivity(), data).apply {
                // The notification is cleared on dismiss so the same popup is not shown again.
                this.setOnDismissListener {
                    (this@NewHomeFragment.activity as MainActivity).setNotification(null)
                }
                show()
            }
        }
    }

    fun getAdapterGroupService(): GroupHotServiceAdapter {
        return adapterGroupService.value
    }

    fun clickDetailInItem(groupVoucher: GroupVoucher) {
        // chuyen ben tab voucher
        (activity as MainActivity).tabSeeMyVoucher()
    }

    fun getAdapterHotPromotion(): HomeHotPromotionAdapter {
        return adapterHotPromotion.value
    }

    fun getAdapterVoucherEmoney(): VoucherEmoneyAdapter {
        return adapterVoucherEmoney.value
    }

    fun getBalanceInfo() {
        getPresenter().getBalanceInfo()
    }

    fun getCurrentDots(): ObservableField<Int> {
        return currentDots.value
    }

    /**
     * Call this only while the fragment's view exists. Each lookup uses !! and throws otherwise.
     */
    fun balanceLogout() {
        view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)!!.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.textBalanceLabel)!!.visibility = View.GONE
        view?.findViewById<ImageView>(ViewIds.imageCashIn)!!
            .setImageDrawable(requireContext().getDrawable(R.drawable.ic_cash_in_nomal))
        view?.findViewById<TextView>(ViewIds.textCashIn)!!
            .setTextColor(requireContext().resources.getColor(R.color.color404040))
    }

    override fun getBalanceInfoSuccess(result: BalanceInfoResponse) {
        val isLowAccountBalance = result.isLowAccountBalance()
        // When the low-balance flag is null, the cash-in warning is left as it is.
        if (isLowAccountBalance != null) {
            displayNotEnoughMoneyCashInUser(isLowAccountBalance)
        }
        // A blank balance is shown as "--" instead of an empty field.
        view?.findViewById<TextView>(ViewIds.textUsdBalance)!!.text =
            if (result.getUsdBalance().isBlank()) "--" else result.getUsdBalance()
        view?.findViewById<TextView>(ViewIds.textKhrBalance)!!.text =
            if (result.balanceKHR().isBlank()) "--" else result.balanceKHR()
        view?.findViewById<View>(ViewIds.layoutBalanceAmount)!!.visibility = View.VISIBLE
    }

    override fun getDataVoucherHomeSuccess(groupVoucher: GroupVoucherResponse) {
        getAdapterVoucherEmoney().updateListData(groupVoucher.getVoucherList())
        getAdapterVoucherEmoney().notifyDataSetChanged()
        // The voucher section is hidden for both a null and an empty list.
        if (groupVoucher.getVoucherList().isNullOrEmpty()) {
            view?.findViewById<RelativeLayout>(ViewIds.layoutVoucherHome)!!.visibility = View.GONE
        } else {
            view?.findViewById<RelativeLayout>(ViewIds.layoutVoucherHome)!!.visibility = View.VISIBLE
        }
    }
}
