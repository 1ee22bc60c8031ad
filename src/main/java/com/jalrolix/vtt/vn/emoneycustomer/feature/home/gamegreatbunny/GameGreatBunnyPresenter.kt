/*
 * Reports to the backend a game turn earned by sharing. addTurn builds a request from the share
 * type, runs it through ioToMainSingleTransformer, hides loading when the call ends, and forwards
 * success or error to the view if it is still set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AddTurnGreatBunnyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class GameGreatBunnyPresenter(view: GameGreatBunnyContract.View) : GameGreatBunnyContract.Presenter(view) {
    private val userRepository: AppRepository = RepositoryHolder.provideUserRepository()

    override fun addTurn(type: String) {
        // Only the exact string "SHARE_GAME" picks the first request. Any other type, such as
        // "SHARE_GAME_SMS", builds the SMS request with fields "SHARE_GAME_SMS", "2" and 0.
        var addTurnGreatBunnyRequest : AddTurnGreatBunnyRequest = if (type.equals("SHARE_GAME")){
            AddTurnGreatBunnyRequest("SHARE_GAME","1",0)
        }else{
            AddTurnGreatBunnyRequest("SHARE_GAME_SMS","2",0)
        }

        userRepository
                .addTurnGreatBunny(addTurnGreatBunnyRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(response: BaseResponse?) {
                    view?.onAddTurnSuccess()
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })
            .let(::startSubscription)
    }

}
