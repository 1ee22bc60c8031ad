/*
 * Holds only a page number; two instances are equal exactly when their pages match.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class NotificationRequest(val page: Int)
