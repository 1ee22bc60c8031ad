package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentNewHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogPrizeRange
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runOnUi
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show
import com.wafflecopter.multicontactpicker.MultiContactPicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen fragment that also serves as the listener for its promotion, lucky-spin, top-up,
 * banner and combo dialogs and handlers.
 */
class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeContract.View, RegisterPromotionDialog.Listener, DialogBuyTurn.EventListener, BannerListener, LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener, OnClickListenerHide, HappyComboDialog.EventListener {

    private var homePromotionDialog: HomePromotionDialog? = null

    private var dialogSuccessMessage: DialogSuccessMessage? = null

    private var dialogErrorMessage: DialogErrorMessage? = null

    private var hotDealAdapter: PromotionAdapter? = null
    private val authenticationRepository: AccountRepository = injector.accountRepository()

    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null

    private lateinit var packageLuckyAmount: ItemPackageTurn

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentNewHomeBinding>(inflater, R.layout.fragment_new_home, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun onDestroy() {
        unRegisterBroadcast()
        // The cached "app_config_info" entry is dropped when this fragment is destroyed, so it
        // never outlives the home screen.
        SharedPreferencesApi().remove("app_config_info")
        serviceFactory.onDetach()
        unregisterEvents()
        super.onDestroy()
    }

    fun hotPromotionItemClick(hotPromotion: HotBannerPromotion) {
        val intent = Intent(context, DetailPromotionActivity::class.java)
        // Request code 1 is used both here and in onPromotionItemClick, so results from either
        // entry point look the same in onActivityResult.
        intent.putExtra("ExtrasArguments", DetailPromotionActivity.newBundle(hotPromotion, 1))
        startActivityForResult(intent, 1)
    }

    override fun isBalanceShowing(): Boolean {
        // The balance counts as shown whenever its label holds anything other than the
        // six-asterisk mask.
        return !view?.findViewById<TextView>(ViewIds.tvBalance)!!.text.equals("******")
    }

    fun isShowBalance(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)?.visibility = View.VISIBLE

        } else {
            view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)?.visibility = View.GONE

        }
    }

    fun loadHomeInfo() {
        // Passing false marks this as a plain load; onRefresh passes true for pull-to-refresh.
        presenter.getHomeInfo(false)

    }


    override fun onActionError(error: BaseException, refresh: Boolean) {
        // The spinner is stopped on the UI thread before the error is handled, so a failed refresh
        // never leaves it spinning.
        runOnUi {
            refreshControl?.isRefreshing = false
        }
        // The refresh flag is passed on so the shared handler can tell a pull-to-refresh failure
        // from a plain load.
        handleBaseException(error, refresh)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to serviceFactory first, so its own request codes are handled before
        // the contact-picker check.
        serviceFactory.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            // Only the first phone number of each picked contact is used, and the numbers are
            // comma-joined into one smsto URI. For example, two contacts give "smsto:0901,0902",
            // which opens one composer addressed to both.
            val phoneList = MultiContactPicker.obtainResult(data)
                .map { it.phoneNumbers[0].number }

            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneList.joinToString(",")))
            intent.putExtra("sms_body", getString(R.string.share_game_content_sms))
            startActivity(intent)
        }
    }

    override fun onBuyTurnClick() {
        presenter.getPackageTurn()
    }


    fun onChooseVoucher(groupVoucher: GroupVoucher) {
        (activity as MainActivity).tabSeeMyVoucher()
    }

    override fun onClickHideGroupItem(isHide: Boolean) {
        val sharedPreferencesApi = SharedPreferencesApi()
        val js = sharedPreferencesApi.getObject("SERVICE_HOME_CACHE", GroupServiceResponse::class.java)
        // Nothing changes when the cached catalog is empty or missing.
        if (!js.catalogs.isNullOrEmpty()) {
            if (isHide) {
                // When isHide is true every catalog group is listed; otherwise only the first
                // group is listed.
                adapterGroupService.updateListData(js.catalogs ?: listOf())
            } else {
                adapterGroupService.updateListData(listOf(js.catalogs?.get(0)))
            }
            (js.catalogs?.get(0) as GroupHotService).isHide = !isHide
            adapterGroupService.notifyDataSetChanged()
        }
    }

    override fun onClickOpenNow() {
        (activity as MainActivity).tabSeeMyVoucher()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusTicketEvent) {
        serviceFactory.openSDKBusTicket()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // This relies on onGetTurnClicked having set packageLuckyAmount before the PIN is entered;
        // the lateinit field throws if it was never set.
        presenter.getPaymentInfo(PaymentInfoLuckyAmountRequest(packageLuckyAmount.serviceCode,packageLuckyAmount.amount.toString(),0,pinCode,packageLuckyAmount.packageTurnId.toString(),packageLuckyAmount.turn.toString()))
    }

    override fun onErrorApi(message: String) {
        navigator?.showAlertError(message)
    }

    override fun onGetHomeBanner(homeResponse: HomeResponse) {
        // Hot Promotion adapter
        if (homeResponse.hotPromotions != null) {
            // The container is shown whenever the list is non-null, even if the list is empty.
            view?.findViewById<View>(ViewIds.promotionContainerNew)!!.show()
            homeResponse.hotPromotions?.let { hotPromotion ->
                if (hotPromotion.isNotEmpty() == true) {
                    // The adapter is created on the first non-empty response; only later responses
                    // hand the list to init.
                    if (hotDealAdapter == null) {
                        hotDealAdapter = PromotionAdapter(requireContext())
                    } else {
                        hotDealAdapter!!.init(hotPromotion)
                    }
                }
            }
        }

    }


    override fun onGetLuckyAmountInfoSuccess(response: LuckyAmountInfoResponse) {
        layoutTopUpAmountHandler?.setUpDataSpinLayout(response)
        // The spin button is only usable after the lucky-amount info has loaded, and
        // onGetLuckyAmountInfoFail turns it off again.
        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isEnabled = true

        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isClickable = true
    }

    override fun onGetLuckyAmountInfoFail() {
        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isEnabled = false

        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isClickable = false
    }

    override fun onGetPackageTurnSuccess(response: PackageTurnResponse) {
        for (item in response.packageList) {
            // Only packages that match both the program code and the turn-type code open a dialog,
            // one dialog per matching package.
            if (PRODUCT_CODE.equals(item.programCode) && TURN_TYPE_CODE.equals(item.turnTypeCode)) {
                DialogBuyTurn(requireContext(), item.items, response.contents, this).show()
            }
        }
    }

    override fun onGetProgramInfoDone(response: ProgramInfoResponse) {
        DialogPrizeRange(requireContext(), response).show()
    }

    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        (activity as MainActivity).shareContent(value.referralContent!!)
    }

    override fun onGetDeepLinkDataSuccess(result: DeepLinkDataResponse) {
        val deepLinkData = DeepLinkData(Uri.parse(result.referralLink))
        // Only links that are valid and require login are acted on here; they open LoginActivity
        // with the parsed link attached. Any other link is ignored.
        if (deepLinkData.isValid() && deepLinkData.requiresLogin()) {
            activity?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val extrasArguments = Bundle()
                extrasArguments.putBoolean("openByDeepLink", true)
                extrasArguments.putParcelable("ExtrasArguments", deepLinkData)
                intent.putExtras(extrasArguments)
                it.startActivity(intent)
            }
        }
    }

    override fun onGetBigPromotionInfoSuccess(response: BigPromotionResponse) {
        navigator?.startActivity(BigPromotionActivity::class.java, Bundle().apply {
            putParcelable("BIG_PROMOTION_ITEM", response)
        })
    }

    override fun onGetTurnClicked(packageTurn: ItemPackageTurn) {
        // The package is stored before the PIN dialog opens so that onEntered can build the
        // payment request from it.
        packageLuckyAmount = packageTurn
        showPinDialog()
    }

    override fun onPrizeClick() {
        startActivity(Intent(requireContext(), RulesLuckyAmountActivity::class.java))
    }

    override fun onPrizeRangeClick() {
        presenter.getProgramInfo()
    }

    override fun onPromotionItemClick(position: Int, item: HotBannerPromotion) {
        val intent = Intent(context, DetailPromotionActivity::class.java)
        intent.putExtra("ExtrasArguments", DetailPromotionActivity.newBundle(item, 1))
        startActivityForResult(intent, 1)
    }


    override fun onRedeemFailed(message: String) {
        homePromotionDialog?.dismiss()
        dialogErrorMessage = DialogErrorMessage(requireContext(), "ERROR", message) { }
        dialogErrorMessage!!.show()
    }

    override fun onRedeemRegisterPromo(promotion: RegisterPromotion) {
        promotion.promotionCode?.let {
            // A null or empty promotion code is never sent for redemption.
            if (it.isNotEmpty()) {
                presenter.redeemPromotion(RedeemPromotionRequest(promotion.promotionCode))
            }
        }
    }

    override fun onRedeemSuccess(message: String) {
        homePromotionDialog?.dismiss()
        dialogSuccessMessage = DialogSuccessMessage(requireContext(), message)
        dialogSuccessMessage!!.show()
    }

    override fun onRefresh() {
        // Home info always reloads; vouchers and notifications reload only when an access token is
        // present.
        presenter.getHomeInfo(true)
        if (authenticationRepository.hasAccessToken()) {
            presenter.getDataVoucherHome()
            if ((requireActivity() is MainActivity)) {
                (requireActivity() as MainActivity).reloadNotification()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The Play update check runs on every resume. The prompt appears only when an update is
        // available and an immediate update is allowed.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(getString(R.string.newUpdateVersion)).setMessage(getString(R.string.upApp)).setPositiveButton(""
                ) { _, _ ->
                    try {
                        // The immediate update flow is started with request code 1234 on the
                        // hosting MainActivity.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, (requireActivity() as MainActivity), 1234)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }.show()
            }
        }
        // The home info and auto-renew setup are reloaded on every resume, not only on the first
        // one.
        loadHomeInfo()
        setupAutoRenew()
        // A pending request to open the game screen is consumed once
        if (EmoneyApplication.openGameOnResume) {
            EmoneyApplication.openGameOnResume = false
            navigator?.startActivity(GameWebViewActivity::class.java)
        }
        setImageExchangeDataLayoutImage()
        (activity as MainActivity).setDisplayBalanceScroll()
        // The balance layout starts hidden on every resume.
        isShowBalance(false)
    }

    override fun onRuleClick() {
        startActivity(Intent(requireContext(), RulesLuckyAmountActivity::class.java).apply {
            putExtra("INTENT_RULE", true)
        })
    }

    companion object {
        // Lucky Amount Configs
        const val PRODUCT_CODE = "LUCKYSPIN"
        const val TURN_TYPE_CODE = "TURN_FEE"
    }
}
