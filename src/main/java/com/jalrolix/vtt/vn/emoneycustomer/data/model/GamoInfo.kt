/*
 * Holds a service's code, icon, localized name and description, and its purchasable packages, each
 * of which can render its value as a dollar-prefixed amount.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatNumberOrZero

data class GamoInfo(
    val code: String?,
    val name: Localizations?,
    val description: Localizations?,
    val icon: String?,
    val serviceCode: String?,
    val packages: List<Package>?
) {
    data class Package(
        val id: Int,
        val code: String?,
        val name: String?,
        val value: String?,
        val currency: Int
    ) {
        fun formatAmount(): String {
            // The first dollar sign is literal text, so the result is "$" followed by the
            // formatted value; the currency field plays no part.
            return "$${value.formatNumberOrZero()}"
        }
    }
}
