/*
 * Stores one text in four languages and returns the one for the account's current language.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import java.io.Serializable

data class GroupName(var zh: String = "", var en: String = "", var km: String = "", var vi: String = "") :
    Serializable {

    /**
     * Codes other than zh, vi and km fall back to en.
     */
    fun value(): String {
        return when (RepositoryHolder.instance.accountRepository.currentLanguage()) {
            "zh" -> zh
            "vi" -> vi
            "km" -> km
            else -> en
        }
    }

    companion object {
        /**
         * Returns a Localizations, not a GroupName, with the same value in all four arguments.
         */
        fun getDefault(value: String): Localizations {
            return Localizations(value, value, value, value)
        }

    }
}
