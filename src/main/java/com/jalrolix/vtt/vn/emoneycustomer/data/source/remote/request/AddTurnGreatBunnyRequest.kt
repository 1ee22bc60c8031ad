/*
 * Defaults send event SHARE_FACEBOOK, turnsGame as the string "2", and currency 0.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class AddTurnGreatBunnyRequest(
    val eventCode: String = "SHARE_FACEBOOK",
    val turnsGame: String = "2",
    val currency: Int = 0,
) : BaseRequest()
