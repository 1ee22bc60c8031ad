/*
 * Holds one voucher's nullable details: value and unit, expiry, status, service type and a
 * redeemable flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class PassAppVoucher(
    val voucherId: String?,
    val msisdn: String?,
    val status: String?,
    val title: String?,
    val expireDate: String?,
    val serviceType: String?,
    val voucherValue: String?,
    val voucherUnit: String?,
    val canRedeem: Boolean?
)
