/*
 * Shows a two-tab feedback screen: a ViewPager holds a mobile fragment and an internet/wifi
 * fragment, with titles from a string-array resource, and a TabLayout is linked to it. onCreate
 * binds the layout, then initView reads the account number from the intent, attaches the adapter,
 * links the tabs and styles the first tab label. After that, event() adds a listener that switches
 * label styles as tabs change. showSuccessDialog opens a dialog that a CountDownTimer closes after
 * TIME_DISMISS_DIALOG ms. Closing it sets RESULT_OK and goes back, and onDestroy cancels the
 * timer.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddFeedbackBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.FeedbackPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackInternetWifiFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackMobileFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.SuccessDialog

class AddFeedbackActivity : BaseActivity() {
    companion object {
        const val TAG = "AddFeedbackActivity"
        const val INTENT_ACCOUNT = "INTENT_ACCOUNT"
        const val TIME_DISMISS_DIALOG: Long = 2000
        /**
         * Held in the companion, so it is shared by every instance and keeps whatever value
         * initView wrote last.
         */
        var accountNumber = ""
    }

    private var countDownTimer: CountDownTimer? = null
    private var successDialog: SuccessDialog? = null
    private val feedBackMobileFragment by lazy { FeedbackMobileFragment() }
    private val feedBackInternetWifiFragment by lazy { FeedbackInternetWifiFragment() }
    /**
     * Lazy, so the adapter and its two fragments are built once per activity, the first time
     * initView uses them. The list order gives the page order next to the title array.
     */
    private val pagerAdapter by lazy {
        FeedbackPagerAdapter(
            supportFragmentManager, listOf<BaseFragment>(
                feedBackMobileFragment, feedBackInternetWifiFragment
            ), resources.getStringArray(R.array.arrMetfoneServices)
        )
    }

    private fun event() {
        findViewById<TabLayout>(ViewIds.tabLayout)?.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    Log.d(TAG, "onTabUnselected: ${tab?.position}")
                    val arrTabContain: ArrayList<View> = arrayListOf()
                    // Flag 1 is View.FIND_VIEWS_WITH_TEXT. It collects the tab's descendant views
                    // whose text matches the tab text, so only the label TextViews are restyled.
                    tab?.view?.findViewsWithText(arrTabContain, tab.text, 1)
                    arrTabContain.forEach {
                        if (it is TextView) {
                            TextViewCompat.setTextAppearance(it, R.style.CustomTabTextAppearanceNormal)
                        }
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Log.d(TAG, "onTabSelected: ${tab?.position}")
                    val arrTabContain: ArrayList<View> = arrayListOf()
                    // Same lookup as above, but the selected style is applied.
                    tab?.view?.findViewsWithText(arrTabContain, tab.text, 1)
                    arrTabContain.forEach {
                        if (it is TextView) {
                            TextViewCompat.setTextAppearance(it, R.style.CustomTabTextAppearanceSeleted)
                        }
                    }
                }

            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from dismissing the dialog after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun initView() {
        toolbarTitle.set(getString(R.string.tvAddFeedback))
        // The account number is trimmed before it is stored in the shared companion field.
        accountNumber = intent?.getStringExtra(INTENT_ACCOUNT)?.toString()?.trim() ?: ""
        findViewById<ViewPager>(ViewIds.viewPager)?.apply {
            adapter = pagerAdapter
            this@AddFeedbackActivity.findViewById<TabLayout>(ViewIds.tabLayout)?.let {
                // Must run after the adapter is set on the line above, because the tabs are built
                // from the adapter's pages.
                it.setupWithViewPager(this@AddFeedbackActivity.findViewById(ViewIds.viewPager))
                for (i in 0..it.tabCount) {
                    // Apply the selected text style to the first tab
                    val tab = it.getTabAt(0)
                    val arrTabContain: ArrayList<View> = arrayListOf()
                    tab?.view?.findViewsWithText(arrTabContain, tab.text, 1)
                    arrTabContain.forEach {
                        if (it is TextView) {
                            TextViewCompat.setTextAppearance(it, R.style.CustomTabTextAppearanceSeleted)
                        }
                    }
                }
            }
        }
    }

    private fun setAddFeedbackSuccess() {
        setResult(Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before initView, which looks views up by id. event() runs last,
        // so the first tab selected during setup never reaches the listener, and initView styles
        // it directly.
        DataBindingUtil.setContentView<AddFeedbackBinding>(this, R.layout.activity_add_feedback)
            .apply {
                setActivity(this@AddFeedbackActivity)
            }
        initView()
        event()

    }

    fun showSuccessDialog(msg: String?) {
        successDialog = SuccessDialog(
            this,
            true,
            false,
            getString(R.string.tvSuccessfully),
            msg
        )
        // Set before show, so it runs for both a user dismissal and the timer's dismissal. It
        // cancels any pending timer, reports RESULT_OK and navigates back.
        successDialog?.setOnDismissListener {
            countDownTimer?.cancel()
            setAddFeedbackSuccess()
            onBackPressed()
        }
        // A finishing or destroyed activity gets neither the dialog nor a timer.
        if (isDestroyed || isFinishing) {
            return
        }
        successDialog?.show()
        // Any earlier timer is cancelled first, so it cannot dismiss this newer dialog.
        countDownTimer?.cancel()
        // 2000 ms with 1000 ms ticks. onTick does nothing, and about two seconds later onFinish
        // dismisses the dialog, which fires the dismiss listener.
        countDownTimer = object : CountDownTimer(
            TIME_DISMISS_DIALOG,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                successDialog?.dismiss()
            }
        }.start()
    }


}
