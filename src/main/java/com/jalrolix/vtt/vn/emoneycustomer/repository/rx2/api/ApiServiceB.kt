/*
 * Declares the wallet server's endpoints for gamification boxes, tours and leaderboards,
 * lucky-amount spins and payments, auto payment, notifications, gifts, QR and transfer payment
 * info, and home and deep-link data. Each method only describes a request. Retrofit's generated
 * implementation sends it once the returned RxJava Single is subscribed, and the Single then
 * delivers the parsed response or the failure. The calls share no state through this interface,
 * and it sets no order among them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.api

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AddTurnGreatBunnyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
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
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterPushTokenRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RenewExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SuggestAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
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
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TurnHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.payment.model.LuckyAmountPaymentInfoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit calls of the wallet server. Each call is a POST to the method's own name under the base
 * URL set in RetrofitProvider; the request object is the JSON body, plain values are query
 * parameters and files are multipart parts.
 */
interface ApiServiceB {

    /**
     * validateMsisdn(x) becomes POST validateMsisdn?msisdn=x, with the value URL-encoded by
     * Retrofit and an empty body, and the reply is parsed as a plain BaseResponse.
     */
    @POST("validateMsisdn")
    fun validateMsisdn(@Query("msisdn") msisdn: String): Single<BaseResponse>

    /**
     * Sends an UnsubscribeAutoPaymentRequest body and gets no response type of its own, only
     * BaseResponse.
     */
    @POST("unsubscribeAutoPayment")
    fun unsubscribeAutoPayment(@Body request: UnsubscribeAutoPaymentRequest): Single<BaseResponse>

    @POST("updateNotificationSub")
    fun updateNotificationSub(@Body request: NotificationSubRequest): Single<BaseResponse>

    /**
     * registerAutoPayment, suggestAutoPayment and fetchAutoPaymentInfo all parse into
     * BaseTransactionResponse, so one handler can read all three results.
     */
    @POST("registerAutoPayment")
    fun registerAutoPayment(@Body request: RegisterAutoPaymentRequest): Single<BaseTransactionResponse>

    @POST("suggestAutoPayment")
    fun suggestAutoPayment(@Body request: SuggestAutoPaymentRequest): Single<BaseTransactionResponse>

    /**
     * Shares GamiOpenBoxResponse with tradeCollection, so opening a box and trading a collection
     * come back in the same shape.
     */
    @POST("openGamiBox")
    fun openGamiBox(@Body request: GamiOpenBoxRequest): Single<GamiOpenBoxResponse>

    /**
     * shareGami and logGamiShare both return a bare BaseResponse, but each takes its own request
     * class.
     */
    @POST("shareGami")
    fun shareGami(@Body request: GamiShareRequest): Single<BaseResponse>

    @POST("tradeCollection")
    fun tradeCollection(@Body request: GamiTradeCollectionRequest): Single<GamiOpenBoxResponse>

    @POST("logGamiShare")
    fun logGamiShare(@Body request: GamiLogShareRequest): Single<BaseResponse>

    /**
     * Parses into GamiGetPaymentInfoResponse, the type fetchGamiPaymentInfo also returns, so the
     * confirm result can be read with the same code as the info result.
     */
    @POST("confirmGamiPayment")
    fun confirmGamiPayment(@Body request: GamiPaymentConfirmRequest): Single<GamiGetPaymentInfoResponse>

    /**
     * Parses into GamiRedeemResponse, which no other call in this interface returns.
     */
    @POST("redeemGamiPrize")
    fun redeemGamiPrize(@Body request: GamiRedeemPrizeRequest): Single<GamiRedeemResponse>

    @POST("exchangeGami")
    fun exchangeGami(@Body request: GamiExchangeRequest): Single<BaseResponse>

    @POST("redeemPromotion")
    fun redeemPromotion(@Body request: RedeemPromotionRequest): Single<BaseResponse>

    @POST("fetchBalanceInfo")
    fun fetchBalanceInfo(): Single<BalanceInfoResponse>

    @POST("fetchProgramInfo")
    fun fetchProgramInfo(): Single<ProgramInfoResponse>

    /**
     * The Boolean goes into the URL as text, so fetchGroupServices(true) posts to
     * fetchGroupServices?refresh=true.
     */
    @POST("fetchGroupServices")
    fun fetchGroupServices(@Query("refresh") refresh: Boolean): Single<GroupServiceResponse>

    /**
     * Paging works through the query only: fetchPrizeHistory(2) posts to fetchPrizeHistory?page=2
     * with an empty body, and fetchTurnHistory and fetchBonusHistory below page the same way.
     */
    @POST("fetchPrizeHistory")
    fun fetchPrizeHistory(@Query("page") page: Int): Single<PrizeHistoryResponse>

