/*
 * Loads the promotion account history one page at a time for the view. The first page sets the
 * page count and resets the counter, and later pages are fetched only while the counter stays
 * within that count. Every request goes through getHistory, which shows loading on subscribe,
 * hides it after success or error, and passes errors to the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class PromotionAccountPresenter(
    view: PromotionAccountHistoryContract.View
) : PromotionAccountHistoryContract.Presenter(view) {

    /**
     * Resolved on first use, so nothing is taken from the holder until a page is requested.
     */
    private val repository: AccountRepository by lazy {
        RepositoryHolder.instance.provideAuthenticationRepository()
    }

    /**
     * Zero until a first page with transactions loads, so getHistoryNextPage does nothing before
     * that.
     */
    private var maxPage = 0
    /**
     * Starts at 2 because getHistoryFirstPage always loads page 1. It is reset when the first page
     * loads, so calling getHistoryFirstPage again restarts paging from page 2.
     */
    private var nextPage = 2

    private fun getHistory(
        pageNumber: Int,
        onSuccess: (data: MetfonePromotionAccountHistoryResponse) -> Unit
    ) {
        startSubscription(
            repository.getMetfonePromotionAccountHistory(
                MetfonePromotionAccountHistoryRequest(page = pageNumber)
            )
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<MetfonePromotionAccountHistoryResponse>() {
                    // Only the caller's callback runs here; the loading indicator is hidden by
                    // doAfterTerminate on both outcomes.
                    override fun success(value: MetfonePromotionAccountHistoryResponse) {
                        onSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    override fun getHistoryFirstPage() {
        this.getHistory(1) {
            // If transactions is null, maxPage keeps its earlier value. Example: totalPages 3 lets
            // pages 2 and 3 load, after which nextPage is 4 and paging stops.
            it.transactions?.let { data ->
                maxPage = data.totalPages
            }
            nextPage = 2

            view?.onGetHistoryFirstPageSuccess(it)
        }
    }

    override fun getHistoryNextPage() {
        if (nextPage <= maxPage) {
            // The counter advances only on success, so a page whose request fails is requested
            // again, and a response for a page that is no longer expected is ignored.
            val page = nextPage
            this.getHistory(page) {
                if (page == nextPage) {
                    nextPage++
                    view?.onGetHistoryNextPageSuccess(it)
                }
            }
        }
    }
}
