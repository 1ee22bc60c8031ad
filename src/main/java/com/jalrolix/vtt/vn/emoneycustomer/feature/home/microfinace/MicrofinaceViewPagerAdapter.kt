/*
 * Splits a list of services into pages of up to six for a ViewPager and builds one
 * MicroFinanceFragment per page. Every page gets the same click listener. getCount rounds the page
 * count up, and getItem cuts out the slice for one position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.microfinace

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.MicrofinaceAdapter

class MicrofinaceViewPagerAdapter(
        private val items: List<Service>,
        val context: Context,
        fragmentManager: FragmentManager,
        var microfinaceItemClickCallBack: MicrofinaceAdapter.ItemClickListener?

) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Rewritten by each getItem call; afterwards it holds the part of the list that comes after
     * the page last built.
     */
    var remainsServices: List<Service> = items

    override fun getCount(): Int {
        // Division that rounds up: 14 services give 2 + 1 = 3 pages, and 0 services give 0 pages.
        return items.size / 6 + if ((items.size % 6) > 0) 1 else 0
    }

    // Each page takes up to six services, starting at six times its position.
    override fun getItem(position: Int): Fragment {
        // The slice depends only on the position, so calls may come in any order or repeat.
        // With 14 services, positions 0, 1 and 2 give 6, 6, then 2.
        remainsServices = items.subList(position * 6, items.size)
        // When more than six services remain, the first six form this page; otherwise all that
        // remain do.
        return if (remainsServices.size > 6) {
            val microFinanceList = ArrayList(remainsServices.subList(0, 6))
            remainsServices = remainsServices.subList(6, remainsServices.size)
            MicroFinanceFragment.newInstance(microFinanceList, microfinaceItemClickCallBack)
        } else {
            MicroFinanceFragment.newInstance(ArrayList(remainsServices), microfinaceItemClickCallBack)
        }

    }
}

private val viewPagerPageChangeListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}
}
