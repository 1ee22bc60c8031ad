/*
 * Carries a deep link URL, its session id and any error details.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class AcledaDeepLink(
        val deeplinkUrl: String? = "",
        val errorDetails: String? = null,
        val sessionid: String? = null
)
