/*
 * Shows the user's transaction history as a date-grouped list that can be filtered by date range
 * and by category tabs, and loads more rows as the list is scrolled. The fragment is the view side
 * of a presenter. Events from FilterLayoutHandler, DateRangeDialog, the tab bar and
 * swipe-to-refresh go to the presenter, which answers through onRequestFirstDataSuccess,
 * onRequestNextDataSuccess, onRequestError and onGetFilterCategoriesSuccess. The scroll handler
 * allows pull-to-refresh only at the top and asks for the next page at the bottom, and the loading
 * flag stops page requests from overlapping.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionCategory
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryBinding12
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.adapter.SubTransactionHistoryAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.adapter.TransactionHistoryAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler.DateFilterOptions
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.RecyclerViewOnScrollHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import java.util.Date

class TransactionHistoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, TransactionHistoryContract.View, FilterLayoutHandler.OnFilterListener, DateRangeDialog.OnDateRangeDialogListener, OnTabSelectedListener {
    companion object {
        fun newInstance(): TransactionHistoryFragment {
            return TransactionHistoryFragment()
        }
    }

    private lateinit var adapter: TransactionHistoryAdapter
    private lateinit var filterLayoutHandler: FilterLayoutHandler

    /**
     * Built lazily on first use and given this fragment as its view, so presenter results come
     * back through the contract callbacks below.
     */
    private val presenter: TransactionHistoryContract.Presenter by lazy { TransactionHistoryPresenter(this) }
    var dataFilter = mutableListOf<TransactionHistoryGroupByDate>()
    /**
     * Created with the fragment, with this fragment as its listener, so a range the user picks
     * arrives in onDateSet.
     */
    private val dateRangeDialog: DateRangeDialog = DateRangeDialog()
        .apply {
            setOnDateRangeListener(this@TransactionHistoryFragment)
        }
    /**
     * True from showLoading until hideLoading, and read through isLoading by the scroll handler to
     * skip next-page requests while one is running.
     */
    private var loading = false
    /**
     * Starts at LAST_7_DAYS, so picking that option first causes no reload; onDateSet sets it to
     * null so the next choice, even CUSTOM again, counts as a change.
     */
    private var oldDateFilterOption: DateFilterOptions? = DateFilterOptions.LAST_7_DAYS

    /**
     * The filter handler is bound into the layout and this fragment becomes its listener, so date
     * choices made in the layout reach onDateFilterChanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_transaction_history, container, false)
        val binding = TransactionHistoryBinding12.bind(view)
        filterLayoutHandler = FilterLayoutHandler(requireContext())
        binding.handler = filterLayoutHandler
        binding.handler!!.onFilterListener = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)
            .setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.top_bar_color, null))

        // Tapping a row opens the detail screen with a bundle built from the tapped transaction.
        adapter = TransactionHistoryAdapter(requireContext(),
            object : SubTransactionHistoryAdapter.ItemClickListener {
                override fun onItemClickListener(item: TransactionHistory) {
                    launchActivity(
                        TransactionHistoryDetailActivity::class.java,
                        TransactionHistoryDetailActivity.newBundle(item)
                    )
                }
            })
        requireView().findViewById<RecyclerView>(ViewIds.transactionRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The scroll handler is a property initialised when the fragment is constructed, so it
            // already exists here.
            addOnScrollListener(onRecyclerViewScrollHandler)
            adapter = this@TransactionHistoryFragment.adapter
        }
    }

    override fun onDateFilterChanged(option: DateFilterOptions) {
        // CUSTOM opens the range dialog preset to the presenter's current range; the chosen range
        // comes back in onDateSet and not through processDateFilter here.
        if (option == DateFilterOptions.CUSTOM) {
            dateRangeDialog.fromCalendar.time = presenter.getFromDate()
            dateRangeDialog.toCalendar.time = presenter.getToDate()
            dateRangeDialog.show(requireFragmentManager(), "DIALOG")
        } else {
            processDateFilter(option)
        }
    }

    private fun processDateFilter(option: DateFilterOptions) {
        // A repeated option is ignored: choosing LAST_7_DAYS twice loads once. Old rows are
        // cleared before the presenter is asked for new data so the two sets never mix, and the
        // list scrolls back to the top only when it has children.
        if (option != oldDateFilterOption) {
            adapter.clearItems()
            presenter.filterByDate(option)
            oldDateFilterOption = option
            with(requireView().findViewById<RecyclerView>(ViewIds.transactionRecyclerView)) {
                if (childCount > 0) {
                    smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * The label is updated first, then the presenter stores the range before the filter runs so
     * the reload uses it. Trace: with the old option LAST_7_DAYS, CUSTOM differs and reloads. The
     * old option is then set to null, so a second custom range also reloads instead of matching
     * CUSTOM.
     */
    override fun onDateSet(startDate: Date, endDate: Date) {
        onLoad(startDate, endDate)
        presenter.setCustomDate(startDate, endDate)
        processDateFilter(DateFilterOptions.CUSTOM)
        oldDateFilterOption = null
    }

    /**
     * Categories are requested only for a logged-in user; otherwise login is opened with result
     * code 1001 instead.
     */
    fun loadFilterCategories() {
        if (presenter.isUserLogin()) {
            presenter.getFilterCategories()
        } else {
            navigator?.forceOpenLoginWithResultCode(1001)
        }
    }

    /**
     * Shows the range as start and end, each formatted dd/MM/yyyy, joined by a dash.
     */
    override fun onLoad(startDate: Date, endDate: Date) {
        requireView().findViewById<TextView>(ViewIds.dateRangeTextView).text =
            "${DateUtils.format(startDate, "dd/MM/yyyy")} - ${DateUtils.format(endDate, "dd/MM/yyyy")}"
    }

    override fun showLoading() {
        loading = true
        super.showDialogLoading()
    }

    override fun hideLoading() {
        loading = false
        super.hideDialogLoading()
    }

    override fun isLoading(): Boolean {
        return loading
    }

    fun showDateFilterBottomSheet() {
        filterLayoutHandler.chooseDateFilter()
    }

    /**
     * The first page replaces everything in the adapter and toggles the empty-state view. Later
     * pages only append and leave that view as it is.
     */
    override fun onRequestFirstDataSuccess(response: List<TransactionHistoryGroupByDate>) {
        adapter.clearItems()
        adapter.addItem(response)
        showNoDataView(response.isEmpty())
    }

    override fun onRequestNextDataSuccess(response: List<TransactionHistoryGroupByDate>) {
        adapter.addItem(response)
    }

    /**
     * The swipe spinner is turned off at once, and the presenter then reloads the data.
     */
    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
        presenter.refreshData()
    }

    override fun showNoDataView(show: Boolean) {
        requireView().findViewById<LinearLayout>(ViewIds.noDataLayout).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onRequestError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * If the view is already gone, nothing is done. A synthetic "All" category with id -1 is put
     * in front of the server categories. TabLayout selects the first tab it adds and notifies
     * listeners, so the listener is detached during the rebuild, and the unfiltered load is then
     * requested once, directly.
     */
    override fun onGetFilterCategoriesSuccess(response: TransactionCategoryResponse) {
        with(view?.findViewById<TabLayout>(ViewIds.categoriesTabLayout)) {
            if (this != null) {
                this.removeAllTabs()
                // The listener is detached while the tabs are rebuilt
                this.removeOnTabSelectedListener(this@TransactionHistoryFragment)
                val categories = mutableListOf<TransactionCategory>()
                categories.add(TransactionCategory(-1, "", Localizations.getDefault(getString(R.string.transaction_history_filter_all))))
                categories.addAll(response.categories)
                categories.forEach { category ->
                    val tab = requireView().findViewById<TabLayout>(ViewIds.categoriesTabLayout).newTab()
                    tab.text = category.groupName.value()
                    tab.tag = category.groupId
                    requireView().findViewById<TabLayout>(ViewIds.categoriesTabLayout).addTab(tab)
                }
                requireView().findViewById<TabLayout>(ViewIds.categoriesTabLayout).addOnTabSelectedListener(this@TransactionHistoryFragment)
                presenter.filterByCategory(-1)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tag holds the groupId set when the tab was built, so the "All" tab yields -1.
        val categoryId = tab?.tag.toString().toInt()
        presenter.filterByCategory(categoryId)
    }

    /**
     * Only a new selection changes the filter, so unselect and reselect do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Links scroll position to refresh and paging, so pull-to-refresh works only at the top and
     * the next page loads at the bottom.
     */
    private val onRecyclerViewScrollHandler = RecyclerViewOnScrollHandler().also {
        it.listener = object : RecyclerViewOnScrollHandler.OnScrollHandlerListener {
            override fun onPositionReachBottom() {
                // The swipe layout is disabled whenever the list is away from the top, so paging
                // runs only after scrolling down, and never while a request is loading.
                if (!requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isEnabled && !isLoading()) {
                    presenter.loadNextData()
                }
            }

            override fun onPositionReachTop() {
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isEnabled = true
            }

            override fun onPositionNotReachTop() {
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isEnabled = false
            }

            // Gives the handler the adapter's current item count.
            override fun getSizeOfItem(): Int {
                return adapter.itemCount
            }
        }
    }
}
