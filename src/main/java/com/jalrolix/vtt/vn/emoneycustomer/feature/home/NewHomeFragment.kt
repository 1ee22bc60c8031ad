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
import com.jalrolix.vtt.vn.emoneycustomer.core.repository.local.preferences.SharedPreferencesApi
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

class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeContract.View,
    RegisterPromotionDialog.Listener,
    DialogBuyTurn.EventListener, BannerListener, LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener, OnClickListenerHide, HappyComboDialog.EventListener {
    companion object {
        const val ACLEDA_EXCHANGE = 1118
        const val REQUEST_CODE_SELECT_CONTACT :Int = 1212
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }

        /**
         * Companion state is shared by every instance and survives fragment recreation within the
         * process, so it must be reset explicitly.
         */
        var isForceUpdate = false
        var agreeBiometricClicked = false

        const val REQUEST_CODE_PASSAPP = 2020
        const val LOGIN_ENABLE_BIOMETRIC_AUTHEN = "BiometricAuthenticationAtLogin"
        const val APP_UPDATE_REQUEST = 1555
        /**
         * Placeholder shown in place of the balance when it is hidden.
         */
        const val defaultBalanceValue = "******"
    }

    private var isUpgradeVersionDialogShowed: Boolean = false
    private var _hasLoadedOnce: Boolean = false

    private val EXCHANGE_CODE_MEGA = "1USD_8G_E"
    private val EXCHANGE_CODE_DAILY = "20C_1GB_E"
    private val EXCHANGE_CODE_OSJA_ONE = "Osja_8G_E"
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE = "Osja_15G_E"
    private val OSJAPLUS1EU = "OSJAPLUS1EU"
    private val OSJAPLUS15EU = "OSJAPLUS15EU"
    private var tempHomeResponce: HomeResponse? = null
    private var packageLuckyAmount : ItemPackageTurn? = null

    private val listGroupService: MutableList<GroupHotService> = mutableListOf()
    private val listTopBanner: MutableList<HotBannerPromotion> = mutableListOf()
    private val listHotPromotion: MutableList<HotBannerPromotion> = mutableListOf()
    private var promotionViewPager: AutoScrollViewPager? = null
    private var hotDealViewPager: AutoScrollViewPager? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var upgradeSystemDialog: UpgradeSystemDialog? = null
    private var telecomListMap: Map<String, List<Telecom>>? = null
    private var komnobDialog: KhorsKomnobDialog? = null
    private var serviceFunChildren: Service? = null
    private var serviceEDC: Service? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    private var dialogErrorMessage: DialogErrorMessage? = null
    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null
    private var layoutGamiBotHandler: LayoutGamiBotHandler? = null

    private var groupServiceCache: GroupServiceResponse? = null
    private var promotionAdapter: TopBannerAdapter? = null
    val presenter by lazy { HomePresenter(this) }

    private var hotDealAdapter: PromotionAdapter? = null
    private var homePromotionDialog: HomePromotionDialog? = null
    /**
     * Evaluated once on first access. Later changes to either language flag are not seen by this
     * fragment instance.
     */
    private val isChangeLanguage by lazy {
        !SessionDataHelper.instance.isLang &&
                ServiceHolder.instance.getDataSource().isLang()
    }

    /**
     * Built on first access. requireContext() throws before the fragment is attached.
     * refreshControl is read here, so first access should come after the view exists.
     */
    private val serviceFactory: ServiceFactory<NewHomeFragment> by lazy {
        ServiceFactory.Builder(
            context = requireContext(),
            fragment = this,
            type = ServiceFactory.Builder.Type.HOME
        )
            .withNavigator(navigator)
            .withRefreshView(refreshControl)
            .setOnGetListServiceSuccess {
                // The promotion pager starts auto-scrolling every 5000 ms only once the service
                // list has loaded. If the pager is still null at that moment, it never starts from
                // here.
                isFilterServiceReady = true
                promotionViewPager?.setInterval(5000L)
                promotionViewPager?.startAutoScroll()
            }
            .build()
    }

    val hotNewHomeAdapter: BaseAdapterVM<SlidersPromotion> by lazy {
        HotNewHomeAdapter()
    }

    private val adapterGroupService: GroupHotServiceAdapter by lazy {
        GroupHotServiceAdapter(
            requireContext(),
            serviceFactory,
            this
        )
    }

    private val adapterVoucherEmoney by lazy {
        AdapterVoucherEmoney.Builder()
            .build()
    }

    /**
     * Lazy keeps one receiver instance per fragment, so the same object is used wherever it is
     * passed.
     */
    private val autoRenewBroadcast by lazy { AutoRenewChangeBroadcast() }

    private val totalHotNewDots by lazy {
        ObservableInt()
    }

    private var currentPage = 0

    private val currentDots by lazy {
        ObservableInt()
    }

    private val promotionAccountInfo by lazy {
        ObservableField<String>()
    }
    private val promotionAccountBalanceText by lazy {
        ObservableField<String>()
    }

    /**
     * Lazy caches the first lookup. If it is read before the view is created, it stays null for
     * the fragment's lifetime, even after the layout appears.
     */
    private val refreshControl: SwipeRefreshLayout? by lazy {
        view?.findViewById<SwipeRefreshLayout>(R.id.homeRefreshView)
    }

    /**
     * Fetched at construction, not lazily, so the holder must already be initialised when the
     * fragment is instantiated.
     */
    private val authenticationRepository : AccountRepository =
        RepositoryHolder.instance.getSourceK()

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
     * Also resolved at construction. The same holder requirement applies.
     */
    private var sharedPreferencesApi: SharedPreferencesApi = ServiceHolder.instance.getDataSource()

    private val shouldShowKomNobButton = ObservableBoolean(false)

    /**
     * True when the renew slide is currently among the adapter's items.
     */
    private fun checkAutoRenewItemIsVisible() = hotNewHomeAdapter.items.any {
        it.type == SliderPromotionType.RENEW_EXCHANGE
    }

    private fun checkUpgradeToGoldItemIsVisible() = hotNewHomeAdapter.items.any {
        it.type == SliderPromotionType.UPGRADE_TO_GOLD
    }

    private val adapterHotPromotion by lazy {
        PromotionAdapter()
    }

    /**
     * The promotion texts are read on first access only, so a language change after that point is
     * not reflected.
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
     * Any received broadcast re-runs setupAutoRenew. The intent's contents are ignored.
     */
    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setupAutoRenew()
        }
    }

    private fun displayDataForHome(response: HomeResponse) {
        // Throws if the fragment is detached or hosted by any activity other than MainActivity.
        // The toolbar title is refreshed only while MainActivity shows page 0; version handling
        // below runs on every page.
        if ((activity as MainActivity).currentPage == 0) {
            updateToolBarTitle()
        }
        handleForVersion(response.appVersionUpgrade)

    }

    private fun checkUpdateAvailability() {
            val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // Only an available update that allows the IMMEDIATE type starts a flow. A
            // flexible-only update, or no update, does nothing here.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    AnalyticsTracker.tracker.logEvent("App_update_start")
                    // The outcome comes back to the activity under APP_UPDATE_REQUEST, so that
                    // code must stay distinct from the other request codes in the companion.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        APP_UPDATE_REQUEST
                    )
                }
            }
            // A failed lookup is only printed. No update flow starts and nothing retries.
            appUpdateInfoTask.addOnFailureListener { e -> e.printStackTrace() }
    }

    private fun displayHappyCombo(flagHide: String, amountHappyCombo: String) {
        // Only the exact string "1" shows the dialog. Any other value, including an empty string,
        // shows nothing.
        if (flagHide == "1") {
            HappyComboDialog(requireContext(), amountHappyCombo, this, false)
                .show()
        }
    }

    private fun displayNotEnoughMoneyCashInUser(flag: Boolean) {
        // The three views must exist. The !! calls throw if this runs before onCreateView or after
        // the view is destroyed. True turns the icon, notice and balance red; false restores the
        // normal icon and colour and hides the notice.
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

}
