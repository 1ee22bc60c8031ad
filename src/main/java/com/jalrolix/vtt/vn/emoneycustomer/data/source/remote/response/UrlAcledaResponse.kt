/*
 * Wraps an optional AcledaDeepLink result together with the shared BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AcledaDeepLink

data class UrlAcledaResponse(
    val result: AcledaDeepLink?
) : BaseResponse()
