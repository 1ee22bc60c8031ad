/*
 * Serves a fixed fragment list to a ViewPager, so list order is page order and the page count is
 * the list size.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LoginPagerAdapter(var fragments: List<Fragment>, val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
