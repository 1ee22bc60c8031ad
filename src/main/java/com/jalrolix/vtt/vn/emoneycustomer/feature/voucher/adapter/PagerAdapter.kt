/*
 * Feeds a two-tab pager: position 0 creates a NewExploreFragment, and any other position creates a
 * RedeemFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment

class PagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            NewExploreFragment()
        } else RedeemFragment()
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * Position 0 is titled with tabbar_news_title and position 1 with v_voucher; any other
     * position yields an empty string.
     */
    override fun getPageTitle(position: Int): CharSequence {
        var title = ""
        when (position) {
            0 -> title = context.getString(R.string.tabbar_news_title)
            1 -> title = context.getString(R.string.v_voucher)
        }
        return title
    }
}
