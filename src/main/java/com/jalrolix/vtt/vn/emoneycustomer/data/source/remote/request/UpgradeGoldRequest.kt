/*
 * Mutable request body of identity details and a pin; strings default to empty and idType and
 * gender to -1, so fields can be set after construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class UpgradeGoldRequest(
    var fullName: String = "",
    var dateOfBirth: String = "",
    var idNumber: String = "",
    var idType: Int = -1,
    var gender: Int = -1,

    var nat: String = "",
    var address: String = "",
    var job: String = "",
    var referenceNumber: String = "",

    var pin: String = ""
) : BaseRequest()
