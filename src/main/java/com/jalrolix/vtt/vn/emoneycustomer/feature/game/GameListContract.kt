/*
 * Pairs a view that receives game-loading results with a presenter that starts the load.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface GameListContract {
    interface View : BaseView {
        fun onLoadGameSuccess(response: GameItemResponse)
        fun onLoadGameError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * Implementations start the fetch and report the result through onLoadGameSuccess or
         * onLoadGameError.
         */
        abstract fun loadGame()
    }
}
