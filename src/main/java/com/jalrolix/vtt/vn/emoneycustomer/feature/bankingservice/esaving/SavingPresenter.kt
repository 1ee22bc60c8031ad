/*
 * Loads savings account data through the authentication repository and reports the result to the
 * view. Both loads work the same way. The repository Single goes through
 * ioToMainSingleTransformer, the view shows loading on subscribe and hides it after the stream
 * ends, and a ResponseObserver passes success or error to the view. Each observer is subscribed
 * and then handed to startSubscription from BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class SavingPresenter(view: SavingContract.View) :
    SavingContract.Presenter(view) {
    /**
     * Created lazily, so RepositoryHolder.instance is not touched until the first load.
     */
    private val repository by lazy { RepositoryHolder.instance.provideAuthenticationRepository() }

    override fun loadAccountInfo(request: SavingAccountInfoRequest) {
        repository.getSavingAccountInfo(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .run {
                // The view is reached with ?. because it can be null by the time the response
                // arrives; in that case the result is dropped.
                val observer = object : ResponseObserver<SavingAccountInfoResponse>() {
                    override fun error(error: BaseException) {
                        view?.onError(error)
                    }

                    override fun success(value: SavingAccountInfoResponse) {
                        view?.onLoadAccountInfoSuccess(value)
                    }
                }
                subscribe(observer)
                startSubscription(observer)
            }
    }

    /**
     * Follows the same flow as loadAccountInfo but sends no request object. Only the repository
     * call and the success callback differ.
     */
    override fun loadAllSavingsInfo() {
        repository.getAllSavingAccountInfo()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .run {
                val observer = object : ResponseObserver<AllSavingAccountInfoResponse>() {
                    override fun error(error: BaseException) {
                        view?.onError(error)
                    }

                    override fun success(value: AllSavingAccountInfoResponse) {
                        view?.onLoadAllSavingsInfoSuccess(value)
                    }
                }
                subscribe(observer)
                startSubscription(observer)
            }
    }
}
