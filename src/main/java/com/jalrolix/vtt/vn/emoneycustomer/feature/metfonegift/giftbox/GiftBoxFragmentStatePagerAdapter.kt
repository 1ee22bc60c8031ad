/*
 * Feeds a view pager with a gift box page and a gift history page, and forwards prize lists to
 * whichever instance of each page is live. The constructor builds fresh pages. init and
 * instantiateItem give listeners to pages the fragment manager brings back, and instantiateItem
 * swaps those into the two fields, so updateGiftBox and updateHistory reach the fragment actually
 * shown.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo

/**
 * Holds exactly two pages; pages restored by the fragment manager take the place of those created here.
 */
class GiftBoxFragmentStatePagerAdapter(
        fragmentManager: FragmentManager,
        val giftBoxListener: GiftBoxAdapter.EventListener,

        val giftHistoryListener: GiftHistoryAdapter.EventListener
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * A var so that instantiateItem can replace it with the instance the fragment manager actually
     * attached.
     */
    private var giftBoxFragment = GiftBoxPagerFragment().apply {
        listener = giftBoxListener
    }

    private var historyFragment = GiftHistoryPagerFragment().apply {
        listener = giftHistoryListener
    }

    /**
     * A getter, so getCount and getItem read both fields as they stand after any swap; the size is
     * always 2.
     */
    private val fragments get() = listOf(giftBoxFragment, historyFragment)

    init {
        // Pages restored by the fragment manager reach onViewCreated before the pager asks for
        // them, so they get their listeners here.
        fragmentManager.fragments.forEach {
            (it as? GiftBoxPagerFragment)?.listener = giftBoxListener
            (it as? GiftHistoryPagerFragment)?.listener = giftHistoryListener
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 is the gift box and 1 is the history; any other position throws
        // IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Returns either a fragment restored from saved state or one taken from getItem, hence the
        // type check below.
        val fragment = super.instantiateItem(container, position)
        when (fragment) {
            is GiftBoxPagerFragment -> {
                fragment.listener = giftBoxListener
                giftBoxFragment = fragment
            }
            is GiftHistoryPagerFragment -> {
                fragment.listener = giftHistoryListener
                historyFragment = fragment
            }
        }
        return fragment
    }

    fun updateGiftBox(data: List<PrizeInfo>?) {
        giftBoxFragment.updateData(data)
    }

    fun updateHistory(data: List<PrizeInfo>?) {
        historyFragment.updateData(data)
    }
}
