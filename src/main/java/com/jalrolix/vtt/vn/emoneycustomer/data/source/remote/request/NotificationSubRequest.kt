/*
 * Pairs a topic id with a status string as an immutable value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class NotificationSubRequest(val topicId: String, val status: String)
