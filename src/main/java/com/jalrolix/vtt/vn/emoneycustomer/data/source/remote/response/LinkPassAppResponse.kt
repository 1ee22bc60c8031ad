/*
 * Holds the transaction, OTP, balance and partner fields of one response on top of those from
 * BaseResponse; every field except success may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class LinkPassAppResponse(
    val transId: String? = null,
    
    val requireOtp: String? = null,
    val expiredOtp: String? = null,
    
    val currency: Int? = null,
    val balance: String? = null,
    val transTime: Long? = null,
    val accountPartnerId: String?=null,
    val partnerCode:String?=null,
    val success: Boolean = false
) : BaseResponse()
