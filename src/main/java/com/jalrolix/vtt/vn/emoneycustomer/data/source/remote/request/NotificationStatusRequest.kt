/*
 * Only notificationId is required; the other three fields default to null when omitted.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class NotificationStatusRequest(
    val notificationId: String,
    val readStatus: String? = null,
    val notificationCustomerId: String? = null,
    val state: Long? = null
)