    @POST("fetchTurnHistory")
    fun fetchTurnHistory(@Query("page") page: Int): Single<TurnHistoryResponse>

    @POST("fetchBonusHistory")
    fun fetchBonusHistory(@Query("page") page: Int): Single<BonusHistoryResponse>

    @POST("fetchGameGreatBunny")
    fun fetchGameGreatBunny(): Single<GameGreatBunnyResponse>

    /**
     * Takes the same NotificationRequest body as fetchNotifications but parses into
     * NotificationSubResponse, so the two results differ in type.
     */
    @POST("fetchNotificationSubs")
    fun fetchNotificationSubs(@Body request: NotificationRequest): Single<NotificationSubResponse>

    /**
     * fetchDeepLinkData sends a request object, while fetchDeepLinkDataFlag sends one Boolean
     * query value; both parse into DeepLinkDataResponse.
     */
    @POST("fetchDeepLinkData")
    fun fetchDeepLinkData(@Body request: DeepLinkDataRequest): Single<DeepLinkDataResponse>

    /**
     * fetchDeepLinkDataFlag(false) posts to fetchDeepLinkDataFlag?isFetchGami=false with an empty
     * body.
     */
    @POST("fetchDeepLinkDataFlag")
    fun fetchDeepLinkDataFlag(@Query("isFetchGami") isFetchGami: Boolean): Single<DeepLinkDataResponse>

    @POST("fetchNearByAgents")
    fun fetchNearByAgents(@Body request: NearByAgentsRequest): Single<NearByAgentsResponse>

    /**
     * Uses both kinds of parameter: fetchNews(true, page) posts to fetchNews?refresh=true and
     * sends the NewRequest object as the body.
     */
    @POST("fetchNews")
    fun fetchNews(@Query("refresh") refresh: Boolean, @Body page: NewRequest): Single<NewResponse>

    /**
     * This and the gamification reads down to fetchPackageTurns take no parameters; each posts an
     * empty body and differs from the others only in path and response type.
     */
    @POST("fetchGamiCollection")
    fun fetchGamiCollection(): Single<GamiGetCollectionResponse>

    @POST("fetchGamiCampaign")
    fun fetchGamiCampaign(): Single<GamiCampaignResponse>

    /**
     * fetchGamiRule and fetchGamiRules are separate paths that both parse into
     * GamiGetRuleResponse, so a change to that type affects both.
     */
    @POST("fetchGamiRule")
    fun fetchGamiRule(): Single<GamiGetRuleResponse>

    @POST("fetchGamiMonth")
    fun fetchGamiMonth(): Single<GamiGetMonthResponse>

    @POST("fetchGamiWeek")
    fun fetchGamiWeek(): Single<GamiGetWeekResponse>

    @POST("fetchGamiRules")
    fun fetchGamiRules(): Single<GamiGetRuleResponse>

    @POST("fetchGamiInfo")
    fun fetchGamiInfo(): Single<GamiGetInfoResponse>

    @POST("fetchGamiTours")
    fun fetchGamiTours(): Single<GamiGetAllToursResponse>

    @POST("fetchPackageTurns")
    fun fetchPackageTurns(): Single<PackageTurnResponse>

    /**
     * fetchHome and getHomeInfo both parse into HomeResponse; only getHomeInfo sends a query
     * value.
     */
    @POST("fetchHome")
    fun fetchHome(): Single<HomeResponse>

    @POST("fetchGamiShop")
    fun fetchGamiShop(): Single<GamiGetShopResponse>

    /**
     * fetchSpinLuckyAmount(3) posts to fetchSpinLuckyAmount?turn=3 with an empty body.
     */
    @POST("fetchSpinLuckyAmount")
    fun fetchSpinLuckyAmount(@Query("turn") turn: Int): Single<SpinLuckyAmountResponse>

    /**
     * Its response type comes from the payment model package and is shared with
     * confirmLuckyAmountPayment, so the request and confirm results have the same type.
     */
    @POST("requestPaymentInfoLuckyAmount")
    fun requestPaymentInfoLuckyAmount(@Body request: PaymentInfoLuckyAmountRequest): Single<LuckyAmountPaymentInfoResponse>

    /**
     * Shares GamiGetPaymentInfoResponse with confirmGamiPayment.
     */
    @POST("fetchGamiPaymentInfo")
    fun fetchGamiPaymentInfo(@Body request: GamiPaymentInfoRequest): Single<GamiGetPaymentInfoResponse>

