/*
 * Immutable request pairing an operator and amount with a PIN and currency code.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class PincodeInfoRequest(val operator: String, val amount: String, val pin: String, val currency: Int) : BaseRequest()
