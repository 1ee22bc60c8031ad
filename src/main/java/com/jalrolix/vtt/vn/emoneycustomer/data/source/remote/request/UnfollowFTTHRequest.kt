/*
 * Request body with a single requestId, serialized by Gson under that key and empty by default.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnfollowFTTHRequest (@SerializedName("requestId")
                                @Expose val requestId: String? = ""): BaseRequest() {
}
