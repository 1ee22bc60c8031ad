/*
 * Declares the contract between the transaction history view and its presenter. The view reports
 * its loading state and gets callbacks for categories, errors, and first or later pages of
 * date-grouped items. The presenter holds the login check, the date range and the category filter.
 * It changes them through filterByDate, filterByCategory or setCustomDate, and fetches pages
 * through requestFirstData and requestNextData, which take the category and date range as strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler
import java.util.Date

interface TransactionHistoryContract {

    interface View: BaseView{
        fun isLoading(): Boolean
        fun showNoDataView(show: Boolean)

        fun onGetFilterCategoriesSuccess(data: TransactionCategoryResponse)
        fun onRequestError(ex: BaseException)
        fun onRequestFirstDataSuccess(data: List<TransactionHistoryGroupByDate>)
        /**
         * Gets the same date-grouped items as onRequestFirstDataSuccess, but for pages after the
         * first.
         */
        fun onRequestNextDataSuccess(data: List<com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistoryGroupByDate>)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view){
        abstract fun isUserLogin(): Boolean
        /**
         * Both bounds are nullable, so a filter may lack a start or an end date.
         */
        abstract fun getFromDate(): Date?
        abstract fun getToDate(): Date?

        abstract fun refreshData()
        abstract fun getFilterCategories()
        abstract fun loadNextData()
        /**
         * The page number applies only here, because requestFirstData always targets the first
         * page.
         */
        abstract fun requestNextData(page: Int, category: Int, from: String, to: String)
        abstract fun requestFirstData(category: Int, from: String, to: String)

        abstract fun filterByDate(option: FilterLayoutHandler.DateFilterOptions)
        abstract fun filterByCategory(category: Int)
        /**
         * Both dates are given (the custom range picked in the dialog).
         */
        abstract fun setCustomDate(fromDate: Date, endDate: Date)
    }
}
