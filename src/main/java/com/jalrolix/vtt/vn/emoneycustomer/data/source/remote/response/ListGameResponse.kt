/*
 * Wraps a required list of GameGroup values on top of the fields from BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameGroup

data class ListGameResponse(
    val embeddedGameGroups:List<GameGroup>
) : BaseResponse() {

}
