/*
 * Fetches the game items from the user repository and hands the result to the view. Loading shows
 * when the request is subscribed and hides in doFinally, so it is hidden after both success and
 * error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class GameListPresenter(view: GameListContract.View) : GameListContract.Presenter(view) {

    /**
     * Taken from the RepositoryHolder singleton on the first loadGame call.
     */
    private val repository by lazy {
        RepositoryHolder.instance.provideUserRepository()
    }

    override fun loadGame() {
        repository.fetchGameItems()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                // view is nullable, so each call to the view is skipped when it is null.
                view?.showLoading()
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the loading indicator is
                // always cleared.
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<GameItemResponse>() {
                override fun success(value: GameItemResponse) {
                    view?.onLoadGameSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onLoadGameError(error)
                }
            }).also { startSubscription(it) }
    }
}
