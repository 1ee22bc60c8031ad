/*
 * Creates a new observable holder for promotion account info that starts with no value, so readers
 * get null until something sets it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo

internal object PromotionAccountInfoFactory : () -> ObservableField<@JvmSuppressWildcards MetfonePromotionAccountInfo?> {
    override fun invoke() = ObservableField<MetfonePromotionAccountInfo?>()
}
