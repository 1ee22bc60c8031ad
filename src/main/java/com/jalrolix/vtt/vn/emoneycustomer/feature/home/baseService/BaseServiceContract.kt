/*
 * Declares the contract between a home services screen and its presenter: the View receives
 * results and errors, and PresenterImpl declares the requests that produce them. Each request
 * reports back through a View callback, except getBusTicketData, which hands its response to the
 * caller's lambda, and the synchronous checks isUserLogged and isConfigAutoRenew.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService

import android.content.Context
import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface BaseServiceContract {
    interface View: BaseView {
        /**
         * isShowAlert defaults to false, so callers that omit it get false.
         */
        fun onActionError(baseException: BaseException, isShowAlert: Boolean = false)
        fun dataPackageNotSupport()
        fun getListServiceSuccess(groupServiceResponse: GroupServiceResponse)
        fun onOpenMetfoneExchange(data: MetfoneExchangeService.Package, isDeepLink: Boolean?)
        fun onGetGameGreatBunnyUrl(response: GameGreatBunnyResponse)
        fun onGetLoadingGamiDone(response: LoadingGamiInfo)
        fun onGetDataFishHunterSuccess(response: FishHunterResponse)
    }
    abstract class PresenterImpl(
        view: View
    ) : BasePresenter<View>(view) {
        /**
         * Public and mutable, so anything holding the presenter can read or replace the cached
         * home data; it starts as null.
         */
        var homeResponse: HomeResponse? = null
        /**
         * packCode has no default and follows the defaulted isDeepLink, so a caller that skips
         * isDeepLink must pass packCode by name.
         */
        abstract fun getExchangeDataList(code: String, context: Context?, isDeepLink: Boolean? = false,packCode:String?)
        abstract fun getListExchangeWithOnePackageData(packageServiceCode: String,context: Context?,isDeepLink: Boolean? = false)
        abstract fun getDataService()
        abstract fun sendActionChangeAutoRenew(context: Context, serviceCode: String)
        abstract fun getGameGreatBunny()
        abstract fun getLoadingGamiInfo()
        abstract fun getFishHunter()

        abstract fun isUserLogged():Boolean

        abstract fun isConfigAutoRenew():Boolean

        abstract fun getBusTicketData(doWork:(BusTicketResponse)->Unit)
    }
}
