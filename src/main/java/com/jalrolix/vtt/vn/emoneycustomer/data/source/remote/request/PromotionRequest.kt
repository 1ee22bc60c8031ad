/*
 * The msisdn defaults to null, so the request can be built with no arguments.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class PromotionRequest(var msisdn: String? = null) : BaseRequest()
