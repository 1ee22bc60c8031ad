/*
 * Callback contract that receives a chosen date string together with an adapter position.
 */
package com.brarador.buslib.ui.dialogs.dates

interface BusOnDatePickerListener {

    fun setData(date: String, adapterPosition: Int)
}
