/*
 * Contract for items that name the layout resource used to draw them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

interface BaseItemVM {
    fun layoutResId(): Int
}
