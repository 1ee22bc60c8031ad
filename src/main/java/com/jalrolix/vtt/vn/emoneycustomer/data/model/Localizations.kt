/*
 * Stores one text per language and returns the one matching the account repository's current
 * language code. Any code other than km, vi or zh falls back to English. getDefault repeats a
 * single string in all four slots.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import java.io.Serializable

data class Localizations(
    val en: String,
    val km: String,
    val vi: String,
    val zh: String
) : Serializable {

    fun value(): String {
        return when (RepositoryHolder.instance.accountRepository.languageCode()) {
            "km" -> km
            "vi" -> vi
            "zh" -> zh
            else -> en
        }
    }

    companion object{
        fun getDefault(value:String):Localizations{
            return Localizations(value,value,value,value)
        }
    }
}
