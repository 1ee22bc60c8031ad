/*
 * A Serializable response holding nation names in a reassignable ArrayList of strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

data class GetListNationResponse(
    var nationals: ArrayList<String>
) : BaseResponse(), Serializable
