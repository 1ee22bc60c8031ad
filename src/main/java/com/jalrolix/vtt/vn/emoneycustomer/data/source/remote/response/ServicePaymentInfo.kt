/*
 * Holds a service's payment fields with non-null defaults and resolves its group name and display
 * name for the current language through LanguageUtils.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils

data class ServicePaymentInfo(
    var code : String = "",
    var currency : Int = 0,
    var group : String = "",
    var groupName : GroupName = GroupName(),
    var icon : Any? = Any(),
    var id : Int = 0,
    var name : Name = Name(),
    var ordinal : Int = 0,
    var shortName : Any? = Any(),
    var tags : List<String> = emptyList(),
    var type : Int = 0
){
    /**
     * Computed once, at construction, from the initial groupName, so later assignments to
     * groupName leave it unchanged.
     */
    var groupNameByLanguague: String = LanguageUtils.groupNameByLanguage(groupName)

    fun nameByLanguage() : String{
        return  LanguageUtils.nameByLanguage(name)
    }
}
