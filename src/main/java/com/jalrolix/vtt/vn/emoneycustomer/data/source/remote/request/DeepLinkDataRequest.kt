/*
 * Request carrying a deep-link string and a referral code, either of which may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class DeepLinkDataRequest(val dataLink : String? , val referralCode : String? ) : BaseRequest()
