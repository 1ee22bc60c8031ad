/*
 * Nullable category, transId and type strings; no BaseRequest parent, no Gson annotations.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class FavoriteInsuranceRequest(
    val category: String?,
    val transId: String?,
    val type: String?
)
