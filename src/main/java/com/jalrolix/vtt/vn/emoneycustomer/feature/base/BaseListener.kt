/*
 * Click callback that each row binding receives for its item.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

interface BaseListener<in T> {
    fun onClick(item: T)

}
