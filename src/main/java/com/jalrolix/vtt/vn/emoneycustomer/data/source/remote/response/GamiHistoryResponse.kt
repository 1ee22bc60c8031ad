/*
 * Wraps one page of Gami history found under the histories key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory

data class GamiHistoryResponse(
    @SerializedName("histories") @Expose val histories: Data,
) : BaseResponse(){
    /**
     * Paging counts plus this page's entries; results is nullable, so a page with no entries may
     * arrive as null instead of an empty list.
     */
    data class Data(
        @SerializedName("totalRecords") @Expose val totalRecords: Int,
        @SerializedName("totalPages") @Expose val totalPages: Int,
        @SerializedName("currentPage") @Expose val currentPage: Int,
        @SerializedName("pageSize") @Expose val pageSize: Int,
        @SerializedName("results") @Expose val results: List<GamiHistory>?
    )
}
