/*
 * A callback receiving the string the user picked from a spinner.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile

interface SpinnerPickerListener {
    fun onSelected(item: String?)
}
