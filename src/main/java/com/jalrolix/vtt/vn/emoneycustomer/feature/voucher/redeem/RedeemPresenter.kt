/*
 * Presenter that sends voucher, data, gem, spin and pass-app redemption requests through one
 * repository and reports each outcome to the view. Every method follows the same chain: take a
 * Single from the repository, compose it with ioToMainSingleTransformer, show loading on
 * subscribe, hide it after the Single ends, and pass the resulting observer to startSubscription.
 * ResponseObserver splits each result into success and error, which map to view callbacks. The
 * view is nullable and is reached through safe calls, so results that arrive when it is null are
 * dropped. The repository is the only state the methods share.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppBannerResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PassAppRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class RedeemPresenter(view: RedeemContract.View) : RedeemContract.Presenter(view) {

    /**
     * Fetched once when the presenter is built; every request method below goes through this
     * instance.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.provideAccountRepository()

    /**
     * isAllVoucher is never read here; it is handed back unchanged, and possibly null, with the
     * result so the view can tell which request the data belongs to.
     */
    override fun getDataRedeemVoucher(voucherRedeemRequest: VoucherRedeemRequest, isAllVoucher: Boolean?) {
        startSubscription(accountRepository.redeemVoucher(voucherRedeemRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<GroupVoucherResponse>() {
                override fun success(value: GroupVoucherResponse) {
                    view?.getDataVoucherSuccess(value, isAllVoucher)
                }

                override fun error(error: BaseException) {
                    view?.onError(error)
                }
            }))
    }

    override fun redeemMetfoneData(request: RedeemDataRequest) {
        startSubscription(accountRepository.redeemData(request)
            .compose(ioToMainSingleTransformer()).doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<RedeemResponse>() {
                override fun success(value: RedeemResponse) {
                    // A null urlImage becomes an empty string, so the view always gets a non-null
                    // value and must treat "" as no image.
                    view?.getRedeemSuccess(value.urlImage ?: "")
                }

                override fun error(error: BaseException) {
                    view?.redeemFail(error)
                }
            }))
    }

    /**
     * Same flow as redeemMetfoneData: it reports through getRedeemSuccess and redeemFail, so the
     * view cannot tell from the callback which kind of redemption finished.
     */
    override fun redeemGem(request: RedeemGemRequest) {
        startSubscription(accountRepository.redeemGem(request)
            .compose(ioToMainSingleTransformer()).doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<RedeemResponse>() {
                override fun success(value: RedeemResponse) {
                    view?.getRedeemSuccess(value.urlImage ?: "")
                }

                override fun error(error: BaseException) {
                    view?.redeemFail(error)
                }
            })
        )
    }

    /**
     * Same callbacks as the data and gem redemptions; only the request type and the repository
     * call differ.
     */
    override fun redeemSpin(request: RedeemSpinRequest) {
        startSubscription(accountRepository.redeemSpin(request)
            .compose(ioToMainSingleTransformer()).doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<RedeemResponse>() {
                override fun success(value: RedeemResponse) {
                    view?.getRedeemSuccess(value.urlImage ?: "")
                }

                override fun error(error: BaseException) {
                    view?.redeemFail(error)
                }
            })
        )
    }

    override fun getPassAppVoucher() {
        startSubscription(accountRepository.getPassAppVouchers()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<PassAppVoucherResponse>() {
                override fun success(value: PassAppVoucherResponse) {
                    // Only an explicit true counts as success; false or null falls to the else
                    // branch.
                    if (value.success == true) {
                        view?.getPassAppVoucherSuccess(value)
                    }else {
                        // For these two codes the view gets neither a success nor an error
                        // callback; only hideLoading runs, so the screen just stops loading.
                        if (value.code == "ERR_ACCOUNT_HAS_BEEN_REGISTER_MORE_THAN_3_MONTH" || value.code == "ERR_WHITELIST_NOT_CONTAIN_MSISDN") {
                            //ignore
                        } else {
                            // Any other unsuccessful reply is wrapped with the server's message
                            // and shown as an ordinary error, even though the call itself
                            // succeeded.
                            val exception = BaseException(value.message)
                            view?.onError(exception)
                        }
                    }
                }

                override fun error(error: BaseException) {
                    view?.onError(error)
                }
            })
        )
    }

    /**
     * Uses its own pair of callbacks instead of onError, so the view can handle pass-app
     * redemption failures apart from other errors.
     */
    override fun redeemPassAppVoucher(request: PassAppRedeemRequest) {
        startSubscription(accountRepository.redeemPassApp(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    // The whole BaseResponse is passed on without checking any success flag; the
                    // view must inspect it itself.
                    view?.onSuccessPassApp(value)
                }

                override fun error(error: BaseException) {
                    view?.onErrorPassApp(error)
                }
            }))
    }

    /**
     * Loads pass-app banners with the same loading overlay, and any failure goes to the general
     * onError callback.
     */
    override fun getBannerPassApp() {
        startSubscription(accountRepository.getPassAppBanners()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<PassAppBannerResponse>() {
                override fun success(value: PassAppBannerResponse) {
                    view?.getPassAppBannerSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onError(error)
                }
            }))
    }
}
