/*
 * Defines the two halves of the game list screen: the requests the presenter offers and the
 * callbacks it makes on the view with results or errors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGameResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ListGameNewContract {

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * Holds home data that the view reads when starting the bunny game; it stays null until
         * something assigns it.
         */
        var homeResponse: HomeResponse? = null
        abstract fun getListGame()
        abstract fun getGameGreatBunny()
        abstract fun getFishHunter()
    }

    interface View : BaseView {
        fun onLoadGameSuccess(response: ListGameResponse)
        fun onLoadGameError(response: BaseException)
        fun onGetDataFishHunterSuccess(response: FishHunterResponse)
        fun onGetGameGreatBunnyUrl(response: GameGreatBunnyResponse)
        /**
         * showDialog defaults to false, but the presenter passes true for its game requests.
         */
        fun onActionError(error: BaseException, showDialog: Boolean = false)
    }
}
