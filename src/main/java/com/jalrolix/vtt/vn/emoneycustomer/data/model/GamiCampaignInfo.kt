/*
 * Gson reads a campaign's opened and target box counts, and getProcess turns their ratio into an
 * integer scaled so 10000 is a full ratio.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class GamiCampaignInfo(
    @SerializedName("openedBox")
    @Expose
    val openedBox : Long,
    @SerializedName("targetBox")
    @Expose
    val targetBox : Long,
    @SerializedName("campaignId")
    @Expose
    val campaignId : Long,
    @SerializedName("isCompleted")
    @Expose
    val isCompleted : Boolean
){
    fun getProcess() : Int {
        var process = 10000
        try {
           // Example: openedBox 3 and targetBox 8 give 0.375 * 10000 = 3750.
           process = (openedBox.toDouble() / targetBox * 10000).roundToInt()
        }catch (e: Exception){
            // ratio not computable (e.g. 0 / 0): keep full progress
        }
        return process
    }
}
