/*
 * Defines the MVP contract for the profile tab. NewProfileFragment implements View and drives a
 * Presenter subclass, whose asynchronous calls answer through matching View callbacks. For
 * example, getAutoRenewInfo answers through onGetAutoRenewInfoSuccess, and setAutoRenewExchange
 * through onSetAutoRenewSuccess. ChangePinObserver, for one, reports failures through
 * onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.content.Context

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse

class ProfileContract {
    abstract class Presenter constructor(view: View) : BasePresenter<View>(view) {
        abstract fun getAvatarFile(avatarPath: String)
        abstract fun doLogout()
        abstract fun getSupportInformation()
        /**
         * Nullable; the fragment opens the About screen only when this returns a value.
         */
        abstract fun getSupportInfoResponse(): SupportResponse?
        abstract fun getAutoRenewInfo()
        abstract fun setAutoRenewExchange(autoRenewRequest: AutoRenewRequest)
        abstract fun saveAutoRenewToPrefsAndPushBroadcast(context: Context, register: Boolean)
        abstract fun getShareContent(): String
        abstract fun getReferralLink(isShareLink: Boolean)
        /**
         * The link for partnerType is passed to the isShare callback. NewProfileFragment opens it
         * in a browser or, for type 2, possibly through the Facebook app.
         */
        abstract fun findLink(partnerType: Int, isShare: ((link: String) -> Unit))
    }

    interface View : BaseView {
        fun getAvatarSuccess(avatarResponse: AvatarResponse)
        fun onLogoutSuccess()
        fun getSupportSuccess(supportResponse: SupportResponse)
        /**
         * ChangePinObserver calls this when its transaction id is empty, and changePinSuccess2
         * otherwise.
         */
        fun changePinSuccess1(response: ChangePinResponse)
        fun changePinSuccess2(response: ChangePinResponse)
        fun settingOTPSuccess(response: BaseResponse, code: Int)
        fun onActionError(error: BaseException)
        fun onGetAutoRenewInfoSuccess(autoRenewResponse: AutoRenewResponse)
        fun onSetAutoRenewSuccess(res: MetfoneExchangeServiceInfoResponse)
        fun showToast(message: String)
        fun showConfigureCrossPaymentInfo(info: String)
        fun onSetCrossSuccess(res: BaseResponse)
        fun onGetReferralLinkSuccess(response: DeepLinkDataResponse)
    }
}
