/*
 * Drives the home screen of a mobile-money app as the View half of HomePresenter. onViewCreated
 * wires the pagers, adapters and click handlers. onResume calls loadHomeInfo, and
 * getHomeInfoSuccess spreads each HomeResponse over the screen and over SharedPreferences caches
 * that later handlers read back, such as "app_config_info", "FUN_CHILDREN_SERVICE" and
 * "SERVICE_HOME_CACHE". Pending links kept in EmoneyApplication are routed by openDeepLink (custom
 * scheme, matched on host) or openDynamicLink (matched on path); actions that need an account go
 * through goToLogin with a request code. One-time dialogs share MainActivity.isFirstOpen, and
 * listeners are registered in onStart/onViewCreated and released in onDestroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.GroupHotServiceAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.TopBannerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService.ServiceFactory
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AppVersionUpgrade
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import java.io.InputStream
import java.util.Locale
import android.net.Uri
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import android.util.Log
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.firebase.DialogNoty
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HomeHotPromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.VoucherEmoneyAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity
import com.wafflecopter.multicontactpicker.MultiContactPicker
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalrolix.vtt.vn.emoneycustomer.C
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomListData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank.ExchangeLinkAcledaBankActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import android.app.Activity
import android.content.IntentSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.core.content.res.ResourcesCompat
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentNewHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogPrizeRange
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runOnUi
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.util.DisplayMetrics
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.LanguageServiceEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogPrizeLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_new_home.*
import kotlin.math.abs


/**
 * Implements several listener interfaces so it can hand itself to RegisterPromotionDialog,
 * DialogBuyTurn, TopBannerAdapter, the two layout handlers, GroupHotServiceAdapter and
 * HappyComboDialog; their events come back as the override methods further down.
 */
