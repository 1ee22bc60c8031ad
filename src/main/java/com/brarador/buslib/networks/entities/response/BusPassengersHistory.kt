/*
 * Describes one passenger in a booking's history, with a foreigner flag stored as Int and a name.
 */
package com.brarador.buslib.networks.entities.response

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("UnsafeOptInUsageError")
data class BusPassengersHistory(
    @SerializedName("foreigner") var foreigner: Int,
    @SerializedName("name") var name: String
) {
    /**
     * isType and isViewHint are declared in the body, so the generated equals, hashCode, copy and
     * toString ignore them.
     */
    @SerializedName("isType")
    var isType: Boolean = false

    @SerializedName("isViewHint")
    var isViewHint: Boolean = true
}
