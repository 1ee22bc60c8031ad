/*
 * Only inflates the transfer_to_vietnam layout on creation; nothing in it is bound, filled or
 * given listeners here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.billpayment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.jalrolix.vtt.vn.emoneycustomer.R

class ElectricityActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transfer_to_vietnam)
    }
}
