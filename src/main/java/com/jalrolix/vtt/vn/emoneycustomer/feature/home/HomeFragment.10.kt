package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogPrizeLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.DeepLinkPassAppEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preference.api.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show
import g.f.a.e.a.a.b
import g.h.a.a
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, PromotionListener, DialogBuyTurn.EventListener,
        RegisterPromotionDialog.Listener, LayoutTopUpAmountHandler.EventListener,
        LayoutGamiBotHandler.EventListener {

    private var rootView: View? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    private var dialogErrorMessage: DialogErrorMessage? = null
    private var easyDialog: a? = null
    private var hotDealAdapter: PromotionAdapter? = null
    private var homePromotionDialog: HomePromotionDialog? = null
    private lateinit var packageLuckyAmount : ItemPackageTurn
    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null

    private var layoutGamiBotHandler: LayoutGamiBotHandler? = null

    companion object {
        const val PICK_CONTACT = 1212
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result of the contact picker is handled; a cancelled pick sends
        // nothing.
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            val selectedContacts = com.wafflecopter.multicontactpicker.d.b(data)
            // first phone number of each picked contact
            val smsRecipients = selectedContacts.map { it.a()[0].a() }
            // Recipients are joined with commas into one smsto URI, so contacts A and B give
            // "smsto:A,B".
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsRecipients.joinToString(",")))
            intent.putExtra("sms_body", getString(R.string.share_game_content_sms))
            startActivity(intent)
        }
    }
    /**
     * Buying a turn starts by loading the package list; the buy dialog opens in
     * onGetPackageTurnSuccess.
     */
    override fun onBuyTurnClick() {
        presenter.getPackageTurn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)
        dataBinding.setFragment(this)
        rootView = dataBinding.root
        return rootView!!
    }


    override fun onDestroy() {
        unRegisterBroadcast()
        // The stored app_config_info entry is removed with this fragment, so it does not outlive
        // it.
        SharedPreferencesApi().remove("app_config_info")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // The request uses the package picked in onGetTurnClicked. Numeric fields are sent as
        // strings and exchangePoint is fixed at 0, so this path never spends points.
        presenter.getPaymentInfo(PaymentInfoLuckyAmountRequest(
                serviceCode = packageLuckyAmount.serviceCode,
                amount = packageLuckyAmount.amount.toString(),
                exchangePoint = 0,
                pinCode = pinCode,
                packageTurnId = packageLuckyAmount.packageTurnId.toString(),
                turn = packageLuckyAmount.turn.toString()
        ))

    }

    override fun onErrorApi(message: String) {
        navigator?.showAlertError(message)
    }

    override fun onGetDeepLinkDataSuccess(result: DeepLinkDataResponse) {
        val deeplinkData = DeepLinkData(Uri.parse(result.referralLink))
        // Links that are invalid or have no referral are ignored. Nothing is opened and no error
        // is shown.
        if (deeplinkData.isValid() && deeplinkData.hasReferral()) {
            activity?.let {
                it.startActivity(Intent(activity, LoginActivity::class.java).apply {
                    putExtras(
                            Bundle().apply {
                                putBoolean("openByDeepLink", true)
                                putParcelable("ExtrasArguments", deeplinkData)
                            })
                })
            }
        }
    }

    override fun onGetHomeBanner(homeResponse: HomeResponse) {
        // A null hotPromotions leaves the promotion container as it is. A non-null list shows the
        // container, even when the list is empty.
        if (homeResponse.hotPromotions != null) {
            requireView().run {
                val hotDealView: View = findViewById(ViewIds.promotionContainer)
                show(hotDealView)
            }
            if (homeResponse.hotPromotions.isNotEmpty()) {
                hotDealAdapter = hotDealAdapter?.apply {
                    init(homeResponse.hotPromotions)
                }
                        ?: PromotionAdapter(requireContext())

            }

        }

    }

    override fun onGetLoadingGamiDone(data: LoadingGamiInfo) {
        layoutGamiBotHandler?.setLoadingInfo(data)
    }

    /**
     * Without lucky amount info the spin button stays off until a later success turns it back on.
     */
    override fun onGetLuckyAmountInfoFail() {
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isEnabled = false
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isClickable = false
    }


    override fun onGetLuckyAmountInfoSuccess(response: LuckyAmountInfoResponse) {
        layoutTopUpAmountHandler?.setUpDataSpinLayout(response)
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isEnabled = true
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isClickable = true
    }


    override fun onGetPackageTurnSuccess(response: PackageTurnResponse) {
        response.packageList.forEach {
            // Only packages whose programCode is LUCKYSPIN and whose turnTypeCode is TURN_FEE open
            // a buy dialog. Each matching package opens its own dialog, and a list with no match
            // shows nothing.
            if (it.programCode == "LUCKYSPIN" && it.turnTypeCode == "TURN_FEE") {
                DialogBuyTurn(requireContext(), it.items, response.contents, this).show()
            }
        }

    }

    override fun onGetProgramInfoDone(response: ProgramInfoResponse) {
        TODO("Not yet implemented")
    }

    /**
     * This assumes the host is MainActivity and referralContent is non-null; otherwise the cast or
     * the !! throws.
     */
    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        (activity as MainActivity).shareContent(value.referralContent!!)
    }


    override fun onGetTurnClicked(packageTurn: ItemPackageTurn) {
        // packageLuckyAmount is lateinit and is set only here. onEntered reads it to build the
        // payment request, so a PIN entered before any package was picked would throw
        // UninitializedPropertyAccessException.
        packageLuckyAmount = packageTurn
        showPinDialog()
    }

    override fun onItemClick() {
        if (easyDialog != null) {
            easyDialog!!.j()
        }
    }
    /**
     * Delivered on the main thread because the handler opens the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeepLinkPassAppEvent) {
        // The URI is stored on the application before login is forced open.
        EmoneyApplication.setDefer(event.uri)
        navigator?.forceOpenLogin()
    }

    override fun onPrizeClick() {
        startActivity(Intent(requireContext(), RulesLuckyAmountActivity::class.java))
    }

    override fun onPrizeRangeClick() {
        presenter.getProgramInfo()
    }

    override fun onPromotionItemClick(position: Int, item: HotPromotion) {
        openBigPromotionScreen(item)
    }

    override fun onRedeemFailed(message: String) {
        // The promotion dialog is closed before the result dialog opens, so the two never overlap.
        homePromotionDialog?.dismiss()
        dialogErrorMessage = DialogErrorMessage(requireContext(), "ERROR", message) { }
        dialogErrorMessage?.show()
    }

    override fun onRedeemRegisterPromo(promotion: RegisterPromotion) {
        // Redeem and tracking are skipped for a null or empty promotion code.
        if (!promotion.promotionCode.isNullOrEmpty()) {
            presenter.redeemPromotion(RedeemPromotionRequest(promotion.promotionCode))
            AnalyticsTracker.tracker.trackEvent("emoney_new_combo", promotion.promotionCode, "")
        }
    }

    override fun onRedeemSuccess(message: String) {
        // The promotion dialog is closed here too, as in the failure case.
        homePromotionDialog?.dismiss()
        dialogSuccessMessage = DialogSuccessMessage(requireContext(), message)
        dialogSuccessMessage?.show()
    }

    /**
     * Pull-to-refresh reloads home info with the flag set and reloads the banner. Notifications
     * reload only when the host is MainActivity.
     */
    override fun onRefresh() {
        presenter.getHomeInfo(true)
        presenter.getHomeBanner()
        if(requireActivity() is MainActivity)(requireActivity() as MainActivity).reloadNotification()
    }


    override fun onResume() {
        super.onResume()
        val appUpdateManager: b = g.f.a.e.a.a.c.a(requireContext())
        // asks the user to finish an app update that was left incomplete
        appUpdateManager.a().d { info ->
            if (info.c() == 11) {
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                        requireContext()
                )
                // The dialog cannot be dismissed by back or an outside tap; its single button is
                // the only way out.
                alertDialog.setCancelable(false)
                alertDialog.setTitle(getString(R.string.update_app))
                alertDialog.setMessage(getString(R.string.not_complete_app))
                alertDialog.setPositiveButton(getString(R.string.complete_app), DialogInterface.OnClickListener { dialog, which ->
                    try {
                        // 1 is the immediate update type
                        appUpdateManager.d(info, 1, this@HomeFragment.requireActivity(), 100)
                    } catch (e: Exception) {

                    }
                })
                alertDialog.show()
            }
        }
        loadHomeInfo()
        presenter.getLoadingGamiInfo()
        setupAutoRenew()
        showBalance(false)
        // The flag is cleared before the game list opens, so it opens on one resume only.
        if (EmoneyApplication.isOpenListGame()) {
            EmoneyApplication.setIsOpenListGame(false)
            navigator?.startActivity(GameWebViewActivity::class.java)
        }
    }

    override fun onRuleClick() {
        val intent = Intent(requireContext(), RulesLuckyAmountActivity::class.java)
        intent.putExtra("INTENT_RULE", true)
        startActivity(intent)
    }

    override fun onSpinEnd(response: SpinLuckyAmountResponse) {
        // Reloading lucky amount info after a spin also decides tvSpin again: success enables it
        // and failure disables it, which can override the enable below.
        presenter.getLuckyAmountInfo()
        DialogPrizeLuckyAmount(requireContext(), response.rewardPrize).show()
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isClickable = true
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isEnabled = true


    }

    override fun onSpinFailure(error: BaseException) {
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isEnabled = true
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isClickable = true
        onActionError(error,true)
    }

    /**
     * tvSpin is disabled before the spin request so further taps cannot start a second spin. It is
     * turned back on by onSpinEnd, onSpinFailure or onGetLuckyAmountInfoSuccess, but not by
     * onSpinSuccess.
     */
    override fun onSpinStart(amount: Int) {
        AnalyticsTracker.tracker.logEvent("lucky_spin_spin_now")
        Log.i("dev_user", "${"Đã bấm vào đây "}t ");
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isClickable = false
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.ViewIds.tvSpin).isEnabled = false
        presenter.spinLuckyAmount(amount)
    }

    override fun onSpinSuccess(response: SpinLuckyAmountResponse) {
        layoutTopUpAmountHandler?.startSpinAmin(response)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // on this instance when its view is recreated. onDestroy runs once and unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerBroadcast()
        initView()
        initControl()
        // The promotion section starts hidden; onGetHomeBanner shows its container once
        // hotPromotions is non-null.
        onVisiblePromotion(false)
        presenter.getHomeBanner()
        presenter.getLoadingGamiInfo()
    }


}
