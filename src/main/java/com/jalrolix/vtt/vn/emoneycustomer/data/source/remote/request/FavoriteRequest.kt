/*
 * Nullable transId and type pair: FavoriteInsuranceRequest without the category field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class FavoriteRequest(
    val transId: String?,
    val type: String?
)
