/*
 * Pairs an empty view interface with a presenter base for the payment result screen. Neither of
 * them adds anything to its base type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface BusTicketInfoPaymentActivityContract {
    interface View: BaseView

    abstract class Presenter(view: View): BasePresenter<View>(view)
}
