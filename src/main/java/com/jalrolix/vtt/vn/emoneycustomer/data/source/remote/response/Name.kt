/*
 * Holds one text in four languages as a serializable response object; value() resolves it against
 * the account repository's current language at call time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import java.io.Serializable

data class Name(var zh: String = "", var en: String = "", var km: String = "", var vi: String = "") :
    Serializable {

    companion object {
        /**
         * Builds a Localizations, not a Name, with the same string in all four slots.
         */
        fun getDefault(value: String): Localizations {
            return Localizations(value, value, value, value)
        }
    }

    // Picks the text for the currently selected language, English otherwise
    fun value(): String {
        // Read on every call, so a later language change shows up without rebuilding the object.
        val key = RepositoryHolder.instance.accountRepository.currentLanguage()
        return when (key) {
            "en" -> en
            "zh" -> zh
            "km" -> km
            "vi" -> vi
            else -> en
        }
    }

}
