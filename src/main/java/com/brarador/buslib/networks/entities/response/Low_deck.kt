/*
 * One deck seat: constructor fields come from JSON, and the body properties carry view and
 * selection state.
 */
package com.brarador.buslib.networks.entities.response

import androidx.appcompat.widget.AppCompatImageView

import com.google.gson.annotations.SerializedName
import com.brarador.buslib.ui.views.BusTextView

data class Low_deck(
    @SerializedName("deck") val deck: String,
    @SerializedName("label") val label: String,
    @SerializedName("layer") val layer: String,
    @SerializedName("position") val position: Int,
    @SerializedName("seatType") val seatType: Int,
    @SerializedName("status") val status: Int,
) {
    /**
     * Transient, so Gson skips this view in both directions despite its SerializedName.
     */
    @SerializedName("imageView")
    @Transient
    var imageView: AppCompatImageView? = null

    @SerializedName("isChoose")
    var isChoose: Boolean = false

    @SerializedName("tvSelectedIndex")
    @Transient
    var tvSelectedIndex: BusTextView? = null

    /**
     * Set to -1 when built through the constructor; unlike the views, row and column are
     * serialized.
     */
    @SerializedName("row")
    var row: Int = -1

    @SerializedName("column")
    var column: Int = -1

}
