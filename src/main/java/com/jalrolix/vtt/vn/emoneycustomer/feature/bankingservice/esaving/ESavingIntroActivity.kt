/*
 * Shows the introduction to saving accounts. Its start button opens ESavingActivity and then
 * closes this screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving

import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityESavingIntroBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

class ESavingIntroActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityESavingIntroBinding>(
            this,
            R.layout.activity_esaving_intro
        )
        // Gives the layout binding this activity so the layout can refer to it.
        binding.activity = this

        val btnStart = findViewById<Button>(ViewIds.btnStart)
        btnStart.setSafeClickListener {
            launchActivity(ESavingActivity::class.java)
            // Finishing here removes the intro from the back stack, so going back from
            // ESavingActivity skips it.
            finish()
        }
    }
}
