/*
 * Shows the gift history prize list as a vertical list. listener must be set before onViewCreated,
 * which builds the list adapter from it; the pager adapter does this for both new and restored
 * pages.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftHistoryPagerBinding

class GiftHistoryPagerFragment : Fragment() {
    private var binding: GiftHistoryPagerBinding? = null

    var listener: GiftHistoryAdapter.EventListener? = null

    private var adapter: GiftHistoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GiftHistoryPagerBinding.inflate(layoutInflater)
        binding?.fragment = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this refers to the new GiftHistoryAdapter, so the handler points at the
        // adapter itself.
        adapter = GiftHistoryAdapter(listener!!).apply {
            handler = this
        }
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = adapter
    }

    fun updateData(data: List<PrizeInfo>?) {
        adapter?.updateListData(data)
        // Needs onViewCreated to have run, because before that adapter is null.
        adapter!!.notifyDataSetChanged()
    }
}
