/*
 * Concrete bill payment presenter; it adds nothing to the contract's base.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone

class MetfoneBillPaymentPresenter constructor(view: MetfoneBillPaymentContract.View) :
    MetfoneBillPaymentContract.Presenter(view) {

}
