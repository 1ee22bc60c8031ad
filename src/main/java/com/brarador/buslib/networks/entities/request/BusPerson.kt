/*
 * Person record with three required strings; the name property is written under the JSON key nam.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusPerson(
    @SerializedName("nam") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String
)
