/*
 * Models one bus seat as Gson reads it from the seat-map JSON. The same object also holds
 * client-side view references and selection and grid-position state.
 */
package com.brarador.buslib.networks.entities.response

import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.annotations.SerializedName
import com.brarador.buslib.ui.views.BusTextView

data class Seat(
    @SerializedName(value = "deck") var deck: String,
    @SerializedName(value = "label") val label: String,
    @SerializedName(value = "layer") val layer: String,
    @SerializedName(value = "position") val position: Int,
    @SerializedName(value = "seatType") val seatType: Int,
    @SerializedName(value = "status") val status: Int,
) {
    /**
     * The JVM transient modifier makes Gson skip this field and tvSelectedIndex under its default
     * settings, so these view references are never read from or written to JSON.
     */
    @SerializedName(value = "imageView")
    @Transient
    var imageView: AppCompatImageView? = null

    @SerializedName(value = "isChoose")
    var isChoose: Boolean = false

    @SerializedName(value = "tvSelectedIndex")
    @Transient
    var tvSelectedIndex: BusTextView? = null

    @SerializedName(value = "row")
    var row = -1

    @SerializedName(value = "column")
    var column = -1
}
