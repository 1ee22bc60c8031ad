/*
 * Declares the main wallet endpoints: login, registration, OTP, PIN and device changes, and
 * transfers to wallets, local and foreign banks and by QR. It also covers bill, internet,
 * insurance, bus ticket and top-up payments, savings accounts, exchanges, promotions, vouchers,
 * feedback, surveys and reference lists. Every method returns an RxJava Single, and Retrofit sends
 * the call only when that Single is subscribed, then delivers the parsed response or the failure.
 * Request objects go in the body and plain values in the URL query. Three methods are
 * @FormUrlEncoded, so their @Field values, the PIN among them, travel in a form body rather than
 * the URL.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.api

import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppBannerResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AcledaTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BusTicketInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashoutInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeDeviceConfirmOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeDeviceInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangePinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChargeHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CheckFTTHAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CloseFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CrossboderTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CustomerGetCrossPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CustomerSetCrossPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DetailInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FTTHPackageInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FollowFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FollowInfoAccountFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetDistrictRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetFeedBackTypeInternetRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetInfoMetfoneRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetListFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.HistoryDetailRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.KHQRPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.KHQRPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkQRRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonGetPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PassAppRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInsuranceConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QRCampaignRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrAddVoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentConfirmV2Request
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoV2Request
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrScanGiftRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ReceiverNameRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGiftRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterInternetRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterLinkAccBakongRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SearchFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SendFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SubmitSurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TopUpScratchCardRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransactionHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferQrCrossborderRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnfollowFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnfollowInfoAccountFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnlinkBankAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UpgradeGoldRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UrlDeepLinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VerifyFTTHAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VnBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AccountOcsDetailsResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewNewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BannerImageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketConfirmPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CashinLinkBankResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChargeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CheckFTTHAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CrossborderTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CustomerGetCrossPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DetailInsuranceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnPackageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHPackageInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHRegisterInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetDistrictResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetFeedBackTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListFeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListIdTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListNationResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetProvinceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GoogleMapSearchResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HistoryDetailResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KHQRPaymentConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KHQRPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkPassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGameResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBanksResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LoginResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonUrlResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewInsuranceRequestResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentConfirmV2Response
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoV2Response
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrScanGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ReceiverNameResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegisterInternetResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ResetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SearchFTTHResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SkipBannerImageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SubmitSurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpScratchCardResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransactionHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferVNInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnlinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VerifyFTTHAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VietnamBanksResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VnBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.UserDetailProfile
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit calls of the wallet server. Each call is a POST to the method's own name under the base
 * URL set in RetrofitProvider; the request object is the JSON body, plain values are query
 * parameters and files are multipart parts.
 */
interface EmoneyApiService {

    /**
     * submitTransaction and retryTransaction take the same TransactionRequest and both parse into
     * BaseResponse; only the path tells the server which action is meant.
     */
    @POST("submitTransaction")
    fun submitTransaction(@Body request: TransactionRequest): Single<BaseResponse>

    /**
     * Parses into HistoryDetailResponse, which no other call in this interface returns.
     */
    @POST("getHistoryDetail")
    fun getHistoryDetail(@Body request: HistoryDetailRequest): Single<HistoryDetailResponse>

    /**
     * followInfoAccountFtth, followFtth, unfollowInfoAccountFtth and unfollowFtth each take their
     * own request class, but all four parse into BaseTransactionResponse.
     */
    @POST("followInfoAccountFtth")
    fun followInfoAccountFtth(@Body request: FollowInfoAccountFTTHRequest): Single<BaseTransactionResponse>

    @POST("linkQr")
    fun linkQr(@Body request: LinkQRRequest): Single<BaseResponse>

    @POST("followFtth")
    fun followFtth(@Body request: FollowFTTHRequest): Single<BaseTransactionResponse>

