/*
 * Extends BaseResponse with a voucher list and a nullable success flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

data class PassAppVoucherResponse(
    val voucherList: List<PassAppVoucher>,
    val success: Boolean?
) : BaseResponse()
