/*
 * Declares an empty view and presenter pair for the barcode scanner that adds nothing to BaseView
 * and BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode

import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ScanBarCodeContract {

    interface View : BaseView {
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

    }

}
