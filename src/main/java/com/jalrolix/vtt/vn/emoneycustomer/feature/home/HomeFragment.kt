/*
 * Runs the wallet's home screen as a fragment whose HomePresenter fetches data and reports back
 * through the HomeContract.View overrides. onViewCreated wires the views once, and every onResume
 * calls loadHomeInfo. On success, getHomeInfoSuccess fills balances, banners, the service grid and
 * the telecom lists, opens promotion dialogs and routes any pending link. Links with the emoneyeu
 * scheme go to openDeepLink, which switches on the host; all other links go to openDynamicLink,
 * which switches on the path. Both routers start a screen or send the user to login first. State
 * shared across methods includes telecomListMap, presenter.homeResponse and the carousel slides in
 * hotNewHomeAdapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HotServiceAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.michael.easydialog.EasyDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AppVersionUpgrade
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeOnClickListener
import org.koin.android.ext.android.get
import java.io.InputStream
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.angkormilk.AngkorMilkPromotionCampaignActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import android.net.Uri
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity
import android.util.Log
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.firebase.DialogNoty
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.locationX
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.screenWidth
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomListData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.OtherFunctionActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runWhenAvailable
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogPrizeLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.DeepLinkPassAppEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show
import com.google.android.play.core.appupdate.AppUpdateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.ImageRotaion
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runWhenAdded
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes


/**
 * The fragment passes itself as the listener to the register-promotion dialogs, DialogBuyTurn,
 * SubMenuHandler and the two layout handlers, so their callbacks land in the override methods
 * below rather than in separate listener objects.
 */
