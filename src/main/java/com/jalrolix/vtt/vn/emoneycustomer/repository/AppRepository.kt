/*
 * Gives callers one class for both network calls and locally stored account data. Nearly every
 * method passes its arguments unchanged to RemoteDataSource2 and returns that Single as it is,
 * with no caching, scheduler choice, retry or error mapping, so subscribers pick threads and
 * handle failures. Two flows add behaviour. Home-info sync clears the stored access token and user
 * info when the server reports the user as logged out. Push-token setup chains Firebase token
 * retrieval, server registration and local caching under one 60-second timeout. Phone number, PIN,
 * notification topic, push token and session clearing go through AuthenticationLocalSource.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository

import com.google.firebase.iid.FirebaseInstanceId
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationTopicData
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AddTurnGreatBunnyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiGetMissionByTourRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiLogShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiOpenBoxRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiRedeemPrizeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiTradeCollectionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyAmountPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneGiftInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneGiftRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NearByAgentsRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationStatusRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationSubRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationTypeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterPushTokenRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RenewExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SuggestAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnsubscribeAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UpdateRedeemLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BonusHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiCampaignResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetAllToursResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetCollectionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetMagicWheelResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetMissionByTourResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetMonthResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetRuleResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetShopResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetWeekResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiLeaderBoardResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiOpenBoxResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiPrizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiRedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiTopPrizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetAutoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetLoadingGamiInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneGiftInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NearByAgentsResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationSubResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TurnHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.payment.model.LuckyAmountPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.rx2.RemoteDataSource2

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own. Each instance builds its own data source objects when it is
 * constructed, so creating several repositories also creates several sources.
 */
class AppRepository {

    /**
     * Handles every network call in this class; it is created per repository instance, not passed
     * in.
     */
    private val dataSource = RemoteDataSource2()
    /**
     * Handles the saved phone number, PIN, notification topic and push token, and the data and
     * session clearing calls.
     */
    private val localDataSource = AuthenticationLocalSource()
    /**
     * A second object of the same class as localDataSource, built separately. Only
     * fetchHomeInfoAndSync uses it, to drop the token and user info.
     */
    private val clientDataSource = AuthenticationLocalSource()

    // Remote data source

    fun validateMsisdn(msisdn: String): Single<BaseResponse> =
            dataSource.validateMsisdn(msisdn)

    /**
     * From here on, a method that only forwards adds nothing to the returned Single: no
     * subscription, scheduler, retry or error handling happens in this class.
     */
    fun unsubscribeAutoPayment(request: UnsubscribeAutoPaymentRequest): Single<BaseResponse> =
            dataSource.unsubscribeAutoPayment(request)

    fun updateNotificationSub(request: NotificationSubRequest): Single<BaseResponse> =
            dataSource.updateNotificationSub(request)

    /**
     * Both auto-payment calls here return BaseTransactionResponse, not BaseResponse, so callers
     * read transaction fields from either.
     */
    fun registerAutoPayment(request: RegisterAutoPaymentRequest): Single<BaseTransactionResponse> =
            dataSource.registerAutoPayment(request)

    fun suggestAutoPayment(request: SuggestAutoPaymentRequest): Single<BaseTransactionResponse> =
            dataSource.suggestAutoPayment(request)

    fun openGamiBox(request: GamiOpenBoxRequest): Single<GamiOpenBoxResponse> =
            dataSource.openGamiBox(request)

    fun shareGami(request: GamiShareRequest): Single<BaseResponse> =
            dataSource.shareGami(request)

    /**
     * Trading a collection returns the same response type as opening a box, so both results can go
     * through the same handling.
     */
    fun tradeCollection(request: GamiTradeCollectionRequest): Single<GamiOpenBoxResponse> =
            dataSource.tradeCollection(request)

    fun logGamiShare(request: GamiLogShareRequest): Single<BaseResponse> =
            dataSource.logGamiShare(request)

    /**
     * Confirming a payment returns GamiGetPaymentInfoResponse, the same type that
     * fetchGamiPaymentInfo returns.
     */
    fun confirmGamiPayment(request: GamiPaymentConfirmRequest): Single<GamiGetPaymentInfoResponse> =
            dataSource.confirmGamiPayment(request)

    fun redeemGamiPrize(request: GamiRedeemPrizeRequest): Single<GamiRedeemResponse> =
            dataSource.redeemGamiPrize(request)

    fun exchangeGami(request: GamiExchangeRequest): Single<BaseResponse> =
            dataSource.exchangeGami(request)

    fun redeemPromotion(request: RedeemPromotionRequest): Single<BaseResponse> =
            dataSource.redeemPromotion(request)

    fun fetchBalanceInfo(): Single<BalanceInfoResponse> =
            dataSource.fetchBalanceInfo()

