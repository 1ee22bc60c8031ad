package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.preference.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.firebase.DialogNoty
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.locationX
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.screenWidth
import g.h.a.a
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class HomeFragment : BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    PromotionListener, DialogBuyTurn.EventListener, RegisterPromotionDialog.Listener, LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener {

    private var easyDialog: a? = null
    private var dialogView: View? = null
    var homePromotionDialog: HomePromotionDialog? = null
    var komnobDialog: KhorsKomnobDialog? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var tempHomeResponce: HomeResponse? = null
    val currentDots: ObservableField<Int> by lazy { ObservableField<Int>() }
    private val authenticationRepository: AccountRepository = RepositoryHolder.accountRepository

    companion object {
        /**
         * These are static and shared by every instance of the fragment.
         */
        var agreeBiometricClicked: Boolean = false
        var isForceUpdate = false

        fun newInstance(): HomeFragment = HomeFragment()
    }

    private fun showKomNobDialog() {
        if (isVisible) {
            setupStickyDraggable()
            (activity as MainActivity).getHomeData()?.let { homeResponse ->
                homeResponse.getKorsKomnobPromotion()?.let { promotion ->
                    shouldShowKomNobButton.set(true)
                    if (MainActivity.isFirstOpen) { //avoid duplicate dialog
                        // This flag is shared with showSuperExchangeDialog. Whichever of the two
                        // runs first clears it, so at most one of these dialogs opens each time
                        // the flag is set.
                        MainActivity.isFirstOpen = false
                        this.komnobDialog = KhorsKomnobDialog({ presenter.registerKhorsKomnob(promotion) }, promotion)
                        this.komnobDialog?.show(
                            requireFragmentManager(), null
                        )
                    }
                }

            }
        }
    }

    private fun showSuperExchangeDialog() {
        (activity as MainActivity).getHomeData()?.let { homeResponse ->
            homeResponse.getSuperExchangeInfo()?.apply {
                if (MainActivity.isFirstOpen) { // avoid duplicate dialog
                    // The flag is cleared even when packageCode is empty, so an empty code uses up
                    // the flag without showing any dialog.
                    MainActivity.isFirstOpen = false
                    if (packageCode.isNotEmpty()) {
                        this@HomeFragment.homePromotionDialog = HomePromotionDialog(
                            object : HomePromotionDialog.EventListener {
                                override fun onRedeemClicked() {
                                    val userInfo = authenticationRepository.getUserInfo()
                                    val exchangeInfoRequest = ExchangeInfoRequest(packageCode, 0,
                                        RepositoryHolder.sourceM.savedPin, "", userInfo.msisdn)
                                    presenter.redeemSuperExchange(exchangeInfoRequest)
                                }
                            }, this, context
                        )
                        this@HomeFragment.homePromotionDialog!!.show()
                    }
                }
            }
        }
    }

    private fun registerBroadcast() {
        val filterAct = IntentFilter("BROADCAST_AUTO_RENEW_OBSERVABLE")
        // With no context attached, no receiver is registered.
        context?.registerReceiver(autoRenewBroadcast, filterAct)
    }

    private fun unRegisterBroadcast() {
        // Unregistering a receiver that is not registered throws. The exception is ignored so this
        // may be called more than once.
        try {
            context?.unregisterReceiver(autoRenewBroadcast)
        } catch (e: Throwable) {
        }
    }

    private fun selectContact() {
        val pickerBuilder = com.wafflecopter.multicontactpicker.d.a(this)
        pickerBuilder.c(R.style.ContactPickerTheme)
        pickerBuilder.a(1)
        pickerBuilder.b(1212)
    }

    override fun getHomeInfoError() {
        moveToScreenByDeepLink()
    }

    private fun prepareForHotDeal(lisHotShop: List<HotShop>) {
        val preferences = SharedPreferencesApi()
        presenter.getHomeResponse()?.appConfigs?.let { config ->
            preferences.put("app_config_info", VietnamTransferInfo(config))
        }
    }

    private fun setupAutoRenew() {
        if (authenticationRepository.isAuthenticated()) {
            if (!checkAutoRenewItemIsVisible()) {
                // The renew item is kept at the end of the list, so removing it means removing the
                // last item.
                getHotNewHomeAdapter().addItemToLast(getRenewExchange())
            }
        } else {
            if (checkAutoRenewItemIsVisible()) {
                getHotNewHomeAdapter().removeLast()
            }
        }
    }

    private fun setupUpgradeUser() {
        if ((authenticationRepository.isAuthenticated())) {
            tempHomeResponce?.apply {
                presenter.sendActionBasicToGold(requireContext(),
                    userInfo?.accountType != 7)
                if (userInfo?.accountType != 7) {
                    // The upgrade item is kept at the head of the list. It is removed with
                    // removeFirst, so nothing else may be inserted before it.
                    if (checkUpgradeToGoldItemIsVisible()) getHotNewHomeAdapter().removeFirst()
                } else {
                    // A null approval status leaves the list and the waiting state unchanged.
                    userInfo.accountApprovalStatus?.let {
                        upgradeToGold.isWaitingApproval().set(it == 2)
                        if (!checkUpgradeToGoldItemIsVisible()) {
                            getHotNewHomeAdapter().addItemToFirst(upgradeToGold)
                        }
                    }
                }
            }
        } else {
            if (checkUpgradeToGoldItemIsVisible()) {
                getHotNewHomeAdapter().removeFirst()
            }
            presenter.sendActionBasicToGold(requireContext(), false)
        }
    }

    private fun updateStateForLogin() {
        // If the content layout cannot be found, the comparison is false and nothing is loaded. A
        // load happens only while the content is GONE.
        if (isAdded && presenter.isUserLogged() == true && view?.findViewById<View>(ViewIds.homeContentLayout)?.visibility == View.GONE) {
            loadHomeInfo()
        }
    }

    private fun setOnClickForServiceItem() {
        val listViewClick = listOf(
            view?.findViewById<LinearLayout>(ViewIds.serviceItemFirst),
            view?.findViewById<LinearLayout>(ViewIds.serviceItemSecond),
            view?.findViewById<LinearLayout>(ViewIds.serviceItemThird),
            view?.findViewById<LinearLayout>(ViewIds.serviceItemFourth)
        )
        listViewClick.forEach {
            it!!.setOnClickListener { }
        }
    }

    @SuppressLint("InflateParams")
    private fun showSubServicesDialog(view: View, homeServices: ServiceHome?) {
        // The previous instance is released and both references are cleared before a new one is
        // built, so only one is held at a time.
        easyDialog?.j()
        easyDialog = null
        dialogView = null
        activity?.apply host@{
            if (!isAdded) return
            val layoutChangeListener = SubMenuHandler(this)
            // For any other value, including null, dialogView stays null. It is still passed to v,
            // and the ButterKnife bind below is skipped.
            when (homeServices) {
                ServiceHome.TELECOM_SERVICE -> dialogView =
                    this@HomeFragment.layoutInflater.inflate(R.layout.dialog_telecom_service, null)
                ServiceHome.UTILITY_PAYMENT -> dialogView =
                    this@HomeFragment.layoutInflater.inflate(R.layout.dialog_bill_payment, null)
                else -> {
                }
            }
            val dialogCustom = a(this).apply {
                v(dialogView)
                t(ContextCompat.getColor(this@host, R.color.white))
                x(view)
                // The value is 1 when the anchor's x is in the left half of the screen, otherwise
                // 0. For example, x = 400 on a 1080 px screen gives 1.
                u(if (view.locationX() <= screenWidth() / 2) 1 else 0)
                B(true)
                z(false)
                y(30, 30)
                A(ContextCompat.getColor(this@host, R.color.color1A999))
                C()
            }
            easyDialog = dialogCustom
            layoutChangeListener.setHomeResponse(presenter.getHomeResponse())
            layoutChangeListener.listener = this@HomeFragment
            dialogView?.let { ButterKnife.bind(layoutChangeListener, it) }
        }
    }

    // Drags the komnob button inside its parent; a short tap opens the komnob dialog.
    private fun setupStickyDraggableTouch(
        widgetDX: Ref.FloatRef,
        widgetDY: Ref.FloatRef,
        lastTouchDown: Ref.LongRef,
        initialTouchX: Ref.FloatRef,
        initialTouchY: Ref.FloatRef,
        v: View,
        event: MotionEvent
    ): Boolean {
        val parent = v.parent as View
        val parentHeight = parent.height
        val parentWidth = parent.width

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The offset between the view's corner and the finger is kept so that a move
                // places the view under the same grab point instead of jumping its corner to the
                // finger.
                widgetDX.element = v.x - event.rawX
                widgetDY.element = v.y - event.rawY
                lastTouchDown.element = System.currentTimeMillis()
                initialTouchX.element = event.rawX
                initialTouchY.element = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // x is clamped to 0..(parentWidth - width). With a 1080 px parent and a 150 px
                // button it stays within 0..930, so the button never leaves the parent.
                v.x = (
                    event.rawX + widgetDX.element).coerceAtLeast(0f).coerceAtMost(
                        (
                            parentWidth - v.width).toFloat())

                v.y = (event.rawY + widgetDY.element).coerceAtLeast(0f).coerceAtMost(
                    (parentHeight - v.height).toFloat()
                )
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - initialTouchX.element
                val dy = event.rawY - initialTouchY.element
                // A tap is a release within 200 ms of the press that moved under 10 px on both
                // axes. For example, 150 ms with a drift of (6, -4) counts as a tap, while 250 ms
                // or a drift of 12 px does not.
                if (System.currentTimeMillis() - lastTouchDown.element < 200) {
                    if (abs(dx) < 10 && abs(dy) < 10) {
                        // showKomNobDialog only opens the dialog while this flag is true and
                        // clears it itself, so the flag is set again for every tap.
                        MainActivity.isFirstOpen = true
                        showKomNobDialog()
                    }
                }
            }
            else -> return false
        }

        return false
    }

    var dialogErrorMessage: DialogErrorMessage? = null
    var dialogSuccessMessage: DialogSuccessMessage? = null

    private fun showPopupNoty() {
          (activity as MainActivity).getNotification()?.let {
            val dialog = DialogNoty(requireActivity(), it)
            // The stored notification is cleared on dismiss, so a later call finds null and does
            // not show it again.
            dialog.setOnDismissListener {
                (activity as MainActivity).setNotification(
                    null
                )
            }
            dialog.show()
        }
    }

    private fun promotionAccount() {
        navigator.apply {
            navigator?.let {
                val bundle = Bundle()
                bundle.putParcelable("PROMOTION_ACCOUNT", promotionAccountInfo.get())
                // Request code 100 identifies this result when it comes back.
                it.startActivityForResult(PromotionAccountActivity::class.java, bundle, 100)
            }
        }
    }

    override fun getBalanceInfoSuccess(result: BalanceInfoResponse) {
        val userBalanceInfo = result

        var usdDisplay = userBalanceInfo.usdBalance
        // A blank balance is shown as "--". The !! throws if the view is gone.
        view?.findViewById<TextView>(ViewIds.usdBalanceText)!!.text = if (usdDisplay.isBlank()) "--" else usdDisplay

        var KHDisplay = userBalanceInfo.balanceKHR()
        view?.findViewById<TextView>(ViewIds.khrBalanceText)!!.text = if (KHDisplay.isBlank()) "--" else KHDisplay
    }

    private fun showDialogRegisterPromotion(listRegisterPromotion: List<RegisterPromotion>) {
        // An empty list returns here, so the lucky amount info is not requested along this path.
        if(listRegisterPromotion.isEmpty()) return
        promotionDialog = RegisterPromotionDialog(requireContext(), this, listRegisterPromotion[0])
        promotionDialog?.setOnDismissListener(){
            if(listRegisterPromotion.size > 1){
                // Promotions are shown one at a time, and each dismissal opens the rest of the
                // list. With three items, three dialogs appear in order, and dismissing the last
                // one loads the lucky amount info.
                showDialogRegisterPromotion(listRegisterPromotion.subList(1,listRegisterPromotion.size ))
            }else{
                presenter.getLuckyAmountInfo()
            }
        }
        promotionDialog?.show()
    }


    private fun showLuckyAmount() {
        view?.findViewById<View>(ViewIds.luckyAmountLayout)!!.visibility = View.VISIBLE
        presenter.getLuckyAmountInfo()
    }

}
