/*
 * One profile menu row: a fixed type plus changeable selection, check, fingerprint and content
 * state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class ProfileItem(val type: ProfileItemType, var isSelected: Boolean = false, var enableFinger:Boolean? = null,
                       var content: String = "", val visibleEndIcon: Boolean = true, var isChecked: Boolean = false) {
        /**
         * True only for CONFIGURE_OTP and CHANGE_LANGUAGE rows, whatever content holds.
         */
        fun isVisibleText(): Boolean {
            return type == ProfileItemType.CONFIGURE_OTP ||
                    type == ProfileItemType.CHANGE_LANGUAGE
        }
}
