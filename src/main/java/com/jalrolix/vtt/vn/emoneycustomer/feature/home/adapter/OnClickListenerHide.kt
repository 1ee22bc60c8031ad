/*
 * Reports a header tap with the first group's current isHide value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

interface OnClickListenerHide {
    fun onClickHideGroupItem(isHide: Boolean)
}
