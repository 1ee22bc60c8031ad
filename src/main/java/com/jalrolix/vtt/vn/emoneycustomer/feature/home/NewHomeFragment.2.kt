package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AppVersionUpgrade
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.TopBannerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService.ServiceFactory
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.prefs.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager
import java.io.InputStream
import java.util.Locale

// Excerpt: this file holds the second part of NewHomeFragment, which covers loading the
// cached service groups, setting up the banner and hot-deal pagers, and the navigation helpers.
// Members used here that are declared in other parts:
//   private fun checkUpdateAvailability()
//   private fun getFindAgent(): SlidersPromotion
//   private fun onClickFunctions()
//   private fun openDeepLink(uri: Uri)
//   private fun openDynamicLink(uri: Uri)
//   private fun setOnClickForServiceItem()
//   fun getAdapterGroupService(): GroupHotServiceAdapter
//   fun getCurrentDots(): ObservableField<Int>
//   fun getHotNewHomeAdapter(): BaseAdapterVM<SlidersPromotion>
//   fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int
//   fun getTotalHotNewDots(): ObservableField<Int>
//   fun openPromotionDetail(item: HotPromotion)
//   fun setLayoutGamiBotHandler(layoutGamiBotHandler: LayoutGamiBotHandler)
//   fun setLayoutTopUpAmountHandler(layoutTopUpAmountHandler: LayoutTopUpAmountHandler)
//   private fun onclickInsurance()
class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeContract.View, RegisterPromotionDialog.Listener,
    DialogBuyTurn.EventListener, BannerListener, LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener, OnClickListenerHide,
    HappyComboDialog.EventListener {

    private var promotionViewPager: AutoScrollViewPager? = null
    private var hotDealViewPager: AutoScrollViewPager? = null
    private var promotionAdapter: TopBannerAdapter? = null
    private var hotDealAdapter: PromotionAdapter? = null

    private var isUpgradeVersionDialogShowed = false

    private val authenticationRepository = AccountRepository()
    private var sharedPreferencesApi = SharedPreferencesApi()

    private val promotionAccountInfo by lazy { ObservableField<MetfonePromotionAccountInfo>() }
    private val promotionAccountBalanceText by lazy { ObservableField<String>() }
    /**
     * Lazy caches whatever it first gets, so this must first be read after the view exists; a read
     * before that stores null for good. It also puts a window-insets listener on the activity's
     * root view.
     */
    private val refreshControl by lazy {
        view?.findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).also {
            if (requireActivity().window != null) {
                val activityLayout = requireActivity().window.decorView.rootView
                ViewCompat.setOnApplyWindowInsetsListener(activityLayout) { _, insets ->
                    val imeType = WindowInsetsCompat.Type.ime()
                    val isKeyboardVisible = insets.isVisible(imeType)
                    // Pull-to-refresh is turned off while the soft keyboard is showing and back on
                    // once it hides.
                    it?.setEnabled(!isKeyboardVisible)
                    // The insets are passed back unchanged so other inset handling still gets
                    // them.
                    insets
                }
            }
        }
    }

    private val serviceFactory by lazy { ServiceFactory(this) }

    private val upgradeToGold by lazy { ServiceFactory(this).createUpgradeAccountService() }

    private val renewExchange by lazy { ServiceFactory(this).createRenewExchangeService() }

    private val isChangeLanguage by lazy {
        ObservableBoolean(false)
    }

    private val listGroupService: MutableList<GroupHotService> = mutableListOf()
    private var groupServiceCache: GroupServiceResponse? = null

    /**
     * Fills the service grid from the copy saved by getListServiceSuccess. If nothing was saved,
     * getObject gives null and the adapter is left as it is.
     */
    private fun getListServiceCacheFromDevice() {
        // This key must match the one getListServiceSuccess writes.
        groupServiceCache = sharedPreferencesApi.getObject("SERVICE_HOME_CACHE", GroupServiceResponse::class.java)
        val listService = mutableListOf<GroupHotService>()
        listService.clear()
        groupServiceCache?.let { data ->
            val dataSize = data.catalogs.size
            if (dataSize > 0) {
                for (index in 0 until dataSize) {
                    // Only groups with at least one home service are shown. For example, with 3
                    // catalogs where one has no services, 2 rows are shown.
                    if (data.catalogs[index].homeServices.isNotEmpty()) {
                        listService.add(data.catalogs[index])
                    }
                }
            }
            getAdapterGroupService().updateListData(listService)
            listGroupService.addAll(listService)
            getAdapterGroupService().notifyDataSetChanged()
        }
    }

    /**
     * Saves the fresh response first so the next start can show it before the network answers. It
     * then applies the same empty-group filter as the cached path.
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
     * The string resource is a format whose placeholder gets the asset folder prefix. This returns
     * null when the fragment has no activity, and AssetManager.open throws IOException for a
     * missing asset.
     */
    private fun getPromotionContent(resId: Int): InputStream? = activity?.assets?.open(getString(resId, "promotion/content/"))


    private fun goToListExchangeService(servicePackage: MetfoneExchangeService.Package?) {
        val intent = Intent(activity, MetfoneExchangeDataActivity::class.java).apply {
            putExtra("PACKAGE_CODE", servicePackage)
        }
        startActivity(intent)
    }

    private fun handleActivityMetfoneServices() {
        // Without an access token, login is opened with this flow's own request code so its result
        // can be told apart from the others.
        if (!authenticationRepository.hasAccessToken()) {
            getNavigator()?.forceOpenLoginWithResultCode(requestCodeLoginMetServices)
        } else {
            activity?.let {
                (it as BaseActivity).goToMetfoneServicesActivity()
            }
        }
    }

    /**
     * Shows the upgrade dialog at most once per fragment instance. A null upgrade does nothing and
     * does not use up that one time.
     */
    private fun handleForVersion(upgrade: AppVersionUpgrade?) {
        if (isUpgradeVersionDialogShowed || upgrade == null) return
        isUpgradeVersionDialogShowed = true
        // needToUpgrade of 1 marks a forced update. isForceUpdate lives in the companion, so every
        // instance shares it.
        isForceUpdate = upgrade.needToUpgrade == 1
        UpdateAppVersionDialog(requireActivity(), upgrade.description, upgrade.needToUpgrade) {
            checkUpdateAvailability()
        }.show()
    }

    /**
     * This reads refreshControl, so it must run after the view is created.
     */
    private fun initControl() {
        refreshControl?.setOnRefreshListener(this)
        onClickFunctions()
        setOnClickForServiceItem()
        onclickInsurance()
    }

    /**
     * Returns at once if the view is not created yet, so none of the later lookups run.
     */
    private fun initView() {
        (view ?: return).let {
            it.findViewById<TextView>(ViewIds.tvMarquee)!!.isSelected = true
            it.findViewById<ConstraintLayout>(ViewIds.layoutHidden)!!.visibility = View.GONE
            refreshControl?.setColorSchemeColors(it.resources.getColor(R.color.top_bar_color, null))
        }
        promotionViewPager = requireView().findViewById(R.id.promotionViewPager)
        promotionAdapter = TopBannerAdapter(requireContext()).apply {
            setPromotionItemClickListener(this@NewHomeFragment)
        }
        promotionViewPager?.adapter = promotionAdapter

        hotDealViewPager = requireView().findViewById(R.id.hotDealViewPager)
        hotDealAdapter = PromotionAdapter(requireContext()).apply {
            setPromotionItemClickListener(object : PromotionListener {
                override fun onPromotionItemClick(position: Int, item: HotPromotion) {
                    openPromotionDetail(item)
                }
            })
        }
        hotDealViewPager?.adapter = hotDealAdapter

        // bat dau xy ly cho viec view hot new
        val snapHelper: SnapHelper = androidx.recyclerview.widget.l_2()
        // Snapping makes each fling settle on one card, and that card's position drives the dot
        // indicator.
        snapHelper.attachToRecyclerView(requireView().findViewById(ViewIds.rvHotNew))

        // The hot-new list starts with only the find-agent card.
        getHotNewHomeAdapter().setData(listOf(getFindAgent()))
        getHotNewHomeAdapter().setListener(object : com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener<SlidersPromotion> {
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
                        // Upgrade is not opened while a request is still waiting for approval.
                        if (!model.isWaitingApproval.get()) {
                            launchActivity(UpgradeGoldActivity::class.java)
                        }
                    }
                    else -> {
                    }
                }
            }
        })

        // The dot count follows the adapter size each time its data changes.
        getHotNewHomeAdapter().setOnSizeChangeListener {
            // callback thay doi size
            getTotalHotNewDots().set(it)
        }

        requireView().findViewById<RecyclerView>(ViewIds.rvHotNew)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is read only once scrolling has settled, so the dot does not
                // flicker mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapPosition = getSnapPosition(snapHelper, requireView().findViewById(ViewIds.rvHotNew)!!)
                    // NO_POSITION means no view is snapped, so the current dot is kept.
                    if (snapPosition != RecyclerView.NO_POSITION) {
                        // neu co position hop le
                        getCurrentDots().set(snapPosition)
                    }
                }
            }
        })
        // khoi tao view listener va cac logic view

        setLayoutTopUpAmountHandler(LayoutTopUpAmountHandler(requireActivity(), this))
        val spannableString = SpannableString(getString(R.string.h_see_my_voucher))
        spannableString.setSpan(RelativeSizeSpan(0.7f), spannableString.length - 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(ViewIds.tvSeeMyVoucher)!!.text = spannableString.toString()
        setLayoutGamiBotHandler(LayoutGamiBotHandler(requireActivity(), this))

        setLayoutTopUpAmountHandler(LayoutTopUpAmountHandler(requireActivity(), this))

        setLayoutGamiBotHandler(LayoutGamiBotHandler(requireActivity(), this))
    }

    private fun launchActivityInsurance() {
        if (authenticationRepository.hasAccessToken()) {
            val intent = Intent(activity, InsuranceActivity::class.java)
            activity?.startActivity(intent)
        } else {
            // Unlike the Metfone and Lucky Dragon paths, this sets the pending-login-redirect flag
            // before opening login.
            EmoneyApplication.setPendingLoginRedirect(true)
            goToLogin(requestCodeLoginInsurance)
        }
    }

    private fun launchActivityLuckyDragon(serviceType: String? = null) {
        // Lucky dragon
        if (!authenticationRepository.hasAccessToken()) {
            getNavigator()?.forceOpenLoginWithResultCode(requestCodeLoginLuckyDragon)
        } else {
            val intent = Intent(activity, LuckyDragonActivity::class.java)
            intent.putExtra("SERVICE_PAYMENT_TYPE", serviceType)
            // The event is logged only when the user is logged in and the screen is really opened.
            AnalyticsTracker.tracker.logEvent("lucky_dragon")
            activity?.startActivity(intent)
        }
    }

    private fun launchActivityPaymentServices(serviceType: String? = null) {
        // cac service thanh toan

        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        // A null serviceType is still put as an extra.
        intent.putExtra("SERVICE_PAYMENT_TYPE", serviceType)

        activity?.startActivity(intent)
    }

    private fun moveToScreenByDeepLink() {
        val uri = EmoneyApplication.getDeepLinkUri()
        if (uri != null) {
            val currentActivity = activity
            // When offline, the link is left stored and untouched for a later try. If there is no
            // activity, the network check is skipped.
            if (currentActivity != null && !NetworkUtil.isNetworkConnected(currentActivity)) {
                return
            }
            // With no session PIN, the app restarts at the language screen and the task's
            // activities are closed.
            if (authenticationRepository.getSessionPin().isEmpty()) {
                launchNewActivity(LanguageActivity::class.java)
                activity?.finishAffinity()
            } else {
                if (uri.toString().lowercase(Locale.getDefault()).startsWith("emoneyeu://")) {
                    openDeepLink(uri)
                } else {
                    openDynamicLink(uri)
                }
            }
            // After handling, the stored link is cleared unless the application asks to keep it,
            // so it is not opened again.
            if (!EmoneyApplication.shouldKeepDeepLink()) {
                EmoneyApplication.setDeepLinkUri(null)
            }
        }
    }

    private fun moveToServiceDeepLink(serviceType: String?) {
        if (authenticationRepository.hasAccessToken()) {
            launchActivityPaymentServices(serviceType)
        } else {
            //not login
            EmoneyApplication.setPendingLoginRedirect(true)
            goToLogin(requestCodeLoginService)
        }
    }

    /**
     * These request codes tell which flow a login result belongs to, so each must stay distinct.
     */
    companion object {
        private var isForceUpdate = false
        private const val requestCodeLoginService = 1110
        private const val requestCodeLoginMetServices = 1113
        private const val requestCodeLoginInsurance = 1116
        private const val requestCodeLoginLuckyDragon = 1000
    }

}
