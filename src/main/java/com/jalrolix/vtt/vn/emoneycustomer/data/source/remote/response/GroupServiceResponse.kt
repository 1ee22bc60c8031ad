/*
 * Wraps a non-null list of GroupHotService catalogs with BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService

class GroupServiceResponse(
    val catalogs: List<GroupHotService>
) : BaseResponse()
