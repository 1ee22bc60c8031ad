/*
 * Maps a bank list response onto Bank objects.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank

data class VietnamBanksResponse(
    @SerializedName("bankReceiveViaMBBank") val banks: List<Bank>
) : BaseResponse()
