/*
 * Runs the game screen's three network requests and reports the outcome to the view. Each follows
 * the same pipeline: apply the shared transformer, show loading on subscribe, hide it after the
 * stream ends with either success or error, then route the result from a ResponseObserver to a
 * view callback. Every subscription is handed to startSubscription. The view is reached through a
 * nullable reference, so a result that arrives when there is no view makes no callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGameResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ListGameNewPresenter(view: ListGameNewContract.View) :
    ListGameNewContract.Presenter(view) {
    /**
     * Lazy, so this repository is only obtained on the first list request.
     */
    private val repository: ApiRepository by lazy {
        RepositoryHolder.provideAccountRepository()
    }
    private val userRepository: AppRepository =
        RepositoryHolder.provideUserRepository()
    private val accountRepository =
        RepositoryHolder.provideAccountRepository()

    /**
     * Called at startup and on refresh; results go to onLoadGameSuccess or onLoadGameError.
     */
    override fun getListGame() {
        val subscription = repository
            .getListGames()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object :
                ResponseObserver<ListGameResponse>() {
                override fun success(value: ListGameResponse) {
                    view?.onLoadGameSuccess(value)
                }

                // List failures go to onLoadGameError rather than onActionError, so the view can
                // flag the failed list.
                override fun error(error: BaseException) {
                    this@ListGameNewPresenter.view?.onLoadGameError(error)
                }
            })
        // Registered so the base presenter can dispose it.
        startSubscription(subscription)
    }

    override fun getGameGreatBunny() =
        userRepository.fetchGameGreatBunny()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object :
                ResponseObserver<GameGreatBunnyResponse?>() {
                override fun success(response: GameGreatBunnyResponse?) {
                    // A null response makes no callback, so the user only sees the loading dialog
                    // close.
                    response?.let {
                        view?.onGetGameGreatBunnyUrl(it)
                    }
                }

                // Passes true for showDialog, unlike the contract's default.
                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            })
            .let {
                startSubscription(it)
            }

    /**
     * Used both by the fish hunter click and by onCreate when the launch extras ask for that game.
     */
    override fun getFishHunter() =
        accountRepository.getFishHunter()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object :
                ResponseObserver<FishHunterResponse>() {
                override fun success(response: FishHunterResponse) {
                    view?.onGetDataFishHunterSuccess(response)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            })
            .let {
                startSubscription(it)
            }

}
