/*
 * Callbacks for service clicks: label-based launch, label-based data exchange, and lucky-dragon
 * launch.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice

interface ActionClickService {

    fun launchActivity(label: String)

    fun onClickDataExchange(label:String)

    fun launchActivityLuckyDragon()

}
