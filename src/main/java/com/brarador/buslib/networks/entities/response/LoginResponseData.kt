/*
 * Login payload; token is nullable and stays null when the JSON omits it.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

class LoginResponseData {
    @SerializedName("token")
    var token: String? = null
}
