/*
 * Shows one notification taken from the "ExtrasArguments" parcelable extra that
 * NotificationActivity sets. If the extra is missing, no notification is bound.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NotificationDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class NotificationDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail) as NotificationDetailBinding
        binding.setActivity(this)
        intent?.let { intentNoNull ->
            intentNoNull.getParcelableExtra<Notification>("ExtrasArguments")?.let {
                binding.setNotification(it)
            }

        }

    }
}
