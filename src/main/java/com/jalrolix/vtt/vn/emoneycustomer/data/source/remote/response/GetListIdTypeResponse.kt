/*
 * A Serializable response with a reassignable, non-null list of IdType values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

data class GetListIdTypeResponse(
    var idTypes: List<IdType>
) : BaseResponse(), Serializable