    fun fetchProgramInfo(): Single<ProgramInfoResponse> =
            dataSource.fetchProgramInfo()

    /**
     * The refresh flag is forwarded as given; this class does not decide what refreshing means.
     */
    fun fetchGroupServices(refresh: Boolean): Single<GroupServiceResponse> =
            dataSource.fetchGroupServices(refresh)

    /**
     * The page numbers for the three history calls are forwarded without bounds checks, so zero or
     * negative values reach the data source unchanged.
     */
    fun fetchPrizeHistory(page: Int): Single<PrizeHistoryResponse> =
            dataSource.fetchPrizeHistory(page)

    fun fetchTurnHistory(page: Int): Single<TurnHistoryResponse> =
            dataSource.fetchTurnHistory(page)

    fun fetchBonusHistory(page: Int): Single<BonusHistoryResponse> =
            dataSource.fetchBonusHistory(page)

    fun fetchGameGreatBunny(): Single<GameGreatBunnyResponse> =
            dataSource.fetchGameGreatBunny()

    fun fetchNotificationSubs(request: NotificationRequest): Single<NotificationSubResponse> =
            dataSource.fetchNotificationSubs(request)

    fun fetchDeepLinkData(request: DeepLinkDataRequest): Single<DeepLinkDataResponse> =
            dataSource.fetchDeepLinkData(request)

    /**
     * Only the boolean is forwarded; no request object is built here, unlike fetchDeepLinkData.
     */
    fun fetchDeepLinkDataFlag(isFetchGami: Boolean): Single<DeepLinkDataResponse> =
            dataSource.fetchDeepLinkDataFlag(isFetchGami)

    fun fetchNearByAgents(request: NearByAgentsRequest): Single<NearByAgentsResponse> =
            dataSource.fetchNearByAgents(request)

    /**
     * The parameter named page is a NewRequest object, not a number; it is forwarded together with
     * the refresh flag.
     */
    fun fetchNews(refresh: Boolean, page: NewRequest): Single<NewResponse> =
            dataSource.fetchNews(refresh, page)

    fun fetchGamiCollection(): Single<GamiGetCollectionResponse> =
            dataSource.fetchGamiCollection()

    fun fetchGamiCampaign(): Single<GamiCampaignResponse> =
            dataSource.fetchGamiCampaign()

    /**
     * fetchGamiRule and fetchGamiRules call different data source methods but share
     * GamiGetRuleResponse as their result type.
     */
    fun fetchGamiRule(): Single<GamiGetRuleResponse> =
            dataSource.fetchGamiRule()

    fun fetchGamiMonth(): Single<GamiGetMonthResponse> =
            dataSource.fetchGamiMonth()

    fun fetchGamiWeek(): Single<GamiGetWeekResponse> =
            dataSource.fetchGamiWeek()

    fun fetchGamiRules(): Single<GamiGetRuleResponse> =
            dataSource.fetchGamiRules()

    fun fetchGamiInfo(): Single<GamiGetInfoResponse> =
            dataSource.fetchGamiInfo()

    fun fetchGamiTours(): Single<GamiGetAllToursResponse> =
            dataSource.fetchGamiTours()

    fun fetchPackageTurns(): Single<PackageTurnResponse> =
            dataSource.fetchPackageTurns()

    fun fetchHome(): Single<HomeResponse> =
            dataSource.fetchHome()

    fun fetchGamiShop(): Single<GamiGetShopResponse> =
            dataSource.fetchGamiShop()

    fun fetchSpinLuckyAmount(turn: Int): Single<SpinLuckyAmountResponse> =
            dataSource.fetchSpinLuckyAmount(turn)

    fun requestPaymentInfoLuckyAmount(request: PaymentInfoLuckyAmountRequest): Single<LuckyAmountPaymentInfoResponse> =
            dataSource.requestPaymentInfoLuckyAmount(request)

    fun fetchGamiPaymentInfo(request: GamiPaymentInfoRequest): Single<GamiGetPaymentInfoResponse> =
            dataSource.fetchGamiPaymentInfo(request)

    /**
     * tourId is nullable and a null is passed on as null. This holds for every tour-scoped paged
     * call in this block, and page and size are not validated here.
     */
    fun fetchGamiTopPrize(page: Int, size: Int, tourId: Long?): Single<GamiTopPrizeResponse> =
            dataSource.fetchGamiTopPrize(page, size, tourId)

    fun fetchGamiHistoryPage(page: Int, size: Int, tourId: Long?): Single<GamiHistoryResponse> =
            dataSource.fetchGamiHistoryPage(page, size, tourId)

    /**
     * fromDate and toDate are forwarded as raw Long values, with no check that fromDate is not
     * after toDate.
     */
    fun fetchGamiLeaderBoard(fromDate: Long, toDate: Long, size: Int): Single<GamiLeaderBoardResponse> =
            dataSource.fetchGamiLeaderBoard(fromDate, toDate, size)

