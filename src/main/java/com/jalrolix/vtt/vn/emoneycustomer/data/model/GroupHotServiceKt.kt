/*
 * Calls initialize on every group in a list; Java callers reach it through the GroupHotServiceKt
 * class.
 */
@file:JvmName("GroupHotServiceKt")

package com.jalrolix.vtt.vn.emoneycustomer.data.model

fun List<GroupHotService>.initialize() {
    map { it.initialize() }
}
