/*
 * Pairs each orientation constant with a capitalised string value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

enum class GameOrientation(val orientation: String) {
    FLEXIBLE("Flexible"),
    LANDSCAPE("Landscape"),
    PORTRAIT("Portrait")
}
