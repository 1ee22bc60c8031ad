/*
 * Wraps a single programeCode, the only field this request sends.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfoneGiftInfoRequest(
    val programeCode: String
)
