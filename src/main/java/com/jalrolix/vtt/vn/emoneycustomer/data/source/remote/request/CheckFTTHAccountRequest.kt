/*
 * Request body holding a single account number, serialized by Gson under the JSON key accountNo;
 * it defaults to an empty string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckFTTHAccountRequest (

		@SerializedName("accountNo") @Expose val accountNo : String? = ""
) : BaseRequest()
