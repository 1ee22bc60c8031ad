/*
 * Lets the user choose which topics to subscribe to, toggle notification sound, and open the
 * system notification settings for the app. onCreate runs initView before initData, so the
 * adapter, observers and switch listeners exist before the topic fetch and the preference read.
 * Topics arrive through actionSub as UpdateUI and are loaded into the adapter. Every toggle in the
 * adapter appends its Topic to notificationIDs. Save sends each queued Topic to
 * setNotificationSub, shows the loading dialog for a fixed second, then goes back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Topic
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClickDebounced

class NotificationSettingActivity : BaseActivity() {
    private lateinit var pageViewModel: NotificationSettingViewModel
    private var notificationListAdapter: NotificationSettingAdapter? = null
    /**
     * The list only grows, and both adapter callbacks append to it, so a topic toggled twice
     * appears twice. Entries are references to the adapter's Topic objects, so each one carries
     * the latest status at save time.
     */
    private val notificationIDs = ArrayList<Topic>()
    private fun initData() {
        pageViewModel.getNotificationSub()
        val sharedPreferencesApi = SharedPreferencesApi()
        // switch1's listener is already attached by initView, so this setChecked can fire it and
        // write back the value that was just read; the default is true when no value is stored.
        findViewById<Switch>(ViewIds.switch1).setChecked(
            sharedPreferencesApi.get(
                "NOTIFICATION_SOUND",
                Boolean::class.java,
                true
            )
        )
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvTitle).setText(getString(R.string.notification_setting))
        findViewById<ImageView>(ViewIds.imgBack).setOnClickListener { onBackPressed() }
        notificationListAdapter = NotificationSettingAdapter({
            notificationIDs.add(it)
        }, {
            notificationIDs.add(it)
        })
        findViewById<RecyclerView>(ViewIds.rvTopics).run {
            layoutManager = LinearLayoutManager(this@NotificationSettingActivity)
            adapter = notificationListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this@NotificationSettingActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        val tvSave: TextView = findViewById(R.id.tvSave)
        tvSave.onClickDebounced {
            val listNotification = notificationIDs.toList()

            // With nothing toggled, no request is sent and the screen simply closes.
            if (listNotification.isEmpty()) {
                onBackPressed()
            } else {
                listNotification.forEach {
                    pageViewModel.setNotificationSub(it)
                }
                showDialogLoading()

                // The 1000 ms delay is fixed and does not wait for the setNotificationSub calls to
                // finish. The no-argument Handler binds to the main looper here because the click
                // runs on the main thread.
                Handler().postDelayed({
                    hideDialogLoading()
                    onBackPressed()
                }, 1000)
            }
        }

        val switch: Switch = findViewById(ViewIds.switch2)
        // The click only opens the system settings screen. Whatever checked state the click leaves
        // is overwritten in onResume with the real notification state once the user returns.
        switch.setOnClickListener {
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            startActivity(intent)
        }

        val switch1: Switch = findViewById(ViewIds.switch1)
        // The sound preference is written on every change, independently of Save.
        switch1.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferencesApi().put("NOTIFICATION_SOUND", isChecked)
        }

        pageViewModel.actionSub.observe(this) {
            when (it) {
                is NotificationSettingViewModel.ActionSub.UpdateUI -> {
                    // A null topic list is ignored; otherwise addData replaces everything the
                    // adapter currently shows.
                    it.topics?.let { topics ->
                        notificationListAdapter?.addData(topics)
                    }
                }
                else -> {}
            }

        }
        pageViewModel.isSetSub.observe(this) {

        }
        pageViewModel.loading.observe(this) {
            if (it.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel =
            ViewModelProvider(this).get(NotificationSettingViewModel::class.java)
        setContentView(R.layout.activity_notification_setting)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so switch2 reflects any change made in the system settings
        // screen.
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        findViewById<Switch>(ViewIds.switch2).setChecked(notificationsEnabled)
    }
}
