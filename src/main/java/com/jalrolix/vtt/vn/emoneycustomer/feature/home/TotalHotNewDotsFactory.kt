/*
 * Creates a new observable integer starting at one on each call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

internal object TotalHotNewDotsFactory : () -> ObservableField<@JvmSuppressWildcards Int> {
    override fun invoke() = ObservableField(1)
}
