/*
 * Groups the app's remaining server calls behind one stateless class: balance, home, news,
 * notifications, auto payment, lucky amount, the gami game, Metfone gifts and push-token
 * registration. Each method passes its arguments unchanged to the method of the same name on
 * RetrofitProvider.defaultBApi and hands back that method's Single as is. Nothing is cached,
 * scheduled, retried or mapped here, so any threading, error handling or caching has to come from
 * the caller or the service. The service object is read from RetrofitProvider on every call rather
 * than kept in a field, so a replaced instance is used from the next request on.
 */
package com.jalrolix.vtt.vn.emoneycustomer.domain.repository.rx2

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
import com.jalrolix.vtt.vn.emoneycustomer.di.RetrofitProvider
import com.jalrolix.vtt.vn.emoneycustomer.payment.model.LuckyAmountPaymentInfoResponse
import io.reactivex.Single

/**
 * Server calls of AppRepository, each forwarded to the Retrofit service of the same
 * name (RetrofitProvider.defaultBApi).
 */
class RemoteDataSource2 {

    /**
     * The number arrives as a plain String and is forwarded with no trimming or format check, so
     * any normalising must happen before this call.
     */
    fun validateMsisdn(msisdn: String): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.validateMsisdn(msisdn)

    /**
     * Like updateNotificationSub, updateNotificationStatus and registerPushToken, this answers
     * with a plain BaseResponse rather than a payload type of its own.
     */
    fun unsubscribeAutoPayment(request: UnsubscribeAutoPaymentRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.unsubscribeAutoPayment(request)

    fun updateNotificationSub(request: NotificationSubRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.updateNotificationSub(request)

    /**
     * registerAutoPayment, suggestAutoPayment and fetchAutoPaymentInfo each send their own request
     * type but all answer with BaseTransactionResponse.
     */
    fun registerAutoPayment(request: RegisterAutoPaymentRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultBApi.registerAutoPayment(request)

    fun suggestAutoPayment(request: SuggestAutoPaymentRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultBApi.suggestAutoPayment(request)

    /**
     * openGamiBox and tradeCollection both yield GamiOpenBoxResponse, so the same response
     * handling fits the result of either.
     */
    fun openGamiBox(request: GamiOpenBoxRequest): Single<GamiOpenBoxResponse> =
        RetrofitProvider.defaultBApi.openGamiBox(request)

    /**
     * shareGami and logGamiShare are separate service methods with separate request types, and
     * calling one here does not also call the other.
     */
    fun shareGami(request: GamiShareRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.shareGami(request)

    fun tradeCollection(request: GamiTradeCollectionRequest): Single<GamiOpenBoxResponse> =
        RetrofitProvider.defaultBApi.tradeCollection(request)

    fun logGamiShare(request: GamiLogShareRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.logGamiShare(request)

    /**
     * Confirming returns the same GamiGetPaymentInfoResponse that fetchGamiPaymentInfo gives, so a
     * confirm result is read with the same fields as the info step.
     */
    fun confirmGamiPayment(request: GamiPaymentConfirmRequest): Single<GamiGetPaymentInfoResponse> =
        RetrofitProvider.defaultBApi.confirmGamiPayment(request)

    /**
     * This is the only call here that returns GamiRedeemResponse.
     */
    fun redeemGamiPrize(request: GamiRedeemPrizeRequest): Single<GamiRedeemResponse> =
        RetrofitProvider.defaultBApi.redeemGamiPrize(request)

    fun exchangeGami(request: GamiExchangeRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.exchangeGami(request)

    fun redeemPromotion(request: RedeemPromotionRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.redeemPromotion(request)

    /**
     * With no parameters, the request carries nothing from the caller; the same holds for every
     * zero-argument fetch in this class.
     */
    fun fetchBalanceInfo(): Single<BalanceInfoResponse> =
        RetrofitProvider.defaultBApi.fetchBalanceInfo()

    fun fetchProgramInfo(): Single<ProgramInfoResponse> =
        RetrofitProvider.defaultBApi.fetchProgramInfo()

    /**
     * The refresh flag is forwarded untouched, and its effect is decided by the service method,
     * not here.
     */
    fun fetchGroupServices(refresh: Boolean): Single<GroupServiceResponse> =
        RetrofitProvider.defaultBApi.fetchGroupServices(refresh)

    /**
     * page goes through with no bounds check, so zero, negative or past-the-end pages reach the
     * server as given. fetchTurnHistory and fetchBonusHistory behave the same way.
     */
    fun fetchPrizeHistory(page: Int): Single<PrizeHistoryResponse> =
        RetrofitProvider.defaultBApi.fetchPrizeHistory(page)

    fun fetchTurnHistory(page: Int): Single<TurnHistoryResponse> =
        RetrofitProvider.defaultBApi.fetchTurnHistory(page)

    fun fetchBonusHistory(page: Int): Single<BonusHistoryResponse> =
        RetrofitProvider.defaultBApi.fetchBonusHistory(page)

    fun fetchGameGreatBunny(): Single<GameGreatBunnyResponse> =
        RetrofitProvider.defaultBApi.fetchGameGreatBunny()

    /**
     * Takes the same NotificationRequest as fetchNotifications but calls a different service
     * method and returns NotificationSubResponse, so passing a request to the wrong one compiles
     * yet fetches different data.
     */
    fun fetchNotificationSubs(request: NotificationRequest): Single<NotificationSubResponse> =
        RetrofitProvider.defaultBApi.fetchNotificationSubs(request)

    /**
     * There are two ways to get a DeepLinkDataResponse: this one sends a DeepLinkDataRequest,
     * while fetchDeepLinkDataFlag sends a single Boolean.
     */
    fun fetchDeepLinkData(request: DeepLinkDataRequest): Single<DeepLinkDataResponse> =
        RetrofitProvider.defaultBApi.fetchDeepLinkData(request)

    fun fetchDeepLinkDataFlag(isFetchGami: Boolean): Single<DeepLinkDataResponse> =
        RetrofitProvider.defaultBApi.fetchDeepLinkDataFlag(isFetchGami)

    fun fetchNearByAgents(request: NearByAgentsRequest): Single<NearByAgentsResponse> =
        RetrofitProvider.defaultBApi.fetchNearByAgents(request)

    /**
     * The NewRequest parameter is named page, and it is passed second, after refresh, in the same
     * order the service method takes.
     */
    fun fetchNews(refresh: Boolean, page: NewRequest): Single<NewResponse> =
        RetrofitProvider.defaultBApi.fetchNews(refresh, page)

    fun fetchGamiCollection(): Single<GamiGetCollectionResponse> =
        RetrofitProvider.defaultBApi.fetchGamiCollection()

    fun fetchGamiCampaign(): Single<GamiCampaignResponse> =
        RetrofitProvider.defaultBApi.fetchGamiCampaign()

    /**
     * fetchGamiRule and fetchGamiRules both return GamiGetRuleResponse but call two distinct
     * service methods, so the one-letter difference in name picks a different request.
     */
    fun fetchGamiRule(): Single<GamiGetRuleResponse> =
        RetrofitProvider.defaultBApi.fetchGamiRule()

    fun fetchGamiMonth(): Single<GamiGetMonthResponse> =
        RetrofitProvider.defaultBApi.fetchGamiMonth()

    fun fetchGamiWeek(): Single<GamiGetWeekResponse> =
        RetrofitProvider.defaultBApi.fetchGamiWeek()

    fun fetchGamiRules(): Single<GamiGetRuleResponse> =
        RetrofitProvider.defaultBApi.fetchGamiRules()

    fun fetchGamiInfo(): Single<GamiGetInfoResponse> =
        RetrofitProvider.defaultBApi.fetchGamiInfo()

    fun fetchGamiTours(): Single<GamiGetAllToursResponse> =
        RetrofitProvider.defaultBApi.fetchGamiTours()

    fun fetchPackageTurns(): Single<PackageTurnResponse> =
        RetrofitProvider.defaultBApi.fetchPackageTurns()

    fun fetchHome(): Single<HomeResponse> =
        RetrofitProvider.defaultBApi.fetchHome()

    fun fetchGamiShop(): Single<GamiGetShopResponse> =
        RetrofitProvider.defaultBApi.fetchGamiShop()

    /**
     * turn is forwarded as given, with nothing here checking that it is positive.
     */
    fun fetchSpinLuckyAmount(turn: Int): Single<SpinLuckyAmountResponse> =
        RetrofitProvider.defaultBApi.fetchSpinLuckyAmount(turn)

    /**
     * Returns LuckyAmountPaymentInfoResponse from the payment model package, the same type
     * confirmLuckyAmountPayment returns, so the info and confirm steps share one result shape.
     */
    fun requestPaymentInfoLuckyAmount(request: PaymentInfoLuckyAmountRequest): Single<LuckyAmountPaymentInfoResponse> =
        RetrofitProvider.defaultBApi.requestPaymentInfoLuckyAmount(request)

    fun fetchGamiPaymentInfo(request: GamiPaymentInfoRequest): Single<GamiGetPaymentInfoResponse> =
        RetrofitProvider.defaultBApi.fetchGamiPaymentInfo(request)

    /**
     * tourId is nullable and is passed on as null when absent, while page and size also go through
     * unchecked. fetchGamiHistoryPage, fetchGamiTourGamePrize, fetchGamiHistoryGamiHistoryRank and
     * fetchGamiTourGamiHistoryV7 take the same three arguments.
     */
    fun fetchGamiTopPrize(page: Int, size: Int, tourId: Long?): Single<GamiTopPrizeResponse> =
        RetrofitProvider.defaultBApi.fetchGamiTopPrize(page, size, tourId)

    /**
     * Three calls here return GamiHistoryResponse from identical arguments: this one,
     * fetchGamiHistoryGamiHistoryRank and fetchGamiTourGamiHistoryV7. They differ only in which
     * service method runs.
     */
    fun fetchGamiHistoryPage(page: Int, size: Int, tourId: Long?): Single<GamiHistoryResponse> =
        RetrofitProvider.defaultBApi.fetchGamiHistoryPage(page, size, tourId)

    /**
     * fromDate and toDate are Longs forwarded as is, and nothing here checks their order or unit.
     * fetchGamiTourLeaderRankV7 takes the same three arguments and returns the same
     * GamiLeaderBoardResponse through a separate service method.
     */
    fun fetchGamiLeaderBoard(fromDate: Long, toDate: Long, size: Int): Single<GamiLeaderBoardResponse> =
        RetrofitProvider.defaultBApi.fetchGamiLeaderBoard(fromDate, toDate, size)

    fun fetchGamiTourGamePrize(page: Int, size: Int, tourId: Long?): Single<GamiPrizeResponse> =
        RetrofitProvider.defaultBApi.fetchGamiTourGamePrize(page, size, tourId)

    fun fetchGamiHistoryGamiHistoryRank(page: Int, size: Int, tourId: Long?): Single<GamiHistoryResponse> =
        RetrofitProvider.defaultBApi.fetchGamiHistoryGamiHistoryRank(page, size, tourId)

    fun fetchGamiTourGamiHistoryV7(page: Int, size: Int, tourId: Long?): Single<GamiHistoryResponse> =
        RetrofitProvider.defaultBApi.fetchGamiTourGamiHistoryV7(page, size, tourId)

    fun fetchGamiTourLeaderRankV7(fromDate: Long, toDate: Long, size: Int): Single<GamiLeaderBoardResponse> =
        RetrofitProvider.defaultBApi.fetchGamiTourLeaderRankV7(fromDate, toDate, size)

    /**
     * Both this and fetchHome yield HomeResponse, but only this call passes the login flag
     * through.
     */
    fun getHomeInfo(isUserLogged: Boolean): Single<HomeResponse> =
        RetrofitProvider.defaultBApi.getHomeInfo(isUserLogged)

    fun fetchMagicWheel(): Single<GamiGetMagicWheelResponse> =
        RetrofitProvider.defaultBApi.fetchMagicWheel()

    /**
     * This gami call sends a request object for a tour's missions, whereas the paged gami calls
     * above pass tourId as a loose nullable argument.
     */
    fun fetchGamiMissionsByTour(request: GamiGetMissionByTourRequest): Single<GamiGetMissionByTourResponse> =
        RetrofitProvider.defaultBApi.fetchGamiMissionsByTour(request)

    fun fetchGameItems(): Single<GameItemResponse> =
        RetrofitProvider.defaultBApi.fetchGameItems()

    /**
     * This is the only call here that takes a bare BaseRequest rather than a dedicated request
     * type.
     */
    fun fetchAutoPayment(request: BaseRequest): Single<GetAutoPaymentResponse> =
        RetrofitProvider.defaultBApi.fetchAutoPayment(request)

    /**
     * renewExchange and fetchAutoRenew both return AutoRenewResponse; the first sends a
     * RenewExchangeRequest and the second sends nothing.
     */
    fun renewExchange(request: RenewExchangeRequest): Single<AutoRenewResponse> =
        RetrofitProvider.defaultBApi.renewExchange(request)

    fun fetchAutoRenew(): Single<AutoRenewResponse> =
        RetrofitProvider.defaultBApi.fetchAutoRenew()

    fun fetchSupport(isFetchAutoPayment: Boolean): Single<SupportResponse> =
        RetrofitProvider.defaultBApi.fetchSupport(isFetchAutoPayment)

    /**
     * Unlike fetchNotifications and fetchNotificationTypes, which each send their own request
     * type, this takes no request.
     */
    fun fetchUnreadNotifications(): Single<UnreadNotificationResponse> =
        RetrofitProvider.defaultBApi.fetchUnreadNotifications()

    /**
     * Reports back only BaseResponse, whereas confirmLuckyAmountPayment returns a
     * LuckyAmountPaymentInfoResponse.
     */
    fun updateRedeemLuckyAmount(request: UpdateRedeemLuckyAmountRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.updateRedeemLuckyAmount(request)

    fun fetchLuckyAmountInfo(): Single<LuckyAmountInfoResponse> =
        RetrofitProvider.defaultBApi.fetchLuckyAmountInfo()

    fun confirmLuckyAmountPayment(request: LuckyAmountPaymentConfirmRequest): Single<LuckyAmountPaymentInfoResponse> =
        RetrofitProvider.defaultBApi.confirmLuckyAmountPayment(request)

    fun fetchAutoPaymentInfo(request: InfoAutoPaymentRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultBApi.fetchAutoPaymentInfo(request)

    /**
     * Takes an AutoRenewRequest rather than a Metfone-specific type, while
     * fetchMetfoneExchangeServiceList beside it takes nothing.
     */
    fun fetchMetfoneExchangeServiceInfo(request: AutoRenewRequest): Single<MetfoneExchangeServiceInfoResponse> =
        RetrofitProvider.defaultBApi.fetchMetfoneExchangeServiceInfo(request)

    fun fetchMetfoneExchangeServiceList(): Single<MetfoneExchangeServiceListResponse> =
        RetrofitProvider.defaultBApi.fetchMetfoneExchangeServiceList()

    /**
     * fetchMetfoneGiftStatus, fetchMetfoneGiftInfo, fetchMetfoneGift and fetchMetfoneGiftDetail
     * all take MetfoneGiftInfoRequest and return MetfoneGiftInfoResponse, so the compiler cannot
     * catch a call to the wrong one of the four.
     */
    fun fetchMetfoneGiftStatus(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> =
        RetrofitProvider.defaultBApi.fetchMetfoneGiftStatus(request)

    fun fetchMetfoneGiftInfo(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> =
        RetrofitProvider.defaultBApi.fetchMetfoneGiftInfo(request)

    /**
     * Redeeming returns the same MetfoneGiftInfoResponse as those four lookups, built from its own
     * MetfoneGiftRedeemRequest.
     */
    fun redeemMetfoneGift(request: MetfoneGiftRedeemRequest): Single<MetfoneGiftInfoResponse> =
        RetrofitProvider.defaultBApi.redeemMetfoneGift(request)

    fun fetchMetfoneGift(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> =
        RetrofitProvider.defaultBApi.fetchMetfoneGift(request)

    fun fetchMetfoneGiftDetail(request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse> =
        RetrofitProvider.defaultBApi.fetchMetfoneGiftDetail(request)

    fun addTurnGreatBunny(request: AddTurnGreatBunnyRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.addTurnGreatBunny(request)

    fun updateNotificationStatus(request: NotificationStatusRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.updateNotificationStatus(request)

    fun fetchLoadingGamiInfo(): Single<GetLoadingGamiInfoResponse> =
        RetrofitProvider.defaultBApi.fetchLoadingGamiInfo()

    fun fetchNotificationTypes(request: NotificationTypeRequest): Single<NotificationTypeResponse> =
        RetrofitProvider.defaultBApi.fetchNotificationTypes(request)

    fun fetchNotifications(request: NotificationRequest): Single<NotificationResponse> =
        RetrofitProvider.defaultBApi.fetchNotifications(request)

    /**
     * The promotion id goes out as a bare Long with no request wrapper.
     */
    fun fetchBigPromotion(id: Long): Single<BigPromotionResponse> =
        RetrofitProvider.defaultBApi.fetchBigPromotion(id)

    fun registerPushToken(request: RegisterPushTokenRequest): Single<BaseResponse> =
        RetrofitProvider.defaultBApi.registerPushToken(request)
}
