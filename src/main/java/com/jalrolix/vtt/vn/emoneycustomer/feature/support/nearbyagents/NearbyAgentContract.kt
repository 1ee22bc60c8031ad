/*
 * Links the nearby-agents screen with its presenter, which is built around a View and reports a
 * getNearbyAgent request through the View's success or error callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents

import com.jalrolix.vtt.vn.emoneycustomer.data.model.NearByAgents
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface NearbyAgentContract {
    interface View : BaseView {
        /**
         * The list is nullable, so implementations handle a null result as well as an empty one.
         */
        fun onGetNearbyAgentsSuccess(agents: List<NearByAgents>?)

        fun onRequestError(exception: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getNearbyAgent(
            nearByAgentsRequest: NearByAgentsRequest
        )
    }
}
