package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class HomeFragment : BaseFragment(),
    HomeContract.View,
    SubMenuHandler.MenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    PromotionListener,
    DialogBuyTurn.EventListener,
    RegisterPromotionDialog.Listener,
    LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener {

    private val EXCHANGE_CODE_MEGA = "1USD_8G_E"
    private val EXCHANGE_CODE_DAILY = "20C_1GB_E"
    private val EXCHANGE_CODE_OSJA_ONE = "Osja_8G_E"
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE = "Osja_15G_E"
    private val OSJAPLUS1EU = "OSJAPLUS1EU"
    private val OSJAPLUS15EU = "OSJAPLUS15EU"

    val hotNewHomeAdapter by lazy { BaseAdapterVM<SlidersPromotion>(R.layout.item_hot_new_home) }
    private val autoRenewBroadcast by lazy { AutoRenewChangeBroadcast() }
    /**
     * Both counters start at 0 until the slider items are known.
     */
    private val totalHotNewDots by lazy { ObservableInt() }
    private val currentDots by lazy { ObservableInt() }
    /**
     * The holders are read at construction, before the fragment is attached. This works because
     * they need no Context here.
     */
    private val sharedPreferencesApi = ServiceHolder.instance.getDataSource()

    /**
     * Starts as an empty Service rather than null, so reads before it is assigned see default
     * fields.
     */
    private var serviceChildrenFund = Service()

    private val authenticationRepository = RepositoryHolder.instance.getAuthenticationRepository()
    private val presenter by lazy { HomePresenter(this) }
    /**
     * lazy keeps the first lookup. If it is first read before the view exists, the null result is
     * kept and later reads never find the layout.
     */
    private val refreshControl by lazy { view?.findViewById<SwipeRefreshLayout>(R.id.homeRefreshView) }
    private val promotionAccountInfo by lazy { ObservableField<String>() }
    private val promotionAccountBalanceText by lazy { ObservableField<String>() }
    /**
     * These use requireContext, so they are lazy: they can only be built once the fragment is
     * attached, not at construction.
     */
    private val upgradeToGold by lazy { SliderPromotionType.UPGRADE_TO_GOLD.get(requireContext()) }
    private val findAgent by lazy { SliderPromotionType.FIND_AGENT.get(requireContext()) }
    private val renewExchange by lazy { SliderPromotionType.RENEW_EXCHANGE.get(requireContext()) }
    /**
     * Starts false, so the button stays hidden until something sets it.
     */
    private val shouldShowKomNobButton = ObservableBoolean(false)

    // Banners of the hot deals, in display order
    private val hotDeals by lazy {
        // Banners are read from the app's bundled assets, so each file name must exist under
        // assets.
        val bannerPath = { fileName: String -> "file:///android_asset/$fileName" }
        // The fourth argument runs 0 to 4 in list position. Reordering banners means updating
        // these numbers to match.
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

    private val hotServiceAdapter by lazy { BaseAdapterVM<Service>(R.layout.item_hot_service) }

    // Services shown on the home screen, in display order
    private val services by lazy {
        // Lazy because resources needs an attached fragment. The code is the enum name, and icon
        // is the enum's resource id written as a string.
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
                // Only UTILITY_PAYMENT, REPAYMENT and OTHERS set background to false. The rest
                // keep Service's default.
                background = false
            },
            Service().apply {
                code = ServiceHome.REPAYMENT.name
                shortName = resources.getString(ServiceHome.REPAYMENT.serviceName)
                icon = ServiceHome.REPAYMENT.icon.toString()
                background = false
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
                background = false
            },
            Service().apply {
                code = ServiceHome.GC_INSURANCE.name
                shortName = resources.getString(ServiceHome.GC_INSURANCE.serviceName)
                icon = ServiceHome.GC_INSURANCE.icon.toString()
            }
        )
    }

    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {

        /**
         * Context and intent are ignored, so every broadcast this receiver gets reruns
         * setupAutoRenew. It is an inner class so it can reach the fragment's members.
         */
        override fun onReceive(context: Context?, intent: Intent?) = setupAutoRenew()
    }

    /**
     * any returns false when the adapter has no items, so an empty slider reads as "not visible".
     */
    private fun checkAutoRenewItemIsVisible() = hotNewHomeAdapter.items.any {
        it.type == SliderPromotionType.RENEW_EXCHANGE
    }

    private fun checkUpdateAvailability() {
        // requireActivity throws unless the fragment is attached, so this must run after attach.
        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            with(appUpdateInfo) {
                // Both checks are needed: an update can be available but not allowed as IMMEDIATE.
                // In that case nothing is shown and the user stays on the home screen.
                if (updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    AnalyticsTracker.tracker.onCustomEvent("App_update_start")
                    // The update result comes back to the activity under this request code, so any
                    // result handler must check the same value.
                    appUpdateManager.startUpdateFlowForResult(
                        this,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        1555
                    )
                }
            }
        }

        // A failed update check is only logged. Home keeps loading and shows no update prompt.
        appUpdateInfoTask.addOnFailureListener(Exception::printStackTrace)
    }

    /**
     * Same check as above for the gold upgrade slide. It is false on an empty list.
     */
    private fun checkUpgradeToGoldItemIsVisible() = hotNewHomeAdapter.items.any {
        it.type == SliderPromotionType.UPGRADE_TO_GOLD
    }
}
