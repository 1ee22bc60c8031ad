/*
 * Inflates the transfer_to_vietnam layout on creation and does nothing more; no views are bound or
 * given listeners here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.billpayment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.jalrolix.vtt.vn.emoneycustomer.R

class WaterSupplyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transfer_to_vietnam)
    }
}