    /**
     * tourId is a nullable Long, and Retrofit leaves a null query value out. So
     * fetchGamiTopPrize(0, 20, null) posts to fetchGamiTopPrize?page=0&size=20, while a tourId of
     * 7 adds &tourId=7.
     */
    @POST("fetchGamiTopPrize")
    fun fetchGamiTopPrize(@Query("page") page: Int, @Query("size") size: Int, @Query("tourId") tourId: Long?): Single<GamiTopPrizeResponse>

    /**
     * Uses the same page, size and optional tourId query as fetchGamiTopPrize;
     * fetchGamiHistoryGamiHistoryRank and fetchGamiTourGamiHistoryV7 below share this shape and
     * also parse into GamiHistoryResponse.
     */
    @POST("fetchGamiHistoryPage")
    fun fetchGamiHistoryPage(@Query("page") page: Int, @Query("size") size: Int, @Query("tourId") tourId: Long?): Single<GamiHistoryResponse>

    /**
     * Both bounds are sent as plain decimal numbers, and this interface does not set their unit;
     * fetchGamiTourLeaderRankV7 takes the same three values and parses into the same type.
     */
    @POST("fetchGamiLeaderBoard")
    fun fetchGamiLeaderBoard(@Query("fromDate") fromDate: Long, @Query("toDate") toDate: Long, @Query("size") size: Int): Single<GamiLeaderBoardResponse>

    /**
     * Parses into GamiPrizeResponse, unlike the paged tour calls around it, which return
     * GamiHistoryResponse.
     */
    @POST("fetchGamiTourGamePrize")
    fun fetchGamiTourGamePrize(@Query("page") page: Int, @Query("size") size: Int, @Query("tourId") tourId: Long?): Single<GamiPrizeResponse>

    /**
     * Uses the same query shape as fetchGamiHistoryPage: with tourId null, the URL carries only
     * page and size.
     */
    @POST("fetchGamiHistoryGamiHistoryRank")
    fun fetchGamiHistoryGamiHistoryRank(@Query("page") page: Int, @Query("size") size: Int, @Query("tourId") tourId: Long?): Single<GamiHistoryResponse>

    @POST("fetchGamiTourGamiHistoryV7")
    fun fetchGamiTourGamiHistoryV7(@Query("page") page: Int, @Query("size") size: Int, @Query("tourId") tourId: Long?): Single<GamiHistoryResponse>

    /**
     * Takes the same fromDate, toDate and size query as fetchGamiLeaderBoard and returns the same
     * response type; only the path differs.
     */
    @POST("fetchGamiTourLeaderRankV7")
    fun fetchGamiTourLeaderRankV7(@Query("fromDate") fromDate: Long, @Query("toDate") toDate: Long, @Query("size") size: Int): Single<GamiLeaderBoardResponse>

    /**
     * getHomeInfo(false) posts to getHomeInfo?isUserLogged=false with an empty body.
     */
    @POST("getHomeInfo")
    fun getHomeInfo(@Query("isUserLogged") isUserLogged: Boolean): Single<HomeResponse>

    @POST("fetchMagicWheel")
    fun fetchMagicWheel(): Single<GamiGetMagicWheelResponse>

    @POST("fetchGamiMissionsByTour")
    fun fetchGamiMissionsByTour(@Body request: GamiGetMissionByTourRequest): Single<GamiGetMissionByTourResponse>

    @POST("fetchGameItems")
    fun fetchGameItems(): Single<GameItemResponse>

    /**
     * The body is typed Any, so the compiler accepts any object, and the converter serializes
     * whatever runtime type is passed.
     */
    @POST("fetchAutoPayment")
    fun fetchAutoPayment(@Body request: Any): Single<GetAutoPaymentResponse>

    /**
     * renewExchange and fetchAutoRenew both parse into AutoRenewResponse.
     */
    @POST("renewExchange")
    fun renewExchange(@Body request: RenewExchangeRequest): Single<AutoRenewResponse>

    @POST("fetchAutoRenew")
    fun fetchAutoRenew(): Single<AutoRenewResponse>

    /**
     * fetchSupport(true) posts to fetchSupport?isFetchAutoPayment=true with an empty body.
     */
    @POST("fetchSupport")
    fun fetchSupport(@Query("isFetchAutoPayment") isFetchAutoPayment: Boolean): Single<SupportResponse>

    @POST("fetchUnreadNotifications")
    fun fetchUnreadNotifications(): Single<UnreadNotificationResponse>

    @POST("updateRedeemLuckyAmount")
    fun updateRedeemLuckyAmount(@Body request: UpdateRedeemLuckyAmountRequest): Single<BaseResponse>

