/*
 * Pairs the bill payment view, a plain BaseView, with an abstract presenter that BasePresenter
 * binds to that view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone

import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface MetfoneBillPaymentContract {
    interface View : BaseView
    abstract class Presenter constructor(view: MetfoneBillPaymentContract.View) :
        BasePresenter<View>(view)
}
