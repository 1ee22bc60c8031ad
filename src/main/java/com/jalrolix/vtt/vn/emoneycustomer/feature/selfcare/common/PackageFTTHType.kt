/*
 * Lists the FTTH package tiers by their string codes "1" to "3", each with a header color, a
 * background color, a limit background color, a content text color and a wifi icon.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.R

/**
 * AccountType reads colorMain from HOME, MESH and BUSINESS, so renaming or removing these entries
 * breaks AccountType as well.
 */
enum class PackageFTTHType(val packageType: String, val colorMain: Int, val colorBg: Int, val colorTransparent: Int,
                           val colorContent: Int, val icon: Int) {
    HOME(packageType = "1", colorMain = R.color.color_home_plus_header, colorBg = R.color.color_home_plus_bg,
        colorTransparent = R.color.color_home_plus_bg_limit, colorContent = R.color.color_home_plus_text_content,
        icon = R.drawable.ic_wifi_yellow),
    MESH(packageType = "2", colorMain = R.color.color_mesh_header, colorBg = R.color.color_mesh_bg,
        colorTransparent = R.color.color_mesh_bg_limit, colorContent = R.color.color_mesh_text_content,
        icon = R.drawable.ic_wifi_blue),
    BUSINESS(packageType = "3", colorMain = R.color.color_business_header, colorBg = R.color.color_business_bg,
        colorTransparent = R.color.color_business_bg_limit, colorContent = R.color.color_business_text_content,
        icon = R.drawable.ic_wifi_green)
}
