/*
 * Describes one selectable feedback category whose title, description and group are maps of text
 * keyed by language.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.localize
import java.io.Serializable

data class FeedbackType (val description: Map<String, String>,
                         val feedbackType: Int,
                         val group: Map<String, String>,
                         val icon: String,
                         val title: Map<String, String>
) : Serializable{
    companion object
    /**
     * Both accessors go through the same localize extension, so title and description pick their
     * language the same way.
     */
    fun descriptionByLanguage(): String = description.localize()
    fun titleByLanguage(): String = title.localize()
}