    fun fetchGamiTourGamePrize(page: Int, size: Int, tourId: Long?): Single<GamiPrizeResponse> =
            dataSource.fetchGamiTourGamePrize(page, size, tourId)

    fun fetchGamiHistoryGamiHistoryRank(page: Int, size: Int, tourId: Long?): Single<GamiHistoryResponse> =
            dataSource.fetchGamiHistoryGamiHistoryRank(page, size, tourId)

    fun fetchGamiTourGamiHistoryV7(page: Int, size: Int, tourId: Long?): Single<GamiHistoryResponse> =
            dataSource.fetchGamiTourGamiHistoryV7(page, size, tourId)

    /**
     * Has the same parameter shape and response type as fetchGamiLeaderBoard but calls a different
     * data source method.
     */
    fun fetchGamiTourLeaderRankV7(fromDate: Long, toDate: Long, size: Int): Single<GamiLeaderBoardResponse> =
            dataSource.fetchGamiTourLeaderRankV7(fromDate, toDate, size)

    /**
     * Fetches home data and keeps local auth state in line with what the server reports about
     * login. The isUserLogged flag only goes into the request. The clearing below depends on the
     * response, not on this flag.
     */
    fun fetchHomeInfoAndSync(isUserLogged: Boolean): Single<HomeResponse> =
            dataSource.getHomeInfo(isUserLogged).doOnSuccess {
                // Only a loggedIn value equal to 0 clears local state; any other value leaves it
                // alone. Example: a caller passes isUserLogged = true and the server replies
                // loggedIn = 0, so the token and user info are wiped before the caller receives
                // the response.
                if (it.loggedIn == 0) {
                    // doOnSuccess runs before downstream onSuccess, so a subscriber that reacts to
                    // a logged-out response already sees no stored token. If the request errors,
                    // this block is skipped and nothing is cleared.
                    clientDataSource.removeAuthenticatedAccessToken()
                    // Goes through clientDataSource, not localDataSource, which the other local
                    // operations in this class use.
                    clientDataSource.setUserInfo(null)
                }
            }

    /**
     * An alias for fetchHomeInfoAndSync. Callers of either name get the same token-clearing side
     * effect.
     */
    fun getHomeInfo(isUserLogged: Boolean): Single<HomeResponse> = fetchHomeInfoAndSync(isUserLogged)

    fun fetchMagicWheel(): Single<GamiGetMagicWheelResponse> =
            dataSource.fetchMagicWheel()

    fun fetchGamiMissionsByTour(request: GamiGetMissionByTourRequest): Single<GamiGetMissionByTourResponse> =
            dataSource.fetchGamiMissionsByTour(request)

    fun fetchGameItems(): Single<GameItemResponse> =
            dataSource.fetchGameItems()

    /**
     * Takes the plain BaseRequest type, not a request class specific to auto payment.
     */
    fun fetchAutoPayment(request: BaseRequest): Single<GetAutoPaymentResponse> =
            dataSource.fetchAutoPayment(request)

    /**
     * Renewing and fetching auto-renew data both return AutoRenewResponse.
     */
    fun renewExchange(request: RenewExchangeRequest): Single<AutoRenewResponse> =
            dataSource.renewExchange(request)

    fun fetchAutoRenew(): Single<AutoRenewResponse> =
            dataSource.fetchAutoRenew()

    fun fetchSupport(isFetchAutoPayment: Boolean): Single<SupportResponse> =
            dataSource.fetchSupport(isFetchAutoPayment)

    /**
     * Passes isUserLogged into fetchSupport's isFetchAutoPayment parameter, so a logged-out caller
     * passes false for that flag.
     */
    fun getSupportInformation(isUserLogged: Boolean): Single<SupportResponse> = fetchSupport(isUserLogged)

    fun fetchUnreadNotifications(): Single<UnreadNotificationResponse> =
            dataSource.fetchUnreadNotifications()

    fun updateRedeemLuckyAmount(request: UpdateRedeemLuckyAmountRequest): Single<BaseResponse> =
            dataSource.updateRedeemLuckyAmount(request)

    fun fetchLuckyAmountInfo(): Single<LuckyAmountInfoResponse> =
            dataSource.fetchLuckyAmountInfo()

    fun confirmLuckyAmountPayment(request: LuckyAmountPaymentConfirmRequest): Single<LuckyAmountPaymentInfoResponse> =
            dataSource.confirmLuckyAmountPayment(request)

    fun fetchAutoPaymentInfo(request: InfoAutoPaymentRequest): Single<BaseTransactionResponse> =
            dataSource.fetchAutoPaymentInfo(request)

    /**
     * The methods from here on use block bodies but behave like the expression-bodied ones above:
     * a straight pass-through.
     */
    fun fetchMetfoneExchangeServiceInfo(request: AutoRenewRequest): Single<MetfoneExchangeServiceInfoResponse> {
        return dataSource.fetchMetfoneExchangeServiceInfo(request)
    }

