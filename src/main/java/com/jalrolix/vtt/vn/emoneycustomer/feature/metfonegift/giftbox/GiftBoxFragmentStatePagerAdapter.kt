package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo

/**
 * Holds exactly two pages, both created once with this adapter and kept for its lifetime.
 */
class GiftBoxFragmentStatePagerAdapter(
        fragmentManager: FragmentManager,
        val giftBoxListener: GiftBoxAdapter.EventListener,

        val giftHistoryListener: GiftHistoryAdapter.EventListener
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * The listener is assigned here, before the page reaches onViewCreated, which needs it to be
     * non-null.
     */
    private val giftBoxFragment = GiftBoxPagerFragment().apply {
        listener = giftBoxListener
    }

    private val historyFragment = GiftHistoryPagerFragment().apply {
        listener = giftHistoryListener
    }

    /**
     * List order sets tab order: position 0 is the gift box page, position 1 the history page.
     */
    private val fragments = listOf(giftBoxFragment, historyFragment)

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun updateGiftBox(data: List<PrizeInfo>?) {
        giftBoxFragment.updateData(data)
    }

    fun updateHistory(data: List<PrizeInfo>?) {
        historyFragment.updateData(data)
    }
}
