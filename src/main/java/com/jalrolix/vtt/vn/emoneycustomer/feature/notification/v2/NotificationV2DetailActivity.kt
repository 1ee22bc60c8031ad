/*
 * Shows one notification's title, message and creation time on a detail screen. The NotificationV2
 * is read from the intent extra "ExtrasArguments", and its text fills three views; if the extra is
 * absent, the views keep their layout defaults. The back image calls onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class NotificationV2DetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_notificationv2_detail)

        findViewById<ImageView>(ViewIds.imgBack).setOnClickListener {
            onBackPressed()
        }

        intent?.let {
            val data = it.getParcelableExtra<NotificationV2>("ExtrasArguments")
            data?.let {
                findViewById<TextView>(ViewIds.tvTitle).text = it.titleWithLanguage()
                findViewById<TextView>(ViewIds.tvMessage).text = it.messageWithLanguage()
                // The activity is passed as the context used to format the time.
                findViewById<TextView>(ViewIds.tvCreateTime).text = it.createTimeFormat(this)
            }

        }
    }
}
