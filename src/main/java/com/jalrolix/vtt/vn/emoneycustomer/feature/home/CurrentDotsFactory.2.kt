package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

/**
 * Each call returns a new observable whose value starts at 0.
 */
internal object CurrentDotsFactory: () -> ObservableField<Int> {
    override fun invoke(): ObservableField<Int> =
        ObservableField(0)
}
