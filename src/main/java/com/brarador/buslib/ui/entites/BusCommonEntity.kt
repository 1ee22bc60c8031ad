package com.brarador.buslib.ui.entites

import com.google.gson.v.c

data class BusCommonEntity(@c("name") var name: String?,
                           @c("code") var code: String?) {
    /**
     * The JSON key "userName" fills lastName, not a field named userName.
     */
    @c("userName")
    var lastName: String? = null
    @c("firstName")
    var firstName: String? = null
    @c("type")
    var type: String? = null
    @c("isCheck")
    var isCheck: Boolean = false
    @c("value")
    var value: Int = 0
    @c("ivLeft")
    var ivLeft: Int = 0
    @c("template")
    var template: Int = 0
    @c("position")
    var position: Int = 0

    /**
     * Runs after the field initializers above, so these three start at -1 instead of 0.
     */
    init {
        this.ivLeft = -1
        this.template = -1
        this.position = -1
    }
}
