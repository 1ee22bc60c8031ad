/*
 * Shows the notification list as tabbed pages in a ViewPager and reloads those pages whenever
 * something signals a change. There are three such signals: a local broadcast with action
 * "my-custom-event", a result code of 1001 for REQUEST_CODE, and the view model's isChangeStatus
 * becoming true. Each one runs the same invalidate-and-notifyDataSetChanged pair. When launched
 * with the EXT_NOTIFY flag, the parcelled notification is handed to the view model before the
 * pager is built. The receiver is registered only between onResume and onPause.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.ui.main.SectionsPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClickDebounced

class NotificationActivity2 : BaseActivity() {
    /**
     * Reads the lateinit viewPager and sectionsPagerAdapter, which is only safe because
     * registration happens in onResume, after onCreate has assigned both.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewPager.invalidate()
            sectionsPagerAdapter.notifyDataSetChanged()
            Log.d("LocalBroadcastManager", "receiver : ")
        }
    }
    /**
     * Assigned in onCreate before any observer or receiver can use it.
     */
    private lateinit var pageViewModel: NotificationViewModel
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private lateinit var viewPager: ViewPager

    private fun goToNotificationSetting() {
        val intent = Intent(this, NotificationSettingActivity::class.java)
        startActivity(intent)
    }

    private fun markReadAll() {
        // The lambda that runs setNotificationStatusAll is passed to showAlertDialogNormal, so
        // when it runs is decided by that helper.
        showAlertDialogNormal(
            getString(R.string.mark_read_all)
        ) {
            pageViewModel.setNotificationStatusAll()
        }
    }

    /**
     * Paired with the unregister in onPause, so broadcasts sent while the screen is paused or
     * stopped are not delivered here.
     */
    private fun registerBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mReceiver,
            IntentFilter("my-custom-event")
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the pair REQUEST_CODE (555) with result 1001 refreshes the pages; any other
        // combination goes to the default handling.
        if (requestCode == REQUEST_CODE && resultCode == 1001) {
            viewPager.invalidate()
            sectionsPagerAdapter.notifyDataSetChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // As task root, a normal back would finish the task, so MainActivity is started instead
        // and CLEAR_TASK removes this activity along with the rest of the task.
        if (isTaskRoot) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the intent is read, because the EXT_NOTIFY branch below needs it.
        pageViewModel =
            ViewModelProvider(this).get(NotificationViewModel::class.java)
        setContentView(R.layout.activity_notification2)

        val intent = getIntent()
        // Both conditions are required: the boolean flag must be true and the EXT_NOTIFY_DATA
        // parcel must be present; otherwise nothing is sent.
        if (intent != null && intent.getBooleanExtra("EXT_NOTIFY", false)) {
            val notify = intent.getParcelableExtra<NotificationV2>("EXT_NOTIFY_DATA")
            if (notify != null) {
                pageViewModel.setNotificationStatus(notify)
            }
        }
        sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        viewPager = findViewById(R.id.view_pager)
        viewPager.setAdapter(sectionsPagerAdapter)
        val tabs: TabLayout = findViewById(R.id.tabs)
        // Tabs are created from the adapter's page titles and kept in sync with the pager's
        // swipes.
        tabs.setupWithViewPager(viewPager)

        findViewById<ImageView>(ViewIds.imgBack).setOnClickListener { onBackPressed() }
        val imgMark: ImageView = findViewById(R.id.imgMark)
        imgMark.onClickDebounced {
            markReadAll()
        }

        val imgSetting: ImageView = findViewById(R.id.imgSetting)
        imgSetting.onClickDebounced {
            goToNotificationSetting()
        }

        // Only a value of true triggers a refresh; false or null is ignored.
        pageViewModel.isChangeStatus.observe(this) { isChangeStatus ->
            if (isChangeStatus == true) {
                Log.e("ttt", "isChangeStatus: $isChangeStatus")
                viewPager.invalidate()
                sectionsPagerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        // Unregistered before super.onPause so no broadcast reaches the receiver once the activity
        // starts pausing.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        super.onPause()
    }

    override fun onResume() {
        registerBroadcast()
        super.onResume()
    }

    companion object {
        /**
         * Compared against requestCode in onActivityResult.
         */
        const val REQUEST_CODE = 555
    }
}
