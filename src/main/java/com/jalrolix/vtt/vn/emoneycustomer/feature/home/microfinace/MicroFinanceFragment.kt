/*
 * Shows a list of Service items in a three-column vertical grid and relays item taps to a listener
 * given from outside. newInstance puts the list into the arguments bundle and keeps the listener
 * in a field. onCreateView reads the list back, and onViewCreated builds the adapter from it. The
 * fragment registers itself as the adapter's click listener and passes each tap on.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.microfinace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.MicrofinaceAdapter

class MicroFinanceFragment : Fragment(), MicrofinaceAdapter.ItemClickListener {

    private var recyclerView: RecyclerView? = null
    private var adapter: MicrofinaceAdapter? = null

    private var microfinanceItems: ArrayList<Service>? = null
    /**
     * Held only in memory, not in the arguments; while it is null, onItemClickListener drops the
     * tap.
     */
    private var mClickListenerMicrofinace: MicrofinaceAdapter.ItemClickListener? = null

    override fun onItemClickListener(item: Service?) {
        mClickListenerMicrofinace?.onItemClickListener(item)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_microfinace, container, false)
        // The cast expects an ArrayList of Service under MICROFINANCE_KEY, which newInstance
        // stores there, and requireArguments throws if no arguments are set.
        microfinanceItems = requireArguments().getSerializable(MICROFINANCE_KEY) as ArrayList<Service>
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.microfinaceRecyclerView)
        // The !! depends on onCreateView having set microfinanceItems, and the lifecycle runs that
        // method before this one.
        adapter = MicrofinaceAdapter(requireContext(), microfinanceItems!!, this)
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = adapter
    }

    companion object {
        private const val MICROFINANCE_KEY = "MICROFINANCELIST"

        fun newInstance(
                items: ArrayList<Service>,
                mClickListenerMicrofinace: MicrofinaceAdapter.ItemClickListener?
        ): MicroFinanceFragment {
            val fragment = MicroFinanceFragment()
            fragment.mClickListenerMicrofinace = mClickListenerMicrofinace
            val bundle = Bundle()
            bundle.putSerializable(MICROFINANCE_KEY, items)
            fragment.arguments = bundle
            return fragment
        }
    }
}
