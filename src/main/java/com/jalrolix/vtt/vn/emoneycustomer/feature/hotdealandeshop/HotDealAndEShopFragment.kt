/*
 * Hosts two pages, hot deals (ExploreFragment) and the e-shop, in a ViewPager linked to a
 * TabLayout. onAttach first requires the host context to implement EShopFragmentListener and
 * throws otherwise. onCreateView then inflates the layout, and onActivityCreated builds the pager
 * and tabs. Every tab selection forwards the selected tab index to that listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.HotDealAndEShopAdapter

class HotDealAndEShopFragment : BaseFragment() {

    /**
     * Assigned in onAttach and used only in the tab-selected callback, which runs after
     * attachment.
     */
    private lateinit var eShopFragmentListener: EShopFragmentListener

    companion object {
        fun newInstance(): HotDealAndEShopFragment {
            return HotDealAndEShopFragment()
        }
    }

    private fun initView() {
        // Titles and fragments are matched by index: index 0 is hot deal/ExploreFragment and index
        // 1 is eshop/EShopFragment.
        val fragmentTitleList = arrayOf(getString(R.string.hot_deal), getString(R.string.eshop))
        val listFragment: List<Fragment> = listOf(
            ExploreFragment.newInstance(),
            EShopFragment.newInstance()
        )
        // childFragmentManager makes the pages nested fragments of this one, not of the activity.
        val homeAdapter = HotDealAndEShopAdapter(childFragmentManager, listFragment, fragmentTitleList)
        (view?.findViewById<View>(ViewIds.viewPager) as ViewPager).adapter = homeAdapter
        (view?.findViewById<View>(ViewIds.viewPager) as ViewPager).offscreenPageLimit = 1
        (view?.findViewById<View>(ViewIds.tabLayout) as TabLayout).setupWithViewPager(view?.findViewById<View>(ViewIds.viewPager) as ViewPager?)
        (view?.findViewById<View>(ViewIds.tabLayout) as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both branches pass the tab index to tabSearch. Selecting the e-shop tab sends 1
                // and selecting the hot deal tab sends 0.
                when (tab?.position) {
                    1 -> {
                        eShopFragmentListener.tabSearch(tab.position)
                    }
                    else -> {
                        eShopFragmentListener.tabSearch(tab!!.position)
                    }

                }

            }

        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements the listener interface is accepted.
        if (context is EShopFragmentListener) {
            eShopFragmentListener = context

        } else {
            // The exception message is the host context's toString.
            throw RuntimeException(requireContext().toString())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hot_deal_and_eshop, container, false)
    }

    /**
     * The host activity implements this interface; position is the index of the selected tab, 0 or
     * 1.
     */
    interface EShopFragmentListener {
        fun tabSearch(position: Int)
    }
}
