/*
 * Extends BaseResponse with one non-null Boolean field named iss.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class RenewExchangeResponse(val iss: Boolean) : BaseResponse()
