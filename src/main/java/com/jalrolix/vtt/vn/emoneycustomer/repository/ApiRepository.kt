/*
 * Gathers the app's server calls behind one class. Most methods pass their arguments unchanged to
 * the RemoteSource method of the same name and return its RxJava Single, so callers subscribe and
 * handle success and error themselves. A few members work differently. getLocalCount and the
 * localCount property read synchronously from AuthenticationLocalSource. resendOtp goes through
 * RepositoryHolder's account repository. checkVnBankTransferInfo runs its result through
 * ResponseHandler.process(). Several aliases forward to another method of this class. Besides the
 * two source objects it builds, the class holds no state, and nothing here enforces an order
 * between related calls such as info, confirm or status steps.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.UserDetailProfile
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.core.repository.rx2.RemoteSource
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler

import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import io.reactivex.Single

import okhttp3.MultipartBody

/**
 * Has no constructor parameters, so each instance builds its own sources when it is created. Two
 * ApiRepository objects therefore hold separate RemoteSource and AuthenticationLocalSource
 * instances.
 */
class ApiRepository {

    /**
     * Created once per ApiRepository and used by nearly every method. Because it is a private val,
     * another remote source can only be substituted by changing this initialiser, not from
     * outside.
     */
    private val remoteSource = RemoteSource()
    /**
     * Read only by getLocalCount, and through it by the localCount property. No other member
     * touches local data.
     */
    private val localSource = AuthenticationLocalSource()

    /**
     * submitTransaction and retryTransaction take the same TransactionRequest and both return
     * BaseResponse, but they reach different remote methods. The types will not catch a call to
     * the wrong one.
     */
    fun submitTransaction(request: TransactionRequest): Single<BaseResponse> =
        remoteSource.submitTransaction(request)

    /**
     * A plain pass-through: the request reaches remoteSource.getHistoryDetail unchanged, and its
     * Single is returned as is.
     */
    fun getHistoryDetail(request: HistoryDetailRequest): Single<HistoryDetailResponse> =
        remoteSource.getHistoryDetail(request)

    /**
     * followInfoAccountFtth pairs with unfollowInfoAccountFtth, and followFtth pairs with
     * unfollowFtth. All four return BaseTransactionResponse rather than BaseResponse, so callers
     * read their results through that type.
     */
    fun followInfoAccountFtth(request: FollowInfoAccountFTTHRequest): Single<BaseTransactionResponse> =
    remoteSource.followInfoAccountFtth(request)

    /**
     * Returns only BaseResponse, so the caller gets nothing beyond the base fields from linking a
     * QR.
     */
    fun linkQr(request: LinkQRRequest): Single<BaseResponse> = remoteSource.linkQr(request)

    fun followFtth(request: FollowFTTHRequest): Single<BaseTransactionResponse> = remoteSource.followFtth(request)

