/*
 * Holds a subscribable topic whose title comes in four languages, with one picked from the
 * account's saved language.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder

data class Topic(
    val topicId: String,
    val titleEn: String?,
    val titleKh: String?,
    val titleCn: String?,
    val titleVi: String?,
    val description: String,
    val msisdn: String,
    var statusSubscribe: String,
    val channelType: String,
    val date: Long?
) {
    fun titleWithLanguage() : String{
        // Maps the language code to the matching title, falling back to titleEn and then "" (for
        // example, "km" with a null titleKh returns titleEn).
        return when(RepositoryHolder.instance.accountRepository.getLanguage()){
            "vi" -> titleVi ?: titleEn ?: ""
            "km" -> titleKh ?: titleEn ?: ""
            "zh" -> titleCn ?: titleEn ?: ""
            else -> titleEn ?: ""
        }
    }
}
