/*
 * Supplies a new observable integer starting at zero on each call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

internal object CurrentDotsFactory : () -> ObservableField<@JvmSuppressWildcards Int> {
    override fun invoke() = ObservableField(0)
}
