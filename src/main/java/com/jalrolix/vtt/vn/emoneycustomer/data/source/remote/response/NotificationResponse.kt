/*
 * Wraps an optional Messages value in a response that extends BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class NotificationResponse(
    val messages: Messages?
) : BaseResponse()
