/*
 * Gson-mapped mission data for one tour: its name, diamonds completed against the tour's total
 * diamonds, and a MissionTour holding the missions. It extends BaseTransactionResponse rather than
 * BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MissionTour

data class GamiGetMissionByTourResponse(
    @SerializedName("nameTour")
    @Expose
    val nameTour: String,

    @SerializedName("diamondCompleted")
    @Expose
    val diamondCompleted: Long,

    @SerializedName("totalDiamond")
    @Expose
    val totalDiamond: Long,

    @SerializedName("listMission")
    @Expose
    val listMission: MissionTour
) : BaseTransactionResponse()
