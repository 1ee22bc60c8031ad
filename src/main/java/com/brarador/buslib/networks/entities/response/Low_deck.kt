package com.brarador.buslib.networks.entities.response

import androidx.appcompat.widget.AppCompatImageView

import com.google.gson.v.c
import com.brarador.buslib.ui.views.BusTextView

/**
 * Only constructor fields count in equals, hashCode and copy; the body properties do not.
 */
data class Low_deck(
    @c("deck") val deck: String,
    @c("label") val label: String,
    @c("layer") val layer: String,
    @c("position") val position: Int,
    @c("seatType") val seatType: Int,
    @c("status") val status: Int,
) {
    /**
     * Transient fields, such as these view references, are skipped by Gson by default.
     */
    @c("imageView")
    @Transient
    var imageView: AppCompatImageView? = null

    @c("isChoose")
    var isChoose: Boolean = false

    @c("tvSelectedIndex")
    @Transient
    var tvSelectedIndex: BusTextView? = null

    /**
     * row and column stay -1 until assigned.
     */
    @c("row")
    var row: Int = -1

    @c("column")
    var column: Int = -1

}
