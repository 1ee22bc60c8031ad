/*
 * Holds the title and description of an automatic payment, read from JSON fields of the same
 * names.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoPayment (
        @Expose @SerializedName("title") val title: String,
        @Expose @SerializedName("description") val description: String
)
