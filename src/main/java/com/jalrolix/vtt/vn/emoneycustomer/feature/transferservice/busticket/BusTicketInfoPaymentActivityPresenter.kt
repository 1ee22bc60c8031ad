/*
 * Concrete presenter with nothing beyond BasePresenter; it exists only to fill the contract.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

class BusTicketInfoPaymentActivityPresenter(view: BusTicketInfoPaymentActivityContract.View)
    : BusTicketInfoPaymentActivityContract.Presenter(view)
