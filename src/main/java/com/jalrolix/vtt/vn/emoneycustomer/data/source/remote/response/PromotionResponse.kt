/*
 * Carries the promotion category list from the server on top of BaseResponse's fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList

data class PromotionResponse(
        var promotionCategoryList: List<PromotionCategoryList>?
): BaseResponse()
