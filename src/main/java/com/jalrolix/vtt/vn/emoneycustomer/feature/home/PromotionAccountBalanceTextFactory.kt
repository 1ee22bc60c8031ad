/*
 * Creates a new observable string, initially empty, on each call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

internal object PromotionAccountBalanceTextFactory : () -> ObservableField<@JvmSuppressWildcards String> {
    override fun invoke() = ObservableField("")
}
