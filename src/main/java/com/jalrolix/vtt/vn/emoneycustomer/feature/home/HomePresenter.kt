/*
 * Drives the home tab's network calls. Every request method builds a repository Single, passes it
 * through ioToMainSingleTransformer, optionally brackets it with a loading indicator via
 * doOnSubscribe and doAfterTerminate, and hands the subscription to startSubscription. Results go
 * back only through view?, so while the view is null they are dropped. Three repositories come
 * from RepositoryHolder, and homeResponse is written only by getHomeInfo. Deep links are not
 * resolved here: they are stored on EmoneyApplication and handed to the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetLoadingGamiInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurnResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.payment.model.LuckyAmountPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

/**
 * Presenter of the home tab (NewHomeFragment, and the older HomeFragment). Each request reports
 * back through the matching HomeContract.View callback; the last home response is kept in
 * homeResponse for the view to read.
 */
class HomePresenter(view: HomeContract.View) : HomeContract.Presenter(view) {

    /**
     * Field names and types pair up as userRepository: AppRepository, authenticationRepository:
     * AccountRepository, accountRepository: ApiRepository; most home calls go through
     * AppRepository.
     */
    private val userRepository: AppRepository = RepositoryHolder.provideAppRepository()
    private val authenticationRepository: AccountRepository = RepositoryHolder.provideAuthenticationRepository()
    private val accountRepository: ApiRepository = RepositoryHolder.provideApiRepository()

    /**
     * Logged in is judged solely by hasAccessToken on the AccountRepository.
     */
    override fun isUserLogged(): Boolean = authenticationRepository.hasAccessToken()

    override fun getHomeInfo(showLoading: Boolean) {
        // isUserLogged() is read once when the request is built, so a login during the call does
        // not change what is fetched. The same showLoading flag guards both show and hide, so a
        // dialog that was shown is hidden when the Single ends by success or error.
        startSubscription(userRepository.fetchHomeInfoAndSync(isUserLogged())
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { if (showLoading) view?.showLoading() }
            .doAfterTerminate { if (showLoading) view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<HomeResponse>() {
                override fun success(value: HomeResponse) {
                    // homeResponse is set before the view is told, so the view can read it inside
                    // getHomeInfoSuccess; on error the previous value is kept.
                    homeResponse = value
                    view?.getHomeInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    // The BaseException is dropped; the view only learns that the load failed.
                    view?.getHomeInfoError()
                }
            }))
    }