    fun fetchMetfoneExchangeServiceList(): Single<MetfoneExchangeServiceListResponse> {
        return dataSource.fetchMetfoneExchangeServiceList()
    }

    /**
     * The five gift methods from here on all return the same response type, and four of them take
     * the same info request. Each one still calls its own data source method, so they are not
     * interchangeable.
     */
    fun fetchMetfoneGiftStatus(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> {
        return dataSource.fetchMetfoneGiftStatus(request)
    }

    fun fetchMetfoneGiftInfo(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> {
        return dataSource.fetchMetfoneGiftInfo(request)
    }

    /**
     * This is the only gift call that takes a redeem request instead of the info request.
     */
    fun redeemMetfoneGift(request: MetfoneGiftRedeemRequest): Single<MetfoneGiftInfoResponse> {
        return dataSource.redeemMetfoneGift(request)
    }

    fun fetchMetfoneGift(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> {
        return dataSource.fetchMetfoneGift(request)
    }

    fun fetchMetfoneGiftDetail(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> {
        return dataSource.fetchMetfoneGiftDetail(request)
    }

    fun addTurnGreatBunny(request: AddTurnGreatBunnyRequest): Single<BaseResponse> {
        return dataSource.addTurnGreatBunny(request)
    }

    /**
     * Forwards a status change for notifications; the read and unread counts come separately from
     * fetchUnreadNotifications.
     */
    fun updateNotificationStatus(request: NotificationStatusRequest): Single<BaseResponse> {
        return dataSource.updateNotificationStatus(request)
    }

    fun fetchLoadingGamiInfo(): Single<GetLoadingGamiInfoResponse> {
        return dataSource.fetchLoadingGamiInfo()
    }

    fun fetchNotificationTypes(request: NotificationTypeRequest): Single<NotificationTypeResponse> {
        return dataSource.fetchNotificationTypes(request)
    }

    fun fetchNotifications(request: NotificationRequest): Single<NotificationResponse> {
        return dataSource.fetchNotifications(request)
    }

    /**
     * The promotion id is forwarded without validation.
     */
    fun fetchBigPromotion(id: Long): Single<BigPromotionResponse> {
        return dataSource.fetchBigPromotion(id)
    }

    // Local data source

    fun saveMsisdn(phoneNumber: String) =
            localDataSource.savePhoneNumber(phoneNumber)

    /**
     * Declared as a non-null String; how a missing number is represented is left to
     * localDataSource.
     */
    fun getSavedMsisdn(): String =
            localDataSource.getPhoneNumber()

    /**
     * Pairs with getSavedPin, and both use the same localDataSource object.
     */
    fun savePin(pin: String) =
            localDataSource.savePin(pin)

    fun getSavedPin(): String =
            localDataSource.getPin()

    /**
     * Accepts null and forwards it, so a null topic reaches the local source.
     */
    fun saveNotificationTopic(data: NotificationTopicData?) =
            localDataSource.saveNotificationTopic(data)

    fun getSavedNotificationTopic(): NotificationTopicData? =
            localDataSource.getNotificationTopic()

    // Auth

    fun clearPushToken() =
            localDataSource.savePushToken("")

    /**
     * Delegates whole-store clearing to the local source. clearAuthSession below is a separate
     * call, and the data each one drops is decided there.
     */
    fun clearLocalData() {
        localDataSource.clearData()
    }

    fun clearAuthSession() {
        localDataSource.clearAuthSession()
    }

    // FCM

    // Registers the Firebase instance token with the server and caches it locally once accepted.
    fun initPushToken(): Completable = Single.create<String> { emitter ->
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener {
                    // Success needs both a successful task and a non-null result. A failed or
                    // cancelled task, or a null result, takes the error branch. subscribeOn(io)
                    // moves this create block onto the io scheduler. The 60-second timeout at the
                    // end covers the whole chain, token fetch plus registration, and when it fires
                    // the Completable fails with a TimeoutException.
                    if (it.isSuccessful && it.result != null) {
                        // The emitted token flows into flatMapCompletable, which registers it with
                        // the server. It is saved locally only after registration succeeds, so a
                        // failed registration leaves the previously cached token in place.
                        emitter.onSuccess(it.result!!.token)
                    } else {
                        // Ending here makes the caller's Completable fail, and skips both
                        // registration and the local save.
                        emitter.onError(Throwable(""))
                    }
                }
    }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { token ->
                dataSource.registerPushToken(RegisterPushTokenRequest(token))
                        .map { token }
                        .doOnSuccess { localDataSource.savePushToken(it) }
                        .flatMapCompletable { Completable.complete() }
            }
            .timeout(60, TimeUnit.SECONDS)
}
