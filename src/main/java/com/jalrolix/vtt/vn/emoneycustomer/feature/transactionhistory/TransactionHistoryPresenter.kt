/*
 * Shows a paged transaction history, filtered by category and date range, fetching pages through
 * the authentication repository and grouping each page's results by transaction date before
 * passing them to the view. Every filter change or refresh resets paging and requests page 1, and
 * loadNextData then requests nextPage until it passes the maxPage taken from the last first-page
 * response. The filter state is shared by all requests: transGroupId and the formatted
 * fromDate/toDate strings. The CUSTOM date option reads the dates given to setCustomDate, so that
 * call must come before filterByDate(CUSTOM). The view's loading flag keeps requests from
 * overlapping.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory

import android.util.Log
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransactionHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder as RepositoryModule
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.asDate
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.defaultDateFormat
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toDefaultDate
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toZeroTimeDate
import java.util.Calendar
import java.util.Date

class TransactionHistoryPresenter(view: TransactionHistoryContract.View) :
    TransactionHistoryContract.Presenter(view) {

    private val repository = RepositoryModule.provideAuthenticationRepository()
    private val accRepository =
            RepositoryModule.provideAccountRepository()

    /**
     * Total page count from the latest first-page response; while it is 0, every next-page request
     * is rejected because page 2 > 0.
     */
    private var maxPage = 0
    private var transGroupId = 0
    /**
     * Starts at 2 because requestFirstData always fetches page 1; it advances only after a next
     * page returns transactions.
     */
    private var nextPage = 2

    /**
     * Formatted date strings set by setDateValueByOption and sent unchanged in each request.
     */
    private var fromDate:String = ""
    private var toDate:String = ""
    /**
     * Read only by the CUSTOM branch of setDateValueByOption; using CUSTOM before setCustomDate
     * throws an uninitialized-property exception.
     */
    private lateinit var fromCustomDate:Date
    private lateinit var toCustomDate:Date

    init {
        // Sets the starting range to the last 7 days without making a request, so
        // getFromDate/getToDate have values from construction.
        setDateValueByOption(FilterLayoutHandler.DateFilterOptions.LAST_7_DAYS)
    }

    override fun filterByCategory(transGroupId: Int) {
        this.transGroupId = transGroupId

        loadDataOnFilterChanged()
    }

    override fun filterByDate(option: FilterLayoutHandler.DateFilterOptions) {
        setDateValueByOption(option)
        loadDataOnFilterChanged()
    }


    /**
     * Only stores the dates; no reload happens until filterByDate(CUSTOM) converts them into
     * fromDate/toDate.
     */
    override fun setCustomDate(startDate: Date, endDate: Date) {
        fromCustomDate = startDate
        toCustomDate = endDate
    }

    override fun getFilterCategories() {
        // The loading indicator is hidden on both success and error, and the subscription is
        // handed to startSubscription.
        repository.getTransactionCategory()!!
            .compose(applySingleSchedulers())
            .doOnSubscribe { view?.showLoading() }
            .doOnSuccess { view?.hideLoading() }
            .doOnError { view?.hideLoading() }
            .subscribeWith(object :SingleObserver<TransactionCategoryResponse>(){
                override fun error(error: BaseException) {
                    view?.onRequestError(error)
                }

                override fun success(value: TransactionCategoryResponse) {
                    view?.onGetFilterCategoriesSuccess(value)
                }

            }).also { startSubscription(it) }
    }

    override fun requestFirstData(groupId: Int, fromDate: String, toDate: String) {
        Log.e("ttt", "requestFirstData: ${view?.isLoading()}" )
        // A call made while the view reports loading is dropped rather than queued, so a filter
        // change during a fetch does not reload.
        if(view?.isLoading()!!){
            return
        }
        // Always page 1; the response sets maxPage for the next-page requests that follow.
        repository.getTransactionHistory(TransactionHistoryRequest(1, groupId, fromDate, toDate))
            .compose(applySingleSchedulers())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : SingleObserver<TransactionHistoryResponse>() {
                override fun error(error: BaseException) {
                    view?.onRequestError(error)
                }

                override fun success(value: TransactionHistoryResponse) {
                    if (value.transactions != null) {
                        maxPage = value.transactions.totalPages
                        val results = value.transactions.results
                        val transactionHistoriesByDate =
                            results.groupBy { it.transDate.asDate() }
                        val transactionHistoryGroupByDates =
                            transactionHistoriesByDate.map { (date, transactions) ->
                                TransactionHistoryGroupByDate(date, transactions.toMutableList())
                            }

                        view?.onRequestFirstDataSuccess(transactionHistoryGroupByDates.toMutableList())
                    } else {
                        // Without transactions, maxPage drops to 0, so loadNextData requests
                        // nothing until a later first page succeeds.
                        maxPage = 0
                        view?.onRequestFirstDataSuccess(mutableListOf())
                    }
                }
            }).also { startSubscription(it) }
    }

    override fun requestNextData(page: Int, groupId: Int, fromDate: String, toDate: String) {
        // With totalPages 3, pages 2 and 3 are requested, and page 4 is rejected here with no call
        // to the view.
        if(view?.isLoading()!! || page > maxPage){
            return
        }
        repository.getTransactionHistory(
            TransactionHistoryRequest(
                page,
                groupId,
                fromDate,
                toDate
            )
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object :SingleObserver<TransactionHistoryResponse>(){
                override fun error(error: BaseException) {
                    view?.onRequestError(error)
                }

                override fun success(value: TransactionHistoryResponse) {
                    if (value.transactions != null) {
                        val results = value.transactions.results
                        val transactionHistoriesByDate =
                            results.groupBy { it.transDate.asDate() }
                        val transactionHistoryGroupByDates =
                            transactionHistoriesByDate.map { (date, transactions) ->
                                TransactionHistoryGroupByDate(date, transactions.toMutableList())
                            }
                        view?.onRequestNextDataSuccess(transactionHistoryGroupByDates.toMutableList())
                        // Advanced after the view receives the page, so the next loadNextData asks
                        // for the following page.
                        nextPage++
                    } else {

                        // A next-page response without transactions is passed to the next-data
                        // callback with an empty list, and nextPage does not advance.
                        view?.onRequestNextDataSuccess(mutableListOf())
                    }
                }
            }).also { startSubscription(it) }
    }

    /**
     * Reloads page 1 with the current category and dates.
     */
    override fun refreshData() {
        nextPage = 2
        loadDataOnFilterChanged()
    }

    override fun loadNextData() {
        // A group id of -2 stops next-page loading, just as loadDataOnFilterChanged stops the
        // first-page request.
        if(transGroupId != -2) {
            requestNextData(nextPage, transGroupId, fromDate, toDate)
        }
    }

    override fun getFromDate(): Date {
        // Parses the stored string back into a Date, which has a zeroed time part because it was
        // formatted from a zero-time date.
        return this.fromDate.toDefaultDate()
    }

    override fun getToDate(): Date {
        return this.toDate.toDefaultDate()
    }

    override fun isUserLogin():Boolean{
        return repository.isUserLoggedIn()
    }

    //Filter date value
    private fun setDateValueByOption(
        options: FilterLayoutHandler.DateFilterOptions
    ) {
        // toDate is now unless CUSTOM replaces it; for TODAY both ends start as the current time
        // and are zeroed to the same day below.
        var fromDate = Date()
        var toDate = Date()
        val cal = Calendar.getInstance()
        when (options) {
            FilterLayoutHandler.DateFilterOptions.TODAY -> {
                fromDate = cal.time
            }
            FilterLayoutHandler.DateFilterOptions.LAST_7_DAYS -> {
                // On the 15th, this gives a range from the 8th to the 15th once both ends are
                // zeroed.
                cal.add(Calendar.DATE, -7)
                fromDate = cal.time
            }

            FilterLayoutHandler.DateFilterOptions.LAST_30_DAYS -> {
                cal.add(Calendar.DATE, -30)
                fromDate = cal.time
            }
            FilterLayoutHandler.DateFilterOptions.CUSTOM -> {
                fromDate = fromCustomDate
                toDate = toCustomDate
            }
        }
        // The time is zeroed before formatting, so requests made at different times on the same
        // day carry equal date strings.
        this.fromDate = fromDate.toZeroTimeDate().defaultDateFormat()
        this.toDate = toDate.toZeroTimeDate().defaultDateFormat()
    }

    private fun loadDataOnFilterChanged(){
        // Reset before the guard, so paging restarts from 2 even when group -2 skips the
        // first-page request.
        nextPage = 2
        if(transGroupId != -2) {
            requestFirstData(transGroupId, fromDate, toDate)
        }
    }

}
