/*
 * Request body sending accountNo and idNo through Gson under those same keys; both must be passed
 * to the constructor, though either may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyFTTHAccountRequest (@SerializedName("accountNo")
                                     @Expose val accountNo: String?,
                                     @SerializedName("idNo")
                                     @Expose val idNo: String?): BaseRequest()
