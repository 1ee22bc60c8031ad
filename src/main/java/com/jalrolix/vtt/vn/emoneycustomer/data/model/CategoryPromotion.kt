/*
 * Holds one promotion category with a mutable selection flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class CategoryPromotion(
        val promotionCategoryName: String? = null,
        var isSelect: Boolean? = false,
        val categoryId : String
)
