/*
 * Shows the promotion account history as a paged list grouped under date headers. The presenter
 * loads the first page on start and on pull-to-refresh, and loads the next page when the scroll
 * listener reports the bottom. Results come back through the View callbacks. addDataGroup folds
 * each page into the date and group lists held on the adapter, then flattens them into header and
 * item rows for the adapter. The first-page callback clears those lists first, so a refresh
 * regroups from scratch.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountHistoryBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.DividerItemDecoration
import com.jalrolix.vtt.vn.emoneycustomer.util.PaginationScrollListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate
import kotlinx.android.synthetic.main.activity_promotion_account_history.*

class PromotionAccountHistoryActivity : BaseActivity(), PromotionAccountHistoryContract.View {

    companion object {
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_SUB_TITLE = "ARGS_SUB_TITLE"
    }

    // Set only by a first-page success with non-null results; reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var metfonePromotionAccountHistoryResponse: MetfonePromotionAccountHistoryResponse

    val titleField: ObservableField<String> by lazy { ObservableField("") }
    val subTitle : ObservableField<String> by lazy { ObservableField("") }

    internal val presenter: PromotionAccountHistoryContract.Presenter by lazy {
        PromotionAccountPresenter(this)
    }

    internal val adapter : PromotionAccountHistoryAdapter by lazy {
        PromotionAccountHistoryAdapter()
    }

    // Asks the presenter for the next page when the listener reports the bottom, judged against
    // the adapter's item count.
    private val recyclerOnScrollHandler by lazy {
        PaginationScrollListener().apply {
            onScrollListener = object : PaginationScrollListener.OnScrollListener {
                override fun getSizeOfItem(): Int {
                    return adapter.itemCount
                }

                override fun onPositionReachBottom() {
                    presenter.getHistoryNextPage()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<PromotionAccountHistoryBinding>(this, R.layout.activity_promotion_account_history).run {
            activity = this@PromotionAccountHistoryActivity
        }
        val divider = getDrawable(R.drawable.recycler_view_divider_gray)
        if (divider != null) {

            val dividerItemDecoration = DividerItemDecoration(divider, this, 1)
            rcData.addItemDecoration(dividerItemDecoration)
        }
        initView()
    }

    fun initView() {
        // Titles come from the "ExtrasArguments" bundle; without it both fields stay empty
        // strings.
        intent?.getBundleExtra("ExtrasArguments")?.run {
            titleField.set(getString(ARGS_TITLE))
            subTitle.set(getString(ARGS_SUB_TITLE))
        }
        adapter.setHandler(this)
        rcData.adapter = adapter
        rcData.addOnScrollListener(recyclerOnScrollHandler)
        // Pull-to-refresh reloads page one, which also resets the date grouping in
        // onGetHistoryFirstPageSuccess.
        swipeRefreshLayout?.apply {
            setColorSchemeResources(R.color.colorTouch)
            setOnRefreshListener { presenter.getHistoryFirstPage() }
        }
        presenter.getHistoryFirstPage()
    }

    override fun onGetHistoryFirstPageSuccess(response: MetfonePromotionAccountHistoryResponse) {
        response.transactions?.results?.let {
            // Dropping the adapter's groups makes addDataGroup start new lists, so refreshed data
            // replaces the old groups instead of merging into them. Null transactions or results
            // leave everything unchanged.
            adapter.mDateList = null
            adapter.mDataList = null
            val list = addDataGroup(it)
            adapter.updateListData(list)
            metfonePromotionAccountHistoryResponse = response
        }
    }

    override fun onGetHistoryNextPageSuccess(response: MetfonePromotionAccountHistoryResponse) {
        response.transactions?.results?.let {
            adapter.updateListData(addDataGroup(it))
        }
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    // Groups the items by transaction date, inserting a header item before each date group
    private fun addDataGroup(list: MutableList<MetfonePromotionAccountHistory>): MutableList<MetfonePromotionAccountHistory> {
        // Reusing the adapter's lists makes each page merge into earlier groups, so the returned
        // list holds every group so far, not just this page. Example: dates A, B, A give dates [A,
        // B] and groups [[x1, x3], [x2]], flattened to header A, x1, x3, header B, x2.
        val mDateList = adapter.mDateList ?: arrayListOf()
        val mDataList = adapter.mDataList ?: arrayListOf()
        val newList = mutableListOf<MetfonePromotionAccountHistory>()
        for (i in 0..(list.size-1)) {
            // Type 1 makes the adapter use the item layout; only type 0 rows get the header
            // layout.
            list[i].itemType = 1
            // Groups match on the formatted date string, so entries formatted to the same string
            // share a group; the lookup scans the date list linearly.
            if (!mDateList.contains(formatDate(list[i].transTime))) {
                mDateList.add(formatDate(list[i].transTime))
                val dateGroup = arrayListOf<MetfonePromotionAccountHistory>()
                mDataList.add(dateGroup)
                dateGroup.add(list[i])
            } else {
                val posParent = mDateList.indexOf(formatDate(list[i].transTime))
                mDataList[posParent].add(list[i])
            }
        }
        for (i in 0..(mDateList.size-1)) {
            // A row built from zeros and empty strings plus the date string serves as the date
            // header.
            newList.add(MetfonePromotionAccountHistory(0L, "", 0L, 0, "", "", 0, 0, 0.0, 0.0, "", "", 0.0, 0.0, "", "", Localizations("","","",""), 0.0, 0, 0, mDateList[i]))
            newList.addAll(mDataList[i])
        }
        // When the adapter already held the lists, the locals are those same objects, updated in
        // place, so no reassignment is needed.
        if (adapter.mDateList == null || adapter.mDataList ==null) {
            adapter.mDateList = mDateList
            adapter.mDataList = mDataList
        }
        return newList
    }

    override fun showLoading() {
        // The dialog is skipped while the pull-to-refresh spinner is showing. When there is no
        // swipeRefreshLayout, no indicator appears at all.
        swipeRefreshLayout?.let { if (!it.isRefreshing) showDialogLoading() }
    }

    override fun hideLoading() {
        swipeRefreshLayout?.isRefreshing = false
        hideDialogLoading()
    }
}
