/*
 * Immutable request body of identity fields and a pin; every value must be supplied at
 * construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class UpgradeInfoRequest(
    val fullName: String,
    val dateOfBirth: String,
    val gender: Int,
    val idNumber: String,
    val idType: Int,
    val pin: String
) : BaseRequest()
