package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

/**
 * token starts null, so callers must handle null before using it.
 */
class LoginResponseData {
    @c("token")
    var token: String? = null
}
