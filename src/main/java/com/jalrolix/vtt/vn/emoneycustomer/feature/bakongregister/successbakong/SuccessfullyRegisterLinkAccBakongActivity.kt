/*
 * Confirms a completed account link. Tapping either the image or the back-home button starts
 * MainActivity for a result with request code 0. Both taps lead to the same place.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.successbakong

import android.content.Intent
import android.os.Bundle

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessfullyRegisterLinkAccBakongBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

class SuccessfullyRegisterLinkAccBakongActivity : BaseActivity() {

    lateinit var binding: SuccessfullyRegisterLinkAccBakongBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_successfully_register_link_acc_bakong)
        binding = SuccessfullyRegisterLinkAccBakongBinding.inflate(this.layoutInflater)
        // This second setContentView replaces the first, so the binding root is what is shown and
        // where the listeners are attached.
        setContentView(binding.root)
        binding.imageView.setOnClickListener {
            Intent(this, MainActivity::class.java).also {
                startActivityForResult(it ,0 )
            }
        }
        // Goes to the same place as the image tap, but through setSafeClickListener rather than a
        // plain click listener.
        binding.btnBackHome.setSafeClickListener {
            Intent(this, MainActivity::class.java).also {
                startActivityForResult(it ,0 )
            }
        }
    }
}
