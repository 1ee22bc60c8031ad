package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalrolix.vtt.vn.emoneycustomer.C
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomListData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank.ExchangeLinkAcledaBankActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.TopBannerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.source.local.prefs.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * This is the home screen view. It renders HomeResponse data, caches parts of it in preferences,
 * and routes quick top-up, deep links and dialogs.
 */
class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    HomeContract.View, RegisterPromotionDialog.Listener,
    DialogBuyTurn.EventListener, BannerListener,
    LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener,
    OnClickListenerHide, HappyComboDialog.EventListener {
    private var promotionAdapter: TopBannerAdapter? = null
    private val listTopBanner: MutableList<HotBannerPromotion> = mutableListOf()
    private val listHotPromotion: MutableList<HotBannerPromotion> = mutableListOf()
    private var tempHomeResponce: HomeResponse? = null
    private var telecomListMap: Map<String, List<Telecom>>? = null
    var dialogErrorMessage: DialogErrorMessage? = null
    var dialogSuccessMessage: DialogSuccessMessage? = null
    private val authenticationRepository: AccountRepository = get()
    /**
     * The Koin parameters are read once, when the presenter is first used. A later reassignment of
     * telecomListMap never reaches an already-created presenter.
     */
    val presenter: HomePresenter by inject { parametersOf(this, telecomListMap) }
    val shouldShowKomNobButton: ObservableBoolean = ObservableBoolean(true)

    private var sharedPreferencesApi: SharedPreferencesApi = SharedPreferencesApi()


    val hotNewHomeAdapter: BaseAdapterVM<SlidersPromotion> by inject()
    val totalHotNewDots: ObservableField<Int> by inject()


    fun getServiceHome() {
        getServiceFactory().getDataService()
    }


    /**
     * The deep-link move still runs on failure, so a pending deep link is handled even when home
     * info cannot load.
     */
    override fun getHomeInfoError() {
        moveToScreenByDeepLink()
    }

    var komnobDialog: KhorsKomnobDialog? = null

    companion object {
        /**
         * These flags live in the companion, so every instance of the fragment shares them.
         */
        var isForceUpdate: Boolean = false
        var agreeBiometricClicked = false

        @JvmStatic
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }

    fun hideKomNobButton() {
        shouldShowKomNobButton.set(false)
    }
    override fun getInfoVoiceIdExchangeData(response: InforExchangeDeeplinkResponse) {
        val navigator = (activity as MainActivity).navigator
        navigator?.startActivityForResult(
            ExchangeLinkAcledaBankActivity::class.java,
            ExchangeLinkAcledaBankActivity.newBundle(response),
            1118
        )
    }

    var upgradeSystemDialog: UpgradeSystemDialog? = null

    override fun getPaymentInfoSuccess(transaction: Transaction) {
        val intent = Intent(requireContext(), TransactionLuckyAmountActivity::class.java)
        intent.putExtra("transaction", transaction)
        startActivity(intent)
    }
    var homePromotionDialog: HomePromotionDialog? = null


    override fun getHomeInfoSuccess(homeResponse: HomeResponse) {
        var firstCacheVersion =
            sharedPreferencesApi.get("VERSION_APP_CACHE", String::class.java, "")
        // The refresh spinner stops before any branching, so it also stops when the upgrade branch
        // returns early.
        refreshControl?.isRefreshing = false
        //get all service from cache
        if (homeResponse.versionHomePage == firstCacheVersion && firstCacheVersion.isNotEmpty()) {
            getListServiceCacheFromDevice()
        } else {
            // A null versionHomePage leaves the stored version untouched, but the fetch below
            // still runs.
            homeResponse.versionHomePage?.let {
                sharedPreferencesApi.put(
                    "VERSION_APP_CACHE",
                    it
                )
            }
            getServiceHome()
        }
        homeResponse.popupHappyComboRegister?.let {
            // A null image URL becomes an empty string before it reaches the popup.
            displayHappyCombo(it?.open, it?.imagePopupUrl ?: "")
        }
        //get data for midle fragment
        displayDataForHome(homeResponse)

        prepareForHotDeal(getHotDeals())

        (activity as MainActivity).setHomeData(homeResponse)

        tempHomeResponce = homeResponse

        setupUpgradeUser()

        homeResponse.metfonePromotionAccountInfo?.let {

            promotionAccountInfo.set(it)
            promotionAccountBalanceText.set(it?.balanceText)
        }

        // fetch FTTH register promotion
        homeResponse.registerPromoInfo?.let {
            // Exactly one of the two runs: the register-promotion dialog when promotions exist,
            // otherwise the FTTH banner request. A null registerPromoInfo also leads to the banner
            // request.
            if (!it.promotions.isNullOrEmpty()) {
                showDialogRegisterPromotion(it.promotions)
            } else {
                (activity as MainActivity).getBannerImageFTTH()
            }
        } ?: (activity as MainActivity).getBannerImageFTTH()

        listHotPromotion.clear()
        // Only entries with isHot == 1 are listed. Entries with isTop == 1 feed the top banner,
        // and an entry may be in both.
        listHotPromotion.addAll(homeResponse.homePromotion.filter { it.isHot == 1 })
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
                // Two or more top banners go to the adapter. A single banner is drawn straight
                // into imgTopBannerSingle with its own click handler.
                if (listTopBanner.size >= 2) {
                    if (promotionAdapter == null) {
                        promotionAdapter = TopBannerAdapter(requireContext())
                    } else {
                        promotionAdapter?.init(listTopBanner)
                    }
                } else {
                    val bannerSingle = listTopBanner.first()
                    // Loading through the application context ties this request to the
                    // application, not to the fragment.
                    Glide.with(EmoneyApplication.getApplication())
                        .load(AmountFormatter2.toImageUrl(bannerSingle.topBannerImgPath))
                        .c0(R.drawable.ic_top_home_promotion_default)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(it.findViewById<ImageView>(ViewIds.imgTopBannerSingle).apply {
                            setOnClickListener {
                                // A banner without linkWeb is not clickable in effect. A missing
                                // name becomes an empty page title.
                                bannerSingle.linkWeb?.let {
                                    val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
                                        val bundle = Bundle().apply {
                                            putString(C.Common.TITLE_WEB_VIEW, bannerSingle.name ?: "")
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

        val pendingDynamicLinkData: Task<PendingDynamicLinkData> =
            FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent)

        // Quick top-up opens the pending dynamic link, or the home deep link when there is none
        pendingDynamicLinkData.addOnSuccessListener(requireActivity()) { pendingDynamicLinkData ->
            view?.findViewById<ImageView>(ViewIds.imgQuickTopUp)?.setOnClickListener {

                // A pending dynamic link takes precedence over homeResponse.deepLink. When neither
                // is present, the click does nothing.
                if (pendingDynamicLinkData != null) {

                    if (authenticationRepository.hasAccessToken()) {
                        presenter.handleDynamicLinkData(pendingDynamicLinkData)
                    } else {
                        // The flag is set before login so the quick top-up flow can resume once
                        // login returns.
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

        // This check comes after the cache, popup, banner, hot-promotion, top-banner and quick
        // top-up steps, so those still apply during a system upgrade. Everything below it is
        // skipped: shortcuts, the telecom map, the deep-link move, lucky spin and app config.
        if ("IS_UPDATE_SYSTEM" == homeResponse.code) {
            showErrorUpgradeSystem(homeResponse.message)
            return
        }

        // Only the first shortcut with the matching serviceCode is stored.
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

        // The map is replaced only when the response carries telecom data. Otherwise the previous
        // map is kept and written to preferences again below.
        homeResponse.telecom?.let {
            telecomListMap = it.asMap()
        }
        SharedPreferencesApi().put(
            "TELECOM",
            TelecomListData(telecomListMap)
        )
        // This is null when the map is null or has no "TOPUP" entry.
        ExploreFragment.telecomList = telecomListMap?.get("TOPUP")
        showKomNobDialog()
        moveToScreenByDeepLink()
        showSuperExchangeDialog()

        // The lucky spin layout is shown only when both isShowLuckySpin and loggedIn equal 1.
        if (homeResponse.isShowLuckySpin != 1 || homeResponse.loggedIn != 1) {
            view!!.findViewById<View>(ViewIds.layoutLuckySpin).visibility = View.GONE
        } else {
            showLuckyAmount()
        }

        getServiceFactory().appConfig(AppConfigInfo(presenter.homeResponse?.appConfigs)).rechargePhone(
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


    var layoutGamiBotHandler: LayoutGamiBotHandler? = null

    var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null

    /**
     * This returns RecyclerView.NO_POSITION when the list has no layout manager or nothing is
     * snapped yet.
     */
    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }


    override fun hideLoading() {
        hideDialogLoading()
    }



    override fun goToGamiActivity(info: LoadingGamiInfo?, type: String) {
        AnalyticsTracker.track("gami_emoney_adventure", "", "")

        // Logged-out users set the quick top-up flag and go to login instead of opening the game.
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


}
