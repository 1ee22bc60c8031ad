/*
 * Sets the contract between the game screen and its presenter: the presenter gets the view in its
 * constructor and exposes addTurn, and the view receives that call's outcome through
 * onAddTurnSuccess or onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface GameGreatBunnyContract {

    interface View : BaseView {
        fun onActionError(error: BaseException)
        fun onAddTurnSuccess()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun addTurn(type: String)
    }
}
