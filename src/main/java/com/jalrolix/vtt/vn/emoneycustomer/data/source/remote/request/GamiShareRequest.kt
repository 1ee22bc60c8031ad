/*
 * Request body that shares Gami amounts among users as a list of userId and amount entries, with a
 * type and a note.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiShareRequest(
    @SerializedName("shareInfos")
    @Expose
    val shareInfos: List<Data>,
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("note")
    @Expose
    val note: String,

    ) {
    /**
     * A plain class rather than a data class, so entries get no generated equals, hashCode or
     * toString.
     */
    class Data(
        @SerializedName("userId")
        @Expose
        val userId: String,
        @SerializedName("amount")
        @Expose
        val amount: Int,

        )
}