    override fun getBalanceInfo() {
        // Balance uses the balance button's own spinner instead of the loading dialog, turned on
        // at subscribe and off when the Single ends.
        startSubscription(userRepository.fetchBalanceInfo()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showBtnBalanceLoading(true) }
            .doAfterTerminate { view?.showBtnBalanceLoading(false) }
            .subscribeWith(object : ResponseObserver<BalanceInfoResponse>() {
                override fun success(value: BalanceInfoResponse) {
                    view?.getBalanceInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    // The get-balance button is shown again before the error is reported with the
                    // second argument true.
                    view?.showBtnGetBalance(true)
                    view?.onActionError(error, true)
                }
            }))
    }

    /**
     * Only fetches the exchange details for the view to show via redeemSuccess; the exchange
     * itself is made by confirmSuperExchange.
     */
    override fun redeemSuperExchange(data: ExchangeInfoRequest) {
        startSubscription(accountRepository.getExchangeInfo(data)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ExchangeInfoResponse>() {
                override fun success(value: ExchangeInfoResponse) {
                    view?.redeemSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            }))
    }

    override fun confirmSuperExchange(superExchangeRequest: ExchangeRequest) {
        startSubscription(accountRepository.exchange(superExchangeRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ExchangeResponse>() {
                override fun success(value: ExchangeResponse) {
                    // Success and failure report text only: messageExchange from the reply, or
                    // messageText from the error.
                    view?.onRedeemSuccess(value.messageExchange)
                }

                override fun error(error: BaseException) {
                    view?.onRedeemFailed(error.messageText)
                }
            }))
    }

    override fun putDeepLinkExchangeInfo(deepLinkPart: InfoExchangeDeeplinkRequest) {
        startSubscription(accountRepository.getExchangeDeeplinkInfo(deepLinkPart)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<InforExchangeDeeplinkResponse>() {
                override fun success(value: InforExchangeDeeplinkResponse) {
                    view?.getInfoVoiceIdExchangeData(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            }))
    }

    /**
     * News loads with no loading indicator, and failures use the one-argument onActionError.
     */
    override fun getNews(isHot: Boolean, page: Int) {
        startSubscription(userRepository.fetchNews(isHot, NewRequest(page))
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<NewResponse>() {
                override fun success(value: NewResponse) {
                    view?.getNewSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun getReferralLink(isShowLoading: Boolean) {
        // The referral link uses DeepLinkDataResponse, the same reply type as getDeepLinkData, but
        // is reported through onGetReferralLinkSuccess.
        startSubscription(userRepository.fetchDeepLinkDataFlag(false)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { if (isShowLoading) view?.showLoading() }
            .doAfterTerminate { if (isShowLoading) view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<DeepLinkDataResponse>() {
                override fun success(value: DeepLinkDataResponse) {
                    view?.onGetReferralLinkSuccess(value)
                }

                override fun error(error: BaseException) {
                    // isShowLoading is forwarded as the error's second argument, matching how the
                    // load was shown.
                    view?.onActionError(error, isShowLoading)
                }
            }))
    }

    override fun getDeepLinkData(request: DeepLinkDataRequest) {
        startSubscription(userRepository.fetchDeepLinkData(request)
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<DeepLinkDataResponse>() {
                override fun success(value: DeepLinkDataResponse) {
                    view?.onGetDeepLinkDataSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun getProgramInfo() {
        startSubscription(userRepository.fetchProgramInfo()
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<ProgramInfoResponse>() {
                override fun success(value: ProgramInfoResponse) {
                    view?.onGetProgramInfoDone(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun getPackageTurn() {
        startSubscription(userRepository.fetchPackageTurns()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<PackageTurnResponse>() {
                override fun success(value: PackageTurnResponse) {
                    view?.onGetPackageTurnSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            }))
    }

    override fun getDataVoucherHome() {
        // Group vouchers come from AccountRepository, unlike the other home content.
        startSubscription(authenticationRepository.getGroupVouchers()
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<GroupVoucherResponse>() {
                override fun success(value: GroupVoucherResponse) {
                    view?.getDataVoucherHomeSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun getHomeBanner() {
        // Uses fetchHome rather than fetchHomeInfoAndSync and does not touch homeResponse, so a
        // banner refresh leaves the stored home data as it was.
        startSubscription(userRepository.fetchHome()
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<HomeResponse>() {
                override fun success(value: HomeResponse) {
                    view?.onGetHomeBanner(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    /**
     * Nothing in the app calls this; the turns are shown again from the program info.
     */
    override fun addTurn() {
        getProgramInfo()
    }

    override fun getLuckyAmountInfo() {
        startSubscription(userRepository.fetchLuckyAmountInfo()
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<LuckyAmountInfoResponse>() {
                override fun success(value: LuckyAmountInfoResponse) {
                    view?.onGetLuckyAmountInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    // The error is dropped; the view only gets the fail callback.
                    view?.onGetLuckyAmountInfoFail()
                }
            }))
    }

    override fun getPaymentInfo(request: PaymentInfoLuckyAmountRequest) {
        startSubscription(userRepository.requestPaymentInfoLuckyAmount(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<LuckyAmountPaymentInfoResponse>() {
                override fun success(value: LuckyAmountPaymentInfoResponse) {
                    // The confirm screen reads the payment as a Transaction.
                    view?.getPaymentInfoSuccess(Transaction().apply {
                        // transType LUCKY_AMOUNT marks the kind of payment for the confirm step;
                        // requireOtp, expiredOtp and currency default to 0 when null, so a missing
                        // expiredOtp becomes 0.
                        transType = "LUCKY_AMOUNT"
                        transId = value.transId
                        requireOtp = value.requireOtp ?: 0
                        expiredOtp = value.expiredOtp ?: 0
                        currency = value.currency ?: 0
                        receiverMsisdn = value.receiverMsisdn
                        // transAmount gets the formatted text from amountFormatText rather than a
                        // raw number, while fee and discount are copied as they are.
                        transAmount = value.amountFormatText()
                        transFee = value.fee
                        discount = value.discount
                    })
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            }))
    }

    override fun spinLuckyAmount(sliceNumber: Int) {
        // Spinning shows no loading dialog, and its failure goes to onSpinFailure with the full
        // error, not to onActionError.
        startSubscription(userRepository.fetchSpinLuckyAmount(sliceNumber)
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<SpinLuckyAmountResponse>() {
                override fun success(value: SpinLuckyAmountResponse) {
                    view?.onSpinSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onSpinFailure(error)
                }
            }))
    }

    override fun redeemPromotion(request: RedeemPromotionRequest) {
        startSubscription(userRepository.redeemPromotion(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    // Shares onRedeemSuccess and onRedeemFailed with confirmSuperExchange; the
                    // BaseResponse message is the success text.
                    view?.onRedeemSuccess(value.message)
                }

                override fun error(error: BaseException) {
                    view?.onRedeemFailed(error.messageText)
                }
            }))
    }

    override fun getBigPromotionInfo(id: Long) {
        startSubscription(userRepository.fetchBigPromotion(id)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BigPromotionResponse>() {
                override fun success(value: BigPromotionResponse) {
                    view?.onGetBigPromotionInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            }))
    }

    /**
     * The app's repositories hold no request for this action, so it sends nothing.
     */
    override fun sendActionBasicToGold(context: Context, isShowLoading: Boolean) {
    }

    override fun getLoadingGamiInfo() {
        startSubscription(userRepository.fetchLoadingGamiInfo()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<GetLoadingGamiInfoResponse>() {
                override fun success(value: GetLoadingGamiInfoResponse) {
                    // When loadingInfo is null nothing reaches the view, though the loading dialog
                    // is still hidden by doAfterTerminate.
                    value.loadingInfo?.let { view?.onGetLoadingGamiDone(it) }
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            }))
    }

    /**
     * Looks up the data package whose code is keyWord and opens its exchange screen with the
     * given context, as the service tiles do; an unknown code shows the "not supported" error.
     */
    override fun getExchangeDataList(keyWord: String, context: Context, isShowLoading: Boolean?) {
        // isShowLoading is nullable; only true shows and hides the dialog, so null acts like
        // false.
        startSubscription(userRepository.fetchMetfoneExchangeServiceList()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { if (isShowLoading == true) view?.showLoading() }
            .doAfterTerminate { if (isShowLoading == true) view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceListResponse>() {
                override fun success(value: MetfoneExchangeServiceListResponse) {
                    // All packages of all services are flattened in order, and the first whose
                    // code equals keyWord wins. If two services both list code D1, the package of
                    // the earlier service opens. The match is an exact, case-sensitive String
                    // comparison.
                    val exPackage = value.services.flatMap { it.packages }.firstOrNull { it.code == keyWord }
                    if (exPackage != null) {
                        val intent = Intent(context, MetfoneExchangeDataActivity::class.java)
                        // The whole package object goes in the PACKAGE_CODE extra, not just its
                        // code.
                        intent.putExtra("PACKAGE_CODE", exPackage)
                        context.startActivity(intent)
                    } else {
                        // No match, including an empty service list, shows the this_package_data
                        // string through onErrorApi.
                        view?.onErrorApi(context.getString(R.string.this_package_data))
                    }
                }

                override fun error(error: BaseException) {
                    // A null isShowLoading is passed on as false here too.
                    view?.onActionError(error, isShowLoading == true)
                }
            }))
    }

    /**
     * Quick top-up with a pending Firebase dynamic link: its link is routed like the home deep link.
     */
    fun handleDynamicLinkData(data: PendingDynamicLinkData) {
        // A dynamic link without a link gives null, which getInfoPurchaseAndExchange ignores; type
        // is always 0 from this path.
        getInfoPurchaseAndExchange(data.link?.toString(), 0)
    }

    /**
     * Stores the link as the pending deep link and lets the view route it (the view's
     * getHomeInfoError moves to the screen of the stored deep link).
     */
    fun getInfoPurchaseAndExchange(deepLink: String?, type: Int) {
        // Null or empty links return before anything is stored, so an earlier stored deep link is
        // not overwritten.
        if (deepLink.isNullOrEmpty()) return
        // Uri.parse does not validate its input, so any non-empty string is stored as the deep
        // link.
        EmoneyApplication.setDeepLinkUri(Uri.parse(deepLink))
        view?.getHomeInfoError()
    }
}
