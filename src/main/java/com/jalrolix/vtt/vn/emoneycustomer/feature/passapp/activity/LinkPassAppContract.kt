/*
 * Declares the MVP pair for linking through a partner app. The presenter takes either a link
 * request with the partner phone or a partner-info request. The view hears back through a
 * partner-info success, a deep-link transaction success, or one failure callback that both
 * requests share.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class LinkPassAppContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getPassAppInfo(request: LinkPassAppRequest, phonePartner:String)
        abstract fun getPartnerLink(request: PartnerInfoRequest)
    }

    interface View : BaseView {
        fun getPartnerSuccess(response: PartnerInfoResponse)
        fun getPassAppInfoFail(error: BaseException)
        fun getPartnerDeepLinkInfoSuccess(transaction: Transaction)
    }
}
