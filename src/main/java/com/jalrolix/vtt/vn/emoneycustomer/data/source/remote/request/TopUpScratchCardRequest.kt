/*
 * Scratch-card top-up with receiver number and pincode, both nullable and mutable vars.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class TopUpScratchCardRequest(var receiverMsisdn: String?, var pincode: String?) :
    BaseRequest()
