/*
 * Scroll listener that pages in prizes: when the list's last item becomes fully visible, it asks
 * the fragment's view model for page currentPage + 1 with lastCursor, then sets the fragment's
 * isLoading flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InitRecyclerViewScrollListener(private val fragment: GamiLuckyBoxFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (fragment.isLoading || !fragment.isLoadMore) {
            return
        }
        Log.e("GAMI", "Last: " +
                layoutManager?.findLastCompletelyVisibleItemPosition() + "   Adapter size: " +
                fragment.prizeAdapter?.itemCount)
        // Request the next page once the last item is fully visible
        if (layoutManager?.findLastCompletelyVisibleItemPosition() ==
            fragment.prizeAdapter!!.itemCount - 1
        ) {
            // With an empty adapter, no visible item gives -1, which equals itemCount - 1 = -1, so
            // this guard stops a request on an empty list.
            if (fragment.prizeAdapter?.itemCount!! > 0) {
                fragment.gamiLuckyBoxViewModel.getPrize(
                    fragment.currentPage + 1, GamiLuckyBoxFragment.pageSize, fragment.lastCursor)
                // Later scroll events return early at the guard above until the fragment clears
                // this flag.
                fragment.isLoading = true
            }
        }
    }
}
