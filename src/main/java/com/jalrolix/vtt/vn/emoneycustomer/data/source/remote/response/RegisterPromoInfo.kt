/*
 * Holds optional text content and an optional mutable list of RegisterPromotion entries.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion

data class RegisterPromoInfo(
    val content: String?,
    val promotions: MutableList<RegisterPromotion>?
)
