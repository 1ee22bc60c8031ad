/*
 * Callback through which the PIN dialog passes the completed PIN.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode

interface PinCodeDialogListener {
    fun onEntered(pinCode: String)
}