    /**
     * getMetfoneBillInvoice and getMetfoneBillInvoiceByDebit take the same
     * MetfoneBillPaymentDebitRequest and return the same response type, yet call different remote
     * methods. Swapping one for the other compiles without complaint.
     */
    fun getMetfoneBillInvoice(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse> = remoteSource.getMetfoneBillInvoice(request)

    /**
     * Produces a MyQrImageResponse from a GenMyQRRequest. This is a separate request and response
     * pair from getQrImage, which uses GetQRImageRequest.
     */
    fun generateMyQr(request: GenMyQRRequest): Single<MyQrImageResponse> = remoteSource.generateMyQr(request)

    /**
     * metfoneBillInvoiceConfirmPayment also lands here, so any change to this method changes that
     * confirm path as well.
     */
    fun getMetfoneBillInvoiceByDebit(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse> = remoteSource.getMetfoneBillInvoiceByDebit(request)

    /**
     * The invoice-by-debit call (same request and response types) under the name the Metfone bill
     * confirm screen uses.
     */
    fun metfoneBillInvoiceConfirmPayment(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillInvoiceResponse> =
        getMetfoneBillInvoiceByDebit(request)

    /**
     * The msisdn string is forwarded as given. Nothing here trims, formats or validates it, so any
     * normalising has to happen before the call.
     */
    fun getAvatar(msisdn: String): Single<AvatarResponse> = remoteSource.getAvatar(msisdn)

    /**
     * payMetfoneBill, payMetfoneBillDebit and getMetfoneBillInfo all return MetfoneBillResponse,
     * but each takes a different request type. The request class chosen decides which of these
     * calls applies.
     */
    fun payMetfoneBill(request: MetfoneBillPaymentRequest): Single<MetfoneBillResponse> = remoteSource.payMetfoneBill(request)

    /**
     * getBusTicketInfo and confirmBusTicketPayment take the same BusTicketInfoRequest but return
     * different response types, so one built request can serve both calls.
     */
    fun getBusTicketInfo(request: BusTicketInfoRequest): Single<BusTicketInfoResponse> = remoteSource.getBusTicketInfo(request)

    fun payMetfoneBillDebit(request: MetfoneBillPaymentDebitRequest): Single<MetfoneBillResponse> = remoteSource.payMetfoneBillDebit(request)

    /**
     * Takes no arguments; whatever request the endpoint needs is assembled inside RemoteSource.
     */
    fun getBusTickets(): Single<BusTicketResponse> = remoteSource.getBusTickets()

    fun getMetfoneBillInfo(request: MetfoneBillPaymentInfoRequest): Single<MetfoneBillResponse> = remoteSource.getMetfoneBillInfo(request)

    /**
     * Like getAvatar, this call is keyed only by the msisdn string, which passes through
     * untouched.
     */
    fun getAutoRenew(msisdn: String): Single<AutoRenewNewResponse> = remoteSource.getAutoRenew(msisdn)

    fun getPartnerInfo(request: PartnerInfoRequest): Single<PartnerInfoResponse> = remoteSource.getPartnerInfo(request)

    /**
     * Takes no arguments. Its response type comes from the data.model package rather than the
     * remote response package, as do the group voucher, linked bank account and PassApp banner and
     * voucher responses.
     */
    fun getFishHunter(): Single<FishHunterResponse> = remoteSource.getFishHunter()

    /**
     * Returns PaymentInfoResponse, the same type getPaymentInfo returns, so both insurance
     * confirmation and payment info results can be read by the same code.
     */
    fun confirmInsurancePayment(request: PaymentInsuranceConfirmRequest): Single<PaymentInfoResponse> = remoteSource.confirmInsurancePayment(request)

    fun getLinkBankAccounts(): Single<LinkBankAccountResponse> = remoteSource.getLinkBankAccounts()

    /**
     * The network, amount and pin parameters are all Strings passed by position, so swapping two
     * of them still compiles. Named arguments at call sites guard against this.
     * getPincodeInfoByTrans below identifies the payment by transaction id and OTP id instead.
     */
    fun getPincodeInfo(network: String, amount: String, pin: String, type: Int): Single<PincodeInfoResponse> = remoteSource.getPincodeInfo(network, amount, pin, type)

    /**
     * Redeeming a voucher yields a GroupVoucherResponse rather than one of the RedeemResponse
     * results that the gem, data and spin redemptions return.
     */
    fun redeemVoucher(voucherRedeemRequest: VoucherRedeemRequest): Single<GroupVoucherResponse> = remoteSource.redeemVoucher(voucherRedeemRequest)

    fun getPincodeInfoByTrans(transId: String, pin: String, otpId: String): Single<PincodeInfoResponse> = remoteSource.getPincodeInfoByTrans(transId, pin, otpId)

    /**
     * A plain pass-through of the DebitRequest to remoteSource.debit, returning a DebitResponse.
     */
    fun debit(request: DebitRequest): Single<DebitResponse> = remoteSource.debit(request)

    /**
     * requestNewInsurance and getDetailInsurance each have their own request and response pair.
     * The insurance list comes from getInsurances, which takes no request at all.
     */
    fun requestNewInsurance(request: NewInsuranceRequest): Single<NewInsuranceRequestResponse> = remoteSource.requestNewInsurance(request)

    fun getDetailInsurance(request: DetailInsuranceRequest): Single<DetailInsuranceResponse> = remoteSource.getDetailInsurance(request)

    /**
     * getWebViewUrlAcleda and getUrlAcleda are separate calls with different request and response
     * types. Their similar names are easy to confuse.
     */
    fun getWebViewUrlAcleda(request: WebViewUrlAclendaRequest): Single<WebViewUrlAcledaResponse> = remoteSource.getWebViewUrlAcleda(request)

    fun getUserDetailProfile(msisdn: String): Single<UserDetailProfile> = remoteSource.getUserDetailProfile(msisdn)

    /**
     * redeemGem, redeemData and redeemSpin all return RedeemResponse. redeemGift returns
     * TransferInfoResponse instead, and redeemPassApp only a BaseResponse.
     */
    fun redeemGem(request: RedeemGemRequest): Single<RedeemResponse> = remoteSource.redeemGem(request)

    /**
     * Districts are fetched with a GetDistrictRequest, while getProvinces takes no arguments.
     */
    fun getDistricts(request: GetDistrictRequest): Single<GetDistrictResponse> = remoteSource.getDistricts(request)

    fun redeemGift(request: RedeemGiftRequest): Single<TransferInfoResponse> = remoteSource.redeemGift(request)

    /**
     * getServices, getServiceGroups, getServiceItems and getActiveServices all take no arguments
     * and return ServiceResponse. Only the remote method differs. getServiceByCode returns the
     * same type for a single code.
     */
    fun getServices(): Single<ServiceResponse> = remoteSource.getServices()

    fun redeemData(request: RedeemDataRequest): Single<RedeemResponse> = remoteSource.redeemData(request)

    /**
     * Along with getFtthRegisterInfo, getFeedBackType, getAccountOcsDetails and the two FTTH
     * banner calls, this takes a plain BaseRequest rather than a dedicated request class.
     */
    fun getFtthAccountInfo(request: BaseRequest): Single<FTTHAccountInfoResponse> = remoteSource.getFtthAccountInfo(request)

    /**
     * Returns only BaseResponse, unlike the other redeem calls.
     */
    fun redeemPassApp(request: PassAppRedeemRequest): Single<BaseResponse> = remoteSource.redeemPassApp(request)

    /**
     * A plain pass-through: the FTTHPackageInfoRequest reaches remoteSource.getFtthPackageInfo
     * unchanged.
     */
    fun getFtthPackageInfo(request: FTTHPackageInfoRequest): Single<FTTHPackageInfoResponse> = remoteSource.getFtthPackageInfo(request)

    fun redeemSpin(request: RedeemSpinRequest): Single<RedeemResponse> = remoteSource.redeemSpin(request)

    /**
     * Takes the same plain BaseRequest as getFtthAccountInfo, but calls a different remote method
     * and returns a different response type.
     */
    fun getFtthRegisterInfo(request: BaseRequest): Single<FTTHRegisterInfoResponse> = remoteSource.getFtthRegisterInfo(request)

    /**
     * A plain pass-through of the RegisterInternetRequest to the matching remote call.
     */
    fun registerInternet(request: RegisterInternetRequest): Single<RegisterInternetResponse> = remoteSource.registerInternet(request)

    /**
     * Favorites come back as a RecentTransactionResponse, the same type getRecentTransactions
     * returns, so one parser shape covers both lists.
     */
    fun getFavoriteTransactions(request: FavoriteRequest): Single<RecentTransactionResponse> = remoteSource.getFavoriteTransactions(request)

    /**
     * Linking a Bakong account returns only BaseResponse.
     */
    fun linkBakongAccount(request: RegisterLinkAccBakongRequest): Single<BaseResponse> = remoteSource.linkBakongAccount(request)

    /**
     * Takes no arguments and returns a FeedBackResponse.
     */
    fun getFeedBack(): Single<FeedBackResponse> = remoteSource.getFeedBack()

    /**
     * Takes only the transaction id, unlike retryTransaction, which needs a full
     * TransactionRequest.
     */
    fun cancelTransaction(transId: String): Single<BaseResponse> = remoteSource.cancelTransaction(transId)

    /**
     * getFeedBackTypeInternet and getFeedBackType both return GetFeedBackTypeResponse. The first
     * takes its own request type, the second a plain BaseRequest.
     */
    fun getFeedBackTypeInternet(request: GetFeedBackTypeInternetRequest): Single<GetFeedBackTypeResponse> = remoteSource.getFeedBackTypeInternet(request)

    /**
     * Takes the same TransactionRequest as submitTransaction but reaches a different remote
     * method.
     */
    fun retryTransaction(request: TransactionRequest): Single<BaseResponse> = remoteSource.retryTransaction(request)

    /**
     * Same response type as getFeedBackTypeInternet, but built from a plain BaseRequest.
     */
    fun getFeedBackType(request: BaseRequest): Single<GetFeedBackTypeResponse> = remoteSource.getFeedBackType(request)

    /**
     * A plain pass-through of the SearchFTTHRequest to remoteSource.searchFtth.
     */
    fun searchFtth(request: SearchFTTHRequest): Single<SearchFTTHResponse> = remoteSource.searchFtth(request)

    /**
     * Returns MetfoneBillInvoiceResponse, the same type as the two invoice calls, although it
     * takes a GetInfoMetfoneRequest.
     */
    fun getMetfoneInfo(request: GetInfoMetfoneRequest): Single<MetfoneBillInvoiceResponse> = remoteSource.getMetfoneInfo(request)

    /**
     * sendFeedBack and closeFeedBack return BaseTransactionResponse, while createFeedBack returns
     * BaseResponse. Callers must read each result through the matching type.
     */
    fun sendFeedBack(request: SendFeedBackRequest): Single<BaseTransactionResponse> = remoteSource.sendFeedBack(request)

    /**
     * A plain pass-through of the InfoExchangeDeeplinkRequest, returning the remote Single
     * unchanged.
     */
    fun getExchangeDeeplinkInfo(request: InfoExchangeDeeplinkRequest): Single<InforExchangeDeeplinkResponse> = remoteSource.getExchangeDeeplinkInfo(request)

    /**
     * A plain pass-through of the CashinLinkBankRequest, returning a CashinLinkBankResponse.
     */
    fun cashInLinkBank(request: CashinLinkBankRequest): Single<CashinLinkBankResponse> = remoteSource.cashInLinkBank(request)

    /**
     * Along with localCount, this is the only member that returns a plain value instead of a
     * Single. It runs synchronously on the caller's thread and reads localSource, not the network.
     * On the JVM, the getter of the localCount property below would also be named getLocalCount().
     * Its JvmName of localCountValue avoids that declaration clash, so removing the annotation
     * breaks the build.
     */
    @PaymentMarker
    fun getLocalCount(): Int = localSource.getLocalCount()

    /** getLocalCount() under the property name the screens read. */
    @get:JvmName("localCountValue")
    val localCount: Int
        get() = getLocalCount()

    /**
     * Returns the same ServiceResponse as the list calls, selected by the serviceCode string
     * passed through unchanged.
     */
    fun getServiceByCode(serviceCode: String): Single<ServiceResponse> = remoteSource.getServiceByCode(serviceCode)

    /**
     * Takes a plain BaseRequest and returns an AccountOcsDetailsResponse from the remote call.
     */
    fun getAccountOcsDetails(request: BaseRequest): Single<AccountOcsDetailsResponse> = remoteSource.getAccountOcsDetails(request)

    /**
     * A plain pass-through of the UrlDeepLinkRequest to remoteSource.getUrlAcleda.
     */
    fun getUrlAcleda(request: UrlDeepLinkRequest): Single<UrlAcledaResponse> = remoteSource.getUrlAcleda(request)

    /**
     * TransferRequest is shared by getTransferInfo, getTransferStatus, initiateTransfer,
     * getTransferConfirm, submitTransfer, payWithPassApp and the local bank transfer calls. Each
     * reaches a different remote method, so the request type alone does not pick the step.
     */
    fun getTransferInfo(request: TransferRequest): Single<TransferInfoResponse> = remoteSource.getTransferInfo(request)

    /**
     * The banner and skip-banner FTTH calls both take a plain BaseRequest but return different
     * types.
     */
    fun getBannerImageFtth(request: BaseRequest): Single<BannerImageFTTH> = remoteSource.getBannerImageFtth(request)

    /**
     * A plain pass-through of the GetListFeedBackRequest, returning a GetListFeedBackResponse.
     */
    fun getListFeedBack(request: GetListFeedBackRequest): Single<GetListFeedBackResponse> = remoteSource.getListFeedBack(request)

    /**
     * Changing the OTP returns only BaseResponse.
     */
    fun changeOtp(request: ChangeOtpRequest): Single<BaseResponse> = remoteSource.changeOtp(request)

    /**
     * getLocalBankTransferInfo, transferLocalBank and confirmLocalBankTransfer share
     * TransferRequest and LocalBankTransferInfoResponse. checkLocalBankTransfer returns the same
     * response from its own LocalBankTransferInfoRequest.
     */
    fun getLocalBankTransferInfo(request: TransferRequest): Single<LocalBankTransferInfoResponse> = remoteSource.getLocalBankTransferInfo(request)

    /**
     * Takes no arguments and returns a ListGameResponse.
     */
    fun getListGames(): Single<ListGameResponse> = remoteSource.getListGames()

    /**
     * Same BaseRequest input as getBannerImageFtth, but a different remote method and result type.
     */
    fun getSkipBannerImageFtth(request: BaseRequest): Single<SkipBannerImageFTTH> = remoteSource.getSkipBannerImageFtth(request)

    /**
     * getAcledaTransferInfo and sendAcledaTransfer take the same AcledaTransferInfoRequest and
     * both return LocalBankTransferInfoResponse. Only the remote method differs.
     */
    fun getAcledaTransferInfo(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> = remoteSource.getAcledaTransferInfo(request)

    /**
     * Takes no arguments and returns a ListGiftResponse.
     */
    fun getListGifts(): Single<ListGiftResponse> = remoteSource.getListGifts()

    /**
     * The survey itself comes from getSurvey. This call posts the answers through a separate
     * request type.
     */
    fun submitSurvey(request: SubmitSurveyRequest): Single<SubmitSurveyResponse> = remoteSource.submitSurvey(request)

    /**
     * cashout forwards here as well, so a change to this method changes cash-out too.
     */
    fun getTransferStatus(request: TransferRequest): Single<TransferInfoResponse> = remoteSource.getTransferStatus(request)

    /**
     * Cash-out without a local bank: the transfer status call that confirms it.
     */
    fun cashout(request: TransferRequest): Single<TransferInfoResponse> = getTransferStatus(request)

    /**
     * Takes no arguments and returns a GetListIdTypeResponse.
     */
    fun getListIdTypes(): Single<GetListIdTypeResponse> = remoteSource.getListIdTypes()

    /**
     * The nullable VoucherRequest is forwarded as is, null included. How a missing voucher is
     * handled is left to RemoteSource.
     */
    fun topUpWithVoucher(transId: String, pin: String, otpId: String, request: VoucherRequest?): Single<TopUpInfoResponse> = remoteSource.topUpWithVoucher(transId, pin, otpId, request)

    /**
     * A plain pass-through of the ChangePinRequest, returning a ChangePinResponse.
     */
    fun changePin(changePinRequest: ChangePinRequest): Single<ChangePinResponse> = remoteSource.changePin(changePinRequest)

    /**
     * Takes no arguments and returns an InsurancesResponse.
     */
    fun getInsurances(): Single<InsurancesResponse> = remoteSource.getInsurances()

    /**
     * The receiverMsisdn, amount and pin parameters are all Strings, and the voucher request may
     * be null. Both pass through unchanged, so argument order at call sites matters.
     */
    fun topUpToReceiver(receiverMsisdn: String, amount: String, pin: String, type: Int, request: VoucherRequest?): Single<TopUpInfoResponse> = remoteSource.topUpToReceiver(receiverMsisdn, amount, pin, type, request)

    /**
     * A plain pass-through of the ChargeHistoryRequest, returning a ChargeHistoryResponse.
     */
    fun getChargeHistory(request: ChargeHistoryRequest): Single<ChargeHistoryResponse> = remoteSource.getChargeHistory(request)

    /**
     * Takes no arguments and returns a GetListNationResponse.
     */
    fun getListNations(): Single<GetListNationResponse> = remoteSource.getListNations()

    /**
     * A plain pass-through of the TopUpScratchCardRequest to the matching remote call.
     */
    fun topUpScratchCard(request: TopUpScratchCardRequest): Single<TopUpScratchCardResponse> = remoteSource.topUpScratchCard(request)

    /**
     * Uses the same request and response types as getAcledaTransferInfo.
     */
    fun sendAcledaTransfer(request: AcledaTransferInfoRequest): Single<LocalBankTransferInfoResponse> = remoteSource.sendAcledaTransfer(request)

    /**
     * Takes no arguments and returns a ServiceResponse.
     */
    fun getServiceGroups(): Single<ServiceResponse> = remoteSource.getServiceGroups()

    /**
     * Another TransferRequest call, returning TransferInfoResponse like getTransferInfo and
     * getTransferConfirm.
     */
    fun initiateTransfer(request: TransferRequest): Single<TransferInfoResponse> = remoteSource.initiateTransfer(request)

    /**
     * Takes no arguments and returns only BaseResponse.
     */
    fun checkStatus(): Single<BaseResponse> = remoteSource.checkStatus()

    /**
     * The transType string is forwarded unchanged; no allowed values are checked here.
     */
    fun getLocalBanks(transType: String): Single<LocalBanksResponse> = remoteSource.getLocalBanks(transType)

    /**
     * Uses the same request and response types as getLocalBankTransferInfo and
     * confirmLocalBankTransfer.
     */
    fun transferLocalBank(request: TransferRequest): Single<LocalBankTransferInfoResponse> = remoteSource.transferLocalBank(request)

    /**
     * Takes its own CashoutInfoRequest but returns the same TransferInfoResponse as the
     * TransferRequest calls.
     */
    fun getCashoutInfo(request: CashoutInfoRequest): Single<TransferInfoResponse> = remoteSource.getCashoutInfo(request)

    /**
     * Takes no arguments and returns a ServiceResponse.
     */
    fun getServiceItems(): Single<ServiceResponse> = remoteSource.getServiceItems()

    /**
     * Same request and response types as transferLocalBank, but a different remote method.
     */
    fun confirmLocalBankTransfer(request: TransferRequest): Single<LocalBankTransferInfoResponse> = remoteSource.confirmLocalBankTransfer(request)

    /**
     * getCrossborderTransferInfo and transferQrCrossborder each have their own request and
     * response pair.
     */
    fun getCrossborderTransferInfo(request: CrossboderTransferInfoRequest): Single<CrossborderTransferInfoResponse> = remoteSource.getCrossborderTransferInfo(request)

    /**
     * Despite its name, the parameter is a whole PromotionRequest, which is passed as is.
     */
    fun getPromotions(msisdn: PromotionRequest): Single<PromotionResponse> = remoteSource.getPromotions(msisdn)

    /**
     * A plain pass-through of the TransferQrCrossborderRequest to the matching remote call.
     */
    fun transferQrCrossborder(request: TransferQrCrossborderRequest): Single<TransferQrCrossborderResponse> = remoteSource.transferQrCrossborder(request)

    /**
     * checkFtthAccount and verifyFtthAccount are separate calls, each with its own request and
     * response types.
     */
    fun checkFtthAccount(request: CheckFTTHAccountRequest): Single<CheckFTTHAccountResponse> = remoteSource.checkFtthAccount(request)

    /**
     * Takes no arguments and returns a PassAppBannerResponse.
     */
    fun getPassAppBanners(): Single<PassAppBannerResponse> = remoteSource.getPassAppBanners()

    /**
     * The counterpart of followInfoAccountFtth, with the same BaseTransactionResponse result.
     */
    fun unfollowInfoAccountFtth(request: UnfollowInfoAccountFTTHRequest): Single<BaseTransactionResponse> = remoteSource.unfollowInfoAccountFtth(request)

    /**
     * Takes a LocalBankTransferInfoRequest rather than the TransferRequest the other local bank
     * calls use.
     */
    fun checkLocalBankTransfer(request: LocalBankTransferInfoRequest): Single<LocalBankTransferInfoResponse> = remoteSource.checkLocalBankTransfer(request)

    /**
     * A plain pass-through of the LinkPassAppRequest, returning a LinkPassAppResponse.
     */
    fun linkPassApp(request: LinkPassAppRequest): Single<LinkPassAppResponse> = remoteSource.linkPassApp(request)

    /**
     * The counterpart of followFtth, with the same BaseTransactionResponse result.
     */
    fun unfollowFtth(request: UnfollowFTTHRequest): Single<BaseTransactionResponse> = remoteSource.unfollowFtth(request)

    /**
     * scanQrCampaign and scanQrGift both return QrScanGiftResponse, each from a different request
     * type.
     */
    fun scanQrCampaign(request: QRCampaignRequest): Single<QrScanGiftResponse> = remoteSource.scanQrCampaign(request)

    /**
     * Takes no arguments and returns a PassAppVoucherResponse.
     */
    fun getPassAppVouchers(): Single<PassAppVoucherResponse> = remoteSource.getPassAppVouchers()

    /**
     * A plain pass-through of the UnlinkBankAccountRequest, returning an
     * UnlinkBankAccountResponse.
     */
    fun unlinkBankAccount(request: UnlinkBankAccountRequest): Single<UnlinkBankAccountResponse> = remoteSource.unlinkBankAccount(request)

    /**
     * Fetches the survey that submitSurvey later answers with its own request type.
     */
    fun getSurvey(request: SurveyRequest): Single<SurveyResponse> = remoteSource.getSurvey(request)

    /**
     * A plain pass-through of the PaymentInfoRequest, returning a PaymentInfoResponse.
     */
    fun getPaymentInfo(request: PaymentInfoRequest): Single<PaymentInfoResponse> = remoteSource.getPaymentInfo(request)

    /**
     * The multipart file part comes first and the msisdn second, matching the order of
     * RemoteSource.uploadAvatar.
     */
    fun uploadAvatar(avatar: MultipartBody.Part, msisdn: String): Single<BaseResponse> = remoteSource.uploadAvatar(avatar, msisdn)

    /**
     * source may be null, while receiver, content, amount and pin are non-null Strings. All seven
     * values go through by position, so named arguments help keep the Strings in place.
     */
    fun transferWithContent(
        transferType: Int, source: String?, receiver: String,
        content: String, amount: String,
        @PaymentMarker paymentType: Int,
        pin: String
    ): Single<TransferInfoResponse> = remoteSource.transferWithContent(transferType, source, receiver, content, amount, paymentType, pin)

    /**
     * getPaymentInfoPassApp and payWithPassApp both return PassAppResponse. Only the first takes a
     * dedicated request type.
     */
    fun getPaymentInfoPassApp(paymentInfoPassAppRequest: PaymentInfoPassAppRequest): Single<PassAppResponse> = remoteSource.getPaymentInfoPassApp(paymentInfoPassAppRequest)

    /**
     * A plain pass-through of the FavoriteInsuranceRequest, returning only BaseResponse.
     */
    fun favoriteInsurance(request: FavoriteInsuranceRequest): Single<BaseResponse> = remoteSource.favoriteInsurance(request)

    /**
     * This is the only method here that alters the remote Single, by composing it with
     * ResponseHandler.process() before returning. Every other call returns RemoteSource's Single
     * untouched, so the effect of that transformer applies only to Vietnamese bank transfer
     * checks.
     */
    fun checkVnBankTransferInfo(request: VnBankTransferInfoRequest): Single<VnBankTransferInfoResponse> = remoteSource.checkVnBankTransferInfo(request).compose(ResponseHandler.process())

    /**
     * Takes no arguments, unlike getDistricts, which needs a GetDistrictRequest.
     */
    fun getProvinces(): Single<GetProvinceResponse> = remoteSource.getProvinces()

    /**
     * Upgrading returns only BaseResponse.
     */
    fun upgradeGold(request: UpgradeGoldRequest): Single<BaseResponse> = remoteSource.upgradeGold(request)

    /**
     * Closes a feedback with a BaseTransactionResponse result, like sendFeedBack.
     */
    fun closeFeedBack(request: CloseFeedBackRequest): Single<BaseTransactionResponse> = remoteSource.closeFeedBack(request)

    /**
     * The purposes property calls this method on every read, so each read builds a fresh Single.
     * Its getter has the JvmName purposesValue because its default JVM name would clash with this
     * method.
     */
    fun getPurposes(): Single<PurposeResponse> = remoteSource.getPurposes()

    /** Sends the OTP of a pending transaction again (the same call as AccountRepository.resendOtp). */
    fun resendOtp(transId: String): Single<BaseResponse> = RepositoryHolder.accountRepository.resendOtp(transId)

    /** getPurposes() under the property name the screens read. */
    @get:JvmName("purposesValue")
    val purposes: Single<PurposeResponse>
        get() = getPurposes()

    /**
     * The three MultipartBody.Part parameters share one type and are passed by position as front,
     * back and face. Swapping them compiles, so their order at call sites matters.
     */
    fun uploadIdImages(
        fileFrontId: MultipartBody.Part,
        fileBackId: MultipartBody.Part,
        fileIdWithFace: MultipartBody.Part,
        type: Int
    ): Single<OCRUploadImageResponse> = remoteSource.uploadIdImages(fileFrontId, fileBackId, fileIdWithFace, type)

    /**
     * Takes the same BusTicketInfoRequest as getBusTicketInfo but returns a
     * BusTicketConfirmPaymentResponse.
     */
    fun confirmBusTicketPayment(request: BusTicketInfoRequest): Single<BusTicketConfirmPaymentResponse> = remoteSource.confirmBusTicketPayment(request)

    /**
     * A plain pass-through of the GetQRImageRequest, returning a GetQrImageResponse.
     */
    fun getQrImage(request: GetQRImageRequest): Single<GetQrImageResponse> = remoteSource.getQrImage(request)

    /**
     * A plain pass-through of the VerifyFTTHAccountRequest to the matching remote call.
     */
    fun verifyFtthAccount(request: VerifyFTTHAccountRequest): Single<VerifyFTTHAccountResponse> = remoteSource.verifyFtthAccount(request)

    /**
     * Unlike the other TransferRequest calls, this returns only BaseResponse, so no
     * TransferInfoResponse fields are available from it.
     */
    fun submitTransfer(request: TransferRequest): Single<BaseResponse> = remoteSource.submitTransfer(request)

    /**
     * A plain pass-through of the QrAddVoucherRequest, returning a QrAddVoucherRespone.
     */
    fun addQrVoucher(request: QrAddVoucherRequest): Single<QrAddVoucherRespone> = remoteSource.addQrVoucher(request)

    /**
     * Another TransferRequest call that returns TransferInfoResponse.
     */
    fun getTransferConfirm(request: TransferRequest): Single<TransferInfoResponse> = remoteSource.getTransferConfirm(request)

    /**
     * Takes a TransferRequest but returns PassAppResponse, like getPaymentInfoPassApp.
     */
    fun payWithPassApp(request: TransferRequest): Single<PassAppResponse> = remoteSource.payWithPassApp(request)

    /**
     * Same response type as scanQrCampaign, but from a QrScanGiftRequest.
     */
    fun scanQrGift(request: QrScanGiftRequest): Single<QrScanGiftResponse> = remoteSource.scanQrGift(request)

    /**
     * The request is nullable and is forwarded even when null. This class does not check it.
     */
    fun getTransferVnInfo(request: TransferVNRequest?): Single<TransferVNInfoResponse> = remoteSource.getTransferVnInfo(request)

    /**
     * createNewFeedBack forwards here, so both names reach remoteSource.createFeedBack.
     */
    fun createFeedBack(request: CreateFeedBackRequest): Single<BaseResponse> = remoteSource.createFeedBack(request)

    /**
     * Only a second name for createFeedBack. Changing createFeedBack changes this too.
     */
    fun createNewFeedBack(request: CreateFeedBackRequest): Single<BaseResponse> = createFeedBack(request)

    /**
     * A plain pass-through of the ReceiverNameRequest, returning a ReceiverNameResponse.
     */
    fun getReceiverName(request: ReceiverNameRequest): Single<ReceiverNameResponse> = remoteSource.getReceiverName(request)

    /**
     * exchange and getExchangeInfo use the Exchange request and response types, kept apart from
     * the ExchangeMoney ones used by exchangeMoney and getExchangeMoneyInfo.
     */
    fun exchange(request: ExchangeRequest): Single<ExchangeResponse> = remoteSource.exchange(request)

    /**
     * Returns the same RecentTransactionResponse as getFavoriteTransactions.
     */
    fun getRecentTransactions(request: RecentTransactionRequest): Single<RecentTransactionResponse> = remoteSource.getRecentTransactions(request)

    /**
     * A plain pass-through of the ExchangeInfoRequest, returning an ExchangeInfoResponse.
     */
    fun getExchangeInfo(request: ExchangeInfoRequest): Single<ExchangeInfoResponse> = remoteSource.getExchangeInfo(request)

    /**
     * Takes no arguments, unlike getLocalBanks, which filters by transType.
     */
    fun getVietnamBanks(): Single<VietnamBanksResponse> = remoteSource.getVietnamBanks()

    /**
     * exchangeMoney and getExchangeMoneyInfo both return ExchangeMoneyResponse from different
     * request types.
     */
    fun exchangeMoney(request: ExchangeMoneyRequest): Single<ExchangeMoneyResponse> = remoteSource.exchangeMoney(request)

    /**
     * Takes no arguments and returns the same ServiceResponse as the other service list calls.
     */
    fun getActiveServices(): Single<ServiceResponse> = remoteSource.getActiveServices()

    /**
     * Shares its response type with exchangeMoney, so both results can be read by the same code.
     */
    fun getExchangeMoneyInfo(request: ExchangeMoneyInfoRequest): Single<ExchangeMoneyResponse> = remoteSource.getExchangeMoneyInfo(request)

    /**
     * query and key are both Strings passed by position, so swapping them compiles. Neither is
     * checked here.
     */
    fun searchGoogleMap(query: String, key: String) : Single<GoogleMapSearchResponse> = remoteSource.searchGoogleMap(query, key)
}
