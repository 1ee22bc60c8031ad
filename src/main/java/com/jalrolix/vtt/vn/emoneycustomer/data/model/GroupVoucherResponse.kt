/*
 * Response payload that pairs a list of service vouchers with a list of voucher groups and extends
 * BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

data class GroupVoucherResponse(
    val serviceList: List<ServiceVoucher>,
    val voucherList: List<GroupVoucher>

) : BaseResponse()
