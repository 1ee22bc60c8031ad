/*
 * Holds two required, non-null strings, with no defaults, in an immutable pair.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ResetPinInfoRequest(
    val msisdn: String,
    val idNumber: String
)
