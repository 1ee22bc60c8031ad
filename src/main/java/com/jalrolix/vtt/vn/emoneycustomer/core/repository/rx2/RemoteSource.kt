/*
 * Wraps the app's server calls as RxJava Singles: each method takes a request object or plain
 * values and returns the Single of one Retrofit service held by RetrofitProvider, chosen per call
 * among defaultApi, defaultMediaApi, mediaApi and mapsApi. No method maps, retries or schedules
 * the Single it returns, so the subscriber picks threads and handles errors. The class keeps no
 * state; the services live in RetrofitProvider and the JSON encoder in ServiceHolder. Only three
 * calls change their input on the way: two top-ups turn a VoucherRequest into a JSON body with the
 * PIN added, and getTransferVnInfo replaces a null request with a BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.core.repository.rx2

import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppBannerResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AcledaTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BusTicketInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashoutInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangePinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChargeHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CheckFTTHAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CloseFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CrossboderTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DetailInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FTTHPackageInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FollowFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FollowInfoAccountFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GenMyQRRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetDistrictRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetFeedBackTypeInternetRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetInfoMetfoneRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetListFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.HistoryDetailRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkQRRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PassAppRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInsuranceConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QRCampaignRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrAddVoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrScanGiftRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ReceiverNameRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGiftRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterInternetRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterLinkAccBakongRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SearchFTTHRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SendFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SubmitSurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TopUpScratchCardRequest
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
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AccountOcsDetailsResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewNewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BannerImageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketConfirmPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CashinLinkBankResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChargeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CheckFTTHAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.CrossborderTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DetailInsuranceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHPackageInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FTTHRegisterInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetDistrictResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetFeedBackTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListFeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListIdTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListNationResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetProvinceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GoogleMapSearchResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HistoryDetailResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkPassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGameResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBanksResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MyQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewInsuranceRequestResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OCRUploadImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrScanGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ReceiverNameResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegisterInternetResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SearchFTTHResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SkipBannerImageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SubmitSurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpScratchCardResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferVNInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnlinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VerifyFTTHAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VietnamBanksResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.VnBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RetrofitProvider
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.UserDetailProfile
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Server calls of ApiRepository, each forwarded to the Retrofit service of the same
 * name (RetrofitProvider.defaultApi, RetrofitProvider.defaultMediaApi, RetrofitProvider.mapsApi, RetrofitProvider.mediaApi).
 */
class RemoteSource {

