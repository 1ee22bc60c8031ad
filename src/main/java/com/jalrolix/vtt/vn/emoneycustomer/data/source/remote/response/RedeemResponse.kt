/*
 * Carries only an optional image URL, defaulting to empty text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class RedeemResponse(val urlImage: String? = "") : BaseResponse()
