/*
 * Bundles identity and contact fields; as a plain class, instances compare by reference, not field
 * values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class NewInsuranceRequest(
    val partnerId: String,
    val latinName: String,
    val khmerName: String,
    val idType: Int,
    val idNumber: String,
    val contactPhoneNumber: String,
    val content: String,
)