    /**
     * Takes the same TransactionRequest type and returns the same plain BaseResponse as
     * retryTransaction, so one built request object fits either call; only the service method
     * differs.
     */
    fun submitTransaction(request: TransactionRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.submitTransaction(request)

    /**
     * One history entry per call; the HistoryDetailResponse reaches the subscriber as the service
     * decodes it, with no check of its fields here.
     */
    fun getHistoryDetail(request: HistoryDetailRequest): Single<HistoryDetailResponse> =
        RetrofitProvider.defaultApi.getHistoryDetail(request)

    /**
     * Pairs with unfollowInfoAccountFtth, and followFtth pairs with unfollowFtth; all four answer
     * with a BaseTransactionResponse but take four distinct request types, so each must be built
     * for its own endpoint.
     */
    fun followInfoAccountFtth(request: FollowInfoAccountFTTHRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultApi.followInfoAccountFtth(request)

    /**
     * Returns the plain BaseResponse type, the one shared with submitTransaction,
     * linkBakongAccount, changeOtp, cancelTransaction and other calls that carry no call-specific
     * result type.
     */
    fun linkQr(request: LinkQRRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.linkQr(request)

    /**
     * Same shape as followInfoAccountFtth but with a FollowFTTHRequest and a separate service
     * method; the two follow calls are not interchangeable.
     */
    fun followFtth(request: FollowFTTHRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultApi.followFtth(request)

    /**
     * Three calls take a MetfoneBillPaymentDebitRequest: this one and getMetfoneBillInvoiceByDebit
     * yield a MetfoneBillInvoiceResponse, payMetfoneBillDebit yields a MetfoneBillResponse; which
     * endpoint runs depends only on the method called, never on the request's content.
     */
    fun getMetfoneBillInvoice(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse> =
        RetrofitProvider.defaultApi.getMetfoneBillInvoice(request)

    /**
     * Goes through defaultMediaApi rather than defaultApi, as getAvatar and getQrImage do; moving
     * it to another service changes the client it is sent with.
     */
    fun generateMyQr(request: GenMyQRRequest): Single<MyQrImageResponse> =
        RetrofitProvider.defaultMediaApi.generateMyQr(request)

    /**
     * Same request type and result type as getMetfoneBillInvoice, with a different service method
     * behind it.
     */
    fun getMetfoneBillInvoiceByDebit(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse> =
        RetrofitProvider.defaultApi.getMetfoneBillInvoiceByDebit(request)

    /**
     * Reads the avatar through defaultMediaApi with a bare msisdn string, while uploadAvatar
     * writes it through mediaApi, a different service; reading and writing the avatar therefore
     * use two clients.
     */
    fun getAvatar(msisdn: String): Single<AvatarResponse> =
        RetrofitProvider.defaultMediaApi.getAvatar(msisdn)

    /**
     * MetfoneBillResponse is also the result of getMetfoneBillInfo and payMetfoneBillDebit, so
     * code reading the result of one of these three can read the others the same way.
     */
    fun payMetfoneBill(request: MetfoneBillPaymentRequest): Single<MetfoneBillResponse> =
        RetrofitProvider.defaultApi.payMetfoneBill(request)

    /**
     * The same BusTicketInfoRequest type also feeds confirmBusTicketPayment, so one request object
     * serves both the info lookup and the confirmation; the two return different response types.
     */
    fun getBusTicketInfo(request: BusTicketInfoRequest): Single<BusTicketInfoResponse> =
        RetrofitProvider.defaultApi.getBusTicketInfo(request)

    fun payMetfoneBillDebit(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillResponse> =
        RetrofitProvider.defaultApi.payMetfoneBillDebit(request)

    /**
     * Takes no arguments and builds no body here, like getFishHunter, getListGames, getListGifts
     * and the other argument-free reads in this class.
     */
    fun getBusTickets(): Single<BusTicketResponse> =
        RetrofitProvider.defaultApi.getBusTickets()

    fun getMetfoneBillInfo(request: MetfoneBillPaymentInfoRequest): Single<MetfoneBillResponse> =
        RetrofitProvider.defaultApi.getMetfoneBillInfo(request)

    /**
     * The msisdn string goes to the service as given: nothing here trims, checks or formats it, so
     * the caller must pass it in the form the endpoint expects.
     */
    fun getAutoRenew(msisdn: String): Single<AutoRenewNewResponse> =
        RetrofitProvider.defaultApi.getAutoRenew(msisdn)

    /**
     * PartnerInfoRequest in, PartnerInfoResponse out, with nothing added on the way.
     */
    fun getPartnerInfo(request: PartnerInfoRequest): Single<PartnerInfoResponse> =
        RetrofitProvider.defaultApi.getPartnerInfo(request)

    /**
     * FishHunterResponse comes from the data.model package rather than the response package, as do
     * GroupVoucherResponse, LinkBankAccountResponse and the PassApp banner and voucher responses.
     */
    fun getFishHunter(): Single<FishHunterResponse> =
        RetrofitProvider.defaultApi.getFishHunter()

    /**
     * Answers with a PaymentInfoResponse, the same result type as getPaymentInfo, so the insurance
     * confirmation and the plain payment lookup can share result handling.
     */
    fun confirmInsurancePayment(request: PaymentInsuranceConfirmRequest): Single<PaymentInfoResponse> =
        RetrofitProvider.defaultApi.confirmInsurancePayment(request)

    /**
     * Returns the linked bank accounts as one LinkBankAccountResponse; unlinkBankAccount and
     * cashInLinkBank are the calls that act on them.
     */
    fun getLinkBankAccounts(): Single<LinkBankAccountResponse> =
        RetrofitProvider.defaultApi.getLinkBankAccounts()

    /**
     * The four values go to the service positionally as network, amount, pin, type; network,
     * amount and pin are all Strings, so swapping two of them still compiles and only the order in
     * this call keeps them apart.
     */
    fun getPincodeInfo(network: String, amount: String, pin: String, type: Int): Single<PincodeInfoResponse> =
        RetrofitProvider.defaultApi.getPincodeInfo(network, amount, pin, type)

    /**
     * Yields a GroupVoucherResponse from the data.model package; the parameter name
     * voucherRedeemRequest is kept as is.
     */
    fun redeemVoucher(voucherRedeemRequest: VoucherRedeemRequest): Single<GroupVoucherResponse> =
        RetrofitProvider.defaultApi.redeemVoucher(voucherRedeemRequest)

    /**
     * transId, pin and otpId are three Strings passed positionally in that order; the compiler
     * cannot catch a swap, so any change to the order must match the service method.
     */
    fun getPincodeInfoByTrans(transId: String, pin: String, otpId: String): Single<PincodeInfoResponse> =
        RetrofitProvider.defaultApi.getPincodeInfoByTrans(transId, pin, otpId)

    /**
     * DebitRequest in, DebitResponse out; the debit call has no paired confirm call in this class.
     */
    fun debit(request: DebitRequest): Single<DebitResponse> =
        RetrofitProvider.defaultApi.debit(request)

    /**
     * Starts an insurance request; getDetailInsurance, confirmInsurancePayment and
     * favoriteInsurance are the other insurance calls, each with its own request type.
     */
    fun requestNewInsurance(request: NewInsuranceRequest): Single<NewInsuranceRequestResponse> =
        RetrofitProvider.defaultApi.requestNewInsurance(request)

    fun getDetailInsurance(request: DetailInsuranceRequest): Single<DetailInsuranceResponse> =
        RetrofitProvider.defaultApi.getDetailInsurance(request)

    /**
     * The request type is spelled WebViewUrlAclendaRequest while the response is
     * WebViewUrlAcledaResponse; getUrlAcleda further down is a separate call taking a
     * UrlDeepLinkRequest.
     */
    fun getWebViewUrlAcleda(request: WebViewUrlAclendaRequest): Single<WebViewUrlAcledaResponse> =
        RetrofitProvider.defaultApi.getWebViewUrlAcleda(request)

    /**
     * The msisdn string alone selects the profile; the result type UserDetailProfile lives in the
     * myprofile feature package, not in the response package.
     */
    fun getUserDetailProfile(msisdn: String): Single<UserDetailProfile> =
        RetrofitProvider.defaultApi.getUserDetailProfile(msisdn)

    /**
     * redeemGem, redeemData and redeemSpin all return a RedeemResponse, while redeemGift returns a
     * TransferInfoResponse and redeemPassApp a BaseResponse, so the redeem calls do not share one
     * result type.
     */
    fun redeemGem(request: RedeemGemRequest): Single<RedeemResponse> =
        RetrofitProvider.defaultApi.redeemGem(request)

    /**
     * Districts need a GetDistrictRequest, while getProvinces takes no argument.
     */
    fun getDistricts(request: GetDistrictRequest): Single<GetDistrictResponse> =
        RetrofitProvider.defaultApi.getDistricts(request)

    /**
     * Returns a TransferInfoResponse, the result type of the transfer calls, not the
     * RedeemResponse of the other redeem calls.
     */
    fun redeemGift(request: RedeemGiftRequest): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.redeemGift(request)

    /**
     * getServices, getServiceGroups, getServiceItems, getActiveServices and getServiceByCode all
     * return ServiceResponse; only getServiceByCode takes an argument, so the others differ only
     * in the service method they reach.
     */
    fun getServices(): Single<ServiceResponse> =
        RetrofitProvider.defaultApi.getServices()

    fun redeemData(request: RedeemDataRequest): Single<RedeemResponse> =
        RetrofitProvider.defaultApi.redeemData(request)

    /**
     * Takes the base BaseRequest, as getFtthRegisterInfo, getFeedBackType, getAccountOcsDetails,
     * getBannerImageFtth and getSkipBannerImageFtth do; none of these needs a call-specific
     * request type.
     */
    fun getFtthAccountInfo(request: BaseRequest): Single<FTTHAccountInfoResponse> =
        RetrofitProvider.defaultApi.getFtthAccountInfo(request)

    fun redeemPassApp(request: PassAppRedeemRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.redeemPassApp(request)

    /**
     * Package info needs an FTTHPackageInfoRequest, unlike the account and register info calls
     * that accept a BaseRequest.
     */
    fun getFtthPackageInfo(request: FTTHPackageInfoRequest): Single<FTTHPackageInfoResponse> =
        RetrofitProvider.defaultApi.getFtthPackageInfo(request)

    fun redeemSpin(request: RedeemSpinRequest): Single<RedeemResponse> =
        RetrofitProvider.defaultApi.redeemSpin(request)

    fun getFtthRegisterInfo(request: BaseRequest): Single<FTTHRegisterInfoResponse> =
        RetrofitProvider.defaultApi.getFtthRegisterInfo(request)

    /**
     * RegisterInternetRequest in, RegisterInternetResponse out; the FTTH check, verify and search
     * calls are separate endpoints.
     */
    fun registerInternet(request: RegisterInternetRequest): Single<RegisterInternetResponse> =
        RetrofitProvider.defaultApi.registerInternet(request)

    /**
     * Returns a RecentTransactionResponse, the same type as getRecentTransactions, so favourites
     * and recent transactions can be read by the same code.
     */
    fun getFavoriteTransactions(request: FavoriteRequest): Single<RecentTransactionResponse> =
        RetrofitProvider.defaultApi.getFavoriteTransactions(request)

    fun linkBakongAccount(request: RegisterLinkAccBakongRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.linkBakongAccount(request)

    /**
     * The feedback list without arguments; getListFeedBack takes a GetListFeedBackRequest and
     * answers with another type.
     */
    fun getFeedBack(): Single<FeedBackResponse> =
        RetrofitProvider.defaultApi.getFeedBack()

    /**
     * Only the transaction id string is sent; no request object is built.
     */
    fun cancelTransaction(transId: String): Single<BaseResponse> =
        RetrofitProvider.defaultApi.cancelTransaction(transId)

    /**
     * Shares its result type GetFeedBackTypeResponse with getFeedBackType, which takes a
     * BaseRequest instead of a GetFeedBackTypeInternetRequest.
     */
    fun getFeedBackTypeInternet(request: GetFeedBackTypeInternetRequest): Single<GetFeedBackTypeResponse> =
        RetrofitProvider.defaultApi.getFeedBackTypeInternet(request)

    /**
     * Counterpart of submitTransaction with the same request and result types.
     */
    fun retryTransaction(request: TransactionRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.retryTransaction(request)

    fun getFeedBackType(request: BaseRequest): Single<GetFeedBackTypeResponse> =
        RetrofitProvider.defaultApi.getFeedBackType(request)

    /**
     * SearchFTTHRequest in, SearchFTTHResponse out.
     */
    fun searchFtth(request: SearchFTTHRequest): Single<SearchFTTHResponse> =
        RetrofitProvider.defaultApi.searchFtth(request)

    /**
     * Answers with a MetfoneBillInvoiceResponse, the same type as the two invoice calls, though it
     * takes a GetInfoMetfoneRequest.
     */
    fun getMetfoneInfo(request: GetInfoMetfoneRequest): Single<MetfoneBillInvoiceResponse> =
        RetrofitProvider.defaultApi.getMetfoneInfo(request)

    /**
     * sendFeedBack, closeFeedBack and the follow calls answer with a BaseTransactionResponse,
     * while createFeedBack answers with a BaseResponse.
     */
    fun sendFeedBack(request: SendFeedBackRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultApi.sendFeedBack(request)

    /**
     * The response type is spelled InforExchangeDeeplinkResponse; the name is kept as it stands.
     */
    fun getExchangeDeeplinkInfo(request: InfoExchangeDeeplinkRequest): Single<InforExchangeDeeplinkResponse> =
        RetrofitProvider.defaultApi.getExchangeDeeplinkInfo(request)

    /**
     * Cash-in from a linked bank account, with its own request and response types.
     */
    fun cashInLinkBank(request: CashinLinkBankRequest): Single<CashinLinkBankResponse> =
        RetrofitProvider.defaultApi.cashInLinkBank(request)

    /**
     * The service code string goes through unchanged; the result is the same ServiceResponse type
     * as the other service listings.
     */
    fun getServiceByCode(serviceCode: String): Single<ServiceResponse> =
        RetrofitProvider.defaultApi.getServiceByCode(serviceCode)

    fun getAccountOcsDetails(request: BaseRequest): Single<AccountOcsDetailsResponse> =
        RetrofitProvider.defaultApi.getAccountOcsDetails(request)

    /**
     * Takes a UrlDeepLinkRequest and returns a UrlAcledaResponse, separate from
     * getWebViewUrlAcleda.
     */
    fun getUrlAcleda(request: UrlDeepLinkRequest): Single<UrlAcledaResponse> =
        RetrofitProvider.defaultApi.getUrlAcleda(request)

    /**
     * getTransferInfo, getTransferStatus, initiateTransfer, getTransferConfirm, submitTransfer,
     * payWithPassApp and the local bank transfer calls all take a TransferRequest; the endpoint
     * chosen, not the request type, decides which step runs.
     */
    fun getTransferInfo(request: TransferRequest): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.getTransferInfo(request)

    fun getBannerImageFtth(request: BaseRequest): Single<BannerImageFTTH> =
        RetrofitProvider.defaultApi.getBannerImageFtth(request)

    /**
     * Takes a GetListFeedBackRequest, unlike getFeedBack, which sends nothing.
     */
    fun getListFeedBack(request: GetListFeedBackRequest): Single<GetListFeedBackResponse> =
        RetrofitProvider.defaultApi.getListFeedBack(request)

    /**
     * Returns only the plain BaseResponse.
     */
    fun changeOtp(request: ChangeOtpRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.changeOtp(request)

    /**
     * Same TransferRequest as getTransferInfo, but answers with a LocalBankTransferInfoResponse,
     * the type shared by all local bank and Acleda transfer calls.
     */
    fun getLocalBankTransferInfo(request: TransferRequest): Single<LocalBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.getLocalBankTransferInfo(request)

    fun getListGames(): Single<ListGameResponse> =
        RetrofitProvider.defaultApi.getListGames()

    fun getSkipBannerImageFtth(request: BaseRequest): Single<SkipBannerImageFTTH> =
        RetrofitProvider.defaultApi.getSkipBannerImageFtth(request)

    /**
     * getAcledaTransferInfo and sendAcledaTransfer take the same AcledaTransferInfoRequest and
     * return the same type, so one request object can serve both steps.
     */
    fun getAcledaTransferInfo(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.getAcledaTransferInfo(request)

    fun getListGifts(): Single<ListGiftResponse> =
        RetrofitProvider.defaultApi.getListGifts()

    /**
     * SubmitSurveyRequest in, SubmitSurveyResponse out; getSurvey fetches the survey with a
     * SurveyRequest.
     */
    fun submitSurvey(request: SubmitSurveyRequest): Single<SubmitSurveyResponse> =
        RetrofitProvider.defaultApi.submitSurvey(request)

    /**
     * Same request and result types as getTransferInfo, reaching a different service method.
     */
    fun getTransferStatus(request: TransferRequest): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.getTransferStatus(request)

    /**
     * getListIdTypes and getListNations take no arguments and return their own list types.
     */
    fun getListIdTypes(): Single<GetListIdTypeResponse> =
        RetrofitProvider.defaultApi.getListIdTypes()

    /**
     * The pin argument is not sent as its own parameter: withPin serialises the request with
     * ServiceHolder.gson (a null request becomes a new VoucherRequest), adds a "pin" property that
     * overwrites any field of that name, and the resulting JsonObject is the body; transId and
     * otpId go as separate arguments.
     */
    fun topUpWithVoucher(transId: String, pin: String, otpId: String, request: VoucherRequest?): Single<TopUpInfoResponse> =
        RetrofitProvider.defaultApi.topUpWithVoucher(transId, otpId, withPin(request, pin))

    /**
     * ChangePinRequest in, ChangePinResponse out.
     */
    fun changePin(changePinRequest: ChangePinRequest): Single<ChangePinResponse> =
        RetrofitProvider.defaultApi.changePin(changePinRequest)

    fun getInsurances(): Single<InsurancesResponse> =
        RetrofitProvider.defaultApi.getInsurances()

    /**
     * As in topUpWithVoucher, pin goes into the JSON body through withPin, not as an argument; the
     * service receives receiverMsisdn, amount and type positionally, then that body.
     */
    fun topUpToReceiver(receiverMsisdn: String, amount: String, pin: String, type: Int, request: VoucherRequest?): Single<TopUpInfoResponse> =
        RetrofitProvider.defaultApi.topUpToReceiver(receiverMsisdn, amount, type, withPin(request, pin))

    /**
     * ChargeHistoryRequest in, ChargeHistoryResponse out.
     */
    fun getChargeHistory(request: ChargeHistoryRequest): Single<ChargeHistoryResponse> =
        RetrofitProvider.defaultApi.getChargeHistory(request)

    fun getListNations(): Single<GetListNationResponse> =
        RetrofitProvider.defaultApi.getListNations()

    /**
     * TopUpScratchCardRequest in, TopUpScratchCardResponse out; unlike the two voucher top-ups,
     * this request is passed as built.
     */
    fun topUpScratchCard(request: TopUpScratchCardRequest): Single<TopUpScratchCardResponse> =
        RetrofitProvider.defaultApi.topUpScratchCard(request)

    /**
     * Sends with the same request type that getAcledaTransferInfo takes.
     */
    fun sendAcledaTransfer(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.sendAcledaTransfer(request)

    fun getServiceGroups(): Single<ServiceResponse> =
        RetrofitProvider.defaultApi.getServiceGroups()

    /**
     * Takes the TransferRequest shared by the other transfer steps and returns a
     * TransferInfoResponse.
     */
    fun initiateTransfer(request: TransferRequest): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.initiateTransfer(request)

    /**
     * Takes no arguments and returns only the plain BaseResponse.
     */
    fun checkStatus(): Single<BaseResponse> =
        RetrofitProvider.defaultApi.checkStatus()

    /**
     * The transType string goes through unchanged to pick which banks the service lists.
     */
    fun getLocalBanks(transType: String): Single<LocalBanksResponse> =
        RetrofitProvider.defaultApi.getLocalBanks(transType)

    /**
     * transferLocalBank and confirmLocalBankTransfer take the same TransferRequest and return the
     * same LocalBankTransferInfoResponse; only the service method differs.
     */
    fun transferLocalBank(request: TransferRequest): Single<LocalBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.transferLocalBank(request)

    /**
     * Cash-out info needs a CashoutInfoRequest and answers with the TransferInfoResponse of the
     * transfer calls.
     */
    fun getCashoutInfo(request: CashoutInfoRequest): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.getCashoutInfo(request)

    fun getServiceItems(): Single<ServiceResponse> =
        RetrofitProvider.defaultApi.getServiceItems()

    fun confirmLocalBankTransfer(request: TransferRequest): Single<LocalBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.confirmLocalBankTransfer(request)

    /**
     * The request type is spelled CrossboderTransferInfoRequest; the name is kept as it stands.
     */
    fun getCrossborderTransferInfo(request: CrossboderTransferInfoRequest): Single<CrossborderTransferInfoResponse> =
        RetrofitProvider.defaultApi.getCrossborderTransferInfo(request)

    /**
     * The parameter named msisdn is a whole PromotionRequest, not a number string.
     */
    fun getPromotions(msisdn: PromotionRequest): Single<PromotionResponse> =
        RetrofitProvider.defaultApi.getPromotions(msisdn)

    /**
     * TransferQrCrossborderRequest in, TransferQrCrossborderResponse out.
     */
    fun transferQrCrossborder(request: TransferQrCrossborderRequest): Single<TransferQrCrossborderResponse> =
        RetrofitProvider.defaultApi.transferQrCrossborder(request)

    /**
     * checkFtthAccount and verifyFtthAccount are separate calls with their own request and
     * response types.
     */
    fun checkFtthAccount(request: CheckFTTHAccountRequest): Single<CheckFTTHAccountResponse> =
        RetrofitProvider.defaultApi.checkFtthAccount(request)

    fun getPassAppBanners(): Single<PassAppBannerResponse> =
        RetrofitProvider.defaultApi.getPassAppBanners()

    fun unfollowInfoAccountFtth(request: UnfollowInfoAccountFTTHRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultApi.unfollowInfoAccountFtth(request)

    /**
     * Takes a LocalBankTransferInfoRequest rather than the TransferRequest of the other local bank
     * calls, yet returns the same LocalBankTransferInfoResponse.
     */
    fun checkLocalBankTransfer(request: LocalBankTransferInfoRequest): Single<LocalBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.checkLocalBankTransfer(request)

    /**
     * LinkPassAppRequest in, LinkPassAppResponse out.
     */
    fun linkPassApp(request: LinkPassAppRequest): Single<LinkPassAppResponse> =
        RetrofitProvider.defaultApi.linkPassApp(request)

    fun unfollowFtth(request: UnfollowFTTHRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultApi.unfollowFtth(request)

    /**
     * scanQrCampaign and scanQrGift both return a QrScanGiftResponse but take different request
     * types.
     */
    fun scanQrCampaign(request: QRCampaignRequest): Single<QrScanGiftResponse> =
        RetrofitProvider.defaultApi.scanQrCampaign(request)

    fun getPassAppVouchers(): Single<PassAppVoucherResponse> =
        RetrofitProvider.defaultApi.getPassAppVouchers()

    /**
     * UnlinkBankAccountRequest in, UnlinkBankAccountResponse out.
     */
    fun unlinkBankAccount(request: UnlinkBankAccountRequest): Single<UnlinkBankAccountResponse> =
        RetrofitProvider.defaultApi.unlinkBankAccount(request)

    fun getSurvey(request: SurveyRequest): Single<SurveyResponse> =
        RetrofitProvider.defaultApi.getSurvey(request)

    /**
     * Shares its result type with confirmInsurancePayment.
     */
    fun getPaymentInfo(request: PaymentInfoRequest): Single<PaymentInfoResponse> =
        RetrofitProvider.defaultApi.getPaymentInfo(request)

    /**
     * Sent through mediaApi with the image as a ready multipart part and the msisdn beside it;
     * building the part is left to the caller.
     */
    fun uploadAvatar(avatar: MultipartBody.Part, msisdn: String): Single<BaseResponse> =
        RetrofitProvider.mediaApi.uploadAvatar(avatar, msisdn)

    /**
     * Seven values go positionally as transferType, source, receiver, content, amount,
     * paymentType, pin; source alone may be null, and four adjacent Strings mean a swap still
     * compiles.
     */
    fun transferWithContent(transferType: Int, source: String?, receiver: String, content: String, amount: String, paymentType: Int, pin: String): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.transferWithContent(transferType, source, receiver, content, amount, paymentType, pin)

    /**
     * PaymentInfoPassAppRequest in, PassAppResponse out; payWithPassApp returns the same type from
     * a TransferRequest.
     */
    fun getPaymentInfoPassApp(paymentInfoPassAppRequest: PaymentInfoPassAppRequest): Single<PassAppResponse> =
        RetrofitProvider.defaultApi.getPaymentInfoPassApp(paymentInfoPassAppRequest)

    fun favoriteInsurance(request: FavoriteInsuranceRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.favoriteInsurance(request)

    /**
     * VnBankTransferInfoRequest in, VnBankTransferInfoResponse out.
     */
    fun checkVnBankTransferInfo(request: VnBankTransferInfoRequest): Single<VnBankTransferInfoResponse> =
        RetrofitProvider.defaultApi.checkVnBankTransferInfo(request)

    /**
     * Provinces need no request, unlike districts.
     */
    fun getProvinces(): Single<GetProvinceResponse> =
        RetrofitProvider.defaultApi.getProvinces()

    /**
     * UpgradeGoldRequest in, plain BaseResponse out.
     */
    fun upgradeGold(request: UpgradeGoldRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.upgradeGold(request)

    fun closeFeedBack(request: CloseFeedBackRequest): Single<BaseTransactionResponse> =
        RetrofitProvider.defaultApi.closeFeedBack(request)

    fun getPurposes(): Single<PurposeResponse> =
        RetrofitProvider.defaultApi.getPurposes()

    /**
     * Three multipart images and an Int type go to mediaApi in the order front, back, with face,
     * type; all three parts are required.
     */
    fun uploadIdImages(fileFrontId: MultipartBody.Part, fileBackId: MultipartBody.Part, fileIdWithFace: MultipartBody.Part, type: Int): Single<OCRUploadImageResponse> =
        RetrofitProvider.mediaApi.uploadIdImages(fileFrontId, fileBackId, fileIdWithFace, type)

    /**
     * Takes the same BusTicketInfoRequest type as getBusTicketInfo but returns a
     * BusTicketConfirmPaymentResponse.
     */
    fun confirmBusTicketPayment(request: BusTicketInfoRequest): Single<BusTicketConfirmPaymentResponse> =
        RetrofitProvider.defaultApi.confirmBusTicketPayment(request)

    /**
     * Read through defaultMediaApi, as generateMyQr is.
     */
    fun getQrImage(request: GetQRImageRequest): Single<GetQrImageResponse> =
        RetrofitProvider.defaultMediaApi.getQrImage(request)

    /**
     * VerifyFTTHAccountRequest in, VerifyFTTHAccountResponse out.
     */
    fun verifyFtthAccount(request: VerifyFTTHAccountRequest): Single<VerifyFTTHAccountResponse> =
        RetrofitProvider.defaultApi.verifyFtthAccount(request)

    /**
     * Uses the same TransferRequest as the other transfer steps but returns only the plain
     * BaseResponse.
     */
    fun submitTransfer(request: TransferRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.submitTransfer(request)

    /**
     * The response type is spelled QrAddVoucherRespone; the name is kept as it stands.
     */
    fun addQrVoucher(request: QrAddVoucherRequest): Single<QrAddVoucherRespone> =
        RetrofitProvider.defaultApi.addQrVoucher(request)

    /**
     * Same request and result types as getTransferInfo, reaching its own service method.
     */
    fun getTransferConfirm(request: TransferRequest): Single<TransferInfoResponse> =
        RetrofitProvider.defaultApi.getTransferConfirm(request)

    /**
     * Pays with a TransferRequest and answers with a PassAppResponse, the type
     * getPaymentInfoPassApp also returns.
     */
    fun payWithPassApp(request: TransferRequest): Single<PassAppResponse> =
        RetrofitProvider.defaultApi.payWithPassApp(request)

    fun scanQrGift(request: QrScanGiftRequest): Single<QrScanGiftResponse> =
        RetrofitProvider.defaultApi.scanQrGift(request)

    /**
     * A null request is replaced by a fresh BaseRequest before the call, so the service method
     * never receives null from here.
     */
    fun getTransferVnInfo(request: TransferVNRequest?): Single<TransferVNInfoResponse> =
        RetrofitProvider.defaultApi.getTransferVnInfo(request ?: BaseRequest())

    fun createFeedBack(request: CreateFeedBackRequest): Single<BaseResponse> =
        RetrofitProvider.defaultApi.createFeedBack(request)

    /**
     * ReceiverNameRequest in, ReceiverNameResponse out.
     */
    fun getReceiverName(request: ReceiverNameRequest): Single<ReceiverNameResponse> =
        RetrofitProvider.defaultApi.getReceiverName(request)

    /**
     * exchange and getExchangeInfo have their own request and response types; exchangeMoney and
     * getExchangeMoneyInfo both return ExchangeMoneyResponse.
     */
    fun exchange(request: ExchangeRequest): Single<ExchangeResponse> =
        RetrofitProvider.defaultApi.exchange(request)

    /**
     * Returns the same RecentTransactionResponse type as getFavoriteTransactions.
     */
    fun getRecentTransactions(request: RecentTransactionRequest): Single<RecentTransactionResponse> =
        RetrofitProvider.defaultApi.getRecentTransactions(request)

    fun getExchangeInfo(request: ExchangeInfoRequest): Single<ExchangeInfoResponse> =
        RetrofitProvider.defaultApi.getExchangeInfo(request)

    /**
     * No argument; the list comes back as one VietnamBanksResponse.
     */
    fun getVietnamBanks(): Single<VietnamBanksResponse> =
        RetrofitProvider.defaultApi.getVietnamBanks()

    fun exchangeMoney(request: ExchangeMoneyRequest): Single<ExchangeMoneyResponse> =
        RetrofitProvider.defaultApi.exchangeMoney(request)

    /**
     * Same ServiceResponse as the other service listings, from its own service method.
     */
    fun getActiveServices(): Single<ServiceResponse> =
        RetrofitProvider.defaultApi.getActiveServices()

    /**
     * Shares the ExchangeMoneyResponse type with exchangeMoney.
     */
    fun getExchangeMoneyInfo(request: ExchangeMoneyInfoRequest): Single<ExchangeMoneyResponse> =
        RetrofitProvider.defaultApi.getExchangeMoneyInfo(request)

    /**
     * Goes through mapsApi, the only call on that service; the query and key strings are passed as
     * given and the key is not stored in this class.
     */
    fun searchGoogleMap(query: String, key: String): Single<GoogleMapSearchResponse> =
        RetrofitProvider.mapsApi.searchGoogleMap(query, key)

    /** The voucher request as its JSON body, with the PIN in it, so that the PIN stays out of the URL. */
    private fun withPin(request: VoucherRequest?, pin: String): JsonObject =
        ServiceHolder.gson.toJsonTree(request ?: VoucherRequest()).asJsonObject.apply { addProperty("pin", pin) }
}
