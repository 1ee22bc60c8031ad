/*
 * Holds one seat of a deck layout, with six fields filled by Gson. The two view references are
 * @Transient, so Gson skips them; row and column stay -1 until set.
 */
package com.brarador.buslib.networks.entities.response

import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.annotations.SerializedName
import com.brarador.buslib.ui.views.BusTextView

data class Upper_deck(
    @SerializedName("deck") val deck: String,
    @SerializedName("label") val label: String,
    @SerializedName("layer") val layer: String,
    @SerializedName("position") val position: Int,
    @SerializedName("seatType") val seatType: Int,
    @SerializedName("status") val status: Int
) {
    @SerializedName("imageView") @Transient var imageView: AppCompatImageView? = null
    @SerializedName("tvSelectedIndex") @Transient var tvSelectedIndex: BusTextView? = null
    @SerializedName("row") var row = -1
    @SerializedName("column") var column = -1
}
