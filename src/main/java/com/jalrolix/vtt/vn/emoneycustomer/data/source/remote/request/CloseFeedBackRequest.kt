/*
 * Carries one required, non-null numeric feedBackId, serialized by Gson under that same JSON key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CloseFeedBackRequest (

		@SerializedName("feedBackId") @Expose val feedBackId : Long
) : BaseRequest()