    @POST("fetchLuckyAmountInfo")
    fun fetchLuckyAmountInfo(): Single<LuckyAmountInfoResponse>

    /**
     * Shares LuckyAmountPaymentInfoResponse with requestPaymentInfoLuckyAmount.
     */
    @POST("confirmLuckyAmountPayment")
    fun confirmLuckyAmountPayment(@Body request: LuckyAmountPaymentConfirmRequest): Single<LuckyAmountPaymentInfoResponse>

    @POST("fetchAutoPaymentInfo")
    fun fetchAutoPaymentInfo(@Body request: InfoAutoPaymentRequest): Single<BaseTransactionResponse>

    /**
     * Takes AutoRenewRequest, the same body class that EmoneyApiService.autoRenew takes, and
     * returns the same MetfoneExchangeServiceInfoResponse.
     */
    @POST("fetchMetfoneExchangeServiceInfo")
    fun fetchMetfoneExchangeServiceInfo(@Body request: AutoRenewRequest): Single<MetfoneExchangeServiceInfoResponse>

    @POST("fetchMetfoneExchangeServiceList")
    fun fetchMetfoneExchangeServiceList(): Single<MetfoneExchangeServiceListResponse>

    /**
     * fetchMetfoneGiftStatus, fetchMetfoneGiftInfo, fetchMetfoneGift and fetchMetfoneGiftDetail
     * take the same request class and return the same response class. Only the path differs, so
     * the compiler cannot catch a call to the wrong one of the four.
     */
    @POST("fetchMetfoneGiftStatus")
    fun fetchMetfoneGiftStatus(@Body request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse>

    @POST("fetchMetfoneGiftInfo")
    fun fetchMetfoneGiftInfo(@Body request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse>

    /**
     * Takes its own MetfoneGiftRedeemRequest but parses into the same MetfoneGiftInfoResponse as
     * the four gift reads.
     */
    @POST("redeemMetfoneGift")
    fun redeemMetfoneGift(@Body request: MetfoneGiftRedeemRequest): Single<MetfoneGiftInfoResponse>

    @POST("fetchMetfoneGift")
    fun fetchMetfoneGift(@Body request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse>

    @POST("fetchMetfoneGiftDetail")
    fun fetchMetfoneGiftDetail(@Body request: MetfoneGiftInfoRequest): Single<MetfoneGiftInfoResponse>

    @POST("addTurnGreatBunny")
    fun addTurnGreatBunny(@Body request: AddTurnGreatBunnyRequest): Single<BaseResponse>

    @POST("updateNotificationStatus")
    fun updateNotificationStatus(@Body request: NotificationStatusRequest): Single<BaseResponse>

    @POST("fetchLoadingGamiInfo")
    fun fetchLoadingGamiInfo(): Single<GetLoadingGamiInfoResponse>

    /**
     * fetchNotificationTypes takes its own request class, while fetchNotifications below reuses
     * NotificationRequest, the same body that fetchNotificationSubs sends.
     */
    @POST("fetchNotificationTypes")
    fun fetchNotificationTypes(@Body request: NotificationTypeRequest): Single<NotificationTypeResponse>

    @POST("fetchNotifications")
    fun fetchNotifications(@Body request: NotificationRequest): Single<NotificationResponse>

    /**
     * fetchBigPromotion(12) posts to fetchBigPromotion?id=12; the id is a non-null Long, so the
     * parameter is always present.
     */
    @POST("fetchBigPromotion")
    fun fetchBigPromotion(@Query("id") id: Long): Single<BigPromotionResponse>

    @POST("registerPushToken")
    fun registerPushToken(@Body request: RegisterPushTokenRequest): Single<BaseResponse>

    /**
     * fetchQrInfo and fetchQrCodeData take the same QrCodeDataRequest but parse into different
     * response types.
     */
    @POST("fetchQrInfo")
    fun fetchQrInfo(@Body request: QrCodeDataRequest): Single<QrInfoResponse>

    /**
     * Takes a TransferRequest, the class used by EmoneyApiService's transfer calls, yet parses
     * into QrPaymentInfoResponse, like fetchQrPaymentInfo.
     */
    @POST("fetchTransferPaymentInfo")
    fun fetchTransferPaymentInfo(@Body request: TransferRequest): Single<QrPaymentInfoResponse>

    @POST("fetchQrPaymentInfo")
    fun fetchQrPaymentInfo(@Body request: QrPaymentInfoRequest): Single<QrPaymentInfoResponse>

    @POST("fetchQrCodeData")
    fun fetchQrCodeData(@Body request: QrCodeDataRequest): Single<QrCodeDataResponse>
}
