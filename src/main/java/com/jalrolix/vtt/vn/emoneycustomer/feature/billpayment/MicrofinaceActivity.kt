/*
 * Runs BaseActivity's creation first, then inflates the fragment_payment_service layout; nothing
 * else is set up or bound here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.billpayment

import android.os.Bundle

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class MicrofinaceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_payment_service)
    }
}
