/*
 * Carries one bank transfer's receiver, amount, purpose, content and PIN as a mutable data class
 * built on BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class VnBankTransferInfoRequest(
    var receiverBankId:String,
    var receiverCurrency:Int,
    var receiverBankAccount:String?,
    @PaymentMarker var currencyOfTransfer:Int,
    var transferAmount:String,
    var purpose:String,
    var content:String,
    var pin:String) :
    BaseRequest()
