/*
 * Shows a placeholder screen whose title comes from the launching intent. The close button behaves
 * like back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class CommingSoonActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comming_soon)
        val tvTitle = findViewById<TextView>(ViewIds.tvTitle)
        val btnClose = findViewById<ImageView>(ViewIds.btnClose)
        // The title is read from a nested bundle stored under "ExtrasArguments", not from
        // top-level extras. If that bundle or its key is missing, the text is set to null and the
        // title shows empty.
        val b = intent.getBundleExtra("ExtrasArguments")
        tvTitle.text = b?.getString(TITLE_KEY)
        btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        const val TITLE_KEY = "TITLE"
        /**
         * Puts the title under TITLE_KEY. onCreate finds it only if this bundle arrives as the
         * "ExtrasArguments" extra.
         */
        fun newBundle(title: String): Bundle {
            return Bundle().apply {
                putString(TITLE_KEY, title)
            }
        }
    }
}
