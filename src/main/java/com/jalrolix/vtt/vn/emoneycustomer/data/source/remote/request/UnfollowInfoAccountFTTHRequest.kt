/*
 * Request body sending one nullable accountNo through Gson under the same key, plus whatever
 * BaseRequest declares.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnfollowInfoAccountFTTHRequest (@SerializedName("accountNo")
                                @Expose val accountNo: String?): BaseRequest()
