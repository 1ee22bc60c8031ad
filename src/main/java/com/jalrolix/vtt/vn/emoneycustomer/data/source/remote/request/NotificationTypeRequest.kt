/*
 * Combines a notification type string with a page number; both are required.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class NotificationTypeRequest(
    val notificationType: String,
    val page: Int,
)
