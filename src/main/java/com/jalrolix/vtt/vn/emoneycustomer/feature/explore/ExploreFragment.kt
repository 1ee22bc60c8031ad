/*
 * Shows a paged news list, a hot-news banner and a promotion ad, and sends taps on items to other
 * screens by promotion type. NewsPresenter does the network work and answers through
 * getNewSuccess, redeemSuccess, onGetBigPromotionInfoSuccess or onActionError. onCreateView builds
 * the adapters and binding, onActivityCreated loads the ad, and onResume wires the views through
 * iniView and fetches page 1 after 1000 ms. Pull-to-refresh restarts at page 1, and scrolling to
 * the bottom fetches the next page. currentPage and loading are shared by scroll, refresh and the
 * callbacks, and a failed page request steps currentPage back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentExploreBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view.MyGiftAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view.NewAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view.TopBannerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.RecyclerItemClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runOnUiThread
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

class ExploreFragment : BaseFragment(),
    NewsContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    View.OnScrollChangeListener,
    MyGiftAdapter.Listener {

    private var _hasLoadedOnce = false

    /**
     * requireView throws when there is no view yet, so this runs from onActivityCreated, after
     * onCreateView has returned the layout holding adView_promotion.
     */
    private fun admobService() {
        context?.let { MobileAds.initialize(it) }
        pAdView = requireView().findViewById(R.id.adView_promotion)
        var adRequest = AdRequest.Builder().build()
        this.pAdView.loadAd(adRequest)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        admobService()
    }

    companion object {
        /**
         * Kept on the companion, so every instance shares it. It is handed to TopUpActivity for
         * TOPUP_BONUS items and cleared in onDestroy.
         */
        var telecomList: List<Telecom>? = null
        fun newInstance(): ExploreFragment {
            return ExploreFragment()
        }
    }

    /**
     * Built on first use, with this fragment as the view it reports back to.
     */
    private val presenter: NewsPresenter by lazy {
        NewsPresenter(this)
    }

    lateinit var adapter: NewAdapter
    lateinit var myGiftAdapter: MyGiftAdapter
    /**
     * The page sent to getNews. When it is 1, getNewSuccess replaces listData instead of appending
     * to it.
     */
    private var currentPage = 1
    /**
     * Positions from RecyclerItemClick index into this list, so it must hold the same items, in
     * the same order, as the adapter.
     */
    private var listData: MutableList<NewItem> = mutableListOf()
    private var hotNewItem: MutableList<NewItem>? = mutableListOf()
    private var canLoadMore = true
    /**
     * While true, onScrollChange starts no further page request. It is cleared on success or
     * error.
     */
    private var loading = false

    /**
     * Looked up on every access and null once the view is gone, hence the safe calls.
     */
    private val refreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById<SwipeRefreshLayout>(R.id.new_swipe_refresh)
    lateinit var pAdView: AdView

    /**
     * Holds the code of the pending redeem until redeemSuccess reads it and resets it.
     */
    private var PROMOTION_CODE = ""

    var sliderAdapter: TopBannerAdapter? = null

    inner class Keyword : BaseObservable() {
        @Bindable
        var data: String = ""
    }

    val keyword = Keyword()

    /**
     * Null or empty codes are ignored. Other codes are remembered so redeemSuccess can choose what
     * to do after the server accepts them.
     */
    override fun onRedeem(promotionCode: String?) {
        if (!promotionCode.isNullOrEmpty()) {
            PROMOTION_CODE = promotionCode
            presenter.redeemPromotion(RedeemPromotionRequest(promotionCode))
        }
    }

    /**
     * Runs on every onResume. Each call re-registers the listeners and builds a new
     * TopBannerAdapter for the banner pager. The `!!` lookups throw if the layout lacks
     * nestedScrollView, recyclerView or viewPagerBanner.
     */
    private fun iniView() {

            refreshLayout?.setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.top_bar_color, null))
            refreshLayout?.setOnRefreshListener(this)
            getView()?.findViewById<NestedScrollView>(ViewIds.nestedScrollView)!!
                .setOnScrollChangeListener(this)

            val recyclerView = getView()?.findViewById<RecyclerView>(ViewIds.recyclerView)

            RecyclerItemClick.of(recyclerView!!).setOnItemClick { _, position, _ ->
                openDetailScreen(listData[position])
            }

            // top sliders
            sliderAdapter = TopBannerAdapter(requireContext(),
                object : TopBannerAdapter.EventListeners {
                    override fun onHotNewsItemClicked(item: NewItem) {
                        openDetailScreen(item)
                    }
                })

        getView()?.findViewById<AutoScrollViewPager>(ViewIds.viewPagerBanner)!!.adapter = sliderAdapter
    }

    /**
     * Picks the banner image path. With null or empty banners it uses promotionDetailData's
     * avatarImgPath, otherwise imageURL(), then converts the path with toMediaUrl. For example,
     * empty banners and a null avatar path give "".
     */
    private fun loadData(item: NewItem?): String {
        return item?.banners.isNullOrEmpty().let {  it ->
            if (it) item?.promotionDetailData?.avatarImgPath
            else item?.imageURL()
        }?.toMediaUrl() ?: ""
    }

    /**
     * Routes by promotionType. CCF_PROGRAME returns silently when there is no servicePaymentInfo.
     * TOPUP_BONUS reads app_config_info from preferences. Any unmatched type opens
     * NewDetailActivity with the whole item.
     */
    private fun openDetailScreen(item: NewItem) {
        when(item.promotionType) {
            "PCHBEN" -> launchActivity(MetfoneGiftActivity::class.java)
            "CCF_PROGRAME" -> {
                val serviceItemSelected: Service = item.servicePaymentInfo ?: return
                val intent = Intent(activity, ServicesPaymentActivity::class.java)
                intent.putExtra("SERIVICE_ITEM_SELECTED", serviceItemSelected)
                startActivity(intent)
            }
            "TOPUP_BONUS" -> {
                val info =
                    SharedPreferencesApi().getObject(
                        "app_config_info",
                        VietnamTransferInfo::class.java
                    )
                var intent = Intent(activity, TopUpActivity::class.java)
                intent.putExtra(
                    "ExtrasArguments",
                    TopUpActivity.newBundle(
                        VietnamTransferInfo(info?.appConfigs),
                        telecomList
                    )
                )
                startActivity(intent)
            }
            "SALE_PRODUCT" -> {
                // The answer arrives in onGetBigPromotionInfoSuccess. The `!!` throws when the
                // item has no promotionId.
                presenter.getBigPromotionInfo(item.promotionDetailData?.promotionId!!)
            }
            else -> {
                val intent = Intent(getActivity(), NewDetailActivity::class.java)
                intent.putExtra("DETAIL_NEW_ITEM", item)
                startActivity(intent)
            }
        }
    }

    /**
     * Page 1 clears the list first, and later pages append. For example, page 2 with 10 results
     * after 10 existing items leaves 20.
     */
    override fun getNewSuccess(result: NewResponse) {
        loading = false
        if (currentPage == 1)
            listData.clear()
        // The page's news join the list the news adapter shows (the binding sets it on recyclerView).
        result.news?.results?.let { listData.addAll(it) }
        adapter.updateListData(listData)
        // Cleared on every response and replaced only when hotNews is non-empty, so a response
        // without hot news hides the card below.
        hotNewItem?.clear()
        if (!result.hotNews.isNullOrEmpty()) {
            hotNewItem = result.hotNews!!.toMutableList()
        }
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE

        refreshLayout?.isRefreshing = false
        if (!hotNewItem.isNullOrEmpty()) {
            view?.findViewById<CardView>(ViewIds.cardHotNews)?.visibility =
                    View.VISIBLE
            // Fewer than two hot items shows one tappable image, and two or more fill the slider.
            // For example, 1 item gives true and 3 give false.
            isHotNewsHasOnlyOne.set(hotNewItem?.size!! < 2)
            if (isHotNewsHasOnlyOne.get() == false) { // viewpager
                sliderAdapter?.init(hotNewItem)
            } else { // imageview
                val item = hotNewItem.orEmpty()[0]
                val link = loadData(item)

                // Loads with the application context, and shows home_banner1 until the image
                // arrives.
                val request = Glide.with(EmoneyApplication.getContext())
                    .load(link)
                    .placeholder(R.mipmap.home_banner1)
                    .transition(DrawableTransitionOptions.withCrossFade())

                val imageBanner = view?.findViewById<ImageView>(ViewIds.imageBanner)!!
                // set on click listener
                imageBanner.setOnClickListener {
                    openDetailScreen(item)
                }
                request.into(imageBanner)
            }
        } else {
            view?.findViewById<CardView>(ViewIds.cardHotNews)?.visibility =
                View.GONE
        }
    }

    /**
     * The cast assumes MainActivity hosts this fragment. Any other accepted code reloads page 1
     * through onRefresh.
     */
    override fun redeemSuccess(result: BaseResponse) {
        if (PROMOTION_CODE == "REGISTER_PROMO_LUCKY_AMOUNT")
            (activity as MainActivity).onClickHomeFragment()
        else
            onRefresh()
        PROMOTION_CODE = ""
    }

    override fun hideLoading() {
        runOnUiThread { hideDialogLoading() }
    }

    override fun showLoading() {
        runOnUiThread { showDialogLoading() }
    }

    /**
     * The adapters are created before inflating because binding.setFragment(this) lets the layout
     * read adapter and myGiftAdapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        adapter = NewAdapter()
        myGiftAdapter = MyGiftAdapter(requireContext(), this)
        val binding = DataBindingUtil.inflate<FragmentExploreBinding>(
            inflater,
            R.layout.fragment_explore, container, false
        )
        binding.setFragment(this)
        return binding.root
    }

    override fun onDestroy() {
        telecomList = null
        super.onDestroy()
    }

    val isHotNewsHasOnlyOne = ObservableField<Boolean>()

    /**
     * Opens BigPromotionActivity with the response under BIG_PROMOTION_ITEM and request code 0.
     * Nothing happens when the navigator is null.
     */
    override fun onGetBigPromotionInfoSuccess(response: BigPromotionResponse) {
        val activity = activity as MainActivity
        activity.navigator?.apply {
            val extra = Bundle().apply {
                putParcelable("BIG_PROMOTION_ITEM", response)
            }
            startActivityForResult(BigPromotionActivity::class.java, extra, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        val recyclerView = getView()?.findViewById<RecyclerView>(ViewIds.recyclerView)!!
        // Disabling nested scrolling lets the outer NestedScrollView do the scrolling, so its
        // scroll changes reach onScrollChange for paging.
        recyclerView.isNestedScrollingEnabled = false
        showDialogLoading()
        iniView()
        // The first fetch waits 1000 ms and restarts at page 1, so the response replaces the
        // list.
        Handler().postDelayed({
            loading = true
            currentPage = 1
            presenter.getNews(false, currentPage)
        }, 1000)
        _hasLoadedOnce = true
    }

    /**
     * Resets to page 1 so getNewSuccess replaces the list. It does not set loading.
     */
    override fun onRefresh() {
        currentPage = 1
        presenter.getNews(true, currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getView()?.findViewById<RecyclerView>(ViewIds.recyclerView)!!
        // Later overridden by onResume, which turns nested scrolling off again.
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = recyclerView.adapter
    }

    /**
     * Reaches the bottom when the last child's bottom equals viewport height plus scrollY. For
     * example, a bottom of 2400, a height of 800 and a scrollY of 1600 give a diff of 0. The page
     * number rises right away, and the request follows 2000 ms later.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val nsv = getView()?.findViewById<NestedScrollView>(ViewIds.nestedScrollView)!!

        val view: View = nsv.getChildAt(nsv.childCount - 1)!!
        val diff: Int = view.bottom - (nsv.height + nsv.scrollY)
        if (diff == 0 && !loading && canLoadMore) {
            getView()?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE
            loading = true
            val handler = Handler()
            currentPage++
            handler.postDelayed({
                presenter.getNews(true, currentPage)
            }, 2000)
        }
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
        refreshLayout?.isRefreshing = false
        // Only a failed paging request steps back. For example, a failure on page 3 returns
        // currentPage to 2, so the next bottom scroll asks for page 3 again.
        if (loading && currentPage > 1) currentPage--
        loading = false
        // The `!!` throws if the view has no progressBar.
        getView()?.findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility = View.GONE
    }
}
