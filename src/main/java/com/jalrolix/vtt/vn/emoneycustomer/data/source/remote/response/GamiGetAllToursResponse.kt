/*
 * Carries every gamification tour, read from the JSON key categoryList into a list of GamiTour
 * entries.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour

data class GamiGetAllToursResponse (

    @SerializedName("categoryList")
    @Expose
    val categoryList: List<GamiTour>
) : BaseResponse()
