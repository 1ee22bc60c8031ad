/*
 * Holds one card's display data and its cash-in limits as an immutable value, with every field
 * nullable and defaulting to null so a Card can be built from partial data. Being Serializable, a
 * whole Card can be written with Java serialization. showHideVisa turns the presence of a card
 * type into an Android view visibility.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.view.View
import java.io.Serializable

/**
 * Limits come in KHR and USD pairs: per-transaction minimum and maximum, one-day maximum and
 * linked-card minimum.
 */
data class Card(val id: String? = null,
                val cardBackGround: String? = null,
                val cardDetail: String? = null,
                val bankCode: String? = null,
                val cardName: String? = null,
                val groupCard: String? = null,
                val iconCard: String? = null,
                val cardCode: String? = null,
                val groupCardName: String? = null,
                val typeOfCard: String? = null,
                val maxCashinKHR: Double? = null,
                val maxCashinOnedayKHR: Double? = null,
                val maxCashinOnedayUSD: Double? = null,
                val maxCashinUSD: Double? = null,
                val minCashinKHR: Double? = null,
                val minCashinUSD: Double? = null,
                val seviceCode: String? = null,
                val status: Int? = null,
                val cashinAmountUSD: String? = null,
                val cashinAmountKHR: String? = null,
                val currencySupport: String? = null,
                val minCashinLinkUSD: Double? = null,
                val minCashinLinkKHR: Double? = null,
                val cardCodition: String? = null) : Serializable {

    /**
     * Visibility of the card type view: hidden when the card has no type.
     */
    fun showHideVisa() = if (typeOfCard == null) View.GONE else View.VISIBLE
}
