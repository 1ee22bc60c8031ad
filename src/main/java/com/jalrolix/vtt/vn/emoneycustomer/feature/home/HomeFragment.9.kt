package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.core.repository.local.preference.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomListData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.OtherFunctionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runWhenAvailable
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class HomeFragment : BaseFragment(),HomeContract.View, SubMenuHandler.MenuItemClickListener,SwipeRefreshLayout.OnRefreshListener, PromotionListener, DialogBuyTurn.EventListener, RegisterPromotionDialog.Listener,
    LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener {
    val presenter: HomePresenter by lazy { HomePresenter(this) }
    val hotNewHomeAdapter: BaseAdapterVM<SlidersPromotion> by lazy { BaseAdapterVM<SlidersPromotion>() }
    val totalHotNewDots: ObservableField<Int> by lazy { ObservableField<Int>() }

    private val authenticationRepository: AccountRepository
    private val EXCHANGE_CODE_OSJA_ONE: String
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE: String

    var layoutGamiBotHandler: LayoutGamiBotHandler? = null
        private set
    var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null
        private set
    private var promotionAdapter: PromotionAdapter? = null

    var komnobDialog: KhorsKomnobDialog? = null
        private set
    var homePromotionDialog: HomePromotionDialog? = null
        private set
    var upgradeSystemDialog: UpgradeSystemDialog? = null
        private set

    private var telecomListMap: Map<String, List<Telecom>>? = null

    val shouldShowKomNobButton = ObservableBoolean()

    private var tempHomeResponce: HomeResponse? = null
    /**
     * Steps up to the IS_UPDATE_SYSTEM check run for every response, including one that asks for a
     * system upgrade. Everything after that check is skipped in that case.
     */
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
        // A null registerPromoInfo or an empty promotion list both fall back to the FTTH banner,
        // so exactly one of the two is shown.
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
                // Two or more promotions go through the adapter. Exactly one is drawn as a single
                // clickable banner image, and an empty list shows neither.
                if (newHomeScreenPromotions.size >= 2) {
                    promotionAdapter?.init(newHomeScreenPromotions)
                        ?: run { requireContext().let { promotionAdapter = PromotionAdapter(it) } }
                } else {
                    // A single promotion is shown as a static banner image
                    (newHomeScreenPromotions.first()).let { promotion ->
                        Glide.with(EmoneyApplication.getContext())
                            .load(toMediaUrl(promotion.bannerImgPath))
                            .c0(R.mipmap.home_banner1)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(view!!.findViewById<ImageView>(ViewIds.imgHomeBanner).apply {
                                setOnClickListener {
                                    handleHotPromotionClick(this@HomeFragment, promotion, it)
                                }
                            })
                    }
                }
            }

        }
        // The listener is tied to the activity, so it is dropped when the activity stops. It can
        // fire after this method has returned, and even after the upgrade early return below.
        FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent)
            .addOnSuccessListener(requireActivity()) { data ->
                handleDynamicLink(
                    homeResponse,
                    this,
                    data
                )
            }

        // The upgrade dialog takes over here: shortcuts, telecom lists, dialogs and the lucky spin
        // are not refreshed for this response.
        if (homeResponse.code == "IS_UPDATE_SYSTEM") {
            showErrorUpgradeSystem(homeResponse.message)
            return
        }
        // The list is reset to the base services before shortcuts are appended. Repeated refreshes
        // therefore do not stack shortcuts, and shortcuts always follow the base services.
        homeResponse.shortcuts?.let { shortcuts ->
            hotServiceAdapter.updateListData(services)
            hotServiceAdapter.addMoreData(shortcuts)
            hotServiceAdapter.notifyDataSetChanged()
        }
        // A response without telecom data keeps the previous map. That older map is then saved and
        // handed out again below.
        homeResponse.telecom?.let {
            telecomListMap = it.asMap()
        }
        // The map is saved under "TELECOM" on every pass, even when it is still null.
        SharedPreferencesApi().put(
            "TELECOM",
            TelecomListData(telecomListMap)
        )
        // The PINCODE list feeds both the top-up screen and Gami, while the TOPUP list feeds the
        // explore screen.
        TopUpActivity.setTelecomListPincode(telecomListMap?.get("PINCODE"))
        ExploreFragment.setTelecomList(telecomListMap?.get("TOPUP"))
        GamiHomeActivity.setTelecomList(telecomListMap?.get("PINCODE"))

        showKomNobDialog()
        moveToScreenByDeepLink()
        showSuperExchangeDialog()
        // Both flags must equal 1; any other value hides the lucky-amount layout.
        if (homeResponse.isShowLuckySpin == 1 && homeResponse.loggedIn == 1) {
            showLuckyAmount()
        } else {
            view?.findViewById<View>(ViewIds.layoutLuckyAmount)!!.visibility = View.GONE
        }


        homeResponse.popupInfo?.let {
            // The popup is shown only if the Gami bot handler already exists, and it gets the
            // current session PIN.
            layoutGamiBotHandler?.showMessage(it, authenticationRepository.getSessionPin())
        }

        showPopupNoty()
    }

    override fun getNewSuccess(result: NewResponse) {
        TODO("Not yet implemented")
    }

    override fun getPaymentInfoSuccess(transaction: Transaction) {
        TODO("Not yet implemented")
    }

    /**
     * Returns NO_POSITION when the RecyclerView has no layout manager or nothing is snapped;
     * otherwise it returns the adapter position of the snapped view.
     */
    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION
        }
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    /**
     * The event is logged before the token check, so it counts taps from logged-out users too.
     */
    override fun goToGamiActivity(info: LoadingGamiInfo?, type: String) {
        AnalyticsTracker.tracker.logEventWithParams("gami_emoney_adventure", "", "")
        if (authenticationRepository.hasAccessToken()) {
            val homeResponse = presenter.getHomeResponse()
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
            // Without an access token the authentication flag is set and login opens with request
            // code 1115 instead of Gami.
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

    override fun isBalanceShowing(): Boolean {
        // The balance counts as visible whenever the text differs from the "******" mask.
        return view?.findViewById<TextView>(ViewIds.tvBalance)!!.text != "******"
    }

    fun loadHomeInfo() {
        presenter.getHomeInfo(false)
    }

    override fun onActionError(error: BaseException, showError: Boolean) {
        // The refresh indicator is stopped only when the fragment is available, but the error is
        // handled in either case.
        runWhenAvailable {
            refreshControl?.isRefreshing = false
        }
        this.handleBaseException(error, showError)
    }

    fun hotServiceItemClick(hotService: Service, view: View) {
        // Each code is matched against literal strings or ServiceHome names. Any other code goes
        // to the sub-services dialog.
        when (hotService.code) {
            "SERVICE_PAYMENT" -> {
                AnalyticsTracker.tracker.logEvent("services_start")
                val service = hotService.serviceInfo
                // With no serviceInfo the tap is still logged as "services_start", but nothing
                // opens.
                if (service != null) {
                    val intent = Intent(activity, ServicesPaymentActivity::class.java)
                    intent.putExtra("SERIVICE_ITEM_SELECTED", service)
                    startActivity(intent)
                }
            }
            "EXCHANGE_DATA" -> {
                // With no packageCode nothing is requested. Unlike the OSJA cases, the extra flag
                // is passed as false here.
                hotService.packageCode?.let {
                    presenter.getExchangeDataList(it, context, false)
                }
            }
            ServiceHome.RECHARGE_PHONE.name -> {
                AnalyticsTracker.tracker.logEvent("Topup_start")
                val homeResponse = presenter.getHomeResponse()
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
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE, context)
                AnalyticsTracker.tracker.logEventWithParams(
                    "exchange_data_click",
                    "Exchange_Osja_Plus_1",
                    ""
                )

            }
            ServiceHome.OSJA_ONE_POINT_FIVE.name -> {
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE_POINT_FIVE, context)
                AnalyticsTracker.tracker.logEventWithParams(
                    "exchange_data_click",
                    "Exchange_Osja_Plus_1.5",
                    ""
                )
            }
            ServiceHome.PIN_CODE.name -> {
                val homeResponse = presenter.getHomeResponse()
                val appConfigInfo = VietnamTransferInfo(homeResponse?.appConfigs)

                launchActivity(
                    PinCodeActivity::class.java,
                    PinCodeActivity.newBundle(appConfigInfo, telecomListMap?.get("PINCODE"))
                )
            }
            // The transfer screen is always opened with 0.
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
                // valueOf throws IllegalArgumentException for a code that is not a ServiceHome
                // name. A null code passes null to the dialog.
                ServiceHome.valueOf(it)
            })

        }
    }

    /**
     * These flags live on the class, so every instance shares them and they outlast fragment
     * recreation for the life of the process.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()

        var isForceUpdate = false

        var agreeBiometricClicked = false

    }
}
