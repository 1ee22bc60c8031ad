package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew

/**
 * Response wrapping a list of AutoRenew items plus BaseResponse status fields.
 */
data class AutoRenewNewResponse(val list: List<AutoRenew>) : BaseResponse()
