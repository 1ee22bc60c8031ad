/*
 * Pairs view callbacks with abstract presenters for the gift feature. The view interfaces extend
 * one another: GiftScan receives both gift-info and scan results, while GiftBox shares only the
 * common error callback. The presenters mirror this shape: the GiftScan presenter inherits
 * getGiftInfo from GiftHome and is bound to BasePresenter with View.GiftHome as its type, so a
 * GiftScan view fits it as well.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneGiftInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneGiftInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface MetfoneGiftContract {

    interface View {
        interface MetfoneGiftView : BaseView {
            /**
             * The single error path for every gift view; the home screen, for example, routes on
             * the exception's errorDescription.
             */
            fun onActionError(exception: BaseException)
        }

        interface GiftHome : MetfoneGiftView{
            fun onGiftInfoSuccess(response: MetfoneGiftInfoResponse)
        }

        interface GiftScan : GiftHome {
            /**
             * Reports the result of scanGift, while onGiftInfoSuccess, inherited from GiftHome,
             * still handles plain info requests.
             */
            fun onScanGiftSuccess(response: MetfoneGiftInfoResponse)
        }

        interface GiftBox : MetfoneGiftView {
            fun onGetGiftListSucceed(response: MetfoneGiftInfoResponse)
            fun onGetGiftRedeemedSucceed(response: MetfoneGiftInfoResponse)
            fun onRedeemGiftSucceed(response: MetfoneGiftInfoResponse)
        }
    }

    interface Presenter {
        abstract class GiftHome (view: View.GiftHome): BasePresenter<View.GiftHome>(view) {
            abstract fun getGiftInfo()
        }

        abstract class GiftScan (view: View.GiftScan): GiftHome(view) {
            abstract fun scanGift(request: MetfoneGiftInfoRequest)
        }

        abstract class GiftBox(view: View.GiftBox): BasePresenter<View.GiftBox>(view) {
            abstract fun getGiftList()
            abstract fun getGiftListRedeemed()
            abstract fun redeemGift(redemProgrameId: Long)
            /**
             * Unlike the other GiftBox calls, which report through view callbacks, this one
             * returns its result directly.
             */
            abstract fun getUserInfo(): UserInfo
        }
    }

}
