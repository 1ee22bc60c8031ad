/*
 * Bank entry with its cards, where every field defaults to null; it is Serializable so
 * LinkBankAccountResponse can write it into a Parcel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import java.io.Serializable

data class LinkBank(
    val id: String? = null,
    val bankCode: String? = null,
    val bankShortName: String? = null,
    val bankName: String? = null,
    val bankDetail: String? = null,
    val bankCondition: String? = null,
    val iconBank: String? = null,
    val bankBackGround: String? = null,
    val listCard: MutableList<Card>? = null
) : Serializable
