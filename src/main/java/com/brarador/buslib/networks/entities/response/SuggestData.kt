/*
 * Payload of a suggestion response: the list of suggestions plus a tEtag string.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SuggestData(
    @SerializedName(value = "suggestions") val suggestions: ArrayList<Suggestions>,
    @SerializedName(value = "tEtag") val tEtag: String
)
