/*
 * Shows the gift box prize list. The listener must be set before onViewCreated, because the list
 * adapter is built from it there. updateData may only run after that, since it needs that adapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftBoxPageBinding

class GiftBoxPagerFragment : Fragment() {
    private var binding: GiftBoxPageBinding? = null

    var listener: GiftBoxAdapter.EventListener? = null

    private var adapter: GiftBoxAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GiftBoxPageBinding.inflate(layoutInflater)
        binding?.fragment = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the new GiftBoxAdapter, so its handler is the adapter itself.
        adapter = GiftBoxAdapter(listener!!).apply {
            handler = this
        }
        binding?.pagerList?.layoutManager = LinearLayoutManager(context)
        binding?.pagerList?.adapter = adapter
    }

    fun updateData(data: List<PrizeInfo>?) {
        adapter?.updateListData(data)
        // Redraws the whole list, because no per-item change information comes with the new data.
        adapter!!.notifyDataSetChanged()
    }
}