class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeContract.View,
    RegisterPromotionDialog.Listener,
    DialogBuyTurn.EventListener, BannerListener, LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener, OnClickListenerHide, HappyComboDialog.EventListener {
    /**
     * Companion members are shared by every instance of the fragment, so the mutable flags here
     * (isForceUpdate, agreeBiometricClicked) keep their values across fragment recreation for as
     * long as the process lives.
     */
    companion object {
        /**
         * Same value as the literal request code that getInfoVoiceIdExchangeData passes to
         * startActivityForResult.
         */
        const val ACLEDA_EXCHANGE = 1118
        /**
         * selectContact starts the contact picker with this code, and onActivityResult matches it
         * to build the SMS intent from the picked numbers.
         */
        const val REQUEST_CODE_SELECT_CONTACT :Int = 1212
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }

        /**
         * Written by handleForVersion: true when the server's needToUpgrade is 1, false for any
         * other value.
         */
        var isForceUpdate = false
        var agreeBiometricClicked = false

        const val REQUEST_CODE_PASSAPP = 2020
        const val LOGIN_ENABLE_BIOMETRIC_AUTHEN = "BiometricAuthenticationAtLogin"
        /**
         * Request code for the immediate in-app update flow started by checkUpdateAvailability;
         * the update result is delivered to the hosting activity under this code.
         */
        const val APP_UPDATE_REQUEST = 1555
        /**
         * Masked balance text; isBalanceShowing and setDefaultBalance compare against and write
         * the same six-asterisk literal.
         */
        const val defaultBalanceValue = "******"

        /**
         * Login request code for the payment-service links (moveToServiceDeepLink); it has the
         * same value as the literal 1110 the link handlers pass to goToLogin.
         */
        private const val requestCodeLoginService = 1110
        /**
         * Login request code used by handleActivityMetfoneServices when no access token exists.
         */
        private const val requestCodeLoginMetServices = 1113
        /**
         * Login request code used by launchActivityInsurance when no access token exists.
         */
        private const val requestCodeLoginInsurance = 1116
        /**
         * Login request code used by launchActivityLuckyDragon when no access token exists.
         */
        private const val requestCodeLoginLuckyDragon = 1000

        // Lucky Amount Configs
        const val PRODUCT_CODE = "LUCKYSPIN"
        /**
         * onGetPackageTurnSuccess opens the buy-turn dialog only for packages whose programCode
         * equals PRODUCT_CODE and whose turnTypeCode equals this value.
         */
        const val TURN_TYPE_CODE = "TURN_FEE"
    }

    /**
     * Guard that makes handleForVersion show the version dialog at most once per fragment
     * instance, even though getHomeInfoSuccess runs on every resume and every pull-to-refresh.
     */
    private var isUpgradeVersionDialogShowed: Boolean = false
    /**
     * Set to true the first time setUserVisibleHint reports the fragment as both visible and
     * visible to the user.
     */
    private var _hasLoadedOnce: Boolean = false

    /**
     * Package codes sent to presenter.getExchangeDataList by the "Mega_Exchange", "Daily_Exchange"
     * and "Exchange_Osja_Plus_*" link actions.
     */
    private val EXCHANGE_CODE_MEGA = "1USD_8G_E"
    private val EXCHANGE_CODE_DAILY = "20C_1GB_E"
    private val EXCHANGE_CODE_OSJA_ONE = "Osja_8G_E"
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE = "Osja_15G_E"
    private val OSJAPLUS1EU = "OSJAPLUS1EU"
    private val OSJAPLUS15EU = "OSJAPLUS15EU"
    /**
     * Last HomeResponse passed to getHomeInfoSuccess; setupUpgradeUser reads it and does nothing
     * for a logged-in user while it is still null.
     */
    private var tempHomeResponce: HomeResponse? = null

    /**
     * Service groups that have at least one home service; both getListServiceCacheFromDevice and
     * getListServiceSuccess append to it with addAll.
     */
    private val listGroupService: MutableList<GroupHotService> = mutableListOf()
    /**
     * Cleared and refilled in getHomeInfoSuccess with the home promotions whose isTop is 1.
     */
    private val listTopBanner: MutableList<HotBannerPromotion> = mutableListOf()
    /**
     * Cleared and refilled in getHomeInfoSuccess with the home promotions whose isHot is 1, then
     * handed to adapterHotPromotion.
     */
    private val listHotPromotion: MutableList<HotBannerPromotion> = mutableListOf()
    /**
     * Top-banner pager found in initView; its auto-scroll starts only in serviceFactory's success
     * callback, after the service list has loaded.
     */
    private var promotionViewPager: AutoScrollViewPager? = null
    /**
     * Hot-deal pager found in initView; items tapped in it go to openPromotionDetail.
     */
    private var hotDealViewPager: AutoScrollViewPager? = null
    /**
     * Dialog currently shown by showDialogRegisterPromotion; each step of its chain replaces it,
     * and redeemSuccess dismisses it.
     */
    private var promotionDialog: RegisterPromotionDialog? = null
    /**
     * Created at most once; while it is non-null, showErrorUpgradeSystem does nothing.
     */
    private var upgradeSystemDialog: UpgradeSystemDialog? = null
    /**
     * Telecom lists keyed "TOPUP" and "PINCODE", built from homeResponse.telecom in
     * getHomeInfoSuccess. Until a response with telecom data arrives it is null, and the link
     * handlers then pass null lists to TopUpActivity, PinCodeActivity and GamiHomeActivity.
     */
    private var telecomListMap: Map<String, List<Telecom>>? = null
    private var komnobDialog: KhorsKomnobDialog? = null
    /**
     * Reloaded from the "FUN_CHILDREN_SERVICE" preference on each openChildrenFund call.
     */
    private var serviceFunChildren: Service? = null
    /**
     * Set once the service list has loaded (serviceFactory's callback).
     */
    private var isFilterServiceReady = false
    private var serviceEDC: Service? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    private var dialogErrorMessage: DialogErrorMessage? = null
    /**
     * Set in initView; drives the lucky-spin layout through setUpDataSpinLayout and startSpinAmin.
     */
    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null
    private var layoutGamiBotHandler: LayoutGamiBotHandler? = null

    /**
     * Last GroupServiceResponse read from the "SERVICE_HOME_CACHE" preference by
     * getListServiceCacheFromDevice.
     */
    private var groupServiceCache: GroupServiceResponse? = null
    /**
     * Top-banner adapter; this fragment is its click listener, so taps arrive in
     * onPromotionItemClick.
     */
    private var promotionAdapter: TopBannerAdapter? = null
    /**
     * Created on first access with this fragment as its view. Its homeResponse supplies the
     * appConfigs that many link handlers wrap in AppConfigInfo or VietnamTransferInfo.
     */
    val presenter by lazy { HomePresenter(this) }

    private var hotDealAdapter: PromotionAdapter? = null
    /**
     * Super-exchange dialog; onRedeemSuccess, onRedeemFailed and showErrorUpgradeSystem dismiss
     * it.
     */
    private var homePromotionDialog: HomePromotionDialog? = null

    /**
     * Built on first access with navigator!! and refreshControl!!, so the first access must come
     * after the view exists and a navigator is set, or it throws. In the flow shown that first
     * access is adapterGroupService's creation during onViewCreated. The instance is cached, so
     * the refresh view captured at that moment is the one it keeps using.
     */
    private val serviceFactory: ServiceFactory<NewHomeFragment> by lazy {
        ServiceFactory.Builder(
            context = requireContext(),
            baseView = this,
            type = ServiceFactory.Builder.Type.HOME
        )
            .withNavigator(navigator!!)
            .withRefreshView(refreshControl!!)
            .withOnGetListServiceSuccess {
                // Once the service list has been handled, the top-banner pager starts rotating
                // every 5000 ms, so it does not scroll before the service groups are shown.
                GroupServiceResponseListener(this).invoke(it)
                isFilterServiceReady = true
                promotionViewPager?.setInterval(5000L)
                promotionViewPager?.startAutoScroll()
            }
            .build()
    }

    /**
     * Cards for the rvHotNew carousel. initView seeds it with the find-agent card,
     * setupUpgradeUser adds or removes the upgrade card at the front, and setupAutoRenew adds or
     * removes the auto-renew card at the end; the removals rely on those positions.
     */
    val hotNewHomeAdapter: BaseAdapterVM<SlidersPromotion> by lazy {
        HotNewHomeAdapterFactory()
    }

    /**
     * Built with serviceFactory and with this fragment as its OnClickListenerHide, so group expand
     * or collapse taps call onClickHideGroupItem.
     */
    @get:JvmName("adapterGroupServiceLazy")
    private val adapterGroupService: GroupHotServiceAdapter by lazy {
        GroupHotServiceAdapter(
            requireContext(),
            serviceFactory,
            this
        )
    }

    @get:JvmName("adapterVoucherEmoneyLazy")
    private val adapterVoucherEmoney by lazy {
        AdapterVoucherEmoneyFactory()
    }

    /**
     * Lazy so that registerBroadcast and unRegisterBroadcast both work on the same receiver
     * instance.
     */
    private val autoRenewBroadcast by lazy { AutoRenewChangeBroadcast() }

    /**
     * Holds the number of carousel cards; the adapter's size-change listener set in initView keeps
     * it current.
     */
    val totalHotNewDots by lazy {
        TotalHotNewDotsFactory()
    }

    private var currentPage = 0

    /**
     * Index of the carousel card that the snap helper has settled on, updated by the rvHotNew
     * scroll listener when scrolling stops.
     */
    @get:JvmName("currentDotsLazy")
    private val currentDots by lazy {
        CurrentDotsFactory()
    }

    /**
     * Holds the promotion-account info from the last home response; promotionAccount passes its
     * current value, which may still be null, to PromotionAccountActivity.
     */
    private val promotionAccountInfo by lazy {
        PromotionAccountInfoFactory()
    }
    /**
     * Balance text of the same promotion account, set in getHomeInfoSuccess alongside
     * promotionAccountInfo.
     */
    private val promotionAccountBalanceText by lazy {
        PromotionAccountBalanceTextFactory()
    }

    /**
     * Looked up on each read, so it follows the current view and is null while no view exists.
     */
    private val refreshControl: SwipeRefreshLayout?
        get() = view?.findViewById<SwipeRefreshLayout>(R.id.homeRefreshView)

    /**
     * hasAccessToken() on this repository is the logged-in test used by every login-gated branch
     * in this class.
     */
    private val authenticationRepository : AccountRepository =
        RepositoryHolder.instance.accountRepository

    /**
     * The same card object is reused, so the isWaitingApproval value that setupUpgradeUser writes
     * is the one the carousel click handler reads.
     */
    private val upgradeToGold by lazy {
        SliderPromotionType.UPGRADE_TO_GOLD.get(requireContext())
    }

    private val findAgent by lazy {
        SliderPromotionType.FIND_AGENT.get(requireContext())
    }

    private val renewExchange by lazy {
        SliderPromotionType.RENEW_EXCHANGE.get(requireContext())
    }

    /**
     * Preference store used for the home caches: the "SERVICE_HOME_CACHE" and "VERSION_APP_CACHE"
     * reads, and the shortcut and config writes in getHomeInfoSuccess.
     */
    private var sharedPreferencesApi: SharedPreferencesApi = ServiceHolder.instance.getDataSource()

    /**
     * Set to true by showKomNobDialog when the home data carries that promotion, and back to false
     * by hideKomNobButton.
     */
    val shouldShowKomNobButton = ObservableBoolean(false)

    /**
     * True when any carousel card has the RENEW_EXCHANGE type; setupAutoRenew uses it to keep at
     * most one such card.
     */
    private fun checkAutoRenewItemIsVisible() = hotNewHomeAdapter.getItems().any {
        it.type == SliderPromotionType.RENEW_EXCHANGE
    }

    /**
     * True when any carousel card has the UPGRADE_TO_GOLD type; setupUpgradeUser uses it to add
     * the card only once and to remove it only when present.
     */
    private fun checkUpgradeToGoldItemIsVisible() = hotNewHomeAdapter.getItems().any {
        it.type == SliderPromotionType.UPGRADE_TO_GOLD
    }

    @get:JvmName("adapterHotPromotionLazy")
    private val adapterHotPromotion by lazy {
        AdapterHotPromotionFactory()
    }

    /**
     * Five fixed asset banners, indexed 0 to 4. Three of them read their content through
     * getPromotionContent, which formats the string resource with the "promotion/content/" folder
     * as its argument. Being lazy, the list is built, and those assets opened, the first time
     * prepareForHotDeal(hotDeals) is evaluated in getHomeInfoSuccess.
     */
    private val hotDeals: List<HotShop> by lazy {
        // Maps a banner file name to the path it is loaded from
        val bannerPath: (String) -> String = { fileName -> "file:///android_asset/$fileName" }
        listOf(
            HotShop(bannerPath("exchange_money.gif"), ArrayList(), "", 0, "exchange money"),
            HotShop(bannerPath("exchange_data.jpg"), ArrayList(), "", 1, "exchange data"),
            HotShop(
                bannerPath("topup_via_emoney_bonus.gif"), ArrayList(),
                NumberFormatter.readStream(getPromotionContent(R.string.promotion_top_up_via_emoney_content)),
                2, "topup"
            ),
            HotShop(
                bannerPath("bonus_10usd.gif"), ArrayList(),
                NumberFormatter.readStream(getPromotionContent(R.string.promotion_bonus_10)),
                3, "bonus"
            ),
            HotShop(
                bannerPath("eShop.gif"), ArrayList(),
                NumberFormatter.readStream(getPromotionContent(R.string.promotion_eshop)),
                4, "eshop"
            )
        )
    }

    /**
     * Any broadcast matching the filter registered in registerBroadcast re-runs setupAutoRenew, so
     * the auto-renew card follows login-state changes made elsewhere.
     */
    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setupAutoRenew()
        }
    }

    /**
     * The toolbar title changes only while MainActivity is on page 0. The cast throws
     * ClassCastException if the fragment is hosted by another activity.
     */
    private fun displayDataForHome(response: HomeResponse) {
        if ((activity as MainActivity).getCurrentPage() == 0) {
            updateToolBarTitle()
        }
        handleForVersion(response.appVersionUpgrade)

    }

    /**
     * Asks the Play Core update manager whether an update exists, and starts the immediate update
     * flow only when one is available and the immediate type is allowed. A failed check is only
     * printed.
     */
    private fun checkUpdateAvailability() {
            val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    AnalyticsTracker.tracker.logEvent("App_update_start")
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        APP_UPDATE_REQUEST
                    )
                }
            }
            appUpdateInfoTask.addOnFailureListener { e -> e.printStackTrace() }
    }

    /**
     * The dialog opens only when the flag is exactly "1"; the second argument is the popup image
     * URL, which the caller replaces with "" when it is null.
     */
    private fun displayHappyCombo(flagHide: String, amountHappyCombo: String) {
        if (flagHide == "1") {
            HappyComboDialog(requireContext(), amountHappyCombo, this, false)
                .show()
        }
    }

    /**
     * true turns the wallet icon red, shows the not-enough-money text and turns the balance text
     * red; false restores the normal icon, hides the text and sets color404040. Each lookup uses
     * !!, so it throws if the view is gone.
     */
    private fun displayNotEnoughMoneyCashInUser(flag: Boolean) {
        if (flag) {
            view?.findViewById<ImageView>(R.id.ivIconWallet)!!.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_cash_in_red
                )
            )
            view?.findViewById<TextView>(R.id.txtNotEnoughMoney)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.textViewBalance)!!
                .setTextColor(requireContext().resources.getColor(R.color.colorRed))
        } else {
            view?.findViewById<ImageView>(R.id.ivIconWallet)!!.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_cash_in_nomal
                )
            )
            view?.findViewById<TextView>(R.id.txtNotEnoughMoney)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.textViewBalance)!!
                .setTextColor(requireContext().resources.getColor(R.color.color404040))
        }
    }


    // Excerpt: this file holds the second part of NewHomeFragment, which covers loading the
    // cached service groups, setting up the banner and hot-deal pagers, and the navigation helpers.
    // Members used here that are declared in other parts:
    //   private fun checkUpdateAvailability()
    //   private fun findAgent: SlidersPromotion
    //   private fun onClickFunctions()
    //   private fun openDeepLink(uri: Uri)
    //   private fun openDynamicLink(uri: Uri)
    //   private fun setOnClickForServiceItem()
    //   fun getAdapterGroupService(): GroupHotServiceAdapter
    //   fun getCurrentDots(): ObservableField<Int>
    //   fun hotNewHomeAdapter: BaseAdapterVM<SlidersPromotion>
    //   fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int
    //   fun totalHotNewDots: ObservableField<Int>
    //   fun openPromotionDetail(item: HotPromotion)
    //   fun setLayoutGamiBotHandler(layoutGamiBotHandler: LayoutGamiBotHandler)
    //   fun setLayoutTopUpAmountHandler(layoutTopUpAmountHandler: LayoutTopUpAmountHandler)
    //   private fun onclickInsurance()








    private val isChangeLanguage by lazy {
        // Set to true by reloadServiceLanguage whenever a LanguageServiceEvent arrives.
        ObservableBoolean(false)
    }


    /**
     * Restores the service groups from the "SERVICE_HOME_CACHE" preference without a network call
     * and keeps only groups that have home services. For example, cached catalogs [A with 3
     * services, B with 0, C with 1] put [A, C] in the adapter. Nothing happens when the preference
     * holds no object.
     */
    private fun getListServiceCacheFromDevice() {
        groupServiceCache = sharedPreferencesApi.getObject("SERVICE_HOME_CACHE", GroupServiceResponse::class.java)
        val listService = mutableListOf<GroupHotService>()
        listService.clear()
        groupServiceCache?.let { data ->
            val dataSize = data.catalogs.size
            if (dataSize > 0) {
                for (index in 0 until dataSize) {
                    if (data.catalogs[index].homeServices.isNotEmpty()) {
                        listService.add(data.catalogs[index])
                    }
                }
            }
            // The adapter gets the filtered list, and the same groups are appended to
            // listGroupService.
            getAdapterGroupService().updateListData(listService)
            listGroupService.addAll(listService)
            getAdapterGroupService().notifyDataSetChanged()
        }
    }

    /**
     * Called with a freshly loaded service list. The response is cached under "SERVICE_HOME_CACHE"
     * before filtering, so a later getHomeInfoSuccess with an unchanged home version can restore
     * it through getListServiceCacheFromDevice. Groups are filtered the same way, keeping only
     * those with home services.
     */
    fun getListServiceSuccess(response: GroupServiceResponse) {
        SharedPreferencesApi().putObject("SERVICE_HOME_CACHE", response)
        val listService = mutableListOf<GroupHotService>()
        listService.clear()
        val dataSize = response.catalogs.size
        if (dataSize > 0) {
            for (index in 0 until dataSize) {
                if (response.catalogs[index].homeServices.isNotEmpty()) {
                    listService.add(response.catalogs[index])
                }
            }
        }
        getAdapterGroupService().updateListData(listService)
        getAdapterGroupService().notifyDataSetChanged()
        listGroupService.addAll(listService)
    }

    /**
     * Returns null when the fragment has no activity. AssetManager.open throws IOException when
     * the formatted path does not exist.
     */
    private fun getPromotionContent(resId: Int): InputStream? = activity?.assets?.open(getString(resId, "promotion/content/"))


    /**
     * The package goes to the exchange-data activity under the "PACKAGE_CODE" extra.
     */
    private fun goToListExchangeService(servicePackage: MetfoneExchangeService.Package?) {
        val intent = Intent(activity, MetfoneExchangeDataActivity::class.java).apply {
            putExtra("PACKAGE_CODE", servicePackage)
        }
        startActivity(intent)
    }

    /**
     * With no access token it forces the login screen with requestCodeLoginMetServices; otherwise
     * the host activity, cast to BaseActivity, opens the services screen.
     */
    private fun handleActivityMetfoneServices() {
        if (!authenticationRepository.hasAccessToken()) {
            navigator?.forceOpenLoginWithResultCode(requestCodeLoginMetServices)
        } else {
            activity?.let {
                (it as BaseActivity).goToMetfoneServicesActivity()
            }
        }
    }

    /**
     * Shows the version dialog once, and only when the response carries upgrade info. For example,
     * needToUpgrade 1 sets isForceUpdate to true, while 0 sets it to false. The dialog's callback
     * runs checkUpdateAvailability.
     */
    private fun handleForVersion(upgrade: AppVersionUpgrade?) {
        if (isUpgradeVersionDialogShowed || upgrade == null) return
        isUpgradeVersionDialogShowed = true
        isForceUpdate = upgrade.needToUpgrade == 1
        UpdateAppVersionDialog(requireActivity(), upgrade.description, upgrade.needToUpgrade) {
            checkUpdateAvailability()
        }.show()
    }

    /**
     * The views whose taps onClicked handles (reset of the first-open flag, the Khors Komnob
     * button's own view).
     */
    private fun onClickFunctions() {
        // Views missing from the layout are skipped through the safe calls, so only existing views
        // get the listener.
        arrayOf(ViewIds.viewResetFirstOpen, ViewIds.viewShowKomNob).forEach { id ->
            view?.findViewById<View>(id)?.setOnClickListener { onClicked(it) }
        }
    }

    /**
     * Runs after initView inside onViewCreated: it connects pull-to-refresh to onRefresh, then the
     * click handlers.
     */
    private fun initControl() {
        refreshControl?.setOnRefreshListener(this)
        onClickFunctions()
        setOnClickForServiceItem()
        onclickInsurance()
    }

    /**
     * Returns at once when no view exists. Selecting tvMarquee is needed because a TextView runs
     * its marquee only while selected; layoutHidden starts hidden and the refresh spinner takes
     * top_bar_color.
     */
    private fun initView() {
        (view ?: return).let {
            it.findViewById<TextView>(ViewIds.tvMarquee)!!.isSelected = true
            it.findViewById<ConstraintLayout>(ViewIds.layoutHidden)!!.visibility = View.GONE
            refreshControl?.setColorSchemeColors(ResourcesCompat.getColor(it.resources, R.color.top_bar_color, null))
        }
        promotionViewPager = requireView().findViewById(R.id.promotionViewPager)
        // The top-banner adapter reports taps to this fragment through onPromotionItemClick.
        promotionAdapter = TopBannerAdapter(requireContext()).apply {
            setPromotionItemClickListener(this@NewHomeFragment)
        }
        promotionViewPager?.adapter = promotionAdapter

        hotDealViewPager = requireView().findViewById(R.id.hotDealViewPager)
        // Hot-deal taps are routed to openPromotionDetail with the tapped HotPromotion.
        hotDealAdapter = PromotionAdapter(requireContext()).apply {
            setPromotionItemClickListener(object : PromotionListener {
                override fun onPromotionItemClick(position: Int, item: HotPromotion) {
                    openPromotionDetail(item)
                }
            })
        }
        hotDealViewPager?.adapter = hotDealAdapter

        // bat dau xy ly cho viec view hot new
        val snapHelper: SnapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        // A PagerSnapHelper makes rvHotNew settle on one card at a time; the scroll listener below
        // asks this same helper for the settled position.
        snapHelper.attachToRecyclerView(requireView().findViewById(ViewIds.rvHotNew))

        // The carousel starts with only the find-agent card; setupUpgradeUser and setupAutoRenew
        // add the other two card types later.
        hotNewHomeAdapter.setData(listOf(findAgent))
        // Card taps are routed by type. An upgrade card whose isWaitingApproval is set opens
        // nothing, and types other than the three listed are ignored.
        hotNewHomeAdapter.setListener(object : com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener<SlidersPromotion> {
            override fun onClick(model: SlidersPromotion) {
                when(model.type)  {
                    SliderPromotionType.FIND_AGENT -> {
                        launchActivity(NearbyAgentsActivity::class.java)
                    }
                    SliderPromotionType.RENEW_EXCHANGE -> {
                        val intent = Intent(requireContext(), AutoRenewExchangeActivity::class.java)
                        startActivity(intent)
                    }
                    SliderPromotionType.UPGRADE_TO_GOLD -> {
                        if (!model.isWaitingApproval.get()) {
                            launchActivity(UpgradeGoldActivity::class.java)
                        }
                    }
                    else -> {
                    }
                }
            }
        })

        hotNewHomeAdapter.setOnSizeChangeListener {
            // callback thay doi size
            totalHotNewDots.set(it)
        }

        // The dot index is updated only when scrolling becomes idle, so it changes once per
        // settled card instead of on every scroll frame.
        requireView().findViewById<RecyclerView>(ViewIds.rvHotNew)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION comes back when rvHotNew has no layout manager or no snap view,
                    // and that case leaves the dots as they were.
                    val snapPosition = snapHelper.getSnapPosition(requireView().findViewById<RecyclerView>(ViewIds.rvHotNew)!!)
                    if (snapPosition != RecyclerView.NO_POSITION) {
                        // neu co position hop le
                        getCurrentDots().set(snapPosition)
                    }
                }
            }
        })
        // khoi tao view listener va cac logic view

        setLayoutTopUpAmountHandler(LayoutTopUpAmountHandler(requireActivity(), this))
        // Shrinks only the final character of the string to 70% size; for a 10-character text the
        // span covers index 9 to 10.
        val spannableString = SpannableString(getString(R.string.h_see_my_voucher))
        spannableString.setSpan(RelativeSizeSpan(0.7f), spannableString.length - 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(ViewIds.tvSeeMyVoucher)!!.text = spannableString
        setLayoutGamiBotHandler(LayoutGamiBotHandler(requireActivity(), this))

        setLayoutTopUpAmountHandler(LayoutTopUpAmountHandler(requireActivity(), this))

        setLayoutGamiBotHandler(LayoutGamiBotHandler(requireActivity(), this))
    }

    /**
     * With a token it starts InsuranceActivity directly. Without one it sets the
     * pending-login-redirect flag on EmoneyApplication and opens login with
     * requestCodeLoginInsurance.
     */
    private fun launchActivityInsurance() {
        if (authenticationRepository.hasAccessToken()) {
            val intent = Intent(activity, InsuranceActivity::class.java)
            activity?.startActivity(intent)
        } else {
            EmoneyApplication.setPendingLoginRedirect(true)
            goToLogin(requestCodeLoginInsurance)
        }
    }

    /**
     * Logged-out users are forced to login with requestCodeLoginLuckyDragon. Otherwise the
     * "lucky_dragon" event is logged and LuckyDragonActivity starts with the optional service
     * type.
     */
    private fun launchActivityLuckyDragon(serviceType: String? = null) {
        // Lucky dragon
        if (!authenticationRepository.hasAccessToken()) {
            navigator?.forceOpenLoginWithResultCode(requestCodeLoginLuckyDragon)
        } else {
            val intent = Intent(activity, LuckyDragonActivity::class.java)
            intent.putExtra("SERVICE_PAYMENT_TYPE", serviceType)
            AnalyticsTracker.tracker.logEvent("lucky_dragon")
            activity?.startActivity(intent)
        }
    }

    /**
     * Has no login check of its own; moveToServiceDeepLink performs it. serviceType values used
     * here are "all", "water" and "electric".
     */
    private fun launchActivityPaymentServices(serviceType: String? = null) {
        // cac service thanh toan

        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        intent.putExtra("SERVICE_PAYMENT_TYPE", serviceType)

        activity?.startActivity(intent)
    }

    private fun moveToScreenByDeepLink() {
        val uri = EmoneyApplication.getDeepLinkUri()
        if (uri != null) {
            val currentActivity = activity
            if (currentActivity != null && !NetworkUtil.isNetworkConnected(currentActivity)) {
                return
            }
            if (authenticationRepository.getLanguage().isEmpty()) {
                launchNewActivity(LanguageActivity::class.java)
                activity?.finishAffinity()
            } else {
                if (uri.toString().lowercase(Locale.getDefault()).startsWith("emoneyeu://")) {
                    openDeepLink(uri)
                } else {
                    openDynamicLink(uri)
                }
            }
            // The stored link is cleared after routing unless EmoneyApplication asks to keep it.
            if (!EmoneyApplication.shouldKeepDeepLink()) {
                EmoneyApplication.setDeepLinkUri(null)
            }
        }
    }

    /**
     * Logged in: opens the payment services with the given type. Logged out: sets the
     * pending-login-redirect flag and opens login with requestCodeLoginService.
     */
    private fun moveToServiceDeepLink(serviceType: String?) {
        if (authenticationRepository.hasAccessToken()) {
            launchActivityPaymentServices(serviceType)
        } else {
            //not login
            EmoneyApplication.setPendingLoginRedirect(true)
            goToLogin(requestCodeLoginService)
        }
    }





    // Opens the screen or action named by the deep link's host
    private fun openDeepLink(uri: Uri) {
        // Matches the host exactly, letter case included; an unknown host does nothing.
        // Login-gated branches call setDeepLinkPending(true) before goToLogin(1110), while
        // "exchange_ream_turn" uses code 1112 and sets no pending flag.
        when (uri.host){
            "Exchange_399\$" -> {
                val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
                intent.putExtra("CHECK_DETAIL", true)
                startActivity(intent)
            }
            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Telecom_service_games" -> launchActivity(TopUpActivity::class.java,
                TopUpActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), null))
            "Transfer_money_games" -> launchActivity(TransferMenuActivity::class.java,
                TransferMenuActivity.newBundle(AppConfigInfo(presenter.homeResponse?.appConfigs)))
            "Transfer_bank" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(LocalBankTransferActivity::class.java,
                    LocalBankTransferActivity.newBundle("out", AppConfigInfo(presenter.homeResponse?.appConfigs)))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Transfer_cash" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(EmoneyTransferActivity::class.java,
                    EmoneyTransferActivity.newBundle(1))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Lucky_dragon" -> launchActivityLuckyDragon()
            "Register" -> {
                // Opens login only for logged-out users; for a logged-in user this link does
                // nothing.
                if(!authenticationRepository.hasAccessToken()) launchActivity(LoginActivity::class.java)
            }
            "QR" -> launchActivity(QrPaymentActivity::class.java)
            "Topup_telco" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(TopUpActivity::class.java,
                    TopUpActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("TOPUP")))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Topup_card" -> {
                if(authenticationRepository.hasAccessToken()) launchActivity(PinCodeActivity::class.java,
                    PinCodeActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Topup_Data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Bill_Custom_Payment",  "Payment_games" -> {
                moveToServiceDeepLink("all")
            }
            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                moveToServiceDeepLink("water")
            }
            "bill_electric" -> {
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                moveToServiceDeepLink("electric")
            }
            "Bus_Ticket" -> {
            }
            "Bill_Metfone_bill" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(MetfoneBillPaymentActivity::class.java)
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "GC_Life_Insurance" -> launchActivityInsurance()

            "Lucky_Ocean_Game" -> launchActivity(ListGameNewActivity::class.java, ListGameNewActivity.newBundle("Lucky_ocean_game"))

            "Transfer_wallet" -> {
                if(authenticationRepository.hasAccessToken()) launchActivity(EmoneyTransferActivity::class.java, EmoneyTransferActivity.newBundle(0))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Update_information" -> (activity as MainActivity).onClickProfileAccount()
            "Promotion" ->  (activity as MainActivity).onClickSeeAllPromotion()
            "Search_agent" -> launchActivity(NearbyAgentsActivity::class.java)
            "Pincode" -> launchActivity(PinCodeActivity::class.java,
                PinCodeActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
            "Exchange_Package_Info" -> {
                val key = uri.getQueryParameter("packageCode")
            }
            "Children_Fund" -> openChildrenFund()
            "Cash_in_games" -> {
                // Without a navigator the whole method returns and no screen opens.
                val navigator = navigator ?: return
                // The cash-in screen reuses CashOutActivity.newBundle; only the title string
                // differs from the "Cash_out" branch.
                navigator.startActivity(CashInActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_in),
                    AppConfigInfo(presenter.homeResponse?.appConfigs)))
            }
            "Cash_out" -> {
                val navigator = navigator ?: return
                navigator.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_out),
                    AppConfigInfo(presenter.homeResponse?.appConfigs)))
            }
            "Lucky_Wheel_Gami" -> goToGamiActivity(null, "LUCKY_WHEEL")
            "Gami_Game" -> goToGamiActivity(null)
            "Lucky_Box_Gami" -> goToGamiActivity(null, "LUCKY_BOX")
            "Om_Touk_Gami" -> goToGamiActivity(null, "TOUR_OM_TOUK")
            "Lunar_New_Year_Gami" -> goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")
            "Phchum_Ben_Gami" -> goToGamiActivity(null, "TOUR_PCHUM_BEN")
            "Khmer_New_Year_Gami" -> goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")

            "Daily_Exchange" -> {
                // Logged-in users get the daily exchange package looked up through the presenter;
                // others are sent to login with the link marked pending.
                if(authenticationRepository.hasAccessToken()){
                    presenter.getExchangeDataList(EXCHANGE_CODE_DAILY, requireContext(), true)
                } else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Share_All_Gami" -> {
                // Opens the system chooser with a plain-text share of the gami share message.
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.game_gami_share_all)
                )
                share.type = "text/plain"
                startActivity(Intent.createChooser(share, null))
            }
            "Share_SMS_Gami" -> {
                // Opens the contact picker; onActivityResult turns the picked numbers into one
                // SMS.
                selectContact()
            }
            "Exchange_Osja_Plus_1.5", "Exchange_Osja_Plus_1" ->{
            }
            "Share_all" -> {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_game_content)
                )
                share.type = "text/plain"
                startActivity(Intent.createChooser(share, null))
            }
            "Share_sms" ->{

            }

            "Auto_Renew_Exchange" -> launchActivity(AutoRenewExchangeActivity::class.java)
            "Mega_Exchange" -> {
                if(authenticationRepository.hasAccessToken()){
                    presenter.getExchangeDataList(EXCHANGE_CODE_MEGA, requireContext(), true)
                } else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)

                }
            }
            "exchange_ream_turn" -> {
                // Logged-out users go to login with request code 1112; unlike the other gated
                // branches, no pending flag is set.
                if(authenticationRepository.hasAccessToken()) launchActivity(TurnGameExchangeActivity::class.java)
                else goToLogin(1112)
            }
            "Acleda_bank" -> {
                // Sends the user's msisdn and the full link text to the presenter.
                if(authenticationRepository.hasAccessToken()) presenter.putDeepLinkExchangeInfo(InfoExchangeDeeplinkRequest(authenticationRepository.getUserInfo().msisdn, uri.toString()))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Linking_Bank" -> {
                if(authenticationRepository.hasAccessToken()) navigator?.startActivity(LinkBankAccountActivity::class.java)
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Pay_Insurance_DAI_ICHI" -> {
                // Opens the payment list filtered to "all", with IS_OPEN_DEEP_LINK set so the
                // screen knows it came from a link.
                if(authenticationRepository.hasAccessToken()) {
                    val intent = Intent(requireContext(), ServicesPaymentActivity::class.java)
                    intent.putExtra(
                        "SERVICE_PAYMENT_TYPE",
                        "all"
                    )
                    intent.putExtra("IS_OPEN_DEEP_LINK", true)
                    startActivity(intent)
                }
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "link_account" ->{
                // partnerCode and accountPartnerId are required, and phonePartner falls back to
                // "". For example, a link with partnerCode=P1 and accountPartnerId=42 and no phone
                // builds PartnerAccountInfo("P1", "42", "").
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")

                if ((partnerCode.isNullOrEmpty() || partnerCode == "") ||
                    (accountPartnerId.isNullOrEmpty() || accountPartnerId == "")
                ) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()
                } else {
                    val accountId = if(phonePartner.isNullOrEmpty() || (phonePartner == "")) "" else phonePartner
                    if(authenticationRepository.hasAccessToken()){
                        // The stored link data is cleared before the link screen opens, for
                        // logged-in users only.
                        EmoneyApplication.setDeepLinkData(null)
                        launchActivity(
                            LinkPassAppActivity::class.java,
                            LinkPassAppActivity.newBundle(
                                PartnerAccountInfo(partnerCode ?: "", accountPartnerId ?: "", accountId ?: ""), "", uri
                            )
                        )
                    } else {
                        EmoneyApplication.setDeepLinkPending(true)
                        goToLogin(1110)
                    }
                }
            }
            "deeplink_payment" ->{
                val refId = uri.getQueryParameter("refId")
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")
                val amount = uri.getQueryParameter("amount")
                val currency = uri.getQueryParameter("currency")
                val serviceType = uri.getQueryParameter("serviceType")

                // refId, partnerCode, accountPartnerId, amount and currency are required, and a
                // null or empty value for any of them, or a currency that is not a number, shows
                // the error dialog. phonePartner and serviceType are optional.
                if ((refId.isNullOrEmpty() || refId == "") ||
                    (partnerCode.isNullOrEmpty() || partnerCode == "") ||
                    (accountPartnerId.isNullOrEmpty() || accountPartnerId == "") ||
                    (amount.isNullOrEmpty() || amount == "") ||
                    currency?.toIntOrNull() == null
                ) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()
                }
                else {
                    // The amount may contain only digits and dots: "12.50" passes, while "-5" or
                    // "1,000" show the invalid-amount alert.
                    val pattern = """[0-9.]+""".toRegex()
                    if (!pattern.matches(amount.toString())) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // Catches amounts that pass the pattern but are zero or do not parse. "0.00"
                    // gives 0.0, and "1.2.3" gives null, which becomes 0.0; both show the alert.
                    if ((amount?.toDoubleOrNull() ?: 0.0) == 0.0) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    val accountId = if(phonePartner.isNullOrEmpty() || (phonePartner == "")) "" else phonePartner
                    if(authenticationRepository.hasAccessToken()){
                        EmoneyApplication.setDeepLinkData(null)
                        launchActivity(
                            ConfirmPaymentPassAppActivity::class.java,
                            ConfirmPaymentPassAppActivity.newBundle(
                                ConfirmPaymentPassApp(
                                    refId ?: "",
                                    partnerCode ?: "",
                                    accountPartnerId ?: "",
                                    accountId ?: "",
                                    amount ?: "",
                                    currency?.toInt(),
                                    serviceType
                                ),
                                uri
                            )
                        )
                    } else {
                        EmoneyApplication.setDeepLinkPending(true)
                        goToLogin(1110)
                    }
                }
            }
            "Promotion_account" -> {
                // Logged-in users open PromotionAccountActivity through promotionAccount; others
                // go to login with the link marked pending.
                if(authenticationRepository.hasAccessToken()) promotionAccount()
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }


        }
    }



    /**
     * The Khors Komnob dialog's detail button (KomNobEventListener) opens the campaign's promotion.
     */
    internal fun openBigPromotionScreen(promotion: HotPromotion) {
        openDefaultBigPromotionScreen(promotion)
    }

    /**
     * Repackages the promotion as a HotShop with an empty item list and sends it to
     * HotShopDetailActivity under "ITEM_DETAIL".
     */
    private fun openDefaultBigPromotionScreen(bigPromotion: HotPromotion) {
        val expandedBigPromotion = HotShop(
            bigPromotion.bannerImgPath,
            arrayListOf(),
            bigPromotion.content,
            bigPromotion.promotionId.toInt(),
            bigPromotion.title,
            bigPromotion.isHomeTopBanner
        )
        val intent = Intent(context, HotShopDetailActivity::class.java).apply {
            putExtra("ITEM_DETAIL", expandedBigPromotion)
        }
        startActivity(intent)
    }

    /**
     * The children-fund payment, from the "Children_Fund" link: the shortcut service cached under
     * FUN_CHILDREN_SERVICE, as the service tile opens it.
     */
    private fun openChildrenFund() {
        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        // Reads the shortcut that getHomeInfoSuccess saved as the first one with serviceCode
        // "2004"; before any home load, or when no shortcut matched, the extra is null.
        serviceFunChildren = sharedPreferencesApi.getObject("FUN_CHILDREN_SERVICE", Service::class.java)
        intent.putExtra("SERIVICE_ITEM_SELECTED", serviceFunChildren)
        startActivity(intent)
    }

    /**
     * Special promotion types open their own screen and return; every other type ends at the news
     * detail screen. A "CCF_PROGRAME" item without servicePaymentInfo returns without opening
     * anything.
     */
    private fun openDetailScreen(newItem: NewItem) {
        when (newItem.promotionType) {
            "PCHBEN" -> {
                launchActivity(MetfoneGiftActivity::class.java)
                return
            }
            "CCF_PROGRAME" -> {
                val service = newItem.servicePaymentInfo ?: return
                val intent = Intent(activity, ServicesPaymentActivity::class.java).apply {
                    putExtra("SERIVICE_ITEM_SELECTED", service)
                }
                startActivity(intent)
                return
            }
            "TOPUP_BONUS" -> {
                // Reads the configs that prepareForHotDeal saved under "app_config_info"
                // (onDestroy removes the key) and the top-up list that getHomeInfoSuccess copies
                // into ExploreFragment.telecomList.
                val homeData = SharedPreferencesApi().get("app_config_info", VietnamTransferInfo::class.java)
                val vietnamTransferInfo = VietnamTransferInfo(homeData?.appConfigs)
                TopUpActivity.newBundle(vietnamTransferInfo, ExploreFragment.telecomList).let {
                    val intent = Intent(activity, TopUpActivity::class.java).apply {
                        putExtra("ExtrasArguments", it)
                    }
                    startActivity(intent)
                }
                return
            }
            "SALE_PRODUCT" -> {
                // promotionId!! throws when the item has no promotion detail.
                // onGetBigPromotionInfoSuccess opens BigPromotionActivity with a response of this
                // kind.
                presenter.getBigPromotionInfo(newItem.promotionDetailData?.promotionId!!)
                return
            }

        }

        // Any other or missing promotion type opens the generic news detail screen
        val intent = Intent(activity, NewDetailActivity::class.java).apply {
            putExtra("DETAIL_NEW_ITEM", newItem)
        }
        startActivity(intent)
    }










    /**
     * Routes a dynamic link by the path without its leading slash; for example, path "/QR" gives
     * the action "QR". A null path or one shorter than 2 characters is ignored, and unknown
     * actions do nothing. Logged-out branches here set setOpenDeepLinkAfterLogin(true) instead of
     * the pending flag used by openDeepLink.
     */
    private fun openDynamicLink(dynamicUri: Uri) {
        val path = dynamicUri.path
        if (path.isNullOrEmpty() || path.length < 2) return


        // Logs the whole link under the "DynamicLink" tag before routing.
        Log.i("DynamicLink", dynamicUri.toString())


        // The action name is the path without its leading slash
        val nameAction = path.substring(1)

        when (nameAction) {

            "Auto_Renew_Exchange" -> launchActivity(AutoRenewExchangeActivity::class.java)

            "Pay_Insurance_DAI_ICHI" -> {
                if (authenticationRepository.hasAccessToken()) {
                    val context = requireContext()
                    val intent = Intent(context, ServicesPaymentActivity::class.java)
                    intent.putExtra("SERVICE_PAYMENT_TYPE", "all")
                    intent.putExtra("IS_OPEN_DEEP_LINK", true)
                    startActivity(intent)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "exchange_ream_turn"-> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(TurnGameExchangeActivity::class.java)
                } else goToLogin(1112)
            }

            "Cash_in_games" ->
                navigator?.startActivity(
                    CashInActivity::class.java,
                    CashOutActivity.newBundle(
                        getString(R.string.cash_in),
                        AppConfigInfo(presenter.homeResponse?.appConfigs)
                    )
                )

            "Update_information" -> (this.activity as MainActivity).onClickProfileAccount()
            "Promotion" -> (this.activity as MainActivity).onClickSeeAllPromotion()
            "Cash_out" -> navigator?.startActivity(
                CashOutActivity::class.java,
                CashOutActivity.newBundle(
                    getString(R.string.cash_out),
                    AppConfigInfo(presenter.homeResponse?.appConfigs)
                )
            )
            "Register" -> {
                // Opens login only when no access token exists; for a logged-in user this action
                // does nothing.
                if (authenticationRepository.hasAccessToken().not()) {
                    launchActivity(LoginActivity::class.java)
                }
            }

            "QR" -> launchActivity(QrPaymentActivity::class.java)

            // No action for this link
            "Bus_Ticket" -> {

            }
            "Search_agent" -> launchActivity(NearbyAgentsActivity::class.java)

            "Transfer_wallet" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(0)
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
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
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Transfer_bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        LocalBankTransferActivity::class.java,
                        LocalBankTransferActivity.newBundle("out", AppConfigInfo(presenter.homeResponse?.appConfigs))
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Transfer_money_games" -> launchActivity(
                TransferMenuActivity::class.java,
                TransferMenuActivity.newBundle(AppConfigInfo(presenter.homeResponse?.appConfigs))
            )

            "Phchum_Ben_Gami" -> {
                goToGamiActivity(null, "TOUR_PCHUM_BEN")
            }
            "Pincode" -> {
                launchActivity(
                    PinCodeActivity::class.java,
                    PinCodeActivity.newBundle(
                        VietnamTransferInfo(presenter.homeResponse?.appConfigs),
                        telecomListMap?.get("PINCODE")
                    )
                )
            }
            "Topup_card" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        PinCodeActivity::class.java,
                        PinCodeActivity.newBundle(
                            VietnamTransferInfo(presenter.homeResponse?.appConfigs),
                            telecomListMap?.get("PINCODE")
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Om_Touk_Gami" -> goToGamiActivity(null, "TOUR_OM_TOUK")

            "Khmer_New_Year_Gami" -> goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")

            "Lunar_New_Year_Gami" -> goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")

            "Share_Gami" -> goToGamiActivity(null)

            "Gami_Game" -> goToGamiActivity(null)

            "Topup_Data" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Topup_telco" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        TopUpActivity::class.java,
                        TopUpActivity.newBundle(
                            VietnamTransferInfo(presenter.homeResponse?.appConfigs),
                            telecomListMap?.get("TOPUP")
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "bill_electric" -> {
                AnalyticsTracker.tracker.logEvent(
                    "Electricity_start"
                )
                moveToServiceDeepLink("electric")
            }

            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent(
                    "Water_supply_start"
                )
                moveToServiceDeepLink("water")
            }

            "Bill_Metfone_bill" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(MetfoneBillPaymentActivity::class.java)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Telecom_service_games" -> launchActivity(
                TopUpActivity::class.java,
                TopUpActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), null)
            )

            "Linking_Bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    navigator?.startActivity(LinkBankAccountActivity::class.java)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "link_account" -> {
                val partnerCode = dynamicUri.getQueryParameter("partnerCode")
                val accountPartnerId = dynamicUri.getQueryParameter("accountPartnerId")
                var phonePartner = dynamicUri.getQueryParameter("phonePartner")
                // Missing or empty partnerCode or accountPartnerId shows the missing-parameters
                // dialog and stops; the phone is optional and becomes "".
                if (partnerCode.isNullOrEmpty() || accountPartnerId.isNullOrEmpty()) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()
                    return
                }
                if (phonePartner.isNullOrEmpty()) {
                    phonePartner = ""
                }
                if (authenticationRepository.hasAccessToken()) {
                    // The pending link is cleared before the partner link screen opens, for
                    // logged-in users only.
                    EmoneyApplication.Companion.setPendingDeepLink(null)
                    launchActivity(
                        LinkPassAppActivity::class.java,
                        LinkPassAppActivity.newBundle(
                            PartnerAccountInfo(partnerCode, accountPartnerId, phonePartner),
                            "",
                            dynamicUri
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "deeplink_payment" -> {
                val refId = dynamicUri.getQueryParameter("refId")
                val partnerCode = dynamicUri.getQueryParameter("partnerCode")
                val accountPartnerId = dynamicUri.getQueryParameter("accountPartnerId")
                val phonePartner = dynamicUri.getQueryParameter("phonePartner")
                val amount = dynamicUri.getQueryParameter("amount")
                val currency = dynamicUri.getQueryParameter("currency")
                val serviceType = dynamicUri.getQueryParameter("serviceType")

                // refId, partnerCode, accountPartnerId, amount and currency must all be present
                // and non-empty, and currency must be a number. phonePartner and serviceType are
                // optional and may still be null at this point.
                if (refId.isNullOrEmpty() || partnerCode.isNullOrEmpty() || accountPartnerId.isNullOrEmpty() || amount.isNullOrEmpty() || currency?.toIntOrNull() == null) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()

                    return
                }

                // Same amount rules as the payment branch of openDeepLink: digits and dots only,
                // then a nonzero parsed value, so "0.0" and "1.2.3" both show the invalid-amount
                // alert.
                if (!amount.matches("[0-9.]+".toRegex())){
                    navigator?.run {
                        this.showAlertError(getString(R.string.amount_is_invalid))
                    }
                    return
                }

                if ((amount?.toDoubleOrNull() ?: 0.0) == 0.0){
                    navigator?.run {
                        this.showAlertError(getString(R.string.amount_is_invalid))
                    }
                    return
                }

                // A missing phone becomes an empty string before it is placed in
                // ConfirmPaymentPassApp.
                val partnerPhone = if (phonePartner.isNullOrEmpty()) "" else phonePartner

                if (authenticationRepository.hasAccessToken()) {
                    EmoneyApplication.Companion.setPendingDeepLink(null)
                    launchActivity(
                        ConfirmPaymentPassAppActivity::class.java,
                        ConfirmPaymentPassAppActivity.newBundle(
                            ConfirmPaymentPassApp(
                                refId,
                                partnerCode,
                                accountPartnerId,
                                partnerPhone,
                                amount,
                                currency?.toInt(),
                                serviceType
                            ),
                            dynamicUri
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "Bill_Custom_Payment" -> {
                moveToServiceDeepLink("all")
            }
            "Payment_games" -> {
                moveToServiceDeepLink("all")
            }
            // No action for these links
            "Share_sms", "Share_SMS_Gami", "Share_all", "Share_All_Gami" -> {

            }
            "Promotion_account" -> {
                if (authenticationRepository.hasAccessToken()) {
                    promotionAccount()
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "Exchange_Package_Info" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Lucky_dragon" -> {
                launchActivityLuckyDragon()
            }

            "Exchange_Osja_Plus_1" -> {
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE, requireContext(), true)
            }

            "Exchange_Osja_Plus_1.5" -> {
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE_POINT_FIVE, requireContext(), true)
            }

            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Exchange_399$" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Mega_Exchange" -> {
                if (authenticationRepository.hasAccessToken()) {
                    presenter.getExchangeDataList(EXCHANGE_CODE_MEGA, requireContext(), true)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Daily_Exchange" -> {
                if (authenticationRepository.hasAccessToken()) {
                    presenter.getExchangeDataList(EXCHANGE_CODE_DAILY, requireContext(), true)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Children_Fund" -> openChildrenFund()

            "Lucky_Box_Gami" -> goToGamiActivity(null, "LUCKY_BOX")

            "Lucky_Wheel_Gami" ->goToGamiActivity(null, "LUCKY_WHEEL")

            "Lucky_Ocean_Game" ->  launchActivity(ListGameNewActivity::class.java, ListGameNewActivity.newBundle("Lucky_ocean_game"))

            "Acleda_bank" -> {
                // Sends the user's msisdn and the full link text to the presenter; logged-out
                // users go to login with request code 1110.
                if (authenticationRepository.hasAccessToken()) {
                    val phone = authenticationRepository.getUserInfo().msisdn
                    val url = dynamicUri.toString()
                    presenter.putDeepLinkExchangeInfo(InfoExchangeDeeplinkRequest(phone, url))
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
        }
    }




    /**
     * Saves the current app configs, wrapped as VietnamTransferInfo, under "app_config_info" for
     * openDetailScreen's top-up branch; nothing is saved while the presenter has no home response.
     * Passing hotDeals at the call site forces that lazy list, and its asset reads, to be built.
     */
    private fun prepareForHotDeal(listShop: List<HotShop>) {
        val sp = SharedPreferencesApi()
        presenter.homeResponse?.appConfigs
            ?.let { sp.put("app_config_info", VietnamTransferInfo(it)) }
    }







    /**
     * Starts PromotionAccountActivity for a result with request code 100, passing the current
     * account info; without a navigator nothing happens.
     */
    private fun promotionAccount() {
        val navigator = navigator
        if (navigator != null) {
            val bundle = Bundle()
            bundle.putParcelable("PROMOTION_ACCOUNT", promotionAccountInfo.get())
            navigator.startActivityForResult(
                PromotionAccountActivity::class.java,
                bundle, 100
            )
        }
    }

    /**
     * Registered in onViewCreated; the receiver then calls setupAutoRenew for every
     * "BROADCAST_AUTO_RENEW_OBSERVABLE" broadcast.
     */
    private fun registerBroadcast() {
        val filter = IntentFilter("BROADCAST_AUTO_RENEW_OBSERVABLE")
        context?.registerReceiver(autoRenewBroadcast, filter)
    }

    private fun unRegisterBroadcast() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so runCatching absorbs that case during onDestroy.
        runCatching {
            context?.unregisterReceiver(autoRenewBroadcast)
        }
    }

    /**
     * Reloads home data only while the fragment is attached, the presenter reports a logged-in
     * user, and the balance layout is still GONE.
     */
    private fun updateStateForLogin() {
        if (isAdded) {
            val shouldLoadHomeData = presenter.isUserLogged()
            if (!shouldLoadHomeData)
                return
            val currentStateRegistered =
                view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)?.visibility
            if (currentStateRegistered == View.GONE)
                loadHomeInfo()
        }

    }

    /**
     * Opens the contact picker library for a result; the picked contacts come back to
     * onActivityResult under REQUEST_CODE_SELECT_CONTACT.
     */
    private fun selectContact() {
        MultiContactPicker.Builder(this)
            .theme(R.style.ContactPickerTheme)
            .setLoadingType(1)
            .showPickerForResult(REQUEST_CODE_SELECT_CONTACT)
    }

    private fun setOnClickForServiceItem() {
        arrayOf(
            view?.findViewById<LinearLayout>(ViewIds.llTopUpPhone),
            view?.findViewById<LinearLayout>(ViewIds.llTopUpData),
            view?.findViewById<LinearLayout>(ViewIds.llGameCard),
            view?.findViewById<LinearLayout>(ViewIds.llBuyCard)
        ).map {
            // The !! makes this throw if any of the four service tiles is missing from the layout.
            it!!.setOnClickListener { }
        }
    }

    /**
     * Shows the super-exchange dialog only when the home data has a super-exchange package code
     * and MainActivity.isFirstOpen is still set. It clears that flag first. Because
     * getHomeInfoSuccess calls showKomNobDialog just before this, a visible fragment whose home
     * data carries that promotion consumes the flag, and this dialog then stays closed for that
     * load.
     */
    private fun showSuperExchangeDialog() {
        val homeData = (activity as MainActivity).getHomeData() ?: return
        val superExchange = homeData.superExchangeInfo ?: return
        if (MainActivity.isFirstOpen) {
            MainActivity.isFirstOpen = false
            if (superExchange.getPackageCode().isNotEmpty()) {
                homePromotionDialog = HomePromotionDialog(object : HomePromotionDialog.EventListener {
                    override fun onRedeemClicked() {
                        val userInfo = authenticationRepository.getUserInfo()
                        val localSource =
                            com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder.instance.getLocalSource()
                        // The redeem request carries the package code, a fixed 0, the saved PIN,
                        // an empty string and the user's msisdn; onRedeemSuccess and
                        // onRedeemFailed close the dialog afterwards.
                        val request = ExchangeInfoRequest(
                            superExchange.getPackageCode(),
                            0,
                            localSource.getSavedPin(),
                            "",
                            userInfo.msisdn
                        )
                        presenter.redeemSuperExchange(request)

                    }

                }, superExchange, context)
                homePromotionDialog!!.show()
            }
        }
    }

    /**
     * Acts only while the fragment is visible. It re-installs the drag handler, needs home data
     * with that promotion, and then sets the button flag; the dialog itself opens only when
     * isFirstOpen is set, and that flag is cleared here.
     */
    private fun showKomNobDialog() {
        if (isVisible) {
            setupStickyDraggable()
            val homeData = (activity as MainActivity).getHomeData() ?: return
            val korsKomnobPromotion = homeData.korsKomnobPromotion ?: return
            shouldShowKomNobButton.set(true)
            if (MainActivity.isFirstOpen) {
                MainActivity.isFirstOpen = false
                komnobDialog =
                    KhorsKomnobDialog(
                        KomNobEventListener(korsKomnobPromotion, this),
                        korsKomnobPromotion
                    )
                komnobDialog?.show(
                    requireFragmentManager(),
                    null
                )

            }

        }
    }

    /**
     * The button follows the finger within its parent, and a short tap reopens the promotion
     * dialog. Returning false leaves the Button's own touch handling in place, so it keeps
     * receiving the gesture. Each call installs a fresh listener with new state, and the scroll
     * listener in onViewCreated calls this on every scroll change.
     */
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
                    // Offsets between the button's position and the finger, taken on touch-down,
                    // so the button does not jump to the finger's location while it moves.
                    widgetDX = view.x - event.rawX
                    widgetDY = view.y - event.rawY
                    lastTouchDown = System.currentTimeMillis()
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                }
                MotionEvent.ACTION_UP -> {

                    val currentTouchX = event.rawX - initialTouchX
                    val currentTouchY = event.rawY - initialTouchY
                    // A release counts as a tap only when it comes within 200 ms and moves less
                    // than 10 px on each axis. Tapping sets isFirstOpen again so that
                    // showKomNobDialog will open the dialog.
                    val deltaTime = System.currentTimeMillis() - lastTouchDown
                    val touchThreshold = 10

                    // a short touch without movement counts as a click
                    if (deltaTime < 200 && abs(currentTouchX) < touchThreshold && abs(currentTouchY) < touchThreshold) {
                        MainActivity.isFirstOpen = true
                        showKomNobDialog()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Clamps each coordinate between 0 and the parent size minus the button size.
                    // With parent width 1080, button width 200 and rawX plus offset 950, x becomes
                    // min(880, max(0, 950)) = 880.
                    view.y = (heightLayout - view.height).toFloat()
                        .coerceAtMost(0f.coerceAtLeast(event.rawY + widgetDY))
                    view.x = (widthLayout - view.width).toFloat()
                        .coerceAtMost(0f.coerceAtLeast(event.rawX + widgetDX))
                }
            }
            false
        }

    }

    /**
     * Logged in: appends the auto-renew card when it is absent. Logged out: removes the last card
     * when an auto-renew card exists, which relies on that card being the last one.
     */
    private fun setupAutoRenew() {
        if (authenticationRepository.hasAccessToken()) {
            if (!checkAutoRenewItemIsVisible()) {
                hotNewHomeAdapter.addItemToLast(renewExchange)
            }
        } else {
            if (checkAutoRenewItemIsVisible()) {
                hotNewHomeAdapter.removeLast()
            }
        }
    }

    /**
     * Logged in: only accountType 7 gets the upgrade card at the front, with isWaitingApproval
     * true when accountApprovalStatus parses to 2; any other type removes the first card when an
     * upgrade card exists. The presenter is told true for any accountType other than 7. Logged
     * out: the card is removed and the presenter gets false.
     */
    private fun setupUpgradeUser() {
        if (authenticationRepository.hasAccessToken()) {
            tempHomeResponce?.let { homeResponse ->
                presenter.sendActionBasicToGold(
                    requireContext(),
                    homeResponse.userInfo?.accountType != 7
                )
                if (homeResponse.userInfo?.accountType == 7) {
                    val accountApprovalStatus =
                        homeResponse.userInfo.accountApprovalStatus
                    if (accountApprovalStatus != null) {
                        upgradeToGold.isWaitingApproval
                            .set(accountApprovalStatus.toInt() == 2)
                        if (!checkUpgradeToGoldItemIsVisible()) {
                            hotNewHomeAdapter.addItemToFirst(upgradeToGold)
                        }
                    }
                } else {
                    if (checkUpgradeToGoldItemIsVisible()) {
                        hotNewHomeAdapter.removeFirst()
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

    /**
     * Shows the register promotions one at a time: each dismissal shows the rest of the list, and
     * dismissing the last one requests the lucky-amount info. For [A, B, C]: A, then B, then C,
     * then getLuckyAmountInfo. An empty list returns at once without that request.
     */
    private fun showDialogRegisterPromotion(listPromotion: List<RegisterPromotion>) {
        if (listPromotion.isEmpty()) {
            return
        }
        promotionDialog =
            RegisterPromotionDialog(requireContext(), this, listPromotion[0])
        promotionDialog?.setOnDismissListener {
            if (listPromotion.size > 1) {
                showDialogRegisterPromotion(listPromotion.subList(1, listPromotion.size))
            } else {
                presenter.getLuckyAmountInfo()
            }
        }
        promotionDialog?.show()
    }

    /**
     * viewResetFirstOpen only re-arms the first-open flag. viewShowKomNob hides the draggable
     * button and opens the promotion dialog only when that flag is set.
     */
    override fun onClicked(v: View?) {
        super.onClicked(v)
        when (v?.id) {
            ViewIds.viewResetFirstOpen -> MainActivity.isFirstOpen = true
            ViewIds.viewShowKomNob -> {
                view?.findViewById<Button>(ViewIds.buttonKomNob)?.visibility = View.GONE
                showKomNobDialog()
            }
        }
    }

    override fun selectVoucher() {
    }

    /**
     * Shows the lucky-spin layout and requests its data; onGetLuckyAmountInfoSuccess or
     * onGetLuckyAmountInfoFail then enables or disables tvSpin.
     */
    private fun showLuckyAmount() {
        view?.findViewById<View>(ViewIds.layoutLuckyAmount)!!.visibility = View.VISIBLE
        presenter.getLuckyAmountInfo()
    }

    /**
     * Shows MainActivity's stored notification, if any, and clears it on dismissal, so later home
     * loads do not show it again.
     */
    private fun showPopupNoty() {

        val data = (activity as MainActivity).getNotification()
        data?.let {
            DialogNoty(requireActivity(), data).apply {
                this.setOnDismissListener {
                    (this@NewHomeFragment.activity as MainActivity).setNotification(null)
                }
                show()
            }
        }
    }

    fun getAdapterGroupService(): GroupHotServiceAdapter {
        return adapterGroupService
    }

    fun clickDetailInItem(groupVoucher: GroupVoucher) {
        // chuyen ben tab voucher
        (activity as MainActivity).tabSeeMyVoucher()
    }

    fun getAdapterHotPromotion(): HomeHotPromotionAdapter {
        return adapterHotPromotion
    }

    fun getAdapterVoucherEmoney(): VoucherEmoneyAdapter {
        return adapterVoucherEmoney
    }

    fun getBalanceInfo() {
        presenter.getBalanceInfo()
    }

    fun getCurrentDots(): ObservableField<Int> {
        return currentDots
    }

    /**
     * Hides the balance block and label and resets the cash-in icon and text color; !! makes it
     * throw when the view is gone.
     */
    fun balanceLogout() {
        view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)!!.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.textBalanceLabel)!!.visibility = View.GONE
        view?.findViewById<ImageView>(ViewIds.imageCashIn)!!
            .setImageDrawable(requireContext().getDrawable(R.drawable.ic_cash_in_nomal))
        view?.findViewById<TextView>(ViewIds.textCashIn)!!
            .setTextColor(requireContext().resources.getColor(R.color.color404040))
    }

    /**
     * The low-balance styling changes only when the flag is present. A blank USD or KHR value
     * shows "--", and the amount block becomes visible.
     */
    override fun getBalanceInfoSuccess(result: BalanceInfoResponse) {
        val isLowAccountBalance = result.isLowAccountBalance
        if (isLowAccountBalance != null) {
            displayNotEnoughMoneyCashInUser(isLowAccountBalance)
        }
        view?.findViewById<TextView>(ViewIds.textUsdBalance)!!.text =
            if (result.usdBalance.isBlank()) "--" else result.usdBalance
        view?.findViewById<TextView>(ViewIds.textKhrBalance)!!.text =
            if (result.balanceKHR().isBlank()) "--" else result.balanceKHR()
        view?.findViewById<View>(ViewIds.layoutBalanceAmount)!!.visibility = View.VISIBLE
    }

    /**
     * The voucher section is hidden when the list is null or empty and shown otherwise; the
     * adapter receives the list in both cases.
     */
    override fun getDataVoucherHomeSuccess(groupVoucher: GroupVoucherResponse) {
        getAdapterVoucherEmoney().updateListData(groupVoucher.voucherList)
        getAdapterVoucherEmoney().notifyDataSetChanged()
        if (groupVoucher.voucherList.isNullOrEmpty()) {
            view?.findViewById<RelativeLayout>(ViewIds.layoutVoucherHome)!!.visibility = View.GONE
        } else {
            view?.findViewById<RelativeLayout>(ViewIds.layoutVoucherHome)!!.visibility = View.VISIBLE
        }
    }






    /**
     * Loads the service list through serviceFactory; its success callback set in the builder
     * starts the banner rotation.
     */
    fun getServiceHome() {
        serviceFactory.getDataService()
    }


    /**
     * The pending deep link is still routed when the home request fails.
     */
    override fun getHomeInfoError() {
        moveToScreenByDeepLink()
    }



    fun hideKomNobButton() {
        shouldShowKomNobButton.set(false)
    }
    /**
     * Opens the exchange link screen for a result with request code 1118 through MainActivity's
     * navigator; nothing opens when that navigator is null.
     */
    override fun getInfoVoiceIdExchangeData(response: InforExchangeDeeplinkResponse) {
        val navigator = (activity as MainActivity).navigator
        navigator?.startActivityForResult(
            ExchangeLinkAcledaBankActivity::class.java,
            ExchangeLinkAcledaBankActivity.newBundle(response),
            1118
        )
    }


    override fun getPaymentInfoSuccess(transaction: Transaction) {
        val intent = Intent(requireContext(), TransactionLuckyAmountActivity::class.java)
        intent.putExtra("transaction", transaction)
        startActivity(intent)
    }


    /**
     * Fans one home response out to the screen, the caches and the dialogs; it runs on every
     * resume and every refresh. A response with code "IS_UPDATE_SYSTEM" stops after the banners
     * and the quick top-up handler, so the caching and link steps further down are skipped.
     */
    override fun getHomeInfoSuccess(homeResponse: HomeResponse) {
        // Service groups come from the local cache only when the cached version is non-empty and
        // equals versionHomePage. For example, cached "12" with response "12" restores from the
        // cache; response "13" stores "13" and fetches again; an empty cached value always
        // fetches.
        var firstCacheVersion =
            sharedPreferencesApi.get("VERSION_APP_CACHE", String::class.java, "")
        refreshControl?.isRefreshing = false
        //get all service from cache
        if (homeResponse.versionHomePage == firstCacheVersion && firstCacheVersion.isNotEmpty()) {
            getListServiceCacheFromDevice()
        } else {
            homeResponse.versionHomePage?.let {
                sharedPreferencesApi.put(
                    "VERSION_APP_CACHE",
                    it
                )
            }
            getServiceHome()
        }
        homeResponse.popupHappyComboRegister?.let {
            displayHappyCombo(it.open, it.imagePopupUrl ?: "")
        }
        //get data for midle fragment
        displayDataForHome(homeResponse)

        // Called here so that "app_config_info" is saved from the presenter's current response.
        prepareForHotDeal(hotDeals)

        (activity as MainActivity).setHomeData(homeResponse)

        tempHomeResponce = homeResponse

        // Must come after tempHomeResponce is assigned, because setupUpgradeUser reads that field.
        setupUpgradeUser()

        homeResponse.metfonePromotionAccountInfo?.let {

            promotionAccountInfo.set(it)
            promotionAccountBalanceText.set(it?.balanceText)
        }

        // fetch FTTH register promotion
        homeResponse.registerPromoInfo?.let {
            // A non-empty register-promotion list starts the dialog chain; a missing or empty list
            // asks MainActivity for its banner image instead.
            if (!it.promotions.isNullOrEmpty()) {
                showDialogRegisterPromotion(it.promotions)
            } else {
                (activity as MainActivity).getBannerImageFTTH()
            }
        } ?: (activity as MainActivity).getBannerImageFTTH()

        listHotPromotion.clear()
        listHotPromotion.addAll(homeResponse.homePromotion.filter { it.isHot == 1 })
        // The hot-promotion title and list are hidden when no promotion has isHot 1; view!! throws
        // if the view is gone.
        if (listHotPromotion.isEmpty()) {
            view!!.findViewById<TextView>(ViewIds.tvHotPromotionTitle).visibility =
                View.GONE

            view!!.findViewById<RecyclerView>(ViewIds.rvHotPromotion).visibility =
                View.GONE
        } else {
            view!!.findViewById<TextView>(ViewIds.tvHotPromotionTitle).visibility =
                View.VISIBLE

            view!!.findViewById<RecyclerView>(ViewIds.rvHotPromotion).visibility =
                View.VISIBLE
            adapterHotPromotion.updateListData(listHotPromotion)
            adapterHotPromotion.notifyDataSetChanged()
        }


        view?.let {
            listTopBanner.clear()
            listTopBanner.addAll(homeResponse.homePromotion.filter { it.isTop == 1 })

            if (listTopBanner.isNotEmpty()) {
                // Two or more top banners go to the pager adapter. Exactly one is loaded as a
                // single image with Glide and opens a WebView on tap only when it has a URL. None
                // hides the banner card.
                if (listTopBanner.size >= 2) {
                    if (promotionAdapter == null) {
                        promotionAdapter = TopBannerAdapter(requireContext())
                    } else {
                        promotionAdapter?.init(listTopBanner)
                    }
                } else {
                    val bannerSingle = listTopBanner.first()
                    Glide.with(EmoneyApplication.getApplication())
                        .load(AmountFormatter2.toImageUrl(bannerSingle.topBannerImgPath))
                        .placeholder(R.drawable.ic_top_home_promotion_default)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(it.findViewById<ImageView>(ViewIds.imgTopBannerSingle).apply {
                            setOnClickListener {
                                bannerSingle.url?.let {
                                    val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
                                        val bundle = Bundle().apply {
                                            putString(C.Common.TITLE_WEB_VIEW, bannerSingle.title ?: "")
                                            putString(C.Common.WEB_VIEW, it)
                                        }
                                        putExtras(bundle)
                                    }
                                    startActivity(intent)
                                }
                            }
                        })
                }
            } else {
                it.findViewById<CardView>(ViewIds.cardTopBanner).visibility =
                    View.GONE
            }
        }

        // The quick top-up handler is installed once Firebase returns the pending dynamic link. A
        // pending link takes priority over homeResponse.deepLink; when neither exists, a tap does
        // nothing. Logged-out users get the quick-top-up flag and are sent to login with
        // REQUEST_LOGIN_SHORTCUT_TOPUP.
        val pendingDynamicLinkData: Task<PendingDynamicLinkData> =
            FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent)

        // Quick top-up opens the pending dynamic link, or the home deep link when there is none
        pendingDynamicLinkData.addOnSuccessListener(requireActivity()) { pendingDynamicLinkData ->
            view?.findViewById<ImageView>(ViewIds.imgQuickTopUp)?.setOnClickListener {

                if (pendingDynamicLinkData != null) {

                    if (authenticationRepository.hasAccessToken()) {
                        presenter.handleDynamicLinkData(pendingDynamicLinkData)
                    } else {
                        EmoneyApplication.setMoveToQuickTopUp(true)
                        (context as MainActivity).goToLogin(MainActivity.REQUEST_LOGIN_SHORTCUT_TOPUP)
                    }
                } else if (homeResponse.deepLink.isNullOrEmpty().not()) {
                    if (authenticationRepository.hasAccessToken()) {
                        presenter.getInfoPurchaseAndExchange(homeResponse.deepLink, 1)
                    } else {
                        (context as MainActivity).deepLink =
                            homeResponse.deepLink ?: ""
                        EmoneyApplication.setMoveToQuickTopUp(true)
                        (context as MainActivity).goToLogin(MainActivity.REQUEST_LOGIN_SHORTCUT_TOPUP)
                    }
                }
            }
        }

        // Shows the system-upgrade dialog and ends here for this response.
        if ("IS_UPDATE_SYSTEM" == homeResponse.code) {
            showErrorUpgradeSystem(homeResponse.message)
            return
        }

        // Saves the first shortcut with each service code, or null when none matches;
        // openChildrenFund reads back "FUN_CHILDREN_SERVICE".
        sharedPreferencesApi.put(
            "FUN_CHILDREN_SERVICE",
            homeResponse.shortcuts?.firstOrNull {
                it.serviceCode == "2004"
            }
        )
        sharedPreferencesApi.put(
            "FUN_EDC_SERVICE",
            homeResponse.shortcuts?.firstOrNull {
                it.serviceCode == "2399"
            }
        )

        // telecomListMap changes only when the response has telecom data, but the "TELECOM" cache
        // is rewritten every time from whatever map is current.
        homeResponse.telecom?.let {
            telecomListMap = it.asMap()
        }
        SharedPreferencesApi().put(
            "TELECOM",
            TelecomListData(telecomListMap)
        )
        ExploreFragment.telecomList = telecomListMap?.get("TOPUP")
        // Order matters: showKomNobDialog runs first and may consume MainActivity.isFirstOpen
        // before showSuperExchangeDialog checks it.
        showKomNobDialog()
        moveToScreenByDeepLink()
        showSuperExchangeDialog()

        // The lucky-spin layout shows only when isShowLuckySpin and loggedIn both equal 1; any
        // other value hides it.
        if (homeResponse.isShowLuckySpin != 1 || homeResponse.loggedIn != 1) {
            view!!.findViewById<View>(ViewIds.layoutLuckySpin).visibility = View.GONE
        } else {
            showLuckyAmount()
        }

        // Passes the current app configs and telecom lists to serviceFactory for its recharge
        // flow.
        serviceFactory.appConfig(AppConfigInfo(presenter.homeResponse?.appConfigs)).rechargePhone(
            VietnamTransferInfo(presenter.homeResponse?.appConfigs),
            telecomListMap
        )

        sharedPreferencesApi.put(
            "VN_TRANS_INFOR",
            VietnamTransferInfo(presenter.homeResponse?.appConfigs)
        )

        sharedPreferencesApi.put(
            "VN_LIST_MAP",
            homeResponse.telecom
        )

        sharedPreferencesApi.put(
            "APP_CONFIG_INFO_SERVICE",
            AppConfigInfo(presenter.homeResponse?.appConfigs)
        )
        showPopupNoty()


    }




    /**
     * Returns the adapter position of the view the helper would snap to, or NO_POSITION when the
     * RecyclerView has no layout manager or no snap view.
     */
    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }


    override fun hideLoading() {
        hideDialogLoading()
    }



    /**
     * Logs the adventure event first. Logged-in users open GamiHomeActivity with the PINCODE
     * telecom list and the game type; others get the quick-top-up flag and login with request code
     * 1115.
     */
    override fun goToGamiActivity(info: LoadingGamiInfo?, type: String) {
        AnalyticsTracker.track("gami_emoney_adventure", "", "")

        if (authenticationRepository.hasAccessToken()) {
            launchActivity(
                GamiHomeActivity::class.java,
                GamiHomeActivity.newBundle(
                    info,
                    AppConfigInfo(
                        presenter.homeResponse?.appConfigs
                    ), telecomListMap?.get("PINCODE"), type
                )
            )
        } else {
            EmoneyApplication.setMoveToQuickTopUp(true)
            goToLogin(1115)
        }
    }









    /**
     * Set in onGetTurnClicked before the PIN dialog opens; onEntered reads it, so it must be set
     * before a PIN is entered or the read throws.
     */
    private lateinit var packageLuckyAmount: ItemPackageTurn

    /**
     * Inflates through data binding and hands the fragment to the layout, so binding expressions
     * can read its public observables and adapters.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentNewHomeBinding>(inflater, R.layout.fragment_new_home, container, false)
        binding.setFragment(this)
        return binding.root
    }

    /**
     * Releases what the fragment holds: the broadcast receiver, the "app_config_info" preference,
     * serviceFactory and the event subscriptions registered in onStart.
     */
    override fun onDestroy() {
        unRegisterBroadcast()
        SharedPreferencesApi().remove("app_config_info")
        serviceFactory.onDetach()
        unregisterEvents()
        super.onDestroy()
    }

    fun hotPromotionItemClick(hotPromotion: HotBannerPromotion) {
        val intent = Intent(context, DetailPromotionActivity::class.java)
        intent.putExtra("ExtrasArguments", DetailPromotionActivity.newBundle(hotPromotion, 1))
        startActivityForResult(intent, 1)
    }

    /**
     * True whenever tvBalance shows anything other than the six-asterisk mask; !! throws when the
     * view is gone.
     */
    override fun isBalanceShowing(): Boolean {
        return !view?.findViewById<TextView>(ViewIds.tvBalance)!!.text.equals("******")
    }

    fun isShowBalance(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)?.visibility = View.VISIBLE

        } else {
            view?.findViewById<ConstraintLayout>(ViewIds.layoutBalance)?.visibility = View.GONE

        }
    }

    /**
     * false marks a normal load; onRefresh passes true for pull-to-refresh.
     */
    fun loadHomeInfo() {
        presenter.getHomeInfo(false)

    }


    /**
     * The spinner is stopped through runOnUi, so the view change happens on the UI thread, and the
     * error then goes to the base handler.
     */
    override fun onActionError(error: BaseException, refresh: Boolean) {
        runOnUi {
            refreshControl?.isRefreshing = false
        }
        handleBaseException(error, refresh)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to serviceFactory first, before the contact-picker case below is
        // checked.
        serviceFactory.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_CONTACT && resultCode == Activity.RESULT_OK) {
            // Only the first phone number of each picked contact is used (a contact without one is
            // skipped), and the numbers are comma-joined into one smsto URI. For example, two
            // contacts give "smsto:0901,0902", which opens one composer addressed to both.
            val phoneList = MultiContactPicker.obtainResult(data)
                .mapNotNull { it.phoneNumbers.firstOrNull()?.number }

            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneList.joinToString(",")))
            intent.putExtra("sms_body", getString(R.string.share_game_content_sms))
            startActivity(intent)
        }
    }

    /**
     * Requests the turn packages; onGetPackageTurnSuccess then opens the buy-turn dialog for the
     * matching ones.
     */
    override fun onBuyTurnClick() {
        presenter.getPackageTurn()
    }


    fun onChooseVoucher(groupVoucher: GroupVoucher) {
        (activity as MainActivity).tabSeeMyVoucher()
    }

    /**
     * Rebuilds the service grid from the "SERVICE_HOME_CACHE" preference: isHide true shows every
     * cached group, false shows only the first. The first group's isHide is then set to the
     * opposite of the argument. It does nothing when the cache is missing or has no catalogs.
     */
    override fun onClickHideGroupItem(isHide: Boolean) {
        val sharedPreferencesApi = SharedPreferencesApi()
        val cachedResponse = sharedPreferencesApi.getObject("SERVICE_HOME_CACHE", GroupServiceResponse::class.java) ?: return
        if (!cachedResponse.catalogs.isNullOrEmpty()) {
            if (isHide) {
                adapterGroupService.updateListData(cachedResponse.catalogs ?: listOf())
            } else {
                adapterGroupService.updateListData(listOf(cachedResponse.catalogs[0]))
            }
            (cachedResponse.catalogs?.get(0) as GroupHotService).isHide = !isHide
            adapterGroupService.notifyDataSetChanged()
        }
    }

    override fun onClickOpenNow() {
        (activity as MainActivity).tabSeeMyVoucher()
    }

    /**
     * EventBus delivers this on the main thread while the fragment is registered between onStart
     * and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusTicketEvent) {
        serviceFactory.openSDKBusTicket()
    }

    /**
     * Builds the payment request from the package chosen in onGetTurnClicked, with amount, package
     * id and turn converted to strings, a fixed 0, and the entered PIN.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        presenter.getPaymentInfo(PaymentInfoLuckyAmountRequest(packageLuckyAmount.serviceCode,packageLuckyAmount.amount.toString(),0,pinCode,packageLuckyAmount.packageTurnId.toString(),packageLuckyAmount.turn.toString()))
    }

    override fun onErrorApi(message: String) {
        navigator?.showAlertError(message)
    }

    /**
     * The hot-deal section is shown whenever hotPromotions is non-null; an existing adapter is
     * re-initialised only when the list is non-empty.
     */
    override fun onGetHomeBanner(homeResponse: HomeResponse) {
        // Hot Promotion adapter
        if (homeResponse.hotPromotions != null) {
            view?.findViewById<View>(ViewIds.promotionContainerNew)!!.show()
            homeResponse.hotPromotions?.let { hotPromotion ->
                if (hotPromotion.isNotEmpty() == true) {
                    if (hotDealAdapter == null) {
                        hotDealAdapter = PromotionAdapter(requireContext())
                    } else {
                        hotDealAdapter!!.init(hotPromotion)
                    }
                }
            }
        }

    }


    /**
     * After fresh lucky-amount data the spin layout is refreshed and tvSpin becomes enabled and
     * clickable; the failure callback below turns both off.
     */
    override fun onGetLuckyAmountInfoSuccess(response: LuckyAmountInfoResponse) {
        layoutTopUpAmountHandler?.setUpDataSpinLayout(response)
        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isEnabled = true

        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isClickable = true
    }

    override fun onGetLuckyAmountInfoFail() {
        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isEnabled = false

        view?.findViewById<TextView>(ViewIds.tvSpin)!!.isClickable = false
    }

    /**
     * Opens one buy-turn dialog for each package that matches both codes, so two matching packages
     * open two dialogs.
     */
    override fun onGetPackageTurnSuccess(response: PackageTurnResponse) {
        for (item in response.packageList) {
            if (PRODUCT_CODE.equals(item.programCode) && TURN_TYPE_CODE.equals(item.turnTypeCode)) {
                DialogBuyTurn(requireContext(), item.items, response.contents, this).show()
            }
        }
    }

    override fun onGetProgramInfoDone(response: ProgramInfoResponse) {
        DialogPrizeRange(requireContext(), response).show()
    }

    /**
     * referralContent!! throws when the response has no referral content.
     */
    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        (activity as MainActivity).shareContent(value.referralContent!!)
    }

    /**
     * Opens login with the link data only when the link is valid and requires login; in every
     * other case nothing happens.
     */
    override fun onGetDeepLinkDataSuccess(result: DeepLinkDataResponse) {
        val deepLinkData = DeepLinkData(Uri.parse(result.referralLink))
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

    /**
     * Remembers the chosen package for onEntered, then asks for the PIN.
     */
    override fun onGetTurnClicked(packageTurn: ItemPackageTurn) {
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

    /**
     * Redeems only a non-empty code. redeemSuccess later dismisses promotionDialog, and that
     * dismissal moves the register-promotion chain to its next dialog.
     */
    override fun onRedeemRegisterPromo(promotion: RegisterPromotion) {
        promotion.promotionCode?.let {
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

    /**
     * Reloads the home data as a refresh; logged-in users also reload the home vouchers and
     * MainActivity's notifications.
     */
    override fun onRefresh() {
        presenter.getHomeInfo(true)
        if (authenticationRepository.hasAccessToken()) {
            presenter.getDataVoucherHome()
            if ((requireActivity() is MainActivity)) {
                (requireActivity() as MainActivity).reloadNotification()
            }
        }
    }

    /**
     * On each resume it checks for an immediate update and offers it in an alert, reloads home
     * data, re-evaluates the auto-renew card, sets the language-specific images and masks the
     * balance.
     */
    override fun onResume() {
        super.onResume()
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(getString(R.string.newUpdateVersion)).setMessage(getString(R.string.upApp)).setPositiveButton(getString(R.string.update_app)
                ) { _, _ ->
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, (requireActivity() as MainActivity), 1234)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }.show()
            }
        }
        loadHomeInfo()
        setupAutoRenew()
        // A pending request to open the game screen is consumed once
        if (EmoneyApplication.openGameOnResume) {
            EmoneyApplication.openGameOnResume = false
            navigator?.startActivity(GameWebViewActivity::class.java)
        }
        setImageExchangeDataLayoutImage()
        (activity as MainActivity).setDisplayBalanceScroll()
        // The balance layout is hidden on each resume.
        isShowBalance(false)
    }

    override fun onRuleClick() {
        startActivity(Intent(requireContext(), RulesLuckyAmountActivity::class.java).apply {
            putExtra("INTENT_RULE", true)
        })
    }






    /**
     * The spin button stays disabled until onSpinEnd or onSpinFailure enables it again, which
     * blocks a second spin while one is running.
     */
    override fun onSpinStart(amount: Int) {
        AnalyticsTracker.logEvent("lucky_spin_spin_now")
        tv_spin_now.apply {
            isClickable = false
            isEnabled = false
        }
        presenter.spinLuckyAmount(amount)
    }

    /**
     * Hands the spin result to the layout handler to animate.
     */
    override fun onSpinSuccess(response: SpinLuckyAmountResponse) {
        layoutTopUpAmountHandler?.startSpinAmin(response)
    }

    /**
     * Refreshes the lucky-amount info, shows the prize dialog and enables the spin button again.
     */
    override fun onSpinEnd(response: SpinLuckyAmountResponse) {
        presenter.getLuckyAmountInfo()
        DialogPrizeLuckyAmount(requireContext(), response.rewardPrize).apply { show() }
        tv_spin_now.isClickable = true
        tv_spin_now.isEnabled = true
    }

    /**
     * Enables the spin button again and reports the error with refresh set to true.
     */
    override fun onSpinFailure(error: BaseException) {
        tv_spin_now.apply {
            isEnabled = true
            isClickable = true
        }
        onActionError(error, true)
    }

    /**
     * Registers the event subscriptions that onDestroy releases, which include the bus-ticket and
     * language events.
     */
    override fun onStart() {
        super.onStart()
        registerEvents()
    }

    override fun redeemSuccess(result: BaseResponse) {
        promotionDialog?.dismiss()
    }

    /**
     * Order matters: the receiver is registered first, initView creates the pagers and handlers
     * before initControl attaches listeners, and then the banner and voucher requests go out. The
     * first use of adapterGroupService here also builds serviceFactory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBroadcast()
        initView()
        initControl()
        presenter.getHomeBanner()
        adapterGroupService.setHandler(this)
        adapterHotPromotion.setHandler(this)

        if (authenticationRepository.hasAccessToken()) {
            presenter.getDataVoucherHome()
        }

        rcvGroupService.adapter = adapterGroupService
        adapterVoucherEmoney.setHandler(this)

        // The toolbar's elevation is 0 only when scrolled to the very top and 100 otherwise; every
        // scroll change also re-installs the draggable button's touch handler.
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
            setupStickyDraggable()
        })
    }

    /**
     * A language change re-fetches the home services so their labels follow the new language.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadServiceLanguage(event: LanguageServiceEvent) {
        isChangeLanguage.set(true)
        getServiceHome()
    }

    private fun onclickInsurance() {}



    /**
     * A promotion with no type opens the exchange-data screen. "LINK" and "HTML" open
     * PromotionDetailActivity with a HomeBanner built from the item and the TOPUP telecom list.
     * "DEEPLINK" routes a non-empty url through openDeepLink, which matches on host. Other types
     * do nothing.
     */
    fun openPromotionDetail(item: HotPromotion) {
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
                            putParcelableArrayList("TOPUP", telecomListMap?.get("TOPUP")?.let { ArrayList(it) })
                        }
                    )
                }
                "DEEPLINK" -> {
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

    /**
     * Picks the exchange, QR and transfer images for device languages "km", "vi" and "en"; any
     * other language leaves the current images.
     */
    fun setImageExchangeDataLayoutImage() {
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


    /**
     * Only hides rlBalance; showing it again is done elsewhere, for example by isShowBalance.
     */
    override fun showBalance(show: Boolean) {
        if (!show) {
            rlBalance.visibility = View.GONE
        }
    }

    /**
     * Masks both balance texts while the fragment is attached; when it is not attached this does
     * nothing.
     */
    fun setDefaultBalance() {
        if (!isAdded) return
        view?.let { it.findViewById<TextView>(R.id.tv_balance_usd).text = "******" }
        view?.let { it.findViewById<TextView>(R.id.tv_balance_khr).text = "******" }
    }

    override fun showLoading() {
        showDialogLoading()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isVisibleToUser && !_hasLoadedOnce) {
                _hasLoadedOnce = true
            }
        }
    }

    fun setHomePromotionDialog(dialog: HomePromotionDialog?) {
        homePromotionDialog = dialog
    }

    /**
     * Shows the upgrade-system dialog once per fragment; its action starts LoginActivity in a new
     * task and finishes the current activity.
     */
    override fun showErrorUpgradeSystem(message: String) {
        homePromotionDialog?.dismiss()
        if (upgradeSystemDialog == null) {
            upgradeSystemDialog =
                UpgradeSystemDialog(requireContext(), message) {
                    Intent(requireContext(), LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                    requireActivity().finish()
                }
            upgradeSystemDialog!!.show()
        }

    }

    /**
     * These setters let callers replace or clear the stored dialog and handler references that the
     * callbacks above dismiss or use.
     */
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

    fun getLayoutTopUpAmountHandler(): LayoutTopUpAmountHandler? = layoutTopUpAmountHandler

    /**
     * The safe call makes this a no-op when the synthetic scroll view is not available.
     */
    fun scrollToTopScreen() {
        nested_home_page?.scrollTo(0, 0)
    }

    /**
     * Resets the cached groups for the logged-out layout: every isHide is cleared, the first
     * group's is set, and the adapter then shows only that first group. It needs at least one
     * cached catalog, and it does nothing when the cache is missing.
     */
    fun serviceDefaultNoLogin() {
        val iconHide = mutableListOf<GroupHotService>()
        val serviceHome = SharedPreferencesApi().getObject("SERVICE_HOME_CACHE",
            GroupServiceResponse::class.java) ?: return
        iconHide.addAll(serviceHome.catalogs)
        iconHide.indices.forEach {
            iconHide[it].isHide = false
        }
        iconHide[0].isHide = true
        if (!iconHide[0].isHide) {
            adapterGroupService.updateListData(iconHide)
            adapterGroupService.notifyDataSetChanged()
        } else {
            adapterGroupService.updateListData(listOf(iconHide[0]))
            adapterGroupService.notifyDataSetChanged()
        }
    }

    /**
     * Runs only while attached to an activity: the login layout is shown to logged-out users, and
     * logged-in users get their name as the toolbar title.
     */
    fun updateToolBarTitle() {
        if (isAdded && activity != null) {
            (activity as? MainActivity)?.showLayoutLogin(!authenticationRepository.hasAccessToken())
            if (authenticationRepository.hasAccessToken()) {
                (activity as? MainActivity)?.updateToolbarTitle(authenticationRepository.getUserInfo().name)
            }
        }
    }


}
