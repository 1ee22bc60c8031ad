/*
 * Pages a fixed list of fragments with matching titles; the page count comes from fragments, so
 * titles needs at least as many entries.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The hot deal / eshop pager: page i shows fragments[i] under titles[i].
 */
class HotDealAndEShopAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns the list's own instance; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown
     * page is resumed.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
