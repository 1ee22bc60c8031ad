/*
 * Holds one place result parsed from JSON: address, name and icon strings plus a nested geometry
 * whose location carries latitude and longitude, each property tied to its JSON key by
 * @SerializedName.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MapSearchResult(
    @Expose
    @SerializedName("formatted_address")
    val formatted_address: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("geometry")
    val geometry: Geometry? = null
) {
    inner class Geometry(
        @Expose
        @SerializedName("location")
        val location: Location? = null
    ) {
        /**
         * Both coordinates are nullable, so each must be checked before use.
         */
        inner class Location(
            @Expose
            @SerializedName("lat")
            val lat: Double?,
            @Expose
            @SerializedName("lng")
            val lng: Double?
        )
    }
}
