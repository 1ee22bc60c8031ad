package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AppVersionUpgrade
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HotServiceAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeOnClickListener
import org.koin.android.ext.android.get
import java.io.InputStream

class HomeFragment : BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, PromotionListener,
    DialogBuyTurn.EventListener, RegisterPromotionDialog.Listener, LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener {

    private var isUpgradeVersionDialogShowed = false
    private var telecomListMap: Map<String, List<Telecom>>? = null
    private val autoRenewBroadcast: AutoRenewChangeBroadcast by lazy { AutoRenewChangeBroadcast() }
    private val authenticationRepository: AccountRepository = get()
    private val refreshControl by lazy { requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout) }
    private val promotionAccountInfo by lazy { ObservableField<MetfonePromotionAccountInfo>() }
    private val promotionAccountBalanceText by lazy { ObservableField<String>() }
    private val upgradeToGold by lazy { SlidersPromotion() }
    private val findAgent by lazy { SlidersPromotion() }
    private val renewExchange by lazy { SlidersPromotion() }
    private val hotDeals by lazy { mutableListOf<HotShop>() }
    private val hotServiceAdapter by lazy { HotServiceAdapter(hotDeals) }
    private val services by lazy { mutableListOf<Service>() }

    private fun displayDataForHome(response: HomeResponse) {
        // The logged-in and not-logged-in layouts are toggled only when this layout contains
        // layoutNotLoggedIn. A loggedIn value of 0 shows the login prompt and hides the account
        // area.
        if (view?.findViewById<View>(ViewIds.layoutNotLoggedIn) != null) {
            view?.findViewById<View>(ViewIds.layoutLoggedIn)?.visibility =
                if (response.loggedIn == 0) View.GONE else View.VISIBLE
            view?.findViewById<View>(ViewIds.layoutNotLoggedIn)!!.visibility =
                if (response.loggedIn == 0) View.VISIBLE else View.GONE
            // The login click is bound only while the prompt is visible. Request code 1110 tells
            // the login result apart from the 1113 login started for Metfone services.
            if (view?.findViewById<View>(ViewIds.layoutNotLoggedIn)!!.visibility == View.VISIBLE) {
                (view?.findViewById<View>(ViewIds.tvLogin) as TextView).setOnClickListener { goToLogin(1110) }
            }
        }
        (view?.findViewById<View>(ViewIds.ivRefreshBalance) as ImageView).setOnClickListener { getBalanceInfo() }
        onVisiblePromotion(!response.hotPromotions.isNullOrEmpty())
        // The toolbar title is refreshed only while MainActivity shows page 0. The cast throws if
        // this fragment is hosted by any other activity.
        if ((activity as MainActivity).currentPage == 0) {
            updateToolBarTitle()
        }
        handleForVersion(response.appVersionUpgrade)
    }

    private fun getBalanceInfo() {
        presenter.getBalanceInfo()
    }

    // Requests the deep link's data when a dynamic link is pending and loggedIn is 0
    private fun handleDeepLinkResult(homeResponse: HomeResponse, pendingDynamicLinkData: PendingDynamicLinkData?) {
        // The lambda ignores the link and checks only the response. The deep link data is
        // requested only when a link is present and loggedIn is 0.
        pendingDynamicLinkData?.link?.takeIf { _ ->
            homeResponse.loggedIn == 0
        }?.let {
            val deepLinkData = DeepLinkData(it)
            presenter.getDeepLinkData(DeepLinkDataRequest(deepLinkData.type, deepLinkData.value))
        }
    }

    // The string resource is formatted with the asset folder to get the asset path
    private fun getPromotionContent(resId: Int): InputStream? {
        // This returns null when the fragment is detached. AssetManager.open throws IOException if
        // the formatted path is not an asset.
        return activity?.assets?.open(getString(resId, "promotion/content/"))
    }

    private fun goToListExchangeService(exchangePackage: MetfoneExchangeService.Package) {
        val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
        intent.putExtra("PACKAGE_CODE", exchangePackage)
        startActivity(intent)
    }

    private fun handleActivityMetfoneServices() {
        if (!authenticationRepository.isLoggedIn()) {
            // Request code 1113 marks a login that was started from the Metfone services entry.
            getNavigator()?.forceOpenLoginWithResultCode(1113)
        } else if (activity != null) {
            (activity as BaseActivity).goToMetfoneServicesActivity()
        }
    }

    private fun handleForVersion(upgrade: AppVersionUpgrade?) {
        // The dialog is shown at most once per fragment instance. The flag is set before showing,
        // so later home responses cannot stack more dialogs.
        if (!isUpgradeVersionDialogShowed && upgrade != null) {
            isUpgradeVersionDialogShowed = true
            // A needToUpgrade value of 1 marks a forced update. The flag lives in the companion
            // object and is shared by every HomeFragment.
            isForceUpdate = upgrade.needToUpgrade == 1
            UpdateAppVersionDialog(requireActivity(), upgrade.description, upgrade.needToUpgrade) {
                checkUpdateAvailability()
            }.show()
        }
    }

    private fun initControl() {
        // The lazy refreshControl calls requireView(), so initControl must run after the view
        // exists, or it throws IllegalStateException.
        refreshControl?.setOnRefreshListener(this)
        // The !! calls require every one of these ids in the inflated layout, or a
        // NullPointerException is thrown.
        view?.findViewById<View>(ViewIds.layout_cash_out)!!.setSafeOnClickListener {
            getNavigator()?.startActivity(
                CashOutActivity::class.java,
                CashOutActivity.newBundle(getString(R.string.cash_out), AppConfigInfo(presenter.homeResponse?.appConfigs))
            )
        }
        view?.findViewById<View>(ViewIds.tvSeeMore)!!.setSafeOnClickListener {
            (activity as MainActivity).onClickSeeAllPromotion()
        }
        view?.findViewById<View>(ViewIds.layout_cash_in)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Cashin_start")
            getNavigator()?.startActivity(CashInActivity::class.java)
        }
        view?.findViewById<View>(ViewIds.layout_transfer)!!.setSafeOnClickListener {
            AnalyticsTracker.logEvent("Transfer_start")
            launchActivity(
                TransferMenuActivity::class.java,
                TransferMenuActivity.newBundle(AppConfigInfo(presenter.homeResponse?.appConfigs))
            )
        }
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
            getNavigator()?.startActivity(LinkBankAccountActivity::class.java)
        }
        hotServiceAdapter.setHandler(this)
        setOnClickForServiceItem()
        onclickInsurance()
    }

    companion object {
        /**
         * These companion fields belong to the class, not an instance, so they keep their values
         * when the fragment is recreated.
         */
        var agreeBiometricClicked = false
        var isForceUpdate = false

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * The receiver is an inner class so it can call setupAutoRenew on this fragment, and it holds
     * a reference to the fragment.
     */
    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setupAutoRenew()
        }
    }
}
