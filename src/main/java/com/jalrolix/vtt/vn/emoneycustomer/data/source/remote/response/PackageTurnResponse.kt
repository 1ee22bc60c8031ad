/*
 * Gson-mapped response holding a package list and its content block. @SerializedName fixes each
 * JSON key, and @Expose includes the field when Gson is built to require that annotation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ContentPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageTurn

data class PackageTurnResponse(
    @Expose
    @SerializedName("packageList")
    val packageList: List<PackageTurn>,

    @Expose
    @SerializedName("contents")
    val contents: ContentPackageTurn
) : BaseResponse()
