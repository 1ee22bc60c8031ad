/*
 * Login request body holding only a nullable phone number.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusLogin(
    @SerializedName("phone") var phone: String? = null,
)
