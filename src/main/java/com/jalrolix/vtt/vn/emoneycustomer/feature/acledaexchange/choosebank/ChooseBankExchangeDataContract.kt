/*
 * Declares the view and presenter contract for loading linked-bank data and fetching an ACLEDA
 * link URL from a deep-link request. Generic failures and deep-link failures have separate View
 * callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UrlDeepLinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ChooseBankExchangeDataContract {

    interface View : BaseView {
        fun getDataBankSuccess(response: LinkBankAccountResponse)
        fun onActionError(error: BaseException)
        fun getLinkBankSuccess(response: UrlAcledaResponse)
        /**
         * errorCode defaults to null, so a caller can report a deep-link failure with only the
         * link string.
         */
        fun onActionErrorDeeplink(deepLink: String, errorCode: Int? = null)
    }
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getDataLinkBank()
        abstract fun getLinkUrlAcledaBank(request: UrlDeepLinkRequest)
    }

}