    /**
     * getMetfoneBillInvoice, getMetfoneBillInvoiceByDebit and payMetfoneBillDebit take the same
     * MetfoneBillPaymentDebitRequest. The first two parse into MetfoneBillInvoiceResponse and the
     * third into MetfoneBillResponse, so the path picks both the action and the result type.
     */
    @POST("getMetfoneBillInvoice")
    fun getMetfoneBillInvoice(@Body request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse>

    @POST("getMetfoneBillInvoiceByDebit")
    fun getMetfoneBillInvoiceByDebit(@Body request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse>

    /**
     * payMetfoneBill, payMetfoneBillDebit and getMetfoneBillInfo all parse into
     * MetfoneBillResponse, though they take three different request classes.
     */
    @POST("payMetfoneBill")
    fun payMetfoneBill(@Body request: MetfoneBillPaymentRequest): Single<MetfoneBillResponse>

    /**
     * getBusTicketInfo and confirmBusTicketPayment send the same BusTicketInfoRequest but parse
     * into different response types.
     */
    @POST("getBusTicketInfo")
    fun getBusTicketInfo(@Body request: BusTicketInfoRequest): Single<BusTicketInfoResponse>

    @POST("payMetfoneBillDebit")
    fun payMetfoneBillDebit(@Body request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillResponse>

    @POST("getBusTickets")
    fun getBusTickets(): Single<BusTicketResponse>

    @POST("getMetfoneBillInfo")
    fun getMetfoneBillInfo(@Body request: MetfoneBillPaymentInfoRequest): Single<MetfoneBillResponse>

    /**
     * getAutoRenew(x) posts to getAutoRenew?msisdn=x with an empty body; the value is non-null, so
     * the parameter is always sent.
     */
    @POST("getAutoRenew")
    fun getAutoRenew(@Query("msisdn") msisdn: String): Single<AutoRenewNewResponse>

    @POST("getPartnerInfo")
    fun getPartnerInfo(@Body request: PartnerInfoRequest): Single<PartnerInfoResponse>

    /**
     * getFishHunter and getLinkBankAccounts take no parameters and parse into classes from the
     * data.model package rather than the remote response package.
     */
    @POST("getFishHunter")
    fun getFishHunter(): Single<FishHunterResponse>

    /**
     * Confirms with a PaymentInsuranceConfirmRequest yet parses into PaymentInfoResponse, the same
     * type that getPaymentInfo returns.
     */
    @POST("confirmInsurancePayment")
    fun confirmInsurancePayment(@Body request: PaymentInsuranceConfirmRequest): Single<PaymentInfoResponse>

    @POST("getLinkBankAccounts")
    fun getLinkBankAccounts(): Single<LinkBankAccountResponse>

    @FormUrlEncoded
    @POST("getPincodeInfo")
    fun getPincodeInfo(@Query("network") network: String, @Query("amount") amount: String, @Field("pin") pin: String, @Query("type") type: Int): Single<PincodeInfoResponse>

    /**
     * Parses into GroupVoucherResponse, the same type getGroupVouchers returns.
     */
    @POST("redeemVoucher")
    fun redeemVoucher(@Body voucherRedeemRequest: VoucherRedeemRequest): Single<GroupVoucherResponse>

    /**
     * transId goes in the URL, while pin and otpId both travel as form fields in the body; the
     * result has the same PincodeInfoResponse type as getPincodeInfo.
     */
    @FormUrlEncoded
    @POST("getPincodeInfoByTrans")
    fun getPincodeInfoByTrans(@Query("transId") transId: String, @Field("pin") pin: String, @Field("otpId") otpId: String): Single<PincodeInfoResponse>

    @POST("debit")
    fun debit(@Body request: DebitRequest): Single<DebitResponse>

    /**
     * requestNewInsurance, getDetailInsurance and getInsurances each parse into their own response
     * class, while favoriteInsurance further down returns only a BaseResponse.
     */
    @POST("requestNewInsurance")
    fun requestNewInsurance(@Body request: NewInsuranceRequest): Single<NewInsuranceRequestResponse>

    @POST("getDetailInsurance")
    fun getDetailInsurance(@Body request: DetailInsuranceRequest): Single<DetailInsuranceResponse>

    @POST("getWebViewUrlAcleda")
    fun getWebViewUrlAcleda(@Body request: WebViewUrlAclendaRequest): Single<WebViewUrlAcledaResponse>

    /**
     * getUserDetailProfile(x) posts to getUserDetailProfile?msisdn=x and parses straight into
     * UserDetailProfile from the profile feature package, not into a remote response class.
     */
    @POST("getUserDetailProfile")
    fun getUserDetailProfile(@Query("msisdn") msisdn: String): Single<UserDetailProfile>

    /**
     * redeemGem, redeemData and redeemSpin take different request classes but parse into the
     * shared RedeemResponse, while redeemPassApp returns only a BaseResponse.
     */
    @POST("redeemGem")
    fun redeemGem(@Body request: RedeemGemRequest): Single<RedeemResponse>

    /**
     * Districts are requested with a body, unlike getProvinces, which takes nothing.
     */
    @POST("getDistricts")
    fun getDistricts(@Body request: GetDistrictRequest): Single<GetDistrictResponse>

    /**
     * Unlike the other redeem calls, redeemGift parses into TransferInfoResponse, the type of the
     * wallet transfer calls.
     */
    @POST("redeemGift")
    fun redeemGift(@Body request: RedeemGiftRequest): Single<TransferInfoResponse>

    /**
     * getServices, getServiceGroups, getServiceItems, getActiveServices and getServiceByCode all
     * parse into ServiceResponse; only getServiceByCode sends a value, as a query parameter.
     */
    @POST("getServices")
    fun getServices(): Single<ServiceResponse>

    @POST("redeemData")
    fun redeemData(@Body request: RedeemDataRequest): Single<RedeemResponse>

    /**
     * The body is typed Any here and in getFtthRegisterInfo, getFeedBackType,
     * getAccountOcsDetails, getBannerImageFtth, getSkipBannerImageFtth and getTransferVnInfo. The
     * compiler accepts any object, and the converter serializes whatever runtime type is passed.
     */
    @POST("getFtthAccountInfo")
    fun getFtthAccountInfo(@Body request: Any): Single<FTTHAccountInfoResponse>

    @POST("redeemPassApp")
    fun redeemPassApp(@Body request: PassAppRedeemRequest): Single<BaseResponse>

    @POST("getFtthPackageInfo")
    fun getFtthPackageInfo(@Body request: FTTHPackageInfoRequest): Single<FTTHPackageInfoResponse>

    @POST("redeemSpin")
    fun redeemSpin(@Body request: RedeemSpinRequest): Single<RedeemResponse>

    @POST("getFtthRegisterInfo")
    fun getFtthRegisterInfo(@Body request: Any): Single<FTTHRegisterInfoResponse>

    @POST("registerInternet")
    fun registerInternet(@Body request: RegisterInternetRequest): Single<RegisterInternetResponse>

    /**
     * getFavoriteTransactions and getRecentTransactions take different request classes but parse
     * into the same RecentTransactionResponse.
     */
    @POST("getFavoriteTransactions")
    fun getFavoriteTransactions(@Body request: FavoriteRequest): Single<RecentTransactionResponse>

    @POST("linkBakongAccount")
    fun linkBakongAccount(@Body request: RegisterLinkAccBakongRequest): Single<BaseResponse>

    @POST("getFeedBack")
    fun getFeedBack(): Single<FeedBackResponse>

    /**
     * cancelTransaction(t) posts to cancelTransaction?transId=t with an empty body, the same shape
     * as resendOtp at the end of this interface.
     */
    @POST("cancelTransaction")
    fun cancelTransaction(@Query("transId") transId: String): Single<BaseResponse>

    /**
     * getFeedBackTypeInternet and getFeedBackType both parse into GetFeedBackTypeResponse; only
     * the first has a typed request class.
     */
    @POST("getFeedBackTypeInternet")
    fun getFeedBackTypeInternet(@Body request: GetFeedBackTypeInternetRequest): Single<GetFeedBackTypeResponse>

    /**
     * Uses the same body and response types as submitTransaction, so a caller can send again the
     * request object it built for that call.
     */
    @POST("retryTransaction")
    fun retryTransaction(@Body request: TransactionRequest): Single<BaseResponse>

    @POST("getFeedBackType")
    fun getFeedBackType(@Body request: Any): Single<GetFeedBackTypeResponse>

    @POST("searchFtth")
    fun searchFtth(@Body request: SearchFTTHRequest): Single<SearchFTTHResponse>

    /**
     * Parses into MetfoneBillInvoiceResponse, the type of the two bill invoice calls, though its
     * request class is GetInfoMetfoneRequest.
     */
    @POST("getMetfoneInfo")
    fun getMetfoneInfo(@Body request: GetInfoMetfoneRequest): Single<MetfoneBillInvoiceResponse>

    /**
     * sendFeedBack and closeFeedBack parse into BaseTransactionResponse, while createFeedBack
     * returns a plain BaseResponse.
     */
    @POST("sendFeedBack")
    fun sendFeedBack(@Body request: SendFeedBackRequest): Single<BaseTransactionResponse>

    @POST("getExchangeDeeplinkInfo")
    fun getExchangeDeeplinkInfo(@Body request: InfoExchangeDeeplinkRequest): Single<InforExchangeDeeplinkResponse>

    @POST("cashInLinkBank")
    fun cashInLinkBank(@Body request: CashinLinkBankRequest): Single<CashinLinkBankResponse>

    @POST("getServiceByCode")
    fun getServiceByCode(@Query("serviceCode") serviceCode: String): Single<ServiceResponse>

    @POST("getAccountOcsDetails")
    fun getAccountOcsDetails(@Body request: Any): Single<AccountOcsDetailsResponse>

    @POST("getUrlAcleda")
    fun getUrlAcleda(@Body request: UrlDeepLinkRequest): Single<UrlAcledaResponse>

    /**
     * getTransferInfo, getTransferStatus, initiateTransfer and getTransferConfirm all take a
     * TransferRequest and parse into TransferInfoResponse. Only the path differs, so the compiler
     * cannot catch a call to the wrong one.
     */
    @POST("getTransferInfo")
    fun getTransferInfo(@Body request: TransferRequest): Single<TransferInfoResponse>

    @POST("getBannerImageFtth")
    fun getBannerImageFtth(@Body request: Any): Single<BannerImageFTTH>

    @POST("getListFeedBack")
    fun getListFeedBack(@Body request: GetListFeedBackRequest): Single<GetListFeedBackResponse>

    @POST("changeOtp")
    fun changeOtp(@Body request: ChangeOtpRequest): Single<BaseResponse>

    /**
     * getLocalBankTransferInfo, transferLocalBank and confirmLocalBankTransfer take a
     * TransferRequest and parse into LocalBankTransferInfoResponse. getAcledaTransferInfo,
     * sendAcledaTransfer and checkLocalBankTransfer reach the same response type with other
     * request classes.
     */
    @POST("getLocalBankTransferInfo")
    fun getLocalBankTransferInfo(@Body request: TransferRequest): Single<LocalBankTransferInfoResponse>

    @POST("getListGames")
    fun getListGames(): Single<ListGameResponse>

    @POST("getSkipBannerImageFtth")
    fun getSkipBannerImageFtth(@Body request: Any): Single<SkipBannerImageFTTH>

    /**
     * getAcledaTransferInfo and sendAcledaTransfer send the same AcledaTransferInfoRequest, so one
     * built request object fits both paths.
     */
    @POST("getAcledaTransferInfo")
    fun getAcledaTransferInfo(@Body request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse>

    @POST("getListGifts")
    fun getListGifts(): Single<ListGiftResponse>

    @POST("submitSurvey")
    fun submitSurvey(@Body request: SubmitSurveyRequest): Single<SubmitSurveyResponse>

    @POST("getTransferStatus")
    fun getTransferStatus(@Body request: TransferRequest): Single<TransferInfoResponse>

    @POST("getListIdTypes")
    fun getListIdTypes(): Single<GetListIdTypeResponse>

    /**
     * transId and otpId go in the URL query, while the body is a raw Gson JsonObject, so its
     * fields are whatever the caller puts in it; topUpToReceiver below sends its body the same
     * way.
     */
    @POST("topUpWithVoucher")
    fun topUpWithVoucher(@Query("transId") transId: String, @Query("otpId") otpId: String, @Body request: JsonObject): Single<TopUpInfoResponse>

    @POST("changePin")
    fun changePin(@Body changePinRequest: ChangePinRequest): Single<ChangePinResponse>

    @POST("getInsurances")
    fun getInsurances(): Single<InsurancesResponse>

    /**
     * topUpToReceiver("x", "1000", 2, obj) posts to
     * topUpToReceiver?receiverMsisdn=x&amount=1000&type=2 with obj as the body. Because amount is
     * a String, it is sent exactly as the caller formats it.
     */
    @POST("topUpToReceiver")
    fun topUpToReceiver(@Query("receiverMsisdn") receiverMsisdn: String, @Query("amount") amount: String, @Query("type") type: Int, @Body request: JsonObject): Single<TopUpInfoResponse>

    @POST("getChargeHistory")
    fun getChargeHistory(@Body request: ChargeHistoryRequest): Single<ChargeHistoryResponse>

    /**
     * getListNations, getListIdTypes, getProvinces and getPurposes take no parameters, so each
     * posts an empty body and differs only in path and response type.
     */
    @POST("getListNations")
    fun getListNations(): Single<GetListNationResponse>

    @POST("topUpScratchCard")
    fun topUpScratchCard(@Body request: TopUpScratchCardRequest): Single<TopUpScratchCardResponse>

    @POST("sendAcledaTransfer")
    fun sendAcledaTransfer(@Body request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse>

    @POST("getServiceGroups")
    fun getServiceGroups(): Single<ServiceResponse>

    @POST("initiateTransfer")
    fun initiateTransfer(@Body request: TransferRequest): Single<TransferInfoResponse>

    @POST("checkStatus")
    fun checkStatus(): Single<BaseResponse>

    /**
     * getLocalBanks(t) posts to getLocalBanks?transType=t; transType is a free String, so the
     * compiler does not check its value.
     */
    @POST("getLocalBanks")
    fun getLocalBanks(@Query("transType") transType: String): Single<LocalBanksResponse>

    @POST("transferLocalBank")
    fun transferLocalBank(@Body request: TransferRequest): Single<LocalBankTransferInfoResponse>

    /**
     * Takes a CashoutInfoRequest yet parses into TransferInfoResponse, the type of the transfer
     * calls.
     */
    @POST("getCashoutInfo")
    fun getCashoutInfo(@Body request: CashoutInfoRequest): Single<TransferInfoResponse>

    @POST("getServiceItems")
    fun getServiceItems(): Single<ServiceResponse>

    @POST("confirmLocalBankTransfer")
    fun confirmLocalBankTransfer(@Body request: TransferRequest): Single<LocalBankTransferInfoResponse>

    @POST("getCrossborderTransferInfo")
    fun getCrossborderTransferInfo(@Body request: CrossboderTransferInfoRequest): Single<CrossborderTransferInfoResponse>

    @POST("getPromotions")
    fun getPromotions(@Body msisdn: PromotionRequest): Single<PromotionResponse>

    @POST("transferQrCrossborder")
    fun transferQrCrossborder(@Body request: TransferQrCrossborderRequest): Single<TransferQrCrossborderResponse>

    @POST("checkFtthAccount")
    fun checkFtthAccount(@Body request: CheckFTTHAccountRequest): Single<CheckFTTHAccountResponse>

    /**
     * getPassAppBanners and getPassAppVouchers take nothing and parse into classes from the
     * data.model package rather than the remote response package.
     */
    @POST("getPassAppBanners")
    fun getPassAppBanners(): Single<PassAppBannerResponse>

    @POST("unfollowInfoAccountFtth")
    fun unfollowInfoAccountFtth(@Body request: UnfollowInfoAccountFTTHRequest): Single<BaseTransactionResponse>

    @POST("checkLocalBankTransfer")
    fun checkLocalBankTransfer(@Body request: LocalBankTransferInfoRequest): Single<LocalBankTransferInfoResponse>

    @POST("linkPassApp")
    fun linkPassApp(@Body request: LinkPassAppRequest): Single<LinkPassAppResponse>

    @POST("unfollowFtth")
    fun unfollowFtth(@Body request: UnfollowFTTHRequest): Single<BaseTransactionResponse>

    /**
     * scanQrCampaign and scanQrGift take different request classes but both parse into
     * QrScanGiftResponse.
     */
    @POST("scanQrCampaign")
    fun scanQrCampaign(@Body request: QRCampaignRequest): Single<QrScanGiftResponse>

    @POST("getPassAppVouchers")
    fun getPassAppVouchers(): Single<PassAppVoucherResponse>

    @POST("unlinkBankAccount")
    fun unlinkBankAccount(@Body request: UnlinkBankAccountRequest): Single<UnlinkBankAccountResponse>

    @POST("getSurvey")
    fun getSurvey(@Body request: SurveyRequest): Single<SurveyResponse>

    @POST("getPaymentInfo")
    fun getPaymentInfo(@Body request: PaymentInfoRequest): Single<PaymentInfoResponse>

    /**
     * Six values go into the URL query and only pin into the form body. source is a nullable
     * String, and Retrofit leaves a null query value out. So transferWithContent(1, null, "r",
     * "c", "500", 0, pin) posts to
     * transferWithContent?transferType=1&receiver=r&content=c&amount=500&paymentType=0 with the
     * body pin=<pin>.
     */
    @FormUrlEncoded
    @POST("transferWithContent")
    fun transferWithContent(@Query("transferType") transferType: Int, @Query("source") source: String?, @Query("receiver") receiver: String, @Query("content") content: String, @Query("amount") amount: String, @Query("paymentType") paymentType: Int, @Field("pin") pin: String): Single<TransferInfoResponse>

    /**
     * Parses into PassAppResponse, the same type that payWithPassApp returns for a
     * TransferRequest.
     */
    @POST("getPaymentInfoPassApp")
    fun getPaymentInfoPassApp(@Body paymentInfoPassAppRequest: PaymentInfoPassAppRequest): Single<PassAppResponse>

    @POST("favoriteInsurance")
    fun favoriteInsurance(@Body request: FavoriteInsuranceRequest): Single<BaseResponse>

    @POST("checkVnBankTransferInfo")
    fun checkVnBankTransferInfo(@Body request: VnBankTransferInfoRequest): Single<VnBankTransferInfoResponse>

    @POST("getProvinces")
    fun getProvinces(): Single<GetProvinceResponse>

    @POST("upgradeGold")
    fun upgradeGold(@Body request: UpgradeGoldRequest): Single<BaseResponse>

    @POST("closeFeedBack")
    fun closeFeedBack(@Body request: CloseFeedBackRequest): Single<BaseTransactionResponse>

    @POST("getPurposes")
    fun getPurposes(): Single<PurposeResponse>

    @POST("confirmBusTicketPayment")
    fun confirmBusTicketPayment(@Body request: BusTicketInfoRequest): Single<BusTicketConfirmPaymentResponse>

    @POST("verifyFtthAccount")
    fun verifyFtthAccount(@Body request: VerifyFTTHAccountRequest): Single<VerifyFTTHAccountResponse>

    /**
     * Takes the same TransferRequest as the transfer info calls but gets back only a BaseResponse.
     */
    @POST("submitTransfer")
    fun submitTransfer(@Body request: TransferRequest): Single<BaseResponse>

    @POST("addQrVoucher")
    fun addQrVoucher(@Body request: QrAddVoucherRequest): Single<QrAddVoucherRespone>

    @POST("getTransferConfirm")
    fun getTransferConfirm(@Body request: TransferRequest): Single<TransferInfoResponse>

    /**
     * Sends a TransferRequest, like the transfer calls, but parses into PassAppResponse.
     */
    @POST("payWithPassApp")
    fun payWithPassApp(@Body request: TransferRequest): Single<PassAppResponse>

    @POST("scanQrGift")
    fun scanQrGift(@Body request: QrScanGiftRequest): Single<QrScanGiftResponse>

    @POST("getTransferVnInfo")
    fun getTransferVnInfo(@Body request: Any): Single<TransferVNInfoResponse>

    @POST("createFeedBack")
    fun createFeedBack(@Body request: CreateFeedBackRequest): Single<BaseResponse>

    @POST("getReceiverName")
    fun getReceiverName(@Body request: ReceiverNameRequest): Single<ReceiverNameResponse>

    /**
     * exchange and getExchangeInfo each have their own request and response types, while
     * exchangeMoney and getExchangeMoneyInfo share ExchangeMoneyResponse.
     */
    @POST("exchange")
    fun exchange(@Body request: ExchangeRequest): Single<ExchangeResponse>

    @POST("getRecentTransactions")
    fun getRecentTransactions(@Body request: RecentTransactionRequest): Single<RecentTransactionResponse>

    @POST("getExchangeInfo")
    fun getExchangeInfo(@Body request: ExchangeInfoRequest): Single<ExchangeInfoResponse>

    @POST("getVietnamBanks")
    fun getVietnamBanks(): Single<VietnamBanksResponse>

    @POST("exchangeMoney")
    fun exchangeMoney(@Body request: ExchangeMoneyRequest): Single<ExchangeMoneyResponse>

    @POST("getActiveServices")
    fun getActiveServices(): Single<ServiceResponse>

    @POST("getExchangeMoneyInfo")
    fun getExchangeMoneyInfo(@Body request: ExchangeMoneyInfoRequest): Single<ExchangeMoneyResponse>

    /**
     * query and key both go into the URL, so searchGoogleMap("cafe", k) posts to
     * searchGoogleMap?query=cafe&key=k with an empty body.
     */
    @POST("searchGoogleMap")
    fun searchGoogleMap(@Query("query") query: String, @Query("key") key: String): Single<GoogleMapSearchResponse>

    /**
     * confirmKhqrPayment and getKhqrPaymentInfo each have their own request and response classes,
     * unlike the paired calls here that share one response type.
     */
    @POST("confirmKhqrPayment")
    fun confirmKhqrPayment(@Body request: KHQRPaymentConfirmRequest): Single<KHQRPaymentConfirmResponse>

    @POST("getKhqrPaymentInfo")
    fun getKhqrPaymentInfo(@Body request: KHQRPaymentInfoRequest): Single<KHQRPaymentInfoResponse>

    /**
     * login parses into LoginResponse, while logout below sends an empty body and parses only a
     * BaseResponse.
     */
    @POST("login")
    fun login(@Body loginRequest: LoginRequest): Single<LoginResponse>

    @POST("logout")
    fun logout(): Single<BaseResponse>

    /**
     * confirmLuckyDragonPayment and getLuckyDragonPaymentInfo parse into different types,
     * LuckyDragonConfirmResponse and LuckyDragonPaymentInfoResponse.
     */
    @POST("confirmLuckyDragonPayment")
    fun confirmLuckyDragonPayment(@Body request: LuckyDragonPaymentConfirmRequest): Single<LuckyDragonConfirmResponse>

    /**
     * confirmMetfoneExchange, confirmMetfonePromotionAccount, getBigPromotion and getGamoPayment
     * all send the same CommonConfirmRequest, and each parses into a different response type, so
     * the path alone decides how the reply is read.
     */
    @POST("confirmMetfoneExchange")
    fun confirmMetfoneExchange(@Body request: CommonConfirmRequest): Single<MetfoneExchangeServiceInfoResponse>

    /**
     * Shares MetfoneExchangeServiceInfoResponse with confirmMetfoneExchange and autoRenew.
     */
    @POST("getMetfoneExchangeServiceInfo")
    fun getMetfoneExchangeServiceInfo(@Body request: MetfoneExchangeServiceInfoRequest): Single<MetfoneExchangeServiceInfoResponse>

    @POST("confirmMetfonePromotionAccount")
    fun confirmMetfonePromotionAccount(@Body request: CommonConfirmRequest): Single<MetfonePromotionAccountInfoResponse>

    /**
     * Shares MetfonePromotionAccountInfoResponse with confirmMetfonePromotionAccount.
     */
    @POST("getMetfonePromotionAccountInfo")
    fun getMetfonePromotionAccountInfo(@Body request: MetfonePromotionAccountInfoRequest): Single<MetfonePromotionAccountInfoResponse>

    @POST("getMetfonePromotionAccountList")
    fun getMetfonePromotionAccountList(): Single<MetfonePromotionAccountListResponse>

    @POST("getMetfonePromotionAccountHistory")
    fun getMetfonePromotionAccountHistory(@Body request: MetfonePromotionAccountHistoryRequest): Single<MetfonePromotionAccountHistoryResponse>

    /**
     * confirmOpenSavingAccount and initOpenSavingAccount take their own request classes but parse
     * into the same SavingAccountInfoResponse, which getSavingAccountInfo also returns.
     */
    @POST("confirmOpenSavingAccount")
    fun confirmOpenSavingAccount(@Body request: OpenSavingAccountConfirmRequest): Single<SavingAccountInfoResponse>

    @POST("initOpenSavingAccount")
    fun initOpenSavingAccount(@Body request: OpenSavingAccountInitRequest): Single<SavingAccountInfoResponse>

    /**
     * confirmQrPaymentV2 and getQrPaymentInfoV2 each have a dedicated request and response class.
     */
    @POST("confirmQrPaymentV2")
    fun confirmQrPaymentV2(@Body request: QrPaymentConfirmV2Request): Single<QrPaymentConfirmV2Response>

    @POST("getQrPaymentInfoV2")
    fun getQrPaymentInfoV2(@Body request: QrPaymentInfoV2Request): Single<QrPaymentInfoV2Response>

    @POST("register")
    fun register(@Body request: RegistrationRequest): Single<RegistrationResponse>

    /**
     * resetPin and getResetPinInfo take different request classes but both parse into
     * ResetInfoResponse.
     */
    @POST("resetPin")
    fun resetPin(@Body request: ResetPinRequest): Single<ResetInfoResponse>

    @POST("getResetPinInfo")
    fun getResetPinInfo(@Body resetPinRequest: ResetPinInfoRequest): Single<ResetInfoResponse>

    /**
     * getBigPromotion and initBigPromotion both parse into BigPromotionResponse, the type that
     * ApiServiceB.fetchBigPromotion also returns.
     */
    @POST("getBigPromotion")
    fun getBigPromotion(@Body request: CommonConfirmRequest): Single<BigPromotionResponse>

    /**
     * confirmSavingAccountAddMoney and initSavingAccountAddMoney share
     * SavingAccountAddMoneyResponse.
     */
    @POST("confirmSavingAccountAddMoney")
    fun confirmSavingAccountAddMoney(@Body request: SavingAccountAddMoneyConfirmRequest): Single<SavingAccountAddMoneyResponse>

    @POST("initBigPromotion")
    fun initBigPromotion(@Body request: BigPromotionInitRequest): Single<BigPromotionResponse>

    @POST("initSavingAccountAddMoney")
    fun initSavingAccountAddMoney(@Body request: SavingAccountAddMoneyInitRequest): Single<SavingAccountAddMoneyResponse>

    @POST("getBiometric")
    fun getBiometric(): Single<BiometricResponse>

    /**
     * confirmSavingAccountFinalize and initSavingAccountFinalize share
     * SavingAccountFinalizeResponse.
     */
    @POST("confirmSavingAccountFinalize")
    fun confirmSavingAccountFinalize(@Body request: SavingAccountFinalizeConfirmRequest): Single<SavingAccountFinalizeResponse>

    /**
     * confirmChangeDevice returns only a BaseResponse, while initChangeDevice parses into
     * ChangeDeviceInitResponse.
     */
    @POST("confirmChangeDevice")
    fun confirmChangeDevice(@Body body: ChangeDeviceConfirmOtpRequest): Single<BaseResponse>

    @POST("initSavingAccountFinalize")
    fun initSavingAccountFinalize(@Body request: SavingAccountFinalizeInitRequest): Single<SavingAccountFinalizeResponse>

    @POST("initChangeDevice")
    fun initChangeDevice(@Body body: ChangeDeviceInitRequest): Single<ChangeDeviceInitResponse>

    /**
     * Takes AutoRenewRequest, the body class of ApiServiceB.fetchMetfoneExchangeServiceInfo, and
     * parses into MetfoneExchangeServiceInfoResponse, like that call.
     */
    @POST("autoRenew")
    fun autoRenew(@Body request: AutoRenewRequest): Single<MetfoneExchangeServiceInfoResponse>

    /**
     * getCrossPaymentInfo returns a dedicated response type, while setCrossPaymentInfo reports
     * only a BaseResponse.
     */
    @POST("getCrossPaymentInfo")
    fun getCrossPaymentInfo(@Body request: CustomerGetCrossPaymentInfoRequest): Single<CustomerGetCrossPaymentInfoResponse>

    @POST("setCrossPaymentInfo")
    fun setCrossPaymentInfo(@Body request: CustomerSetCrossPaymentInfoRequest): Single<BaseResponse>

    /**
     * confirmExchangeTurn and getExchangeTurnInfo each have their own request and response class,
     * while getExchangeTurnPackages takes nothing.
     */
    @POST("confirmExchangeTurn")
    fun confirmExchangeTurn(@Body request: ExchangeTurnConfirmRequest): Single<ExchangeTurnConfirmResponse>

    @POST("getExchangeTurnInfo")
    fun getExchangeTurnInfo(@Body request: ExchangeTurnInfoRequest): Single<ExchangeTurnInfoResponse>

    @POST("getGamoPayment")
    fun getGamoPayment(@Body request: CommonConfirmRequest): Single<GamoPaymentResponse>

    @POST("getAllSavingAccountInfo")
    fun getAllSavingAccountInfo(): Single<AllSavingAccountInfoResponse>

    @POST("getLuckyDragonUrl")
    fun getLuckyDragonUrl(): Single<LuckyDragonUrlResponse>

    @POST("getGamoProviders")
    fun getGamoProviders(): Single<GamoProviderResponse>

    @POST("getGamoPaymentInfo")
    fun getGamoPaymentInfo(@Body request: GamoPaymentInfoRequest): Single<GamoPaymentInfoResponse>

    @POST("getGroupVouchers")
    fun getGroupVouchers(): Single<GroupVoucherResponse>

    /**
     * Both values go into the URL: requestOtp(1, "x") posts to requestOtp?type=1&phoneNumber=x
     * with an empty body, and the reply parses into OtpResponse.
     */
    @POST("requestOtp")
    fun requestOtp(@Query("type") type: Int, @Query("phoneNumber") phoneNumber: String): Single<OtpResponse>

    @POST("getLuckyDragonPaymentInfo")
    fun getLuckyDragonPaymentInfo(@Body request: LuckyDragonGetPaymentInfoRequest): Single<LuckyDragonPaymentInfoResponse>

    /**
     * getSavingAccountInfo shares SavingAccountInfoResponse with the open-account calls, while
     * getAllSavingAccountInfo takes nothing and has its own type.
     */
    @POST("getSavingAccountInfo")
    fun getSavingAccountInfo(@Body request: SavingAccountInfoRequest): Single<SavingAccountInfoResponse>

    @POST("getSavingAccountRecentTransactions")
    fun getSavingAccountRecentTransactions(@Body request: SavingAccountRecentTransactionRequest): Single<SavingAccountRecentTransactionResponse>

    @POST("getTransactionCategories")
    fun getTransactionCategories(): Single<TransactionCategoryResponse>

    @POST("getTransactionHistory")
    fun getTransactionHistory(@Body request: TransactionHistoryRequest): Single<TransactionHistoryResponse>

    @POST("getExchangeTurnPackages")
    fun getExchangeTurnPackages(): Single<ExchangeTurnPackageResponse>

    /**
     * resendOtp(t) posts to resendOtp?transId=t with an empty body and gets back only a
     * BaseResponse.
     */
    @POST("resendOtp")
    fun resendOtp(@Query("transId") transId: String): Single<BaseResponse>
}
