/*
 * Adds to BaseTransactionResponse the PackageInfo list read from the packageInfos JSON key, which
 * is left null if the response omits it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo

data class FTTHPackageInfoResponse(
    @SerializedName("packageInfos")
    @Expose
    val packageInfos: List<PackageInfo>?
) : BaseTransactionResponse()
