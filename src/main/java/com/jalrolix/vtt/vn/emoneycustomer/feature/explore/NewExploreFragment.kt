/*
 * Shows a promotions screen: a top banner of promoted items, a list of promotion categories, a
 * category sort sheet, a count label and a banner ad. PromotionPresenter fetches the data and
 * calls back into getPromotionSuccess or onActionError. getPromotionSuccess rebuilds two shared
 * lists: listPromotion, which is an "All" entry plus the categories, and hotBannerPromotion, which
 * holds every item flattened. onClickServiceSortPromotion then filters the adapter and recounts
 * from those two lists. A fetch runs from initView, on every onResume and on pull-to-refresh.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentNewExploreBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view.NewTopBannerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.OnclickListenerItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.FragmentExtensions
import kotlinx.android.synthetic.main.fragment_new_explore.*

class NewExploreFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, PromotionContract.View,
    RedeemSortPromotionFragment.OnClickServiceSortPromotion, OnclickListenerItem {

    companion object {
        /**
         * Passed with each launch of DetailPromotionActivity.
         */
        const val REQUEST_CODE = 1
    }

    // Looked up in the current view on each use, so a recreated view gets its own; null while
    // there is no view.
    private val refreshLayout: SwipeRefreshLayout?
        get() = this.view?.findViewById<SwipeRefreshLayout>(R.id.new_swipe_refresh)
    // Set only in admobService. Until onActivityCreated has run, reading it throws.
    lateinit var pAdView: AdView
    private val presenter: PromotionPresenter by lazy { PromotionPresenter(this) }
    private val promotionRequest: PromotionRequest by lazy { PromotionRequest() }
    val adapterPromotion: PromotionAdapter by lazy { PromotionAdapter(this) }
    // Element 0 is the "All" entry that getPromotionSuccess adds. The sort sheet receives this
    // same list object, so clearing and refilling it changes what the sheet shows.
    private var listPromotion: MutableList<PromotionCategoryList> = mutableListOf()
    // Every non-null promotion from every category, in response order. It feeds the banner and the
    // "All" total.
    private var hotBannerPromotion: MutableList<HotBannerPromotion> = mutableListOf()
    var sliderAdapter: NewTopBannerAdapter? = null
    private val sharedPreferencesApi: SharedPreferencesApi =
        ServiceHolder.instance.getDataSource()
    // Count shown in tvTotalPromotion. It is reset to 0 on each successful load.
    var totalPromotion: Int = 0

    private val authenticationRepository: AccountRepository =
        RepositoryHolder.instance.getAccountRepository()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentNewExploreBinding>(
                inflater,
                R.layout.fragment_new_explore, container, false
            )
        binding.handler = this
        return binding.root
    }

    // Needs a view, because requireView throws otherwise. That is why this runs from
    // onActivityCreated, which comes after onViewCreated.
    private fun admobService() {
        this.context?.let { MobileAds.initialize(it) }
        pAdView = requireView().findViewById(R.id.adView_promotion)
        val adRequest = AdRequest.Builder().build()
        pAdView.loadAd(adRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rclPromtion.setNestedScrollingEnabled(true)
        rclPromtion.adapter = rclPromtion.adapter
        adapterPromotion.setHandler(this)
        // The adapter calls back into this fragment through OnclickListenerItem.onClickItem.
        rclPromtion.adapter = adapterPromotion
        // The sheet gets the same listPromotion entries, so isSelect changes made in
        // onClickServiceSortPromotion show up the next time it opens.
        llActionSortRedeem.setOnClickListener {
            val serviceSortPromotion =
                RedeemSortPromotionFragment(
                    listPromotion
                )
            serviceSortPromotion.show(childFragmentManager, null)
        }
        initView()
    }

    private fun openDetailScreen(hot: HotBannerPromotion) {
        val intent = Intent(context, DetailPromotionActivity::class.java)
        intent.putExtra(
            "ExtrasArguments",
            DetailPromotionActivity.newBundle(hot, 1)
        )
        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun initView() {
        presenter.getNewsPromotions(promotionRequest, false)
        sliderAdapter =
            NewTopBannerAdapter(requireContext(), object : NewTopBannerAdapter.EventListeners {
                override fun onHotNewsItemClicked(item: HotBannerPromotion) {
                    openDetailScreen(item)
                }
            })
        vpSlider.setCustomAdapter(sliderAdapter)
    }

    // Both lists are cleared and rebuilt on every response, so a refresh replaces the data rather
    // than appending to it.
    override fun getPromotionSuccess(promotionResponse: PromotionResponse, isRefresh: Boolean?) {
        hotBannerPromotion.clear()
        listPromotion.clear()
        totalPromotion = 0
        listPromotion.add(
            PromotionCategoryList(
                getString(R.string.v_all),
                "",
                true
            )
        )
        promotionResponse.promotionCategoryList?.let { listPromotion.addAll(it) }
        // The adapter gets a copy sorted by groupId. listPromotion keeps response order, so
        // choosing "All" later shows the categories unsorted.
        adapterPromotion.updateListData(promotionResponse.promotionCategoryList?.sortedBy { it.groupId })
        adapterPromotion.notifyDataSetChanged()
        // The category label follows the list back to "All".
        tvType.text = getString(R.string.v_all)

        // Ends the pull-to-refresh spinner, whether or not one was showing.
        refreshLayout?.isRefreshing = false
        val promotionList = promotionResponse.promotionCategoryList
        if (promotionList != null && promotionList.isNotEmpty()) {
            for (category in promotionList) {
                // A category whose promotionList is null throws here. Null items inside a list are
                // skipped.
                for (item in category.promotionList!!) {
                    if (item != null) {
                        hotBannerPromotion.add(item)
                    }
                }
            }
        }
        if (hotBannerPromotion.isNotEmpty()) {
            llTotalPromotion.visibility = View.VISIBLE
            val totalHotPromotion = hotBannerPromotion.size
            tvTotalPromotion.text = getString(
                R.string.total_hot_promotion,
                totalHotPromotion.toString()
            )
            // Example: 3 or more items go to the slider. With 1 or 2 items, only the first is
            // shown as a static image and the second never appears in the banner.
            if (hotBannerPromotion.size > 2) {
                sliderAdapter?.init(hotBannerPromotion)
            } else {
                val item = hotBannerPromotion.firstOrNull()
                if (item != null) {
                    //Load image top Banner
                    Glide.with(EmoneyApplication.getAppContext())
                        .load(AmountFormatter2.getImageUrl(item.avatarImgPath))
                        .placeholder(R.drawable.ic_top_promotion_default)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgTopBanner.apply {
                            setOnClickListener {
                                openDetailScreen(
                                    item
                                )
                            }
                        })
                }

            }
        } else cARTopPromotion.visibility = View.GONE
    }

    override fun hideLoading() {
        // Posts the dialog change through FragmentExtensions.runOnUiThread, so the presenter may
        // call this from any thread.
        FragmentExtensions.runOnUiThread(this) {
            hideDialogLoading()
        }
    }

    override fun showLoading() {
        FragmentExtensions.runOnUiThread(this) {
            showDialogLoading()
        }
    }

    override fun onActionError(error: BaseException) {
        // The navigator handles the failure with a fixed network-failure message. The spinner is
        // then stopped, just as on success.
        navigator?.handleExceptionConnectFail(
            error,
            requireContext().getString(R.string.connect_network_fail_1)
        )
        refreshLayout?.isRefreshing = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        admobService()
    }

    // Builds the same intent as openDetailScreen, for taps coming from the list adapter.
    override fun onClickItem(service: HotBannerPromotion) {
        val intent = Intent(context, DetailPromotionActivity::class.java)
        intent.putExtra(
            "ExtrasArguments",
            DetailPromotionActivity.newBundle(service, 1)
        )
        startActivityForResult(intent, REQUEST_CODE)
    }

    // Example: with categories A (3 items) and B (2 items), choosing B shows only B and sets the
    // total to 2. Choosing "All" drops the "All" entry, shows A and B, and sets the total to 5.
    override fun onClickServiceSortPromotion(servicePromotion: PromotionCategoryList) {
        tvType.text = servicePromotion.categoryName
        // Categories are matched by categoryName, so two categories with the same name are shown
        // together.
        if (servicePromotion.categoryName == getString(R.string.v_all)) {
            adapterPromotion.updateListData(listPromotion.filter {
                it.categoryName != getString(R.string.v_all)
            })
            adapterPromotion.notifyDataSetChanged()
        } else {
            adapterPromotion.updateListData(listPromotion.filter { it.categoryName == servicePromotion.categoryName })
            adapterPromotion.notifyDataSetChanged()
        }
        servicePromotion.isSelect = (!servicePromotion.isSelect!!)
        listPromotion.firstOrNull { it.categoryName == servicePromotion.categoryName }
            ?.apply {
                isSelect = servicePromotion.isSelect
            }
        // This pass runs last and decides the final flags. Only entries whose name equals the
        // chosen name are marked selected, and null names compare as empty strings.
        listPromotion.forEach {
            it.isSelect =
                it.categoryName.orEmpty() == servicePromotion.categoryName.orEmpty()
        }
        // Writes 1 on every selection, whichever category was chosen.
        sharedPreferencesApi.putInt(
            "TYPE_SAVE_DATA_SORT_PROMOTION",
            1
        )
        llTotalPromotion.visibility = View.VISIBLE
        totalPromotion =
            if (servicePromotion.categoryName == getString(R.string.v_all)) hotBannerPromotion.size
            else servicePromotion.promotionList!!.size
        tvTotalPromotion.text = getString(
            R.string.total_hot_promotion,
            totalPromotion.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {}
    }

    // Only the label is reset before the fetch. The adapter keeps the current filter until
    // getPromotionSuccess replaces the data.
    override fun onRefresh() {
        tvType.text = getString(R.string.v_all)
        presenter.getNewsPromotions(promotionRequest, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from DetailPromotionActivity refetches the data
        // and resets the filter to "All".
        presenter.getNewsPromotions(promotionRequest, false)
        refreshLayout?.setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.top_bar_color, null))
        // Rebound on each resume because refreshLayout is looked up in the current view, which may
        // be a new one.
        refreshLayout?.setOnRefreshListener(this)
    }
}
