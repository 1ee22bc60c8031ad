/*
 * Gson-mapped response with four optional lists of GamiCollection items, one for each collection
 * set, and a completeness check for each list. Each isFull check returns true only when its list
 * is non-null and non-empty and every item has a quantity of at least 1. A missing or empty list
 * counts as not full.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiCollection

data class GamiGetCollectionResponse(
    @SerializedName("khmerCollections") @Expose
    val khmerCollections: List<GamiCollection>?,

    @SerializedName("pchumBenCollections") @Expose
    val pchumBenCollections: List<GamiCollection>?,

    @SerializedName("omToukCollections") @Expose
    val omToukCollections: List<GamiCollection>?,

    @SerializedName("lunarCollections") @Expose
    val lunarCollections: List<GamiCollection>?
) : BaseResponse() {

    /**
     * The loop exits false at the first item with a quantity below 1. For example, quantities [2,
     * 1, 0] give false at the third item, and [1, 3] give true.
     */
    fun isFullKhmer(): Boolean {
        if (khmerCollections.isNullOrEmpty()) return false
        khmerCollections.forEach {
            if (it.quantity < 1) return false
        }

        return true
    }

    fun isFullPchum(): Boolean {
        if (pchumBenCollections.isNullOrEmpty()) return false
        pchumBenCollections.forEach {
            if (it.quantity < 1) return false
        }

        return true
    }

    fun isFullTouk(): Boolean {
        if (omToukCollections.isNullOrEmpty()) return false
        omToukCollections.forEach {
            if (it.quantity < 1) return false
        }

        return true
    }

    fun isFullLunar(): Boolean {
        if (lunarCollections.isNullOrEmpty()) return false
        lunarCollections.forEach {
            if (it.quantity < 1) return false
        }

        return true
    }
}
