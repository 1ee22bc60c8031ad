/*
 * Maps three account type codes, held as the strings "3", "6" and "12", to a top-rounded gradient
 * background and a main color. Each main color is taken from a PackageFTTHType entry, so changing
 * a package header color also changes the matching account color.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.R

enum class AccountType(val accType: String, val bgMain: Int, val colorMain: Int) {
    ACCOUNT_TYPE_1(
        accType = "3",
        bgMain = R.drawable.bg_yellow_linear_corner_14_top_left_top_right,
        colorMain = PackageFTTHType.HOME.colorMain
    ),
    ACCOUNT_TYPE_2(
        accType = "6",
        bgMain = R.drawable.bg_blue_linear_corner_14_top_left_top_right,
        colorMain = PackageFTTHType.MESH.colorMain
    ),
    ACCOUNT_TYPE_3(
        accType = "12",
        bgMain = R.drawable.bg_green_linear_corner_14_top_left_top_right,
        colorMain = PackageFTTHType.BUSINESS.colorMain
    )
}
