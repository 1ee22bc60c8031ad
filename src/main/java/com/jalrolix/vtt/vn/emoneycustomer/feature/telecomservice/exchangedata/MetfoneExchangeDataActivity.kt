/*
 * Loads a list of exchange services through the presenter and shows their packages in a pager with
 * one tab per service, plus an optional banner slider. It also opens a package detail screen and
 * waits for its result. onCreate reads the intent extras, may open detail at once for a passed
 * package, and starts the load; pull-to-refresh starts it again. The presenter answers through
 * onLoadServiceListSuccess or onError, between showLoading and hideLoading. A successful load
 * rebuilds the pager, restores the last tab and may auto-open the first package's detail; a
 * finished exchange ends this screen with result 100.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneExchangeDataBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.PackageViewPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import kotlinx.android.synthetic.main.activity_metfone_exchange_data.*

class MetfoneExchangeDataActivity : BaseActivity(),
    MetfoneExchangeDataContract.View,
    PackageViewPagerAdapter.ListenerOnclickPackage {
    // Created on first access, which is the loadServiceList call in onCreate; the presenter is
    // given this activity as its view.
    val presenter: MetfoneExchangeDataPresenter by lazy { MetfoneExchangeDataPresenter(this) }
    // Exposed to the layout through binding.setActivity; only onServiceItemClicked sets it to
    // true.
    val shouldEnableContinueButton = ObservableBoolean(false)
    val actionButtonTitle = ObservableField<String>()
    // The package that onclickContinue and autoGoToDetailScreen send to the detail screen; null
    // until one is tapped or chosen automatically.
    var selectedItem = ObservableField<MetfoneExchangeService.Package>()

    // Set true on a successful load and never reset here, so autoGoToDetailScreen can tell whether
    // data has arrived.
    private var isLoadDataSuccess = false
    var metfoneExchangeServiceList: MetfoneExchangeServiceListResponse? = null
    var packageFromDeepLink: MetfoneExchangeService.Package? = null
    // Pending request to auto-open detail, read from CHECK_DETAIL and cleared once the detail
    // screen is started.
    var typeDetail = false
    // Number of tab views styled in setUpViewPager, and the pager's off-screen page limit.
    private val tabCount = 4
    private var list: List<MetfoneExchangeService>? = null
    // Index of the selected tab: starts from CURRENT_TAB (default 0), follows tab selection and is
    // applied again when a refresh rebuilds the pager.
    private var currentTab = 0
    // Right margin between tabs, in pixels, because it is written straight into the layout params.
    private var betweenSpace = 14

    // Builds one tab background in which the first matching state wins: a selected tab gets the
    // highlighted drawable, and any tab without state_selected (the negated attribute) gets the
    // normal one.
    private fun setImageButtonStateNew(context: Context): StateListDrawable {
        return StateListDrawable().apply {
            addState(
                intArrayOf(
                    android.R.attr.state_selected
                ), ContextCompat.getDrawable(context, R.drawable.bg_tab_layout_home)
            )
            addState(
                intArrayOf(
                    -android.R.attr.state_selected
                ), ContextCompat.getDrawable(context, R.drawable.bg_nomal_tab_layout)
            )
        }
    }

    // TextViews inside each tab view of the TabLayout's tab strip get the typeface.
    private fun setTabTypeface(typeface: Typeface) {
        // The TabLayout's first child is the strip that holds one view per tab; if it is not a
        // ViewGroup, nothing is styled.
        val strip = tabLayoutExchange.getChildAt(0) as? ViewGroup ?: return
        val tabViewCount = strip.getChildCount()
        if (tabViewCount > 0) {
            for (i in 0 until tabViewCount) {
                val tab = strip.getChildAt(i)
                if (tab is TextView) tab.typeface = typeface
                // Only direct TextView children of a tab view are reached; text nested deeper
                // keeps its typeface.
                if (tab is ViewGroup) {
                    for (j in 0 until tab.childCount) {
                        val child = tab.getChildAt(j)
                        if (child is TextView) child.typeface = typeface
                    }
                }
            }
        }
    }

    private fun setUpViewPager() {
        LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        tabLayoutExchange.tabMode = TabLayout.MODE_SCROLLABLE
        mainViewPager.offscreenPageLimit = tabCount
        tabLayoutExchange.tabGravity = TabLayout.GRAVITY_CENTER
        // Set before setupWithViewPager so the pager opens on the remembered tab; for example,
        // CURRENT_TAB = 2 shows the third service first, and a refresh returns to the last
        // selected tab.
        mainViewPager.currentItem = currentTab
        tabLayoutExchange.setupWithViewPager(mainViewPager)
        // Page swipes move the tab indicator, and the tab listener below moves the pager and
        // records currentTab, so the two stay in step.
        mainViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayoutExchange
            )
        )
        tabLayoutExchange.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mainViewPager.currentItem = it.position
                    currentTab = it.position
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Styles each tab view: spacing, selectable background and Khmer font
        (0 until tabCount).let {
            for (i in it) {
                // The same tab strip as in setTabTypeface; child i is the view for tab i.
                val vg = (tabLayoutExchange.getChildAt(0) as ViewGroup)
                val tab = vg.getChildAt(i)
                val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = betweenSpace
                tab.requestLayout()
                ViewCompat.setBackground(tab, setImageButtonStateNew(this))
                // If the font resource loads as null, the tabs keep their default typeface.
                if (LanguageUtils.deviceLanguage == "km") {
                    val typeFace: Typeface? =
                        ResourcesCompat.getFont(this, R.font.bayon_regular)
                    typeFace?.run {
                        setTabTypeface(typeFace)
                    }
                }

                ViewCompat.setPaddingRelative(
                    tab,
                    tab.paddingStart,
                    tab.paddingTop,
                    tab.paddingEnd,
                    tab.paddingBottom
                )
            }
        }
    }

    // Opens the first package of the first service once data is loaded and detail mode is requested
    fun autoGoToDetailScreen(type: Boolean = false) {
        // The flag is cleared only once the detail screen is opened. A call with the default
        // `false` never clears a detail request that came from CHECK_DETAIL.
        if (!typeDetail) typeDetail = type
        // Example: with services [A(p1, p2), B], p1 is picked; an empty service list, or a first
        // service with no packages, gives null and nothing opens.
        val firstPackage =
            metfoneExchangeServiceList?.services?.firstOrNull()?.packages?.firstOrNull()
        // Detail opens only when a request is pending and data has loaded. If the loaded list has
        // no package, typeDetail stays true, and a later successful refresh can still open detail.
        if (isLoadDataSuccess && firstPackage != null && typeDetail) {
            typeDetail = false
            selectedItem.set(firstPackage)

            // The result comes back in onActivityResult under REQUEST_CODE_DETAIL_SCREEN; the
            // package travels under the "ExtrasArguments" key, as in the other detail launches
            // here.
            startActivityForResult(
                Intent(
                    this,
                    ExchangeDataDetailActivity::class.java
                ).putExtra("ExtrasArguments", selectedItem.get()),
                REQUEST_CODE_DETAIL_SCREEN
            )
        }
    }

    // Each slider item is cast to String and turned into a media URL, so an item of any other type
    // throws ClassCastException; getSingleImage throws when getItem(0) is null.
    val bannerSlideShowHandler = object : LayoutImageViewSliderHandler(this) {
        override fun getSingleImage(): Any =
            getItem(0)!!

        override fun getImageSlider(item: Any?): Any = (item as String).toMediaUrl()
    }

    // While the pull-to-refresh spinner shows, no dialog is added, so the user sees one indicator;
    // when srlRefresh is null the comparison is false and the dialog is skipped too.
    override fun showLoading() {
        if (srlRefresh?.isRefreshing == false) {
            showDialogLoading()
        }
    }

    override fun hideLoading() {
        // Stops both indicators, whichever one showLoading started.
        srlRefresh?.isRefreshing = false
        hideDialogLoading()
    }

    override fun onError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onLoadServiceListSuccess(value: MetfoneExchangeServiceListResponse) {
        // A null or empty service list hides the tabs and pager, yet still counts as a successful
        // load below.
        if (value.services.isNullOrEmpty()) {
            tabLayoutExchange.visibility = View.GONE
            mainViewPager.visibility = View.GONE
        } else {
            tabLayoutExchange.visibility = View.VISIBLE
            mainViewPager.visibility = View.VISIBLE
            list = value.services
            // A new adapter is built on every load, refreshes included; setUpViewPager then wires
            // the tabs to it again.
            mainViewPager.adapter =
                PackageViewPagerAdapter(this, supportFragmentManager, value, this)
            setUpViewPager()
        }

        // With no banners in the response, the slider keeps its previous data.
        if (!value.banners.isNullOrEmpty()) {
            bannerSlideShowHandler.setData(value.banners)
        }

        // Stored before the flag and before autoGoToDetailScreen, which needs both the response
        // and the flag.
        metfoneExchangeServiceList = value
        isLoadDataSuccess = true
        autoGoToDetailScreen()
    }

    // Marks the tapped package as selected and enables continue; other packages' flags are not
    // touched here.
    fun onServiceItemClicked(item: MetfoneExchangeService.Package) {
        item.isSelected = true
        selectedItem.set(item)
        shouldEnableContinueButton.set(true)
    }

    companion object {
        /**
         * Intent extra keys read in onCreate; onClickItem also forwards the voucher id to the
         * detail screen under VOUCHER_ID.
         */
        const val PACKAGE_CODE = "PACKAGE_CODE"
        const val CURRENT_TAB = "CURRENT_TAB"
        const val VOUCHER_ID = "VOUCHER_ID"
        const val CHECK_DETAIL = "CHECK_DETAIL"
        /**
         * Request code matched in onActivityResult.
         */
        const val REQUEST_CODE_DETAIL_SCREEN = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil
                .setContentView<MetfoneExchangeDataBinding>(
                    this,
                    R.layout.activity_metfone_exchange_data
                )
        // Lets the layout bind to this activity's observable fields and call its methods.
        binding.setActivity(this)
        // A parcelable that is not a Package leaves packageFromDeepLink null.
        intent.getParcelableExtra<Parcelable>(PACKAGE_CODE).apply {
            packageFromDeepLink = this as? MetfoneExchangeService.Package
        }
        currentTab = intent.getIntExtra(CURRENT_TAB, 0)
        // A passed package opens its detail screen at once, on top of this screen while the list
        // is still loading.
        if (packageFromDeepLink != null) {
            startActivityForResult(
                Intent(
                    this,
                    ExchangeDataDetailActivity::class.java
                ).putExtra("ExtrasArguments", packageFromDeepLink),
                REQUEST_CODE_DETAIL_SCREEN
            )
        }

        srlRefresh?.setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.top_bar_color, null))
        srlRefresh?.setOnRefreshListener { presenter.loadServiceList() }
        presenter.loadServiceList()
        toolbarTitle.set(getString(R.string.metfone_exchange_data_exchange_data))
        actionButtonTitle.set(getString(R.string.change_device_confirm_button).toUpperCase())
        // Read after the load has started; the request is acted on in autoGoToDetailScreen once
        // data arrives.
        typeDetail = intent.getBooleanExtra(CHECK_DETAIL, false)
        // -1 when no voucher id was passed.
        voucherID = intent.getLongExtra(VOUCHER_ID, -1L)
    }

    private var voucherID: Long = -1

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished exchange reported by the detail screen, or result code 1000 from any request,
        // ends this screen with result 100 for its caller.
        if (
            (requestCode == REQUEST_CODE_DETAIL_SCREEN &&
                    resultCode == ExchangeDataDetailActivity.RESULT_EXCHANGE_DONE)
            || resultCode == 1000
        ) {
            setResult(100)
            finish()
        }
    }

    // Logs one of two analytics events, depending on whether the package type equals "exchange"
    // ignoring case, then opens detail with the package and the voucher id.
    override fun onClickItem(packageSelect: MetfoneExchangeService.Package) {
        if ("exchange".equals(packageSelect.type, true)) {
            InsiderLogger.getInstance().logEvent("ins_metfone_exchange_start")
        } else {
            InsiderLogger.getInstance()
                .logEvent("ins_metfone_data_exchange_start", "data_package", packageSelect.name)
        }
        startActivityForResult(
            Intent(
                this,
                ExchangeDataDetailActivity::class.java
            ).putExtra("ExtrasArguments", packageSelect)
                .putExtra(VOUCHER_ID, voucherID),
            REQUEST_CODE_DETAIL_SCREEN
        )
    }

    // Same logging as onClickItem, but for selectedItem, and without the voucher id in the intent.
    fun onclickContinue() {
        if ("exchange".equals(selectedItem.get()?.type, true)) {
            InsiderLogger.getInstance().logEvent("ins_metfone_exchange_start")
        } else {
            InsiderLogger.getInstance()
                .logEvent(
                    "ins_metfone_data_exchange_start",
                    "data_package",
                    selectedItem.get()?.name
                )
        }
        startActivityForResult(
            Intent(
                this,
                ExchangeDataDetailActivity::class.java
            ).putExtra("ExtrasArguments", selectedItem.get()),
            REQUEST_CODE_DETAIL_SCREEN
        )
    }
}
