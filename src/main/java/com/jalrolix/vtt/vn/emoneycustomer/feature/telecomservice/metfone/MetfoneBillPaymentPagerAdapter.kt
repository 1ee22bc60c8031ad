/*
 * Serves pager pages from one ordered fragment list, and count, items and titles all read that
 * list, so page positions match the order given to setData. Both setData overloads replace the
 * whole list and then notify the pager. Only the current fragment is resumed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragmentPager

@SuppressLint("WrongConstant")
class MetfoneBillPaymentPagerAdapter(private val ctx: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragments: MutableList<BaseFragmentPager<*, *, *>> = ArrayList()
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Each fragment supplies its own title, resolved with the context passed at construction.
        return mFragments[position].getTitle(ctx)
    }

    /**
     * An empty list leaves the pager with zero pages.
     */
    fun setData(newFragments: List<BaseFragmentPager<*, *, *>>) {
        mFragments.clear()
        mFragments.addAll(newFragments)
        notifyDataSetChanged()
    }

    fun setData(vararg newFragments: BaseFragmentPager<*, *, *>) {
        mFragments.clear()
        mFragments.addAll(newFragments)
        notifyDataSetChanged()
    }


}
