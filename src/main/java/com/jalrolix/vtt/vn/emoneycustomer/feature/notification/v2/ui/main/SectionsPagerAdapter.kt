package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ENotificationType

/**
 * One tab per notification type (ENotificationType), each a NotificationListFragment. The
 * activity refreshes the pages with notifyDataSetChanged, so every page is built again then.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val types = ENotificationType.values()

    override fun getItem(position: Int): Fragment {
        return NotificationListFragment.newInstance(types[position].type)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(types[position].textId)
    }

    override fun getCount(): Int = types.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
