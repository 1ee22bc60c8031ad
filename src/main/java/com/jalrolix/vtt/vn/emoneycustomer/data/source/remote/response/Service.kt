/*
 * Describes one service entry with codes, names and display flags; newTitleItem reuses the type as
 * a group header row that sets only headerTitle.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import java.io.Serializable

data class Service(
    var code: String? = null,
    var group: String? = null,
    var packageCode: String? = null,
    var groupName: GroupName? = null,
    var icon: String? = null,
    var id: Int? = null,
    var name: Name? = null,
    var ordinal: Int? = null,
    var shortName: String = "",
    var tags: List<String>? = null,
    var type: Int? = null,
    var currency: Int = 0,
    val autoFillLoggedPhone: String? = null,
    val serviceCode: String? = null,
    val serviceInfo: Service? = null,
    var isBackground: Boolean = true,
    var isNew: Boolean = false
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode, copy and toString of the data class ignore it.
     */
    var headerTitle: String = ""


    fun getTitleItem (): String {
        // A null code is rendered as the text "null" before " - ".
        return code + " - " + shortName
    }

    fun isAutoFillPhoneNumber(): Boolean {
        // Only the exact string "1" returns true; null or any other value returns false.
        return autoFillLoggedPhone == "1"
    }

    fun nameByLanguage(): String {
        // An empty or null localized name falls back to shortName.
        if (LanguageUtils.nameByLanguage(name).isNullOrEmpty()) {
            return shortName
        }
        return LanguageUtils.nameByLanguage(name)
    }

    companion object {
        fun newTitleItem(groupName: GroupName?): Service {
            val titleItem = Service()
            titleItem.headerTitle = LanguageUtils.groupNameByLanguage(groupName)
            return titleItem
        }
    }
}
