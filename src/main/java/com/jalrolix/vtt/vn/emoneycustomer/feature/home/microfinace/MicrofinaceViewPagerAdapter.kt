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

    var remainsServices: List<Service> = items

    override fun getCount(): Int {
        // Page count rounds up: 14 services give 14 / 6 = 2, plus 1 for the remainder of 2, so 3
        // pages. An empty list gives 0.
        return items.size / 6 + if ((items.size % 6) > 0) 1 else 0
    }

    // Each page takes the next six of the services not yet handed out.
    override fun getItem(position: Int): Fragment {
        // The position is ignored, and the slice depends on how many times this has already run.
        // With 14 services, successive calls give 6, 6, then 2. The last slice is never removed,
        // so any further call returns it again.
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
