/*
 * Insurance detail request that, unlike its neighbours here, does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class DetailInsuranceRequest(val partnerId: Int, val referralCode: String)
