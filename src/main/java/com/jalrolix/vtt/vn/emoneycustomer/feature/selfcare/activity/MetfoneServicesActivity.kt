/*
 * Shows a self-care screen with a tabbed ViewPager holding a mobile page and an internet/wifi
 * page, with tab titles read from a string array. onCreate binds the layout, then initView wires
 * the pager to the tabs, picks the starting tab and styles its text, then event attaches the
 * listener that swaps tab text styles on later selection changes. An intent extra can open the
 * second page first. Back presses pop the fragment back stack before leaving the screen, and
 * restore the toolbar title once the last entry is popped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneServicesBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.MetfoneServicesPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment

class MetfoneServicesActivity : BaseActivity() {

    /**
     * Created on first access by the adapter and then kept, so the pager reuses this same instance
     * for the activity's lifetime.
     */
    private val mobileFragment: MobileFragment by lazy {
        MobileFragment()
    }

    private val internetWifiFragment: InternetWifiFragment by lazy {
        InternetWifiFragment()
    }

    /**
     * Fragments and titles are paired by list order: position 0 is the mobile page and position 1
     * the internet/wifi page, which is the index the INTENT_TAB_WIFI extra selects.
     */
    private val pagerAdapter: MetfoneServicesPagerAdapter by lazy {
        MetfoneServicesPagerAdapter(
            supportFragmentManager, listOf(mobileFragment, internetWifiFragment),
            resources.getStringArray(R.array.arrMetfoneServices)
        )
    }

    private fun event() {
        val tabLayout = findViewById<TabLayout>(ViewIds.tabLayout)
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Collects views inside the tab whose text contains the tab title (case-insensitive),
            // and resets each TextView among them to the normal appearance; a null tab or view
            // leaves the list empty, so nothing changes.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

                Log.d(TAG, "onTabUnselected: ${tab?.position}")
                val mediumTextViews = ArrayList<View>()
                tab?.view?.findViewsWithText(
                    mediumTextViews, tab.text, View.FIND_VIEWS_WITH_TEXT
                )
                for (view in mediumTextViews) {
                    if (view is TextView) {
                        TextViewCompat.setTextAppearance(view, R.style.CustomTabTextAppearanceNormal)
                    }
                }

            }

            // Mirrors onTabUnselected but applies the selected appearance, so exactly the newly
            // chosen tab's title looks highlighted.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabSelected: ${tab?.position}")
                val mediumTextViews = ArrayList<View>()
                tab?.view?.findViewsWithText(
                    mediumTextViews, tab.text, View.FIND_VIEWS_WITH_TEXT
                )
                for (view in mediumTextViews) {
                    if (view is TextView) {
                        TextViewCompat.setTextAppearance(view, R.style.CustomTabTextAppearanceSeleted)
                    }
                }
            }
        })
    }

    private fun initView() {
        updateTitleToolbar()
        // Both lookups are null-tolerant, so if either the pager or the tab layout is missing from
        // the layout, nothing is wired and no tab is styled.
        findViewById<ViewPager>(ViewIds.viewPager)?.let { viewpager ->
            viewpager.adapter = pagerAdapter
            findViewById<TabLayout>(ViewIds.tabLayout)?.let { tabLayout ->
                tabLayout.setupWithViewPager(findViewById(ViewIds.viewPager))

                // Starts at 0 (mobile); with the extra set to true it becomes 1 and the pager
                // jumps to the internet/wifi page.
                var indexSelectedTab = 0
                // show tab wifi
                if (intent.getBooleanExtra(INTENT_TAB_WIFI, false)) {
                    indexSelectedTab = 1
                    findViewById<ViewPager>(ViewIds.viewPager).currentItem = indexSelectedTab
                }

                for (index in 0..tabLayout.tabCount) {
                    // The listener is attached only later in event(), so this initial selection
                    // never reaches onTabSelected; the starting tab's text has to be styled here
                    // by hand.
                    tabLayout.getTabAt(indexSelectedTab)?.let { tab ->
                        val mediumTextViews = ArrayList<View>()
                        tab.view.findViewsWithText(
                            mediumTextViews, tab.text, View.FIND_VIEWS_WITH_TEXT
                        )
                        for (view in mediumTextViews) {
                            if (view is TextView) {
                                TextViewCompat.setTextAppearance(
                                    view,
                                    R.style.CustomTabTextAppearanceSeleted
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateTitleToolbar() {
        toolbarTitle.set(getString(R.string.self_care))
    }

    /**
     * With one back-stack entry the title is restored and that entry popped; with three, only one
     * is popped; with zero, the activity handles back normally.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                updateTitleToolbar()
            }
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val TAG = "MetfoneServicesActivity"
        const val INTENT_TAB_WIFI = "INTENT_TAB_WIFI"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = DataBindingUtil.setContentView<MetfoneServicesBinding>(
            this,
            R.layout.activity_metfone_services
        )
        bind.activity = this

        // initView runs before event, so the starting selection is set without triggering the tab
        // listener.
        initView()
        event()
    }
}
