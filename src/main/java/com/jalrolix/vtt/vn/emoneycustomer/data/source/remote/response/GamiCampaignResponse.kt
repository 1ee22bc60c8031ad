/*
 * Wraps campaign progress entries and derives the current campaign's box counts, its progress and
 * the number of completed campaigns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiCampaignInfo
import kotlin.math.roundToInt

data class GamiCampaignResponse(
        @SerializedName("campaignStatusInfos") @Expose val campaignStatusInfos: List<GamiCampaignInfo>
) : BaseResponse() {
    /**
     * The current campaign is the first one not completed, or the last entry once all are
     * completed.
     */
    fun getCurrentTarget() =
        campaignStatusInfos.firstOrNull { !it.isCompleted }?.targetBox ?: campaignStatusInfos[campaignStatusInfos.size-1].targetBox

    fun getCurrentOpened() =
        campaignStatusInfos.firstOrNull { !it.isCompleted }?.openedBox ?: campaignStatusInfos[campaignStatusInfos.size-1].openedBox

    fun getCurrentProcess() =
        try {
            (getCurrentOpened() / getCurrentTarget().toDouble() * 10000).roundToInt()
        } catch (e: Exception) {
            // Reached on an empty list or when opened and target are both zero (NaN), so these
            // read as full progress.
            10000
        }

    fun getTotalComplete() = campaignStatusInfos.filter { it.isCompleted }.size

    fun getCampaignInfo(campaignId: Long) = campaignStatusInfos.firstOrNull { it.campaignId == campaignId }
}
