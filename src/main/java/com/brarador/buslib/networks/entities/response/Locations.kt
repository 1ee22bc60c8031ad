/*
 * One location entry; id and name are both var, so they stay reassignable after parsing.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class Locations(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,

    )
