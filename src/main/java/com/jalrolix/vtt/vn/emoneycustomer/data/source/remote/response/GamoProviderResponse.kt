/*
 * Holds a nullable GamoInfo alongside the base response fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamoInfo

data class GamoProviderResponse(
    val gamoInfo: GamoInfo?
) : BaseResponse()
