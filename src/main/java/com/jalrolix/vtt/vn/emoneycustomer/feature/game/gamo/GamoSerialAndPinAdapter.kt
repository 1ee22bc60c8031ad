/*
 * Lists the CardsInfo entries of a GamoPaymentResponse and gives every row the same serial-and-PIN
 * layout, whatever its position; the remaining list behaviour comes from BaseListAdapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class GamoSerialAndPinAdapter() :
    BaseListAdapter<GamoPaymentResponse.CardsInfo, GamoActivity>() {

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.layout_gamo_serial_pin
}
