/*
 * Starts a device change with msisdn, birthdate and id number, all required strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ChangeDeviceInitRequest(val msisdn: String, val birthdate: String, val idNumber: String)
