package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice

import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface TransferMenuContract {
    interface View : BaseView {
        /**
         * call when need next screen
         */
        fun onNext()

        /**
         * show error msg
         */
        fun showErrorMsg(msg: String)

        /**
         * call when need login again
         */
        fun forceLogin()
    }

    /**
     * Reports its outcome through onNext, showErrorMsg or forceLogin.
     */
    abstract class Presenter internal constructor(view: View) : BasePresenter<View>(view) {
        /**
         * check whether the user is allowed to transfer
         */
        abstract fun checkAllowToTransfer()
    }
}
