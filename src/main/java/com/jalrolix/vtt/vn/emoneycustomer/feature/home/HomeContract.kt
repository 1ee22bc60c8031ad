/*
 * Defines the contract between the home screen and its presenter: a View of callbacks that receive
 * response models, errors and balance-display toggles, and an abstract Presenter whose methods
 * start requests, many taking request models or a flag for showing loading. The presenter is built
 * around a View, which it passes to BasePresenter, and it keeps a home response in a shared field.
 * No call order is fixed here, and results reach the screen only through the View methods.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Context

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface HomeContract {

    /**
     * Screen side of the contract; every member returns nothing except isBalanceShowing, so the
     * rest act as one-way notifications.
     */
    interface View : BaseView {
        fun getHomeInfoSuccess(response: HomeResponse)
        fun getBalanceInfoSuccess(balance: BalanceInfoResponse)
        fun redeemSuccess(response: BaseResponse)
        fun getInfoVoiceIdExchangeData(response: InforExchangeDeeplinkResponse)
        /**
         * The default of false for isVisibleDialog is fixed in this interface, since Kotlin
         * overrides may not redeclare defaults, so every implementation gets it when callers omit
         * the argument.
         */
        fun onActionError(e: BaseException, isVisibleDialog: Boolean = false)
        fun onErrorApi(message: String)
        /**
         * The three balance flags are separate methods, so showing the balance, the fetch button
         * and the loading state can each be set on its own; nothing here ties them together.
         */
        fun showBalance(state: Boolean)
        fun showBtnGetBalance(state: Boolean)
        fun showBtnBalanceLoading(state: Boolean)
        /**
         * Lets callers ask whether the balance is visible instead of tracking that themselves.
         */
        fun isBalanceShowing(): Boolean

        fun getNewSuccess(response: NewResponse)
        fun getHomeInfoError()
        fun onGetReferralLinkSuccess(response: DeepLinkDataResponse)
        fun onGetDeepLinkDataSuccess(response: DeepLinkDataResponse)
        fun onGetProgramInfoDone(response: ProgramInfoResponse)
        fun onGetPackageTurnSuccess(response: PackageTurnResponse)
        fun onGetBigPromotionInfoSuccess(response: BigPromotionResponse)
        fun getDataVoucherHomeSuccess(dataVoucher: GroupVoucherResponse)
        fun onGetHomeBanner(response: HomeResponse)
        fun onGetLuckyAmountInfoSuccess(response: LuckyAmountInfoResponse)
        fun onGetLuckyAmountInfoFail()
        fun onSpinSuccess(response: SpinLuckyAmountResponse)
        fun onSpinFailure(e: BaseException)
        fun getPaymentInfoSuccess(response: Transaction)
        fun onRedeemSuccess(message: String)
        fun onRedeemFailed(message: String)
        fun showErrorUpgradeSystem(message: String)
        fun onGetLoadingGamiDone(loadingGamiInfo: LoadingGamiInfo)
    }

    /**
     * Subclasses supply every request method, and the View given here is handed to BasePresenter.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * Nullable and publicly writable, so it stays null until something assigns it and any
         * reader must handle null.
         */
        var homeResponse: HomeResponse? = null
        abstract fun getHomeInfo(showLoading: Boolean)
        abstract fun getBalanceInfo()
        abstract fun redeemSuperExchange(data: ExchangeInfoRequest)
        abstract fun confirmSuperExchange(superExchangeRequest: ExchangeRequest)
        abstract fun putDeepLinkExchangeInfo(deepLinkPart: InfoExchangeDeeplinkRequest)
        abstract fun isUserLogged(): Boolean
        /**
         * Page defaults to 0 for every implementation, because defaults on abstract members carry
         * over to overrides.
         */
        abstract fun getNews(isHot: Boolean, page: Int = 0)
        abstract fun getReferralLink(isShowLoading: Boolean)
        abstract fun getDeepLinkData(request: DeepLinkDataRequest)
        abstract fun getProgramInfo()
        abstract fun getPackageTurn()
        abstract fun getDataVoucherHome()
        abstract fun getHomeBanner()
        abstract fun addTurn()
        abstract fun getLuckyAmountInfo()
        abstract fun getPaymentInfo(request: PaymentInfoLuckyAmountRequest)
        abstract fun spinLuckyAmount(sliceNumber: Int)
        abstract fun redeemPromotion(request: RedeemPromotionRequest)
        abstract fun getBigPromotionInfo(id: Long)
        abstract fun sendActionBasicToGold(context: Context, isShowLoading: Boolean)
        abstract fun getLoadingGamiInfo()
        /**
         * isShowLoading is nullable with a default of false, so implementations must also handle
         * an explicit null argument.
         */
        abstract fun getExchangeDataList(keyWord: String, context: Context, isShowLoading: Boolean? = false)

    }
}