class HomeFragment: BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener, SwipeRefreshLayout.OnRefreshListener
        , PromotionListener, DialogBuyTurn.EventListener
   , RegisterPromotionDialog.Listener
    , LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener{

    // Set to true the first time setUserVisibleHint finds the fragment both visible and visible to
    // the user; nothing in this class sets it back to false.
    private var _hasLoadedOnce = false
    // Holds the latest redeem-failure dialog. onRedeemFailed replaces it on each failure, and
    // setDialogErrorMessage lets callers swap it.
    private var dialogErrorMessage: DialogErrorMessage? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    // The inflated sub-menu layout and the popup that shows it. showSubServicesDialog dismisses
    // the previous popup and clears both fields before building a new one, so only one sub-menu
    // popup is tracked at a time.
    private var dialogView: View? = null
    private var easyDialog: EasyDialog? = null
    // Super-exchange dialog. onRedeemSuccess, onRedeemFailed and showErrorUpgradeSystem dismiss
    // it, and while it is null those dismiss calls do nothing.
    private var homePromotionDialog: HomePromotionDialog? = null
    private var hotDealAdapter: PromotionAdapter? = null
    private var hotDealViewPager: AutoScrollViewPager? = null
    // Guards handleForVersion so the version dialog opens once per fragment instance, even though
    // home info reloads on every resume and on every pull-to-refresh.
    private var isUpgradeVersionDialogShowed = false
    private var komnobDialog: KhorsKomnobDialog? = null
    private var promotionAdapter: PromotionAdapter? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var promotionViewPager: AutoScrollViewPager? = null
    private var rootView: View? = null
    // Replaced only when a response carries a non-null telecom field, so a response without one
    // keeps the previous map. Until the first such response it is null, and every lookup by
    // "TOPUP" or "PINCODE" yields null.
    private var telecomListMap: Map<String, List<Telecom>>? = null
    // The latest home response, read by setupUpgradeUser. getHomeInfoSuccess assigns it just
    // before calling setupUpgradeUser, and that order matters because the signed-in branch of
    // setupUpgradeUser does nothing while this is null.
    private var tempHomeResponce: HomeResponse? = null
    private var timerAcleda: CountDownTimer? = null
    // Created at most once, because showErrorUpgradeSystem builds it only while this is null, so
    // repeated maintenance responses do not stack dialogs.
    private var upgradeSystemDialog: UpgradeSystemDialog? = null

    // Assigned when the fragment is constructed.


    // Reloads the home screen when an auto-renew broadcast arrives.


    // Built on first use, not at construction, so the presenter gets this view only once something
    // calls it.
    // Unlike the lazy observables below, this is assigned when the fragment is constructed.
    // Bound views are notified on every add or remove, so changing this list updates the UI
    // without a separate refresh call.

    companion object {
        /**
         * Lives in the companion, so every HomeFragment instance shares it. handleForVersion sets
         * it to true exactly when the response's needToUpgrade equals 1, and to false for any
         * other value.
         */
        var isForceUpdate: Boolean = false
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
        /**
         * Two pairs of these constants share a value: APP_UPDATE_REQUEST with UPDATE_REQUEST_CODE,
         * and REQUEST_CODE_SELECT_CONTACT with PICK_CONTACT. onActivityResult tests PICK_CONTACT,
         * so it also handles any result sent under REQUEST_CODE_SELECT_CONTACT.
         */
        const val REQUEST_CODE_PASSAPP = 2020
        const val REQUEST_CODE_SELECT_CONTACT = 1212
        const val APP_UPDATE_REQUEST = 1555
        const val ACLEDA_EXCHANGE = 1118
        const val LOGIN_ENABLE_BIOMETRIC_AUTHEN = "BiometricAuthenticationAtLogin"
        var agreeBiometricClicked = false
        /**
         * Mask text for hidden balances. showBalance and setDefaultBalance write the same six
         * asterisks as a literal, and isBalanceShowing compares with that literal, so changing
         * this constant alone does not change what they use.
         */
        const val defaultBalanceValue = "******"
        private const val UPDATE_REQUEST_CODE = 1555

        private const val UPDATE_SERVICE_PAYMENT_PERMISSION = 1110
        private const val UPDATE_WORK_PERMISSION = 1116
        private const val REQUEST_LUCKY_DRAGON = 1000

        const val PICK_CONTACT = 1212
    }


    // Package codes passed to presenter.getExchangeDataList by the two link routers and by the
    // service grid.
    private val EXCHANGE_CODE_MEGA = "1USD_8G_E"
    private val EXCHANGE_CODE_DAILY = "20C_1GB_E"
    private val EXCHANGE_CODE_OSJA_ONE = "Osja_8G_E"
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE = "Osja_15G_E"
    private val OSJAPLUS1EU = "OSJAPLUS1EU"
    private val OSJAPLUS15EU = "OSJAPLUS15EU"

    // Slides of the swipe carousel, where position matters. initView starts the list with the
    // find-agent slide, setupUpgradeUser adds and removes the gold-upgrade slide at the front, and
    // setupAutoRenew does the same at the end. Example: a signed-in user who meets
    // setupUpgradeUser's conditions ends with the list upgrade, find agent, auto-renew.
    val hotNewHomeAdapter by lazy { BaseAdapterVM<SlidersPromotion>(R.layout.item_hot_new_home) }
    // A single lazily built receiver, so registerBroadcast and unRegisterBroadcast act on the same
    // object.
    private val autoRenewBroadcast by lazy { AutoRenewChangeBroadcast() }
    private val sharedPreferencesApi = ServiceHolder.instance.getDataSource()

    // A default-constructed Service with no fields set here. openChildrenFund sends it as the
    // selected service item.
    private var serviceChildrenFund = Service()

    private val authenticationRepository = RepositoryHolder.instance.getAuthenticationRepository()
    private val presenter by lazy { HomePresenter(this) }
    /**
     * Looked up on every read, so it always refers to the layout in the current view, and is null
     * while no view exists.
     */
    private val refreshControl get() = view?.findViewById<SwipeRefreshLayout>(R.id.homeRefreshView)
    // Holds the promotion account info from the latest response that carried one. promotionAccount
    // parcels its current value into the bundle for PromotionAccountActivity.
    private val promotionAccountInfo by lazy { PromotionAccountInfoFactory() }
    private val promotionAccountBalanceText by lazy { ObservableField<String>() }
    // Each of these slides calls requireContext when it is first read, so that first read must
    // happen while the fragment is attached; otherwise requireContext throws
    // IllegalStateException.
    private val upgradeToGold by lazy { SliderPromotionType.UPGRADE_TO_GOLD.get(requireContext()) }
    private val findAgent by lazy { SliderPromotionType.FIND_AGENT.get(requireContext()) }
    private val renewExchange by lazy { SliderPromotionType.RENEW_EXCHANGE.get(requireContext()) }

    // Banners of the hot deals, in display order
    private val hotDeals by lazy {
        val bannerPath = { fileName: String -> "file:///android_asset/$fileName" }
        // Built on first read, which getHomeInfoSuccess triggers by passing this list to
        // prepareForHotDeal. The third to fifth entries read their text from assets through
        // getPromotionContent; with no activity, that stream is null when it reaches
        // NumberFormatter.readText. The fourth HotShop argument runs from 0 to 4 in list order.
        mutableListOf(
            HotShop(bannerPath("exchange_money.gif"), ArrayList(), "", 0, "exchange money"),
            HotShop(bannerPath("exchange_data.jpg"), ArrayList(), "", 1, "exchange data"),
            HotShop(
                bannerPath("topup_via_emoney_bonus.gif"),
                ArrayList(),
                NumberFormatter.readText(getPromotionContent(R.string.promotion_top_up_via_emoney_content)),
                2,
                "topup"
            ),
            HotShop(
                bannerPath("bonus_10usd.gif"),
                ArrayList(),
                NumberFormatter.readText(getPromotionContent(R.string.promotion_bonus_10)),
                3,
                "bonus"
            ),
            HotShop(
                bannerPath("eShop.gif"),
                ArrayList(),
                NumberFormatter.readText(getPromotionContent(R.string.promotion_eshop)),
                4,
                "eshop"
            )
        )
    }

    private val hotServiceAdapter by lazy { HotServiceAdapterFactory() }

    // Services shown on the home screen, in display order
    private val services by lazy {
        // Grid entries in display order, each with a ServiceHome name as its code.
        // hotServiceItemClick matches those codes; TELECOM_SERVICE and UTILITY_PAYMENT are not
        // matched there, so they fall through to showSubServicesDialog, which has a layout for
        // each. Building the list reads labels through resources.getString, so it needs an
        // attached fragment.
        listOf(
            Service().apply {
                code = ServiceHome.LUCKY_DRAGON.name
                shortName = resources.getString(ServiceHome.LUCKY_DRAGON.serviceName)
                icon = ServiceHome.LUCKY_DRAGON.icon.toString()
            },
            Service().apply {
                code = ServiceHome.GAME_ZONE.name
                shortName = resources.getString(ServiceHome.GAME_ZONE.serviceName)
                icon = ServiceHome.GAME_ZONE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.BUS_TICKET.name
                shortName = resources.getString(ServiceHome.BUS_TICKET.serviceName)
                icon = ServiceHome.BUS_TICKET.icon.toString()
            },
            Service().apply {
                code = ServiceHome.OSJA_ONE_POINT_FIVE.name
                shortName = resources.getString(ServiceHome.OSJA_ONE_POINT_FIVE.serviceName)
                icon = ServiceHome.OSJA_ONE_POINT_FIVE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.OSJA_ONE.name
                shortName = resources.getString(ServiceHome.OSJA_ONE.serviceName)
                icon = ServiceHome.OSJA_ONE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.RECHARGE_PHONE.name
                shortName = resources.getString(ServiceHome.RECHARGE_PHONE.serviceName)
                icon = ServiceHome.RECHARGE_PHONE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.PIN_CODE.name
                shortName = resources.getString(ServiceHome.PIN_CODE.serviceName)
                icon = ServiceHome.PIN_CODE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.TELECOM_SERVICE.name
                shortName = resources.getString(ServiceHome.TELECOM_SERVICE.serviceName)
                icon = ServiceHome.TELECOM_SERVICE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.UTILITY_PAYMENT.name
                shortName = resources.getString(ServiceHome.UTILITY_PAYMENT.serviceName)
                icon = ServiceHome.UTILITY_PAYMENT.icon.toString()
                isBackground = false
            },
            Service().apply {
                code = ServiceHome.REPAYMENT.name
                shortName = resources.getString(ServiceHome.REPAYMENT.serviceName)
                icon = ServiceHome.REPAYMENT.icon.toString()
                isBackground = false
            },
            Service().apply {
                code = ServiceHome.TRANSFER_TO_EMONEY.name
                shortName = resources.getString(ServiceHome.TRANSFER_TO_EMONEY.serviceName)
                icon = ServiceHome.TRANSFER_TO_EMONEY.icon.toString()
            },
            Service().apply {
                code = ServiceHome.SELF_CARE.name
                shortName = resources.getString(ServiceHome.SELF_CARE.serviceName)
                icon = ServiceHome.SELF_CARE.icon.toString()
            },
            Service().apply {
                code = ServiceHome.EXCHANGE_MONEY.name
                shortName = resources.getString(ServiceHome.EXCHANGE_MONEY.serviceName)
                icon = ServiceHome.EXCHANGE_MONEY.icon.toString()
            },
            Service().apply {
                code = ServiceHome.OTHERS.name
                shortName = resources.getString(ServiceHome.OTHERS.serviceName)
                icon = ServiceHome.OTHERS.icon.toString()
                isBackground = false
            },
            Service().apply {
                code = ServiceHome.GC_INSURANCE.name
                shortName = resources.getString(ServiceHome.GC_INSURANCE.serviceName)
                icon = ServiceHome.GC_INSURANCE.icon.toString()
            }
        )
    }

    // Receives the "BROADCAST_AUTO_RENEW_OBSERVABLE" action that registerBroadcast registers. Each
    // broadcast re-runs setupAutoRenew, which adds or removes the auto-renew slide to match the
    // current authentication state.
    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) = setupAutoRenew()
    }

    // True when any carousel slide has the RENEW_EXCHANGE type. setupAutoRenew uses it so it never
    // adds the slide twice and never removes a slide that is not there.
    private fun checkAutoRenewItemIsVisible() = hotNewHomeAdapter.getItems().any {
        it.type == SliderPromotionType.RENEW_EXCHANGE
    }

    // Queries Play Core for update info on each call. The update flow starts only when an update
    // is available and the immediate type is allowed; otherwise nothing happens. A failed query
    // only prints its stack trace. The flow reports back under APP_UPDATE_REQUEST.
    private fun checkUpdateAvailability() {
        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            with(appUpdateInfo) {
                if (updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    AnalyticsTracker.tracker.onCustomEvent("App_update_start")
                    appUpdateManager.startUpdateFlowForResult(
                        this,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        APP_UPDATE_REQUEST
                    )
                }
            }
        }

        appUpdateInfoTask.addOnFailureListener(Exception::printStackTrace)
    }

    // True when any carousel slide has the UPGRADE_TO_GOLD type. setupUpgradeUser uses it before
    // adding or removing that slide at the front.
    private fun checkUpgradeToGoldItemIsVisible() = hotNewHomeAdapter.getItems().any {
        it.type == SliderPromotionType.UPGRADE_TO_GOLD
    }



    // Runs on each successful home load. The logged-in and logged-out layouts are toggled only
    // when the layout contains layoutNotLoggedIn. A loggedIn value of 0 shows the logged-out
    // layout and wires its login text; any other value shows the logged-in layout. The toolbar
    // title refreshes only while MainActivity is on page 0, and the version check runs last.
    private fun displayDataForHome(response: HomeResponse) {
        if (view?.findViewById<View>(ViewIds.layoutNotLoggedIn) != null) {
            view?.findViewById<View>(ViewIds.layoutLoggedIn)?.visibility =
                if (response.loggedIn == 0) View.GONE else View.VISIBLE
            view?.findViewById<View>(ViewIds.layoutNotLoggedIn)!!.visibility =
                if (response.loggedIn == 0) View.VISIBLE else View.GONE
            if (view?.findViewById<View>(ViewIds.layoutNotLoggedIn)!!.visibility == View.VISIBLE) {
                (view?.findViewById<View>(ViewIds.tvLogin) as TextView).setOnClickListener { goToLogin(1110) }
            }
        }
        (view?.findViewById<View>(ViewIds.ivRefreshBalance) as ImageView).setOnClickListener { getBalanceInfo() }
        // The popup container shows only when the response has at least one hot promotion; a null
        // or empty list hides it.
        onVisiblePromotion(!response.hotPromotions.isNullOrEmpty())
        if ((activity as MainActivity).getCurrentPage() == 0) {
            updateToolBarTitle()
        }
        handleForVersion(response.appVersionUpgrade)
    }

    private fun getBalanceInfo() {
        presenter.getBalanceInfo()
    }

    // Requests the deep link's data when a dynamic link is pending and loggedIn is 0
    private fun handleDeepLinkResult(homeResponse: HomeResponse, pendingDynamicLinkData: PendingDynamicLinkData?) {
        pendingDynamicLinkData?.link?.takeIf { _ ->
            homeResponse.loggedIn == 0
        }?.let {
            val deepLinkData = DeepLinkData(it)
            presenter.getDeepLinkData(DeepLinkDataRequest(deepLinkData.type, deepLinkData.value))
        }
    }

    // The string resource is formatted with the asset folder to get the asset path
    private fun getPromotionContent(resId: Int): InputStream? {
        return activity?.assets?.open(getString(resId, "promotion/content/"))
    }

    private fun goToListExchangeService(exchangePackage: MetfoneExchangeService.Package) {
        val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
        intent.putExtra("PACKAGE_CODE", exchangePackage)
        startActivity(intent)
    }

    // Uses isLoggedIn, while most methods here check hasAccessToken. Signed out, login opens with
    // a request code; signed in, the host activity is cast to BaseActivity and opens the services
    // screen.
    private fun handleActivityMetfoneServices() {
        if (!authenticationRepository.isLoggedIn()) {
            navigator?.forceOpenLoginWithResultCode(1113)
        } else if (activity != null) {
            (activity as BaseActivity).goToMetfoneServicesActivity()
        }
    }

    // Only the first non-null upgrade that this instance sees opens UpdateAppVersionDialog. The
    // flag is set before the dialog shows, so a later response cannot open a second one. The
    // dialog's callback runs checkUpdateAvailability.
    private fun handleForVersion(upgrade: AppVersionUpgrade?) {
        if (!isUpgradeVersionDialogShowed && upgrade != null) {
            isUpgradeVersionDialogShowed = true
            isForceUpdate = upgrade.needToUpgrade == 1
            UpdateAppVersionDialog(requireActivity(), upgrade.description, upgrade.needToUpgrade) {
                checkUpdateAvailability()
            }.show()
        }
    }

    // Each click handler reads presenter.homeResponse and telecomListMap at tap time, not at
    // wiring time. A tap after a load passes the loaded config. A tap before the first load passes
    // a config built from null and a null telecom list.
    private fun initControl() {
        // refreshControl is looked up from the current view, so initControl must run after the
        // view exists, or no listener is set.
        refreshControl?.setOnRefreshListener(this)
        view?.findViewById<View>(ViewIds.layout_cash_out)!!.setSafeOnClickListener {
            navigator?.startActivity(
                CashOutActivity::class.java,
                CashOutActivity.newBundle(getString(R.string.cash_out), AppConfigInfo(presenter.homeResponse?.appConfigs))
            )
        }
        view?.findViewById<View>(ViewIds.tvSeeMore)!!.setSafeOnClickListener {
            (activity as MainActivity).onClickSeeAllPromotion()
        }
        view?.findViewById<View>(ViewIds.layout_cash_in)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Cashin_start")
            navigator?.startActivity(CashInActivity::class.java)
        }
        view?.findViewById<View>(ViewIds.layout_transfer)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Transfer_start")
            launchActivity(
                TransferMenuActivity::class.java,
                TransferMenuActivity.newBundle(AppConfigInfo(presenter.homeResponse?.appConfigs))
            )
        }
        // The electricity and water rows open the payment screen without a token check. The
        // matching links go through moveToServiceDeepLink, which does check for a token.
        view?.findViewById<View>(ViewIds.lnElectricityPayment)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Electricity_start")
            launchActivityPaymentServices("electric")
        }
        view?.findViewById<View>(ViewIds.lnWarterSupplyBillPayment)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Water_supply_start")
            launchActivityPaymentServices("water")
        }
        view?.findViewById<View>(ViewIds.lnTopupBillPayment)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Topup_start")
            launchActivity(
                TopUpActivity::class.java,
                TopUpActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("TOPUP"))
            )
        }
        view?.findViewById<View>(ViewIds.lnPinCodeBillPayment)!!.setSafeOnClickListener {
            launchActivity(
                PinCodeActivity::class.java,
                PinCodeActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE"))
            )
        }
        view?.findViewById<View>(ViewIds.linkBankButton)!!.setSafeOnClickListener {
            navigator?.startActivity(LinkBankAccountActivity::class.java)
        }
        // The grid adapter gets this fragment as its handler. The four service rows and the
        // insurance row are wired last.
        hotServiceAdapter.setHandler(this)
        setOnClickForServiceItem()
        onclickInsurance()
    }



    /*
     * Members used here that are declared in other parts of this class:
     *   private val findAgent: SlidersPromotion
     *   private val hotServiceAdapter: HotServiceAdapter
     *   private val refreshControl: SwipeRefreshLayout?
     *   private val services: List<Service>
     *   private fun openDeepLink(uri: Uri)
     *   private fun openDefaultBigPromotionScreen(promotion: HotPromotion)
     *   private fun openDynamicLink(uri: Uri)
     *   val currentDots: ObservableField<Int>
     *   val hotNewHomeAdapter: BaseAdapterVM<SlidersPromotion>
     *   val presenter: HomePresenter
     *   fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int
     *   val totalHotNewDots: ObservableField<Int>
     *   fun openPromotionDetail(item: HotPromotion)
     *   fun setLayoutGamiBotHandler(layoutGamiBotHandler: LayoutGamiBotHandler)
     *   fun setLayoutTopUpAmountHandler(layoutTopUpAmountHandler: LayoutTopUpAmountHandler)
     */





    private fun initView() {
        // The apply receiver is rootView, so bare findViewById calls resolve in rootView. initView
        // runs from onViewCreated, so view and rootView are the same layout here.
        rootView?.apply {
            view?.findViewById<TextView>(R.id.tvHomeMessage)!!.visibility = View.GONE
            refreshControl?.setColorSchemeColors(
                ResourcesCompat.getColor(this@HomeFragment.resources, R.color.top_bar_color, null)
            )
            // The two pagers use separate PromotionAdapter instances. Taps on the main promotion
            // pager go to onPromotionItemClick and then openBigPromotionScreen; taps on the
            // hot-deal pager go straight to openPromotionDetail.
            promotionViewPager = findViewById(R.id.promotionViewPager)
            promotionAdapter = PromotionAdapter(requireContext())
            promotionAdapter?.setPromotionItemClickListener(this@HomeFragment)
            promotionViewPager?.adapter = promotionAdapter

            hotDealViewPager = findViewById(R.id.hotDealViewPager)
            hotDealAdapter = PromotionAdapter(requireContext())
            hotDealAdapter?.setPromotionItemClickListener(object : PromotionListener {
                override fun onPromotionItemClick(position: Int, item: HotPromotion) {
                    openPromotionDetail(item)
                }
            })
            hotDealViewPager?.adapter = hotDealAdapter

            // The snap helper settles one slide in the centre after a fling, and the scroll
            // listener below asks it which slide that is.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(view?.findViewById(R.id.rvHotNew))
            // The carousel starts with only the find-agent slide. setupUpgradeUser and
            // setupAutoRenew add the other slides later.
            hotNewHomeAdapter.setData(listOf(findAgent))
            hotNewHomeAdapter.setListener(object : BaseListener<SlidersPromotion> {
                override fun onClick(model: SlidersPromotion) {
                    when (model.type) {
                        SliderPromotionType.FIND_AGENT -> {
                            launchActivity(NearbyAgentsActivity::class.java)
                        }
                        SliderPromotionType.RENEW_EXCHANGE -> {
                            with(Intent(requireContext(), AutoRenewExchangeActivity::class.java)) {
                                startActivity(this, null)
                            }
                        }
                        SliderPromotionType.UPGRADE_TO_GOLD -> {
                            // A gold-upgrade slide that is waiting for approval ignores taps.
                            if (!model.isWaitingApproval.get())
                                launchActivity(UpgradeGoldActivity::class.java)
                        }
                        else -> {
                        }
                    }
                }
            })
            // Whenever the slide count changes, the dot total follows it and the carousel jumps
            // back to the first slide.
            hotNewHomeAdapter.setOnSizeChangeListener { newSize ->
                totalHotNewDots.set(newSize)
                view?.findViewById<RecyclerView>(R.id.rvHotNew)!!.scrollToPosition(0)
            }
            view?.findViewById<RecyclerView>(R.id.rvHotNew)!!
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The dot index updates only when scrolling stops. If there is no layout
                        // manager or snap view, getSnapPosition returns NO_POSITION and the index
                        // stays unchanged.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val position = snapHelper.getSnapPosition(
                                view?.findViewById<RecyclerView>(R.id.rvHotNew)!!
                            )
                            if (position != RecyclerView.NO_POSITION) {
                                currentDots.set(position)
                            }
                        }
                    }
                })
            val rvHotService: RecyclerView? = view?.findViewById(R.id.rvHotService)
            rvHotService?.adapter = hotServiceAdapter
            // The grid starts with the static services. getHomeInfoSuccess later resets the grid
            // to these and appends the response's shortcuts.
            hotServiceAdapter.updateListData(services)
            // Both layout handlers are created here, so they stay null until initView runs, and
            // every caller reaches them through ?. calls.
            setLayoutTopUpAmountHandler(LayoutTopUpAmountHandler(requireActivity(), this@HomeFragment))
            setLayoutGamiBotHandler(LayoutGamiBotHandler(requireActivity(), this@HomeFragment))
        }
    }

    // Opens InsuranceActivity when a token exists. Without one, it sets the app-wide require-login
    // flag and opens login with UPDATE_WORK_PERMISSION.
    private fun launchActivityInsurance() {
        if (authenticationRepository.hasAccessToken()) {
            val insuranceIntent = Intent(
                activity,
                InsuranceActivity::class.java
            )
            activity?.startActivity(insuranceIntent)
        }else{
            EmoneyApplication.setRequireLogin(true)
            goToLogin(requestCode = UPDATE_WORK_PERMISSION)
        }
    }

    // Puts the type extra on the intent even when it is null. Without a token, login opens with
    // REQUEST_LUCKY_DRAGON and no analytics event is sent.
    private fun launchActivityLuckyDragon(paymentServicesType: String? = null) {
        if (authenticationRepository.hasAccessToken()) {
            val intent = Intent(activity, LuckyDragonActivity::class.java).also {
                it.putExtra("SERVICE_PAYMENT_TYPE", paymentServicesType)
            }
            AnalyticsTracker.trackEvent("lucky_dragon")
            activity?.startActivity(intent)
        } else {
            navigator?.forceOpenLoginWithResultCode(REQUEST_LUCKY_DRAGON)
        }
    }

    // Has no token check of its own; callers that need one, such as moveToServiceDeepLink, check
    // first. The type string, for example "electric", "water", "microfinance" or "all", goes in
    // the SERVICE_PAYMENT_TYPE extra.
    private fun launchActivityPaymentServices(paymentServicesType: String? = null) {
        val intent = Intent(activity, ServicesPaymentActivity::class.java).also {
            it.putExtra("SERVICE_PAYMENT_TYPE", paymentServicesType)
        }
        activity?.startActivity(intent)
    }


    private fun moveToScreenByDeepLink() {
        EmoneyApplication.deepLinkUri?.also { deepLinkUri ->
            activity?.let { if (!NetworkUtil.isNetworkConnected(it)) return }
            if (authenticationRepository.getLanguage().isEmpty()) {
                // go to language selection first
                launchNewActivity(LanguageActivity::class.java)
                activity?.finishAffinity()
            } else {
                if (deepLinkUri.toString().lowercase().startsWith("emoneyeu://")) {
                    openDeepLink(deepLinkUri)
                } else {
                    openDynamicLink(deepLinkUri)
                }
            }

            // The stored link is cleared only while the app-wide handled flag is false; while that
            // flag is true, the link stays for later calls.
            if (!EmoneyApplication.isDeepLinkHandled) {
                EmoneyApplication.deepLinkUri = null
            }
        }
    }

    // Sign-in gate for the service payment links. With a token, the payment screen opens filtered
    // by the given type. Without one, the require-login flag is set and login opens with
    // UPDATE_SERVICE_PAYMENT_PERMISSION.
    private fun moveToServiceDeepLink(data: String?) {
        //Service Payment
        if (authenticationRepository.hasAccessToken()) {
            launchActivityPaymentServices(data)
        } else {
            EmoneyApplication.setRequireLogin(true)
            goToLogin(requestCode = UPDATE_SERVICE_PAYMENT_PERMISSION)
        }
    }

    private fun onVisiblePromotion(isVisible: Boolean) {
        view?.findViewById<FrameLayout>(R.id.layoutPopup)!!.visibility =
            if (isVisible) View.VISIBLE else View.GONE

    }
    // The insurance row opens YourInsuranceActivity directly, with no token check, unlike
    // launchActivityInsurance.
    private fun onclickInsurance() {
        view?.findViewById<LinearLayout>(R.id.layoutInsurance)!!
            .setOnClickListener {
                launchActivity(YourInsuranceActivity::class.java)

            }
    }
    // Chooses a screen from promotion.promotionType. "CCF_PROGRAME" opens nothing when
    // servicePaymentInfo is null. "CAMPAIGN" uses the default detail screen for any promotionCode
    // except "ANGKORMILK". "SALE_PRODUCT" only asks the presenter for details and opens nothing
    // here. Any unmatched type opens openDefaultBigPromotionScreen.
    internal fun openBigPromotionScreen(promotion: HotPromotion) {
        when (promotion.promotionType) {
            "METFONE_SERVICES" -> {
                launchActivity(MetfoneExchangeDataActivity::class.java)
            }

            "PCHBEN" -> {
                launchActivity(MetfoneGiftActivity::class.java)
            }

            "CCF_PROGRAME" -> {
                promotion.servicePaymentInfo?.let {
                    val intent = Intent(activity, ServicesPaymentActivity::class.java)
                    // The key "SERIVICE_ITEM_SELECTED" is spelled the same way in openChildrenFund
                    // and hotServiceItemClick, so all three must stay in step.
                    intent.putExtra("SERIVICE_ITEM_SELECTED", it)
                    startActivity(intent)
                }
            }
            "CAMPAIGN" -> {
                when (promotion.promotionDetailData?.promotionCode) {
                    "ANGKORMILK" -> {
                        launchActivity(
                            AngkorMilkPromotionCampaignActivity::class.java,
                            AngkorMilkPromotionCampaignActivity.newBundle(
                                promotion.bannerImgPath,
                                promotion.content
                            )
                        )
                    }
                    else ->  openDefaultBigPromotionScreen(promotion)


                }
            }
            "TOPUP_BONUS" -> {
                AnalyticsTracker.trackEvent("Topup_start")
                val startTopUpData =
                    VietnamTransferInfo(presenter.homeResponse?.appConfigs)
                val telecomLst = telecomListMap?.get("TOPUP")
                launchActivity(
                    TopUpActivity::class.java,
                    TopUpActivity.newBundle(startTopUpData,telecomLst)
                )
            }

            "SALE_PRODUCT" -> {
                presenter.getBigPromotionInfo(promotion.promotionId)
            }
            else -> {
                openDefaultBigPromotionScreen(promotion)
            }
        }
    }

    // Opens the payment screen with serviceChildrenFund as the selected item, with no sign-in
    // check.
    private fun openChildrenFund() {
        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        intent.putExtra("SERIVICE_ITEM_SELECTED", serviceChildrenFund)
        startActivity(intent)
    }



    /**
     * Home screen fragment. It also receives sub-menu, refresh, promotion, buy-turn,
     * register-promotion, top-up amount and gami events. openDeepLink routes incoming links by URI
     * host.
     */
    // Read with the keys "PINCODE" and "TOPUP". If the map is null or the key is absent, the
    // screen gets a null list.
    // Must be assigned before openDeepLink runs. Most branches read it, and an unassigned lateinit
    // throws UninitializedPropertyAccessException.
    // Each branch does its own sign-in check. Branches without one launch whether or not the user
    // has a token.
    private fun openDeepLink(uri: Uri) {
        // Matches uri.host with case-sensitive string equality, so a host of "qr" matches no
        // branch. A host with no branch does nothing at all.
        when (uri.host) {
            "deeplink_payment" -> {
                val refId = uri.getQueryParameter("refId")
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")
                val amount = uri.getQueryParameter("amount")
                val currency = uri.getQueryParameter("currency")
                val serviceType = uri.getQueryParameter("serviceType")
                // refId, partnerCode, accountPartnerId, amount and a numeric currency are
                // required. phonePartner and serviceType may be missing.
                if (!refId.isNullOrEmpty() && !partnerCode.isNullOrEmpty() && !accountPartnerId.isNullOrEmpty() && !amount.isNullOrEmpty() && currency?.toIntOrNull() != null) {
                    if (!"[0-9.]+".toRegex().matches(amount.toString())) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // Refuses a zero amount such as "0" or "0.00".
                    if ((amount?.toDoubleOrNull() ?: 0.0) == 0.0) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // phonePartner is optional; a missing or empty value becomes "".
                    val phone = if (phonePartner.isNullOrEmpty()) "" else phonePartner
                    if (authenticationRepository.hasAccessToken()) {
                        // The pending link is cleared only on the signed-in path; the sign-in
                        // branch leaves it as it is.
                        EmoneyApplication.pendingDeepLink = null
                        // currency already passed the toIntOrNull check, so the toInt call here
                        // cannot throw.
                        val config = ConfirmPaymentPassApp(
                            refId,
                            partnerCode,
                            accountPartnerId,
                            phone,
                            amount,
                            currency?.toInt(),
                            serviceType
                        )
                        launchActivity(
                            ConfirmPaymentPassAppActivity::class.java,
                            ConfirmPaymentPassAppActivity.newBundle(
                                config,
                                uri
                            )
                        )
                    } else {
                        // Without a token, the app-wide isLoginRequired flag is set before login
                        // opens with code 1110.
                        EmoneyApplication.isLoginRequired = true
                        goToLogin(1110)
                    }
                } else {
                    // Shown for any required parameter that is null or empty, or a currency that is
                    // not a number. Nothing is launched.
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters),
                        onCloseClicked = {})
                        .show()
                }
            }
            "link_account" -> {
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")
                // Requires partnerCode and accountPartnerId; phonePartner may be missing. A
                // missing required value shows the same missing-parameters dialog as
                // deeplink_payment.
                if (!partnerCode.isNullOrEmpty() && !accountPartnerId.isNullOrEmpty()) {
                    val phone = if (phonePartner.isNullOrEmpty()) "" else phonePartner
                    if (authenticationRepository.hasAccessToken()) {
                        EmoneyApplication.pendingDeepLink = null
                        launchActivity(
                            LinkPassAppActivity::class.java,
                            LinkPassAppActivity.newBundle(
                                PartnerAccountInfo(
                                    partnerCode,
                                    accountPartnerId,
                                    phone
                                ),
                                message = "",
                                deeplinkPassApp = uri
                            )
                        )
                    } else {
                        EmoneyApplication.isLoginRequired = true
                        goToLogin(1110)
                    }
                } else {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters),
                        onCloseClicked = {})
                        .show()
                }
            }
            "Transfer_wallet" -> {
                // Transfer_wallet and Transfer_cash open the same screen. They differ only in the
                // argument to EmoneyTransferActivity.newBundle: 0 here, 1 for Transfer_cash.
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(0)
                    )
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Transfer_cash" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(1)
                    )
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Exchange_data" -> {
                // Exchange_data and Topup_Data both open the exchange screen without extras and
                // without a token check.
                launchActivity(MetfoneExchangeDataActivity::class.java)
            }
            "Topup_Data" -> {
                launchActivity(MetfoneExchangeDataActivity::class.java)
            }
            "Bill_Metfone_bill" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(MetfoneBillPaymentActivity::class.java)
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Exchange_399$" -> {
                // Opens the same exchange screen with CHECK_DETAIL set to true, with no token
                // check.
                val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
                intent.putExtra("CHECK_DETAIL", true)
                startActivity(intent)
            }
            "Daily_Exchange" -> {
                // Without a token, login opens. A signed-in user gets the daily exchange list.
                if (!authenticationRepository.hasAccessToken()) {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                } else {
                    // The trailing true is the third argument. hotServiceItemClick omits it for
                    // its Osja codes and passes false for EXCHANGE_DATA shortcuts.
                    presenter.getExchangeDataList(EXCHANGE_CODE_DAILY, requireContext(), true)
                }
            }
            "Auto_Renew_Exchange" -> {
                launchActivity(AutoRenewExchangeActivity::class.java)
            }
            "bill_electric" -> {
                AnalyticsTracker.logEvent("Electricity_start")
                moveToServiceDeepLink("electric")
            }
            "bill_water" -> {
                AnalyticsTracker.logEvent("Water_supply_start")
                moveToServiceDeepLink("water")
            }
            "Payment_games" -> {
                moveToServiceDeepLink("all")
            }
            "Children_Fund" -> {
                openChildrenFund()
            }
            // Recognized host without an action
            "Bus_Ticket" -> {
            }
            "Bill_Custom_Payment" -> {
                moveToServiceDeepLink("all")
            }
            "Topup_card" -> {
                if(authenticationRepository.hasAccessToken()){
                    launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(
                        VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }
            "Pincode" -> {
                // Pincode opens the PIN code screen without a token check, unlike Topup_card.
                launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(
                    VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
            }
            "Topup_telco" -> {
                if (authenticationRepository.hasAccessToken()){
                    launchActivity(TopUpActivity::class.java, TopUpActivity.newBundle(
                        VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("TOPUP")))
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }

            "Lucky_dragon" -> {
                launchActivityLuckyDragon()
            }
            "Mega_Exchange" -> {
                // Like Daily_Exchange, this redirects to login without a token. A signed-in user
                // gets the mega exchange list.
                if (!authenticationRepository.hasAccessToken()){
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                } else {
                    presenter.getExchangeDataList(EXCHANGE_CODE_MEGA, requireContext(), true)
                }

            }
            "QR" -> {
                launchActivity(QrPaymentActivity::class.java)
            }
            "exchange_ream_turn" -> {
                // Without a token, this branch opens login with code 1112 and, unlike the other
                // gated branches, does not set isLoginRequired.
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(TurnGameExchangeActivity::class.java)
                } else {
                    goToLogin(1112)
                }
            }
            "Cash_out" -> {
                this.navigator?.startActivity(
                    CashOutActivity::class.java, CashOutActivity.newBundle(
                        getString(R.string.cash_out), AppConfigInfo(presenter.homeResponse?.appConfigs)
                    )
                )
            }
            "Cash_in_games" -> {
                // The cash-in screen receives a bundle built by CashOutActivity.newBundle with the
                // cash-in title.
                this.navigator?.startActivity(
                    CashInActivity::class.java, CashOutActivity.newBundle(
                        getString(R.string.cash_in), AppConfigInfo(presenter.homeResponse?.appConfigs)
                    )
                )
            }
            "Transfer_money_games" -> {
                launchActivity(
                    TransferMenuActivity::class.java,
                    TransferMenuActivity.newBundle(AppConfigInfo(presenter.homeResponse?.appConfigs))
                )
            }
            "Acleda_bank" -> {
                if (authenticationRepository.hasAccessToken()){
                    // Sends the user's msisdn and the complete link text to the presenter; no
                    // screen opens here.
                    presenter.putDeepLinkExchangeInfo(InfoExchangeDeeplinkRequest(authenticationRepository.getUserInfo().msisdn, uri.toString()))
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Khmer_New_Year_Gami" -> {
                // Each gami branch passes a fixed type string to goToGamiActivity, which does its
                // own token check. Gami_Game uses that method's default type.
                goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")
            }
            "Lucky_Wheel_Gami" -> {
                goToGamiActivity(null, "LUCKY_WHEEL")
            }
            "Om_Touk_Gami" -> {
                goToGamiActivity(null, "TOUR_OM_TOUK")
            }
            "Phchum_Ben_Gami" -> {
                goToGamiActivity(null, "TOUR_PCHUM_BEN")
            }
            "Lunar_New_Year_Gami" -> {
                goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")
            }
            "Gami_Game" -> {
                goToGamiActivity(null)
            }
            "Lucky_Box_Gami" -> {
                goToGamiActivity(null, "LUCKY_BOX")
            }
            "Share_SMS_Gami" -> {
                // Opens the contact picker; the SMS is composed in onActivityResult once the user
                // has picked contacts.
                selectContact()
            }
            "Telecom_service_games" -> {
                launchActivity(
                    TopUpActivity::class.java,
                    TopUpActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), null)
                )
            }
            // Recognized hosts without an action
            "Exchange_Osja_Plus_1", "Exchange_Osja_Plus_1.5" -> {
            }
            "Exchange_Package_Info" -> {
                uri.getQueryParameter("packageCode")
            }
            "Lucky_Ocean_Game" -> {
                launchActivity(ListGameNewActivity::class.java, ListGameNewActivity.newBundle("Lucky_ocean_game"))
            }
            "Share_all" -> {
                // Opens the system chooser to share plain text. Share_All_Gami below differs only
                // in the text resource.
                val aIntent = Intent()
                aIntent.action = Intent.ACTION_SEND
                aIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_game_content))
                aIntent.type = "text/plain"
                startActivity(Intent.createChooser(aIntent, null))
            }
            "Share_All_Gami" -> {
                val aIntent = Intent()
                aIntent.action = Intent.ACTION_SEND
                aIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.game_gami_share_all))
                aIntent.type = "text/plain"
                startActivity(Intent.createChooser(aIntent, null))
            }
            // Recognized host without an action
            "Share_sms" -> {
            }
            "Linking_Bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    this.navigator?.startActivity(LinkBankAccountActivity::class.java)
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }

            "Search_agent" -> {
                launchActivity(NearbyAgentsActivity::class.java)
            }
            "Update_information" -> {
                (activity as MainActivity).onClickProfileAccount()
            }
            "Promotion" -> {
                (activity as MainActivity).onClickSeeAllPromotion()
            }
            "Transfer_bank" -> {
                if(authenticationRepository.hasAccessToken()){
                    launchActivity(LocalBankTransferActivity::class.java, LocalBankTransferActivity.newBundle(
                        "out", AppConfigInfo(presenter.homeResponse?.appConfigs))
                    )
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }
            "Pay_Insurance_DAI_ICHI" -> {
                if (authenticationRepository.hasAccessToken()) {
                    // Opens the payment screen filtered to "all" and flagged with
                    // IS_OPEN_DEEP_LINK.
                    requireContext().let {
                        Intent(it, ServicesPaymentActivity::class.java).apply {
                            putExtra(
                                "SERVICE_PAYMENT_TYPE",
                                "all"
                            )
                            putExtra("IS_OPEN_DEEP_LINK", true)
                        }
                    }.also {
                        startActivity(it)
                    }
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Promotion_account" -> {
                if (authenticationRepository.hasAccessToken()) {
                    // promotionAccount starts the promotion account screen for a result under
                    // request code 100.
                    promotionAccount()
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "GC_Life_Insurance" -> {
                // launchActivityInsurance does its own token check.
                launchActivityInsurance()
            }
            "Register" -> {
                // Opens login only for signed-out users; for signed-in users this branch does
                // nothing.
                if (!authenticationRepository.hasAccessToken()) {
                    launchActivity(LoginActivity::class.java)
                }
            }
        }
    }



    // Shows a promotion without its own screen in the hot shop detail screen.
    private fun openDefaultBigPromotionScreen(hotPromotion: HotPromotion) {
        // Wraps the promotion in a HotShop so the generic detail screen can show it. The promotion
        // id goes through toInt to fill HotShop's fourth field.
        val hotShop = HotShop(
            hotPromotion.bannerImgPath,
            ArrayList(),
            hotPromotion.content,
            hotPromotion.promotionId.toInt(),
            hotPromotion.title
        )
        val intent = Intent(context, HotShopDetailActivity::class.java)
        intent.putExtra("ITEM_DETAIL", hotShop)
        startActivity(intent)
    }

    // Routes by path rather than host, after dropping the leading slash, so "/QR" selects "QR". A
    // null path, or one shorter than two characters such as "/", returns at once. Without a token,
    // gated branches call setOpenDynamicLinkAfterLogin(true) instead of setting isLoginRequired.
    private fun openDynamicLink(data: Uri) {
        data.path?.let { path ->
            if (path.length < 2) return
            Log.i("DeepLink", data.toString())
            when (path.substring(1)) {
                "link_account" -> {
                    // partnerCode=<mã đối tác>&accountPartnerId=<id TK bên đối tác>&phonePartner=<sdt>
                    val partnerCode = data.getQueryParameter("partnerCode")
                    val accountPartnerId = data.getQueryParameter("accountPartnerId")
                    val phonePartner = data.getQueryParameter("phonePartner")
                    // If either required value is missing or empty, the missing-parameters dialog
                    // shows and nothing launches.
                    if (partnerCode.isNullOrEmpty() || accountPartnerId.isNullOrEmpty()) {
                        DialogErrorMessage(
                            requireContext(),
                            "ERROR",
                            getString(R.string.missing_parameters),
                            {}
                        ).show()
                        return
                    } else {
                        val partner = PartnerAccountInfo(
                            partnerCode,
                            accountPartnerId,
                            if (phonePartner.isNullOrEmpty()) {
                                ""
                            } else {
                                phonePartner
                            }
                        )
                        if (authenticationRepository.hasAccessToken()) {
                            EmoneyApplication.setPendingDynamicLink(null)
                            launchActivity(
                                LinkPassAppActivity::class.java,
                                LinkPassAppActivity.newBundle(partner, "", data)
                            )
                        } else {
                            EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                            goToLogin(1110)
                        }
                    }
                }
                "deeplink_payment" -> {
                    val refId = data.getQueryParameter("refId")
                    val partnerCode = data.getQueryParameter("partnerCode")
                    val accountPartnerId = data.getQueryParameter("accountPartnerId")
                    val phonePartner = data.getQueryParameter("phonePartner")
                    val amount = data.getQueryParameter("amount")
                    val currency = data.getQueryParameter("currency")
                    val servicetype = data.getQueryParameter("serviceType")

                    // refId, partnerCode, accountPartnerId, amount and a numeric currency are all
                    // required. phonePartner and serviceType are optional.
                    if (refId.isNullOrEmpty() ||
                        partnerCode.isNullOrEmpty() ||
                        accountPartnerId.isNullOrEmpty() ||
                        amount.isNullOrEmpty() ||
                        currency?.toIntOrNull() == null
                    ) {
                        DialogErrorMessage(
                            requireContext(),
                            "ERROR",
                            getString(R.string.missing_parameters),
                            {}
                        ).show()
                        return
                    } else {

                        // Uses the same amount rules as openDeepLink: the whole value must be
                        // digits and dots, and a value that parses to zero, or fails to parse, is
                        // refused.
                        if (Regex("[0-9.]+").matches(amount.toString()).not()){
                            navigator?.showAlertError(getString(R.string.amount_is_invalid))
                            return
                        }

                        if ((amount?.toDoubleOrNull() ?: 0.0) == 0.0) {
                            navigator?.showAlertError(getString(R.string.amount_is_invalid))
                            return
                        }

                        val phone = if (phonePartner.isNullOrEmpty()) "" else phonePartner
                        // Signed-in users have the pending dynamic link cleared before the confirm
                        // screen opens; signed-out users keep it.
                        if (authenticationRepository.hasAccessToken()) {
                            EmoneyApplication.setPendingDynamicLink(null)
                            // amount is passed on as the original string. currency is parsed as a
                            // decimal Int with parseInt; non-numeric text such as "USD" was refused
                            // above.
                            val paymentInfo = ConfirmPaymentPassApp(
                                refId,
                                partnerCode,
                                accountPartnerId,
                                phone,
                                amount,
                                currency?.let { Integer.parseInt(it) },
                                servicetype
                            )
                            launchActivity(
                                ConfirmPaymentPassAppActivity::class.java,
                                ConfirmPaymentPassAppActivity.newBundle(paymentInfo, data)
                            )
                        } else {
                            EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                            goToLogin(1110)
                        }
                    }
                }
                "Linking_Bank" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        // Returns quietly when there is no navigator.
                        val navigator = navigator ?: return
                        navigator.startActivity(LinkBankAccountActivity::class.java)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }
                "QR" -> {
                    launchActivity(QrPaymentActivity::class.java)
                }
                "GC_Life_Insurance" -> {
                    launchActivityInsurance()
                }
                "Search_agent" -> {
                    launchActivity(NearbyAgentsActivity::class.java)
                }
                "Update_information" -> {
                    (activity as MainActivity).onClickProfileAccount()
                }
                "Transfer_money_games" -> {
                    val appConfig = presenter.homeResponse?.appConfigs
                    launchActivity(
                        TransferMenuActivity::class.java,
                        TransferMenuActivity.newBundle(AppConfigInfo(appConfig))
                    )
                }
                "Transfer_bank" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        val appConfig = presenter.homeResponse?.appConfigs
                        launchActivity(
                            LocalBankTransferActivity::class.java,
                            LocalBankTransferActivity.newBundle("out", AppConfigInfo(appConfig))
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Transfer_cash" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(
                            EmoneyTransferActivity::class.java,
                            EmoneyTransferActivity.newBundle(1)
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Transfer_wallet" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(
                            EmoneyTransferActivity::class.java,
                            EmoneyTransferActivity.newBundle(0)
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Cash_in_games" -> {
                    val navigator = navigator ?: return
                    val title = getString(R.string.cash_in)
                    val appConfig = presenter.homeResponse?.appConfigs
                    navigator.startActivity(
                        CashInActivity::class.java,
                        CashOutActivity.newBundle(title, AppConfigInfo(appConfig))
                    )
                }

                "Cash_out" -> {
                    val navigator = navigator ?: return
                    val title = getString(R.string.cash_out)
                    val appConfig = presenter.homeResponse?.appConfigs
                    navigator.startActivity(
                        CashOutActivity::class.java,
                        CashOutActivity.newBundle(title, AppConfigInfo(appConfig))
                    )
                }

                "Children_Fund" -> {
                    openChildrenFund()
                }

                "bill_electric" -> {
                    AnalyticsTracker.tracker.logEvent("Electricity_start")
                    moveToServiceDeepLink("electric")
                }

                "bill_water" -> {
                    AnalyticsTracker.tracker.logEvent("Water_supply_start")
                    moveToServiceDeepLink("water")
                }

                "Daily_Exchange" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        presenter.getExchangeDataList(EXCHANGE_CODE_DAILY, requireContext(), true)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Promotion_account" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        promotionAccount()
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Exchange_Osja_Plus_1" -> {
                    // The two Osja exchanges have no token check here, while Daily_Exchange and
                    // Mega_Exchange do.
                    presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE, requireContext(), true)
                }

                "Exchange_Osja_Plus_1.5" -> {
                    presenter.getExchangeDataList(
                        EXCHANGE_CODE_OSJA_ONE_POINT_FIVE,
                        requireContext(),
                        true
                    )
                }

                "Mega_Exchange" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        presenter.getExchangeDataList(EXCHANGE_CODE_MEGA, requireContext(), true)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Promotion" -> {
                    (activity as MainActivity).onClickSeeAllPromotion()

                }

                "Bill_Metfone_bill" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(MetfoneBillPaymentActivity::class.java)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Topup_Data", "Exchange_data", "Exchange_Package_Info", "Exchange_399$" -> {
                    // Four paths share this branch and open the exchange screen without extras.
                    // openDeepLink instead sends Exchange_399$ with CHECK_DETAIL.
                    launchActivity(MetfoneExchangeDataActivity::class.java)
                }
                "Topup_card" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(
                            VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }
                "Register" -> {
                    // Nếu user hiện tại chưa đăng nhập thì open màn hình đăng nhập như bình thường
                    if (!authenticationRepository.hasAccessToken()) {
                        launchActivity(LoginActivity::class.java)
                    }
                }
                "Telecom_service_games" -> {
                    // Passes a null telecom list whatever telecomListMap holds, while Topup_telco
                    // below passes the TOPUP list.
                    val appConfig = presenter.homeResponse?.appConfigs
                    launchActivity(
                        TopUpActivity::class.java,
                        TopUpActivity.newBundle(VietnamTransferInfo(appConfig), null)
                    )
                }
                "Topup_telco" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        val appConfig = presenter.homeResponse?.appConfigs
                        launchActivity(
                            TopUpActivity::class.java,
                            TopUpActivity.newBundle(
                                VietnamTransferInfo(appConfig),
                                telecomListMap?.get("TOPUP")
                            )
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }
                "Pincode" -> {
                    val appConfig = presenter.homeResponse?.appConfigs
                    launchActivity(
                        PinCodeActivity::class.java,
                        PinCodeActivity.newBundle(
                            VietnamTransferInfo(appConfig),
                            telecomListMap?.get("PINCODE")
                        )
                    )
                }
                "Gami_Game" -> {
                    goToGamiActivity(null)
                }
                // Không làm gì
                "Bus_Ticket" -> {
                }
                "Bill_Custom_Payment",
                "Payment_games"
                -> {
                    moveToServiceDeepLink("all")
                }
                "Phchum_Ben_Gami" -> {
                    goToGamiActivity(null, "TOUR_PCHUM_BEN")
                }
                "Lucky_Wheel_Gami" -> {
                    goToGamiActivity(null, "LUCKY_WHEEL")
                }
                "Lucky_Box_Gami" -> {
                    goToGamiActivity(null, "LUCKY_BOX")
                }
                "Om_Touk_Gami" -> {
                    goToGamiActivity(null, "TOUR_OM_TOUK")
                }
                "Khmer_New_Year_Gami" -> {
                    goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")
                }
                "Lunar_New_Year_Gami" -> {
                    goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")
                }

                // Các link chia sẻ: không làm gì
                "Share_SMS_Gami" -> {
                }
                "Share_Gami" -> {
                    // Share_Gami opens the gami home with the default type; the other share paths
                    // here do nothing.
                    goToGamiActivity(null)


                }

                "Share_sms" -> {
                }

                "Share_All_Gami" -> {
                }

                "Share_all" -> {
                }
                "Acleda_bank" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        // Sends the user's msisdn and the full link text to the presenter; no
                        // screen opens here.
                        val info = authenticationRepository.getUserInfo()
                        presenter.putDeepLinkExchangeInfo(
                            InfoExchangeDeeplinkRequest(info.msisdn, data.toString())
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)

                    }
                }
                "Auto_Renew_Exchange" -> {
                    launchActivity(
                        AutoRenewExchangeActivity::class.java
                    )
                }
                "Pay_Insurance_DAI_ICHI" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        startActivity(
                            Intent(
                                requireContext(),
                                ServicesPaymentActivity::class.java
                            ).also {
                                it.putExtra("SERVICE_PAYMENT_TYPE", "all")
                                it.putExtra("IS_OPEN_DEEP_LINK", true)
                            })
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "exchange_ream_turn" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(
                            TurnGameExchangeActivity::class.java
                        )
                    } else {
                        goToLogin(1112)
                    }
                }
                "Lucky_dragon" -> {
                    launchActivityLuckyDragon()
                }

                "Lucky_Ocean_Game" -> {
                    launchActivity(
                        ListGameNewActivity::class.java,
                        ListGameNewActivity.newBundle("Lucky_ocean_game")
                    )

                }
            }
        }
    }




    // Index of the carousel slide settled in the centre, set by the scroll listener in initView
    // when scrolling stops.
    val currentDots: ObservableField<Int> by lazy { ObservableField<Int>() }


    // Does nothing unless the fragment is visible. A komnob promotion in the stored home data
    // shows the floating button, but the dialog opens only while MainActivity.isFirstOpen is true.
    // Clearing that flag stops later calls from reopening it. Each call also installs a fresh
    // touch listener on the sticky layout.
    private fun showKomNobDialog() {
        if (isVisible) {
            setupStickyDraggable()
            (activity as MainActivity).getHomeData()?.let { homeResponse ->
                homeResponse.korsKomnobPromotion?.let { promotion ->
                    shouldShowKomNobButton.set(true)
                    if (MainActivity.isFirstOpen) { //avoid duplicate dialog
                        MainActivity.isFirstOpen = false
                        this.komnobDialog = KhorsKomnobDialog(KomNobDialogListener(promotion, this), promotion)
                        this.komnobDialog?.show(
                            requireFragmentManager(), null
                        )
                    }
                }

            }
        }
    }

    // Shares MainActivity.isFirstOpen with showKomNobDialog. getHomeInfoSuccess calls
    // showKomNobDialog first, so if that method opened its dialog the flag is already false and
    // this dialog is skipped. The flag is also cleared when the package code is empty and no
    // dialog opens.
    private fun showSuperExchangeDialog() {
        (activity as MainActivity).getHomeData()?.let { homeResponse ->
            homeResponse.superExchangeInfo?.apply {
                if (MainActivity.isFirstOpen) { // avoid duplicate dialog
                    MainActivity.isFirstOpen = false
                    if (getPackageCode().isNotEmpty()) {
                        this@HomeFragment.homePromotionDialog = HomePromotionDialog(
                            object : HomePromotionDialog.EventListener {
                                override fun onRedeemClicked() {
                                    // The redeem request carries the package code, the saved PIN
                                    // and the user's msisdn. onRedeemSuccess and onRedeemFailed
                                    // both dismiss this dialog.
                                    val userInfo = authenticationRepository.getUserInfo()
                                    val exchangeInfoRequest = ExchangeInfoRequest(getPackageCode(), 0,
                                        RepositoryHolder.appRepository.getSavedPin(), "", userInfo.msisdn)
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

    // Called from onViewCreated and paired with unRegisterBroadcast in onDestroy.
    private fun registerBroadcast() {
        val filterAct = IntentFilter("BROADCAST_AUTO_RENEW_OBSERVABLE")
        context?.registerReceiver(autoRenewBroadcast, filterAct)
    }

    // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
    // registered. The catch swallows that exception and any other throwable.
    private fun unRegisterBroadcast() {
        try {
            context?.unregisterReceiver(autoRenewBroadcast)
        } catch (e: Throwable) {
        }
    }

    // The picker returns its result to onActivityResult under PICK_CONTACT.
    private fun selectContact() {
        val pickerBuilder = com.wafflecopter.multicontactpicker.MultiContactPicker.Builder(this)
        pickerBuilder.theme(R.style.ContactPickerTheme)
        pickerBuilder.setLoadingType(1)
        pickerBuilder.showPickerForResult(PICK_CONTACT)
    }

    // A pending link is still routed even when home info fails to load.
    override fun getHomeInfoError() {
        moveToScreenByDeepLink()
    }

    // Saves the current app config under "app_config_info" when the presenter has one, and
    // onDestroy removes that key. Passing hotDeals at the call site is what first builds that lazy
    // list.
    private fun prepareForHotDeal(lisHotShop: List<HotShop>) {
        val preferences = SharedPreferencesApi()
        presenter.homeResponse?.appConfigs?.let { config ->
            preferences.put("app_config_info", VietnamTransferInfo(config))
        }
    }

    // Keeps the auto-renew slide at the end of the carousel. It is added when the user is
    // authenticated and the slide is missing, and removed with removeLast when the user is not
    // authenticated and the slide is present. removeLast relies on no slide having been appended
    // after it.
    private fun setupAutoRenew() {
        if (authenticationRepository.isAuthenticated()) {
            if (!checkAutoRenewItemIsVisible()) {
                hotNewHomeAdapter.addItemToLast(renewExchange)
            }
        } else {
            if (checkAutoRenewItemIsVisible()) {
                hotNewHomeAdapter.removeLast()
            }
        }
    }

    // Keeps the gold-upgrade slide at the front and tells the presenter whether to send the
    // basic-to-gold action. Signed out, the slide is removed and false is sent. Signed in with a
    // null tempHomeResponce, nothing happens. Otherwise an accountType other than 7 removes the
    // slide. An accountType of 7 with a non-null approval status adds the slide if missing, and
    // marks it waiting when the status is 2.
    private fun setupUpgradeUser() {
        if ((authenticationRepository.isAuthenticated())) {
            tempHomeResponce?.apply {
                presenter.sendActionBasicToGold(requireContext(),
                    userInfo?.accountType != 7)
                if (userInfo?.accountType != 7) {
                    if (checkUpgradeToGoldItemIsVisible()) hotNewHomeAdapter.removeFirst()
                } else {
                    userInfo.accountApprovalStatus?.let {
                        upgradeToGold.isWaitingApproval.set(it == 2)
                        if (!checkUpgradeToGoldItemIsVisible()) {
                            hotNewHomeAdapter.addItemToFirst(upgradeToGold)
                        }
                    }
                }
            }
        } else {
            if (checkUpgradeToGoldItemIsVisible()) {
                hotNewHomeAdapter.removeFirst()
            }
            presenter.sendActionBasicToGold(requireContext(), false)
        }
    }

    private fun updateStateForLogin() {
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

    // Only TELECOM_SERVICE and UTILITY_PAYMENT have layouts; any other value leaves dialogView
    // null. The gravity argument depends on whether the tapped view starts in the left half of the
    // screen. ButterKnife binds the layout to SubMenuHandler only after its home response and
    // listener are set.
    @SuppressLint("InflateParams")
    private fun showSubServicesDialog(view: View, homeServices: ServiceHome?) {
        easyDialog?.dismiss()
        easyDialog = null
        dialogView = null
        activity?.apply host@{
            // A detached fragment builds nothing here, and the previous popup has already been
            // dismissed by this point.
            if (!isAdded) return
            val layoutChangeListener = SubMenuHandler(this)
            when (homeServices) {
                ServiceHome.TELECOM_SERVICE -> dialogView =
                    this@HomeFragment.layoutInflater.inflate(R.layout.dialog_telecom_service, null)
                ServiceHome.UTILITY_PAYMENT -> dialogView =
                    this@HomeFragment.layoutInflater.inflate(R.layout.dialog_bill_payment, null)
                else -> {
                }
            }
            val dialogCustom = EasyDialog(this).apply {
                setLayout(dialogView)
                setBackgroundColor(ContextCompat.getColor(this@host, R.color.white))
                setLocationByAttachedView(view)
                setGravity(if (view.locationX() <= view.screenWidth() / 2) 1 else 0)
                setTouchOutsideDismiss(true)
                setMatchParent(false)
                setMarginLeftAndRight(30, 30)
                setOutsideColor(ContextCompat.getColor(this@host, R.color.color1A999))
                show()
            }
            easyDialog = dialogCustom
            layoutChangeListener.homeResponse = presenter.homeResponse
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
                widgetDX.element = v.x - event.rawX
                widgetDY.element = v.y - event.rawY
                lastTouchDown.element = System.currentTimeMillis()
                initialTouchX.element = event.rawX
                initialTouchY.element = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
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
                if (System.currentTimeMillis() - lastTouchDown.element < 200) {
                    if (abs(dx) < 10 && abs(dy) < 10) {
                        MainActivity.isFirstOpen = true
                        showKomNobDialog()
                    }
                }
            }
            else -> return false
        }

        return false
    }


    // Shows the notification held by MainActivity, if any. Dismissing it clears that notification,
    // so the next load does not show it again.
    private fun showPopupNoty() {
          (activity as MainActivity).getNotification()?.let {
            val dialog = DialogNoty(requireActivity(), it)
            dialog.setOnDismissListener {
                (activity as MainActivity).setNotification(
                    null
                )
            }
            dialog.show()
        }
    }

    // The inner navigator?.let does the work. The bundle carries the current promotion account
    // info, and the result returns under request code 100.
    private fun promotionAccount() {
        navigator.apply {
            navigator?.let {
                val bundle = Bundle()
                bundle.putParcelable("PROMOTION_ACCOUNT", promotionAccountInfo.get())
                it.startActivityForResult(PromotionAccountActivity::class.java, bundle, 100)
            }
        }
    }

    // A blank balance string is shown as "--".
    override fun getBalanceInfoSuccess(result: BalanceInfoResponse) {
        val userBalanceInfo = result

        var usdDisplay = userBalanceInfo.usdBalance
        view?.findViewById<TextView>(ViewIds.usdBalanceText)!!.text = if (usdDisplay.isBlank()) "--" else usdDisplay

        var KHDisplay = userBalanceInfo.balanceKHR()
        view?.findViewById<TextView>(ViewIds.khrBalanceText)!!.text = if (KHDisplay.isBlank()) "--" else KHDisplay
    }

    // Shows the promotions one at a time, with each dismissal opening the next. Example: with
    // three promotions, dismissing item 0 shows item 1, then item 2, and dismissing the last one
    // asks the presenter for lucky-amount info. An empty list returns at once and makes no
    // request.
    private fun showDialogRegisterPromotion(listRegisterPromotion: List<RegisterPromotion>) {
        if(listRegisterPromotion.isEmpty()) return
        promotionDialog = RegisterPromotionDialog(requireContext(), this, listRegisterPromotion[0])
        promotionDialog?.setOnDismissListener(){
            if(listRegisterPromotion.size > 1){
                showDialogRegisterPromotion(listRegisterPromotion.subList(1,listRegisterPromotion.size ))
            }else{
                presenter.getLuckyAmountInfo()
            }
        }
        promotionDialog?.show()
    }


    // Shows the lucky-amount layout and requests its data. The spin button is enabled or disabled
    // when that result arrives.
    private fun showLuckyAmount() {
        view?.findViewById<View>(ViewIds.luckyAmountLayout)!!.visibility = View.VISIBLE
        presenter.getLuckyAmountInfo()
    }


    // Number of carousel slides, set by the size-change listener in initView.
    val totalHotNewDots: ObservableField<Int> by lazy { ObservableField<Int>() }


    // Assigned from initView through setLayoutGamiBotHandler and setLayoutTopUpAmountHandler. The
    // property setters stay private.
    var layoutGamiBotHandler: LayoutGamiBotHandler? = null
        private set
    var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null
        private set



    // Set to true once showKomNobDialog sees a komnob promotion; only hideKomNobButton sets it
    // back to false.
    val shouldShowKomNobButton = ObservableBoolean()

    // Order matters here. The response goes to MainActivity before showKomNobDialog and
    // showSuperExchangeDialog, which read it back through getHomeData. A response coded
    // "IS_UPDATE_SYSTEM" shows the maintenance dialog and returns right after the dynamic-link
    // lookup, so shortcuts, telecom lists, the later dialogs, link routing, the lucky spin and the
    // popups are all skipped.
    override fun getHomeInfoSuccess(homeResponse: HomeResponse) {
        refreshControl?.isRefreshing = false
        displayDataForHome(homeResponse)
        prepareForHotDeal(hotDeals)
        (activity as MainActivity).setHomeData(homeResponse)
        tempHomeResponce = homeResponse
        setupUpgradeUser()
        homeResponse.metfonePromotionAccountInfo?.let {
            promotionAccountInfo.set(it)
            promotionAccountBalanceText.set(it.balanceText)
        }
        // When the register-promotion info is missing or its list is empty, MainActivity fetches
        // the FTTH banner instead; otherwise the promotion dialogs run in a chain.
        homeResponse.registerPromoInfo?.let { res ->
            if (res.promotions.isNullOrEmpty()) {
                (activity as MainActivity).getBannerImageFTTH()
            } else {
                showDialogRegisterPromotion(res.promotions)
            }
        } ?: run {
            (activity as MainActivity).getBannerImageFTTH()
        }

        val newHomeScreenPromotions = homeResponse.newHomeScreenPromotions
        newHomeScreenPromotions?.let { newHomeScreenPromotions ->
            if (newHomeScreenPromotions.isEmpty().not()) {
                // Two or more promotions go into the pager adapter; a single promotion becomes the
                // static banner below.
                if (newHomeScreenPromotions.size >= 2) {
                    promotionAdapter?.init(newHomeScreenPromotions)
                        ?: run { requireContext().let { promotionAdapter = PromotionAdapter(it) } }
                } else {
                    // A single promotion is shown as a static banner image
                    (newHomeScreenPromotions.first()).let { promotion ->
                        Glide.with(EmoneyApplication.getContext())
                            .load(promotion.bannerImgPath.toMediaUrl())
                            .placeholder(R.mipmap.home_banner1)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(view!!.findViewById<ImageView>(ViewIds.imgHomeBanner).apply {
                                setOnClickListener {
                                    openPromotionDetail(promotion)
                                }
                            })
                    }
                }
            }

        }
        // Reads the pending dynamic link from the host activity's intent on each successful load.
        // The listener is tied to the activity and routes the link through openDynamicLink.
        FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent)
            .addOnSuccessListener(requireActivity()) { data ->
                data?.link?.let { openDynamicLink(it) }
            }

        if (homeResponse.code == "IS_UPDATE_SYSTEM") {
            showErrorUpgradeSystem(homeResponse.message)
            return
        }
        // Resets the grid to the static services before appending shortcuts, so repeated loads do
        // not pile up shortcut entries.
        homeResponse.shortcuts?.let { shortcuts ->
            hotServiceAdapter.updateListData(services)
            hotServiceAdapter.addMoreData(shortcuts)
            hotServiceAdapter.notifyDataSetChanged()
        }
        // Shares the map with other screens: it is saved under "TELECOM" in preferences and copied
        // into static fields of TopUpActivity, ExploreFragment and GamiHomeActivity. When the
        // response has no telecom data, the previous map is written again.
        homeResponse.telecom?.let {
            telecomListMap = it.asMap()
        }
        SharedPreferencesApi().put(
            "TELECOM",
            TelecomListData(telecomListMap)
        )
        TopUpActivity.telecomListPincode = telecomListMap?.get("PINCODE")
        ExploreFragment.telecomList = telecomListMap?.get("TOPUP")
        GamiHomeActivity.telecomList = telecomListMap?.get("PINCODE")

        showKomNobDialog()
        moveToScreenByDeepLink()
        showSuperExchangeDialog()
        // The lucky-spin section appears only when both isShowLuckySpin and loggedIn equal 1.
        if (homeResponse.isShowLuckySpin == 1 && homeResponse.loggedIn == 1) {
            showLuckyAmount()
        } else {
            view?.findViewById<View>(ViewIds.layoutLuckyAmount)!!.visibility = View.GONE
        }


        // Shows the gami bot message in the saved language. Nothing happens if initView has not
        // yet created the handler.
        homeResponse.popupInfo?.let {
            layoutGamiBotHandler?.showMessage(it, authenticationRepository.getLanguage())
        }

        showPopupNoty()
    }

    override fun getNewSuccess(result: NewResponse) {
        TODO("Not yet implemented")
    }

    override fun getPaymentInfoSuccess(transaction: Transaction) {
        TODO("Not yet implemented")
    }

    // Returns the adapter position of the view the snap helper would snap to, or NO_POSITION when
    // the RecyclerView has no layout manager or no snap view.
    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION
        }
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    // The analytics event fires before the token check, so signed-out taps are counted too. Signed
    // in, the gami home gets the app config, the PINCODE telecom list and the type. Signed out,
    // the app-wide authentication flag is set and login opens with code 1115.
    override fun goToGamiActivity(info: LoadingGamiInfo?, type: String) {
        AnalyticsTracker.tracker.logEventWithParams("gami_emoney_adventure", "", "")
        if (authenticationRepository.hasAccessToken()) {
            val homeResponse = presenter.homeResponse
            val appConfigInfo = AppConfigInfo(homeResponse?.appConfigs)


            launchActivity(
                GamiHomeActivity::class.java,
                GamiHomeActivity.newBundle(
                    info,
                    appConfigInfo,
                    telecomListMap?.get("PINCODE"),
                    type
                )
            )
        } else {
            EmoneyApplication.enableAuthenticationFlag(true)
            goToLogin(1115)
        }

    }

    fun hideKomNobButton() {
        shouldShowKomNobButton.set(false)
    }

    override fun hideLoading() {
        runWhenAvailable {
            hideDialogLoading()
        }
    }

    // True when tvBalance shows anything other than the six-asterisk mask.
    override fun isBalanceShowing(): Boolean {
        return view?.findViewById<TextView>(ViewIds.tvBalance)!!.text != "******"
    }

    // Passes false to getHomeInfo, while onRefresh passes true.
    fun loadHomeInfo() {
        presenter.getHomeInfo(false)
    }

    // Stops the refresh spinner only when the fragment is available, then hands the error to the
    // base error handling.
    override fun onActionError(error: BaseException, showError: Boolean) {
        runWhenAvailable {
            refreshControl?.isRefreshing = false
        }
        this.handleBaseException(error, showError)
    }

    // Codes come from the static services and from the response's shortcuts. "SERVICE_PAYMENT"
    // needs a serviceInfo and "EXCHANGE_DATA" needs a packageCode, or nothing happens. Any other
    // code reaches showSubServicesDialog through ServiceHome.valueOf, which throws
    // IllegalArgumentException for a string that is not an enum name; a null code passes null.
    fun hotServiceItemClick(hotService: Service, view: View) {
        when (hotService.code) {
            "SERVICE_PAYMENT" -> {
                AnalyticsTracker.tracker.logEvent("services_start")
                val service = hotService.serviceInfo
                if (service != null) {
                    val intent = Intent(activity, ServicesPaymentActivity::class.java)
                    intent.putExtra("SERIVICE_ITEM_SELECTED", service)
                    startActivity(intent)
                }
            }
            "EXCHANGE_DATA" -> {
                hotService.packageCode?.let {
                    presenter.getExchangeDataList(it, requireContext(), false)
                }
            }
            ServiceHome.RECHARGE_PHONE.name -> {
                AnalyticsTracker.tracker.logEvent("Topup_start")
                val homeResponse = presenter.homeResponse
                val appConfigInfo = VietnamTransferInfo(homeResponse?.appConfigs)

                launchActivity(
                    TopUpActivity::class.java,
                    TopUpActivity.newBundle(
                        appConfigInfo,
                        telecomListMap?.get("TOPUP")
                    )
                )
            }
            ServiceHome.OSJA_ONE.name -> {
                // The Osja exchanges request data before the analytics event fires, and they use
                // the default third argument.
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE, requireContext())
                AnalyticsTracker.tracker.logEventWithParams(
                    "exchange_data_click",
                    "Exchange_Osja_Plus_1",
                    ""
                )

            }
            ServiceHome.OSJA_ONE_POINT_FIVE.name -> {
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE_POINT_FIVE, requireContext())
                AnalyticsTracker.tracker.logEventWithParams(
                    "exchange_data_click",
                    "Exchange_Osja_Plus_1.5",
                    ""
                )
            }
            ServiceHome.PIN_CODE.name -> {
                val homeResponse = presenter.homeResponse
                val appConfigInfo = VietnamTransferInfo(homeResponse?.appConfigs)

                launchActivity(
                    PinCodeActivity::class.java,
                    PinCodeActivity.newBundle(appConfigInfo, telecomListMap?.get("PINCODE"))
                )
            }
            ServiceHome.TRANSFER_TO_EMONEY.name -> launchActivity(
                EmoneyTransferActivity::class.java,
                EmoneyTransferActivity.newBundle(0)
            )
            ServiceHome.BUS_TICKET.name -> {
                // Bus tickets have no action here
            }

            ServiceHome.GAME_ZONE.name -> {
                launchActivity(
                    ListGameNewActivity::class.java,
                    ListGameNewActivity.newBundle("List_game_zone")
                )

            }

            ServiceHome.LUCKY_DRAGON.name -> launchActivityLuckyDragon()

            ServiceHome.EXCHANGE_MONEY.name -> launchActivity(ExchangeMoneyActivity::class.java)

            ServiceHome.REPAYMENT.name -> {
                AnalyticsTracker.tracker.logEvent("services_start")
                launchActivityPaymentServices("microfinance")
            }
            ServiceHome.OTHERS.name -> launchActivity(OtherFunctionActivity::class.java)
            ServiceHome.GC_INSURANCE.name -> {
                launchActivityInsurance()
            }
            ServiceHome.SELF_CARE.name -> {
                handleActivityMetfoneServices()
            }
            else -> showSubServicesDialog(view, hotService.code?.let {
                ServiceHome.valueOf(it)
            })

        }
    }



    // Set by onGetTurnClicked before the PIN dialog opens, and read by onEntered. Reading it
    // before any turn is chosen throws UninitializedPropertyAccessException.
    private lateinit var packageLuckyAmount : ItemPackageTurn



    // Each picked contact contributes its first phone number. Example: contacts with the numbers
    // "012" and "034" produce the URI "smsto:012,034", with the share text as the SMS body.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            val selectedContacts = com.wafflecopter.multicontactpicker.MultiContactPicker.obtainResult(data)
            // first phone number of each picked contact
            val smsRecipients = selectedContacts.map { it.phoneNumbers[0].number }
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsRecipients.joinToString(",")))
            intent.putExtra("sms_body", getString(R.string.share_game_content_sms))
            startActivity(intent)
        }
    }
    // The presenter fetches the turn packages; onGetPackageTurnSuccess then opens the buy-turn
    // dialog for each matching package.
    override fun onBuyTurnClick() {
        presenter.getPackageTurn()
    }

    // The binding receives this fragment, so layout expressions can use it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)
        dataBinding.setFragment(this)
        rootView = dataBinding.root
        return rootView!!
    }


    // Removes the config saved by prepareForHotDeal, and unregisters from EventBus only if
    // registered, mirroring the check in onViewCreated.
    override fun onDestroy() {
        unRegisterBroadcast()
        SharedPreferencesApi().remove("app_config_info")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    // Builds the payment request from the chosen package and the entered PIN, with currency fixed
    // at 0.
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        presenter.getPaymentInfo(PaymentInfoLuckyAmountRequest(
                serviceCode = packageLuckyAmount.serviceCode,
                amount = packageLuckyAmount.amount.toString(),
                currency = 0,
                pin = pinCode,
                packageTurnId = packageLuckyAmount.packageTurnId.toString(),
                numberTurns = packageLuckyAmount.turn.toString()
        ))

    }

    override fun onErrorApi(message: String) {
        navigator?.showAlertError(message)
    }

    // Opens login with the parsed link data only when the link is valid and carries a referral;
    // otherwise nothing happens.
    override fun onGetDeepLinkDataSuccess(result: DeepLinkDataResponse) {
        val deeplinkData = DeepLinkData(Uri.parse(result.referralLink))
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

    // A non-null hot promotion list shows the container even when the list is empty; only a
    // non-empty list is loaded into the hot-deal adapter.
    override fun onGetHomeBanner(homeResponse: HomeResponse) {
        if (homeResponse.hotPromotions != null) {
            requireView().run {
                val hotDealView: View = findViewById(ViewIds.promotionContainer)
                hotDealView.show()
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

    // Disables the spin button when lucky-amount info cannot be loaded;
    // onGetLuckyAmountInfoSuccess enables it again.
    override fun onGetLuckyAmountInfoFail() {
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isEnabled = false
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isClickable = false
    }


    override fun onGetLuckyAmountInfoSuccess(response: LuckyAmountInfoResponse) {
        layoutTopUpAmountHandler?.setUpDataSpinLayout(response)
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isEnabled = true
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isClickable = true
    }


    // Opens one dialog per package whose program code is "LUCKYSPIN" and whose turn type is
    // "TURN_FEE". Several matches open several dialogs, and no match opens none.
    override fun onGetPackageTurnSuccess(response: PackageTurnResponse) {
        response.packageList.forEach {
            if (it.programCode == "LUCKYSPIN" && it.turnTypeCode == "TURN_FEE") {
                DialogBuyTurn(requireContext(), it.items, response.contents, this).show()
            }
        }

    }

    override fun onGetProgramInfoDone(response: ProgramInfoResponse) {
        TODO("Not yet implemented")
    }

    // Expects referralContent to be non-null, because the !! operator throws a
    // NullPointerException otherwise.
    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        (activity as MainActivity).shareContent(value.referralContent!!)
    }


    // Stores the chosen package first, because onEntered reads it once the PIN dialog returns a
    // PIN.
    override fun onGetTurnClicked(packageTurn: ItemPackageTurn) {
        packageLuckyAmount = packageTurn
        showPinDialog()
    }

    // Dismisses the sub-menu popup. easyDialog keeps its reference until the next
    // showSubServicesDialog call clears it.
    override fun onItemClick() {
        if (easyDialog != null) {
            easyDialog!!.dismiss()
        }
    }
    // Runs on the main thread: it stores the event's link URI as deferred in the application, then
    // forces the login screen.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeepLinkPassAppEvent) {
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

    // Dismisses the super-exchange dialog, then shows the failure message in a new error dialog.
    override fun onRedeemFailed(message: String) {
        homePromotionDialog?.dismiss()
        dialogErrorMessage = DialogErrorMessage(requireContext(), "ERROR", message) { }
        dialogErrorMessage?.show()
    }

    // A promotion without a code is ignored, with no redeem request and no analytics event.
    override fun onRedeemRegisterPromo(promotion: RegisterPromotion) {
        if (!promotion.promotionCode.isNullOrEmpty()) {
            presenter.redeemPromotion(RedeemPromotionRequest(promotion.promotionCode))
            AnalyticsTracker.tracker.trackEvent("emoney_new_combo", promotion.promotionCode, "")
        }
    }

    // Dismisses the super-exchange dialog before showing the success message.
    override fun onRedeemSuccess(message: String) {
        homePromotionDialog?.dismiss()
        dialogSuccessMessage = DialogSuccessMessage(requireContext(), message)
        dialogSuccessMessage?.show()
    }

    // Pull-to-refresh passes true to getHomeInfo and reloads the banner. Notifications reload only
    // when the host is MainActivity.
    override fun onRefresh() {
        presenter.getHomeInfo(true)
        presenter.getHomeBanner()
        if(requireActivity() is MainActivity)(requireActivity() as MainActivity).reloadNotification()
    }


    // Runs on every resume: the update check, a full home reload, gami info, the auto-renew slide
    // and the balance mask. Returning from any screen therefore hides the balances again.
    override fun onResume() {
        super.onResume()
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(requireContext())
        // asks the user to finish an app update that was left incomplete
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == 11) {
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                        requireContext()
                )
                alertDialog.setCancelable(false)
                alertDialog.setTitle(getString(R.string.update_app))
                alertDialog.setMessage(getString(R.string.not_complete_app))
                alertDialog.setPositiveButton(getString(R.string.complete_app), DialogInterface.OnClickListener { dialog, which ->
                    try {
                        // 1 is the immediate update type
                        appUpdateManager.startUpdateFlowForResult(info, 1, this@HomeFragment.requireActivity(), 100)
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
        // A one-shot app flag: it is cleared before the game web view opens, so each setting opens
        // that screen once.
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
        presenter.getLuckyAmountInfo()
        DialogPrizeLuckyAmount(requireContext(), response.rewardPrize).show()
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isClickable = true
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isEnabled = true


    }

    override fun onSpinFailure(error: BaseException) {
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isEnabled = true
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isClickable = true
        onActionError(error,true)
    }

    override fun onSpinStart(amount: Int) {
        AnalyticsTracker.tracker.logEvent("lucky_spin_spin_now")
        Log.i("dev_user", "${"Đã bấm vào đây "}t ");
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isClickable = false
        requireView().findViewById<TextView>(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvSpin).isEnabled = false
        presenter.spinLuckyAmount(amount)
    }

    override fun onSpinSuccess(response: SpinLuckyAmountResponse) {
        layoutTopUpAmountHandler?.startSpinAmin(response)
    }

    // Order matters. initView and initControl need the view that exists by now, and initView runs
    // before the banner and gami requests, whose results use its adapters and handlers. The
    // promotion popup starts hidden until displayDataForHome decides.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerBroadcast()
        initView()
        initControl()
        onVisiblePromotion(false)
        presenter.getHomeBanner()
        presenter.getLoadingGamiInfo()
    }





    // A null type opens the exchange screen. "LINK" and "HTML" build a HomeBanner and open
    // PromotionDetailActivity with it and the TOPUP telecom list as an ArrayList, or null.
    // "DEEPLINK" hands a non-empty url to openDeepLink, which routes by host whatever the scheme
    // is. Any other type does nothing.
    fun openPromotionDetail(item: HotPromotion) {
        if (item.type == null) {
            launchActivity(MetfoneExchangeDataActivity::class.java)
        } else {
            when (item.type) {
                "LINK", "HTML" -> {
                    val banner = HomeBanner(
                        bannerId = "",
                        content = item.content,
                        createDate = 0L,
                        imageUrl = "http://media.example:8696/mg/" + item.bannerImgPath,
                        note = "",
                        status = 0,
                        type = item.type,
                        url = item.url
                    )

                    navigator?.run {
                        val bundle = Bundle().apply {
                            putParcelable("PROMOTION_ITEM", banner)
                            putParcelableArrayList(
                                "TOPUP", telecomListMap?.get("TOPUP")?.let { ArrayList(it) }
                            )
                        }
                        startActivity(PromotionDetailActivity::class.java, bundle)
                    }
                }
                "DEEPLINK" -> {
                    if (!item.url.isNullOrEmpty()) {
                        val uri = Uri.parse(item.url)
                        openDeepLink(uri)
                    }
                }
            }
        }
    }

    override fun redeemSuccess(result: BaseResponse) {
        promotionDialog?.dismiss()
    }

    // Does nothing while detached; otherwise it writes the mask into both balance views of
    // rootView.
    fun setDefaultBalance() {

        if (!isAdded) return

        rootView?.findViewById<TextView>(R.id.tv_balance_usd)?.text = "******"
        rootView?.findViewById<TextView>(R.id.tv_balance_khr)?.text = "******"
    }

    fun setDialogErrorMessage(dialogErrorMessage: DialogErrorMessage?) {
        this.dialogErrorMessage = dialogErrorMessage
    }

    fun setDialogSuccessMessage(dialogSuccessMessage: DialogSuccessMessage?) {
        this.dialogSuccessMessage = dialogSuccessMessage
    }

    fun setHomePromotionDialog(homePromotionDialog: HomePromotionDialog?) {
        this.homePromotionDialog = homePromotionDialog
    }

    fun setKomnobDialog(komnobDialog: KhorsKomnobDialog?) {
        this.komnobDialog = komnobDialog
    }

    fun setLayoutGamiBotHandler(layoutGamiBotHandler: LayoutGamiBotHandler?) {
        this.layoutGamiBotHandler = layoutGamiBotHandler
    }

    fun setLayoutTopUpAmountHandler(layoutTopUpAmountHandler: LayoutTopUpAmountHandler?) {
        this.layoutTopUpAmountHandler = layoutTopUpAmountHandler
    }

    fun setUpgradeSystemDialog(upgradeSystemDialog: UpgradeSystemDialog?) {
        this.upgradeSystemDialog = upgradeSystemDialog
    }

    // Only records that the fragment has been visible once; the loading itself happens in
    // onResume.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisible && isVisibleToUser && !_hasLoadedOnce) {
            _hasLoadedOnce = true
        }
    }

    // Tap or drag is decided on release. Movement under 10 px on both axes counts as a tap: it
    // opens the register-promotion bottom sheet and calls performClick. While moving, the view
    // follows the finger with no bounds. A drag release snaps to the left or right edge, corrects
    // a top or bottom overshoot and caps the final y.
    fun setupStickyDraggable() {
        var widgetDX = 0f; var widgetDY = 0f; var lastTouchDown: Any? = null
        var initialTouchX = 0f; var initialTouchY = 0f
        
        val sticky = view?.findViewById<View>(ViewIds.layoutSticky) as ConstraintLayout
        sticky.setOnTouchListener { touchedView, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    widgetDX = touchedView.x - event.rawX
                    widgetDY = touchedView.y - event.rawY
                    lastTouchDown = System.currentTimeMillis()
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    true
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    touchedView.animate()
                        .x(event.rawX + widgetDX)
                        .y(event.rawY + widgetDY)
                        .setDuration(0)
                        .start()
                    true
                }
                android.view.MotionEvent.ACTION_UP -> {
                    val diffX = Math.abs(event.rawX - initialTouchX)
                    val diffY = Math.abs(event.rawY - initialTouchY)
                    if (diffX < 10f && diffY < 10f) {
                        try {
                            val fragment = com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionBottomSheet.newInstance()
                            fragment.show(childFragmentManager, com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionBottomSheet.TAG)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        touchedView.performClick()
                        true
                    } else {
                        var targetX = touchedView.x
                        var targetY = touchedView.y
                        val screenWidth = resources.displayMetrics.widthPixels
                        val screenHeight = resources.displayMetrics.heightPixels
                        // Example: on a 1080 px wide screen, a release at rawX 700 is past 540, so
                        // the view snaps to x = 1080 minus its width.
                        val isRight = event.rawX > screenWidth / 2f

                        targetX = if (isRight) screenWidth - touchedView.width.toFloat() else 0f

                        // Bounding Box (Hotspots)
                        if (targetY < 16f) {
                            // A view ending within 16 px of the top moves to the Float in its
                            // promotion_banner_top tag, or to 160 dp when the tag holds no Float.
                            targetY = touchedView.getTag(R.id.promotion_banner_top) as? Float ?: (160f * resources.displayMetrics.density)
                        } else if (targetY > screenHeight - touchedView.height) {
                            // A view past the bottom limit moves to the Float in its
                            // promotion_banner_bottom tag, or to the screen height minus 400 dp
                            // when the tag holds no Float.
                            targetY = touchedView.getTag(R.id.promotion_banner_bottom) as? Float ?: (screenHeight - 400f * resources.displayMetrics.density)
                        }

                        // Cap max Y region (Top 56%)
                        val yLimit = screenHeight * 0.56f - resources.getDimension(R.dimen.margin_normal)
                        // Example: with a 2000 px tall screen and a 16 px margin, yLimit is 2000 ×
                        // 0.56 − 16 = 1104, so any larger target y is clamped to 1104, including
                        // the bottom fallback above.
                        if (targetY > yLimit) {
                            targetY = yLimit
                        }

                        touchedView.animate()
                            .x(targetX)
                            .y(targetY)
                            .setDuration(300)
                            .setInterpolator(android.view.animation.DecelerateInterpolator())
                            .start()
                        true
                    }
                }
                else -> false
            }
        }
    }

    // Sets the eye icon to match. Hiding also masks tvPrimaryBalance and tvSecondaryBalance, while
    // showing leaves their text unchanged.
    override fun showBalance(isShow: Boolean) {
        (view?.findViewById<View>(ViewIds.btnGetBalanceInfo) as ImageView).setImageRes(
            if (isShow) R.drawable.ic_eye_unhide
            else R.drawable.ic_eye_hide
        )

        if (!isShow) {
            (view?.findViewById<View>(ViewIds.tvPrimaryBalance) as TextView).text = "******"
            (view?.findViewById<View>(ViewIds.tvSecondaryBalance) as TextView).text = "******"
        }
    }

    // Shows the loading image and starts its animation, or hides it and clears the animation.
    override fun showBtnBalanceLoading(isShow: Boolean) {
        (view?.findViewById<View>(ViewIds.imgBalanceLoading) as ImageRotaion).visibility = if (isShow) View.VISIBLE else View.GONE
        (view?.findViewById<View>(ViewIds.imgBalanceLoading) as ImageRotaion).run {
            if (isShow) startAnimation() else clearAnimation()
        }
    }

    override fun showBtnGetBalance(isShow: Boolean) {
        (view?.findViewById<View>(ViewIds.btnGetBalanceInfo) as ImageView).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    // Dismisses any super-exchange dialog. The maintenance dialog is built once, and its action
    // starts login in a new task and finishes the host activity.
    override fun showErrorUpgradeSystem(message: String) {
        homePromotionDialog?.dismiss()
        if (upgradeSystemDialog == null) {
            upgradeSystemDialog = UpgradeSystemDialog(requireContext(), message) {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                requireActivity().finish()
            }
            upgradeSystemDialog!!.show()
        }
    }

    override fun showLoading() {
        runWhenAdded { showDialogLoading() }
    }

    // Shows MainActivity's login layout for users without a token, and puts the user's name in the
    // toolbar for users with one. Nothing happens while detached, or when the host is not
    // MainActivity.
    fun updateToolBarTitle() {
        if (isAdded && activity != null) {
            (activity as? MainActivity)?.showLayoutLogin(!authenticationRepository.hasAccessToken())

            if (authenticationRepository.hasAccessToken()) {
                (activity as? MainActivity)?.updateToolbarTitle(
                    authenticationRepository.userInfo.name
                )
            }
        }
    }


    override fun getDataVoucherHomeSuccess(groupVoucher: GroupVoucherResponse) {
    }

    override fun getInfoVoiceIdExchangeData(response: InforExchangeDeeplinkResponse) {
    }

    override fun onGetBigPromotionInfoSuccess(response: BigPromotionResponse) {
    }

    /**
     * For result message booking bus ticket
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusTicketEvent) {
    }

    
}
