/*
 * Runs the add-money init and confirm calls against the account repository and reports the results
 * to the view. Each call takes a Single from the repository and applies the shared scheduler
 * transform. It shows loading on subscribe and hides it once the call ends either way. Failures go
 * to onError and successes go to that step's own callback. The subscription is handed to the base
 * presenter's startSubscription. User info is read directly from the same repository.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class AddMoneyPresenter(view: AddMoneyContract.View) : AddMoneyContract.Presenter(view) {

    /**
     * Created on first use, so the repository lookup waits until a request or getUserInfo runs.
     */
    private val repository: AccountRepository by lazy {
        RepositoryHolder.provideAuthenticationRepository()
    }

    override fun addMoneyConfirm(request: SavingAccountAddMoneyConfirmRequest) {
        startSubscription(
            repository
                .savingAccountAddMoneyConfirm(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<SavingAccountAddMoneyResponse>() {
                    override fun error(error: BaseException) {
                        // view is nullable. If it is null when the response arrives, the result is
                        // dropped and no callback runs.
                        view?.onError(error)
                    }

                    override fun success(value: SavingAccountAddMoneyResponse) {
                        view?.onAddMoneyConfirmSuccess(value)
                    }
                })
        )
    }

    /**
     * Same flow as addMoneyConfirm, except that a success goes to onAddMoneyInitSuccess.
     */
    override fun addMoneyInit(request: SavingAccountAddMoneyInitRequest) {
        startSubscription(
            repository
                .savingAccountAddMoneyInit(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<SavingAccountAddMoneyResponse>() {
                    override fun error(error: BaseException) {
                        view?.onError(error)
                    }

                    override fun success(value: SavingAccountAddMoneyResponse) {
                        view?.onAddMoneyInitSuccess(value)
                    }
                })
        )
    }

    override fun getUserInfo(): UserInfo {
        // A synchronous read with no loading indicator or error routing, unlike the two request
        // methods.
        return repository.getUserInfo()
    }
}
