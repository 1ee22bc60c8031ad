/*
 * Gson-mapped request body carrying phone, tEtag and token; every field is nullable and defaults
 * to null.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusSuggestReq(
    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("tEtag")
    var tEtag: String? = null,

    @SerializedName("token")
    var token: String? = null
)
