package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.angkormilk.AngkorMilkPromotionCampaignActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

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
class HomeFragment : BaseFragment(),
    HomeContract.View,
    SubMenuHandler.MenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    PromotionListener, DialogBuyTurn.EventListener,
    RegisterPromotionDialog.Listener,
    LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener {

    private val authenticationRepository: AccountRepository

    private var rootView: View? = null
    private var promotionViewPager: AutoScrollViewPager? = null
    private var promotionAdapter: PromotionAdapter? = null
    private var hotDealViewPager: AutoScrollViewPager? = null
    private var hotDealAdapter: PromotionAdapter? = null

    private var telecomListMap: Map<String, List<Telecom>>? = null

    private var serviceChildrenFund: Service? = null

    private fun initView() {
        rootView?.apply {
            // The body runs only when rootView is set. The view lookups with !! throw if the
            // fragment view has not been created yet.
            view?.findViewById<TextView>(R.id.tvHomeMessage)!!.visibility = View.GONE
            refreshControl?.setColorSchemeColors(
                this@HomeFragment.resources.getColor(R.color.top_bar_color, null)
            )
            promotionViewPager = findViewById(R.id.promotionViewPager)
            promotionAdapter = PromotionAdapter(requireContext())
            promotionAdapter?.setPromotionItemClickListener(this@HomeFragment)
            promotionViewPager?.adapter = promotionAdapter

            hotDealViewPager = findViewById(R.id.hotDealViewPager)
            hotDealAdapter = PromotionAdapter(requireContext())
            // Hot-deal clicks go straight to openPromotionDetail, while the promotion pager above
            // routes clicks through this fragment's onPromotionItemClick.
            hotDealAdapter?.setPromotionItemClickListener(object : PromotionListener {
                override fun onPromotionItemClick(position: Int, item: HotPromotion) {
                    openPromotionDetail(item)
                }
            })
            hotDealViewPager?.adapter = hotDealAdapter

            // This same helper is passed to getSnapPosition below, so the dot index follows the
            // item it snaps to.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(view?.findViewById(R.id.rvHotNew))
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
                            // While an upgrade is waiting for approval, tapping this slide does
                            // nothing.
                            if (!model.isWaitingApproval.get())
                                launchActivity(UpgradeGoldActivity::class.java)
                        }
                        else -> {
                        }
                    }
                }
            })
            // When the item count changes, the dot total follows it. The list jumps back to its
            // first item.
            hotNewHomeAdapter.setOnSizeChangeListener { newSize ->
                totalHotNewDots.set(newSize)
                view?.findViewById<RecyclerView>(R.id.rvHotNew)!!.scrollToPosition(0)
            }
            view?.findViewById<RecyclerView>(R.id.rvHotNew)!!
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The snapped item is read only once scrolling is idle, after the snap
                        // helper has settled. NO_POSITION leaves currentDots at its last value.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val position = getSnapPosition(
                                snapHelper,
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
            hotServiceAdapter.updateListData(services)
            setLayoutTopUpAmountHandler(LayoutTopUpAmountHandler(requireActivity(), this@HomeFragment))
            setLayoutGamiBotHandler(LayoutGamiBotHandler(requireActivity(), this@HomeFragment))
        }
    }

    private fun launchActivityInsurance() {
        // Without a token, the require-login flag is set before login opens.
        // UPDATE_WORK_PERMISSION tags that login request.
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

    private fun launchActivityLuckyDragon(paymentServicesType: String? = null) {
        if (authenticationRepository.hasAccessToken()) {
            val intent = Intent(activity, LuckyDragonActivity::class.java).also {
                it.putExtra("SERVICE_PAYMENT_TYPE", paymentServicesType)
            }
            AnalyticsTracker.trackEvent("lucky_dragon")
            activity?.startActivity(intent)
        } else {
            // This login is opened through the navigator. If navigator is null, nothing happens
            // and the flag above is not set.
            navigator?.forceOpenLoginWithResultCode(REQUEST_LUCKY_DRAGON)
        }
    }

    private fun launchActivityPaymentServices(paymentServicesType: String? = null) {
        val intent = Intent(activity, ServicesPaymentActivity::class.java).also {
            it.putExtra("SERVICE_PAYMENT_TYPE", paymentServicesType)
        }
        activity?.startActivity(intent)
    }


    private fun moveToScreenByDeepLink() {
        EmoneyApplication.deepLinkUri?.also { deepLinkUri ->
            activity?.let { if (!NetworkUtil.isNetworkConnected(it)) return }
            // An empty session PIN sends the user to language selection. finishAffinity then
            // closes every activity of this task, including the host of this fragment.
            if (authenticationRepository.sessionPin.isEmpty()) {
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

            // The stored link is cleared only when the application does not flag it as handled.
            // Otherwise it stays set, and the next call opens it again.
            if (!EmoneyApplication.isDeepLinkHandled) {
                EmoneyApplication.deepLinkUri = null
            }
        }
    }

    /**
     * Same token check as insurance, but the login is tagged UPDATE_SERVICE_PAYMENT_PERMISSION so
     * the two can be told apart.
     */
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
        // This throws if the fragment view is gone.
        view?.findViewById<FrameLayout>(R.id.layoutPopup)!!.visibility =
            if (isVisible) View.VISIBLE else View.GONE

    }
    private fun onclickInsurance() {
        view?.findViewById<LinearLayout>(R.id.layoutInsurance)!!
            .setOnClickListener {
                launchActivity(YourInsuranceActivity::class.java)

            }
    }
    internal fun openBigPromotionScreen(promotion: HotPromotion) {
        when (promotion.promotionType) {
            "METFONE_SERVICES" -> {
                launchActivity(MetfoneExchangeDataActivity::class.java)
            }

            "PCHBEN" -> {
                launchActivity(MetfoneGiftActivity::class.java)
            }

            "CCF_PROGRAME" -> {
                // With no servicePaymentInfo, this promotion opens nothing.
                promotion.servicePaymentInfo?.let {
                    val intent = Intent(activity, ServicesPaymentActivity::class.java)
                    // The extra key is spelled exactly as in openChildrenFund. Both must use the
                    // same string.
                    intent.putExtra("SERIVICE_ITEM_SELECTED", it)
                    startActivity(intent)
                }
            }
            "CAMPAIGN" -> {
                // A null code or any code other than ANGKORMILK falls back to the default
                // promotion screen.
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
                // If telecomListMap is null or has no "TOPUP" entry, a null list goes into the
                // bundle.
                val telecomLst = telecomListMap?.get("TOPUP")
                launchActivity(
                    TopUpActivity::class.java,
                    TopUpActivity.newBundle(startTopUpData,telecomLst)
                )
            }

            "SALE_PRODUCT" -> {
                // Nothing opens directly here; this only asks the presenter for the promotion by
                // its id.
                presenter.getBigPromotionInfo(promotion.promotionId)
            }
            else -> {
                openDefaultBigPromotionScreen(promotion)
            }
        }
    }

    private fun openChildrenFund() {
        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        // serviceChildrenFund may still be null here, and then the extra is put as null.
        intent.putExtra("SERIVICE_ITEM_SELECTED", serviceChildrenFund)
        startActivity(intent)
    }

    companion object {
        private const val UPDATE_REQUEST_CODE = 1555

        /**
         * These codes tag separate login requests, so each must stay distinct.
         */
        private const val UPDATE_SERVICE_PAYMENT_PERMISSION = 1110
        private const val UPDATE_WORK_PERMISSION = 1116
        private const val REQUEST_LUCKY_DRAGON = 1000

    }

}
