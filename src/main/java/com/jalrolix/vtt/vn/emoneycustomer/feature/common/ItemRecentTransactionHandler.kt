/*
 * A data-binding handler for recent-transaction rows that loads recent and favorite transactions
 * through the API repository and reports results and row clicks to an optional listener. Each
 * request runs through the IO-to-main transformer and routes errors to the activity's
 * handleBaseException. While a request is in flight, the activity's loading indicator is shown if
 * the activity is a BaseView. All subscriptions share one CompositeDisposable, so destroy should
 * be called when the owning screen goes away, and requests started after destroy are disposed as
 * soon as they are added.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.disposables.CompositeDisposable

class ItemRecentTransactionHandler(private val listener: Listener? = null,private val baseActivity: BaseActivity) :
    BaseObservable() {

    private val accountRepository: ApiRepository = RepositoryHolder.apiRepository
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The caller's list is appended to and returned rather than replaced, so the two-argument
     * getRecentTransactions overload delivers new items after whatever the list already holds.
     */
    private fun getTransaction(trequest: RecentTransactionRequest, list: MutableList<Transaction>) {
        mCompositeDisposable.add(
            accountRepository.getRecentTransactions(trequest)
                .map {
                    // A null recentTrans leaves the list unchanged, and that list then reaches
                    // success, possibly empty.
                    it.recentTrans?.let { items ->
                        list.addAll(items)
                    }
                    list
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { (baseActivity as? BaseView)?.showLoading() }
                .doAfterTerminate { (baseActivity as? BaseView)?.hideLoading() }
                .subscribeWith(object : ResponseObserver<List<Transaction>>() {
                    override fun error(error: BaseException) {
                        baseActivity.handleBaseException(error)
                    }

                    override fun success(value: List<Transaction>) {
                        // An empty result calls no listener method, so the caller keeps its
                        // previous data.
                        if (value.isNotEmpty()) {
                            // If any item is a local-bank transfer, every item with a blank
                            // bankCode is dropped, whatever its category. For example, three items
                            // where one lacks a bankCode deliver two.
                            if (value.any { it.category == "TRANSFER_LOCAL_BANK" }) {
                                    val listCustom = mutableListOf<Transaction>()
                                    for (item in value) {
                                        if (item.bankCode.isNotBlank()) {
                                            listCustom.add(item)
                                        }
                                    }
                                    listener?.onGetRecentTransactionsSuccess(listCustom)
                            } else {
                                listener?.onGetRecentTransactionsSuccess(value)
                            }
                        }
                    }
                })
        )
    }

    private fun getUpdateTransaction(trequest: FavoriteRequest, isFavourite: Boolean) {
        mCompositeDisposable.add(
            accountRepository.getFavoriteTransactions(trequest)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { (baseActivity as? BaseView)?.showLoading() }
                .doAfterTerminate { (baseActivity as? BaseView)?.hideLoading() }
                .subscribeWith(object : ResponseObserver<RecentTransactionResponse>() {
                    override fun error(error: BaseException) {
                        baseActivity.handleBaseException(error)
                    }

                    // The response body is ignored; the listener only gets back the favourite flag
                    // it passed in, so it can reload.
                    override fun success(value: RecentTransactionResponse) {
                        listener?.onRefreshData(isFavourite)
                    }
                })
        )
    }

    fun destroy() {
        mCompositeDisposable.dispose()
    }

    interface Listener {
        fun onRecentTransactionClick(transaction: Transaction)
        fun onGetRecentTransactionsSuccess(transactions: List<Transaction>)
        fun onDeleteRecentTransactionSuccess(transaction: Transaction)
        fun onGetFavoriteTransaction(transaction: Transaction)
        fun onRefreshData(isFavourite: Boolean)
    }

    fun getRecentTransactions(trequest: RecentTransactionRequest) {
        // Starts from a fresh empty list, so only this response's items are delivered.
        getTransaction(trequest, mutableListOf())
    }

    fun getRecentTransactions(trequest: RecentTransactionRequest, list: MutableList<Transaction>) {
        getTransaction(trequest, list)
    }

    fun getUpdateTransactions(trequest: FavoriteRequest, isFavourite: Boolean) {
        getUpdateTransaction(trequest, isFavourite)
    }

    fun onDeleteRecentTransaction(transaction: Transaction) {
        // Only notifies the listener; no repository call is made here.
        listener?.onDeleteRecentTransactionSuccess(transaction)
    }

    fun onFavoriteTransactionClick(transaction: Transaction) {
        // Like onDeleteRecentTransaction, this only forwards to the listener.
        listener?.onGetFavoriteTransaction(transaction)
    }

    fun onRecentTransactionClick(transaction: Transaction) {
        listener?.onRecentTransactionClick(transaction)
    }
}
