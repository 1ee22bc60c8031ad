/*
 * Serves a fixed fragment list as view pager pages, each titled by the matching titleBalance
 * entry; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps every page except the visible one below the
 * resumed state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class MetfoneServicesPagerAdapter(
    fm: FragmentManager,
    private val fragmentList: List<Fragment>,
    private val titleBalance: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    /**
     * An index past the end of titleBalance throws, so both arrays must line up in length and
     * order.
     */
    override fun getPageTitle(position: Int): CharSequence = titleBalance[position]
}
