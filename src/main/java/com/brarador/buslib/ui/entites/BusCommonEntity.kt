/*
 * Holds a generic name/code record that Gson maps to and from JSON through the keys in each
 * SerializedName annotation, plus optional fields for a list or selection item.
 */
package com.brarador.buslib.ui.entites

import com.google.gson.annotations.SerializedName

data class BusCommonEntity(@SerializedName("name") var name: String?,
                           @SerializedName("code") var code: String?) {
    /**
     * The JSON key is "userName" even though the property is lastName, so renaming either side
     * changes the wire format.
     */
    @SerializedName("userName")
    var lastName: String? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("isCheck")
    var isCheck: Boolean = false
    @SerializedName("value")
    var value: Int = 0
    @SerializedName("ivLeft")
    var ivLeft: Int = 0
    @SerializedName("template")
    var template: Int = 0
    @SerializedName("position")
    var position: Int = 0

    /**
     * Kotlin runs this block after the property initializers above, so a new instance holds -1 in
     * these three fields rather than 0.
     */
    init {
        this.ivLeft = -1
        this.template = -1
        this.position = -1
    }
}
