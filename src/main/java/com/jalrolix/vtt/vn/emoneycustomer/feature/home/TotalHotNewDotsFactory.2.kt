package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

/**
 * Each call returns a new field starting at 1, unlike CurrentDotsFactory's 0.
 */
internal object TotalHotNewDotsFactory: () -> ObservableField<Int> {
    override fun invoke(): ObservableField<Int> =
        ObservableField(1)
}
