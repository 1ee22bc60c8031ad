/*
 * Carries the purpose list from the server alongside BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class PurposeResponse(
        val purposes: List<PurposeBody>
) : BaseResponse()
