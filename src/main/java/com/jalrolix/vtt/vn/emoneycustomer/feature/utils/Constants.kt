/*
 * Holds the parameter names and the country value for a news API request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

object Constants {
    const val NAME_COUNTRY_API_NEWS = "country"
    const val NAME_KEY_API_NEWS = "apiKey"
    const val VALUE_COUNTRY_API_NEWS = "ma"
}
