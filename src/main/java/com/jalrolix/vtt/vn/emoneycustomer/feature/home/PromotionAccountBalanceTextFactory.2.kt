package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

/**
 * Each call returns a new field whose initial text is empty, not null.
 */
internal object PromotionAccountBalanceTextFactory : () -> ObservableField<String> {
    override fun invoke(): ObservableField<String> =
        ObservableField("")
}
