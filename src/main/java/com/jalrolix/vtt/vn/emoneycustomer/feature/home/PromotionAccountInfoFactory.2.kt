package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo

/**
 * Each call returns an empty field; get() is null until set.
 */
internal object PromotionAccountInfoFactory: () -> ObservableField<MetfonePromotionAccountInfo?> {
    override fun invoke(): ObservableField<MetfonePromotionAccountInfo?> =
        ObservableField()
}
