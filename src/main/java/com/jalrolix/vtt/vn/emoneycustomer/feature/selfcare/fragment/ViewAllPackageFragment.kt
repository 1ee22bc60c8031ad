/*
 * Shows a list of packages in a two-column grid and passes a tapped package to a listener.
 * newInstance puts the list in the fragment's arguments, so the list survives recreation; the
 * listener is only kept in a field. When the listener is missing, onAttach rebuilds it from an
 * InternetWifiFragment found in the same fragment manager. initView first attaches an empty
 * adapter and then fills it from the arguments when the list is not empty.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewAllPackageBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi.PackageInfoWifiAdapter

class ViewAllPackageFragment : BaseFragment() {

    companion object {
        const val TAG = "InternetWifiFragment"
        const val DATA_PACKAGE = "DATA_PACKAGE"
        fun newInstance(
            data: ArrayList<PackageInfo>,
            mIClickPackageInfoFM: IClickPackageInfoFM
        ): ViewAllPackageFragment {
            val args = Bundle()
            val fragment = ViewAllPackageFragment()
            // Set directly on the instance rather than saved in the bundle; only the package list
            // goes into the arguments.
            fragment.iClickPackageInfoFM = mIClickPackageInfoFM
            args.putParcelableArrayList(DATA_PACKAGE, data)
            fragment.arguments = args
            return fragment
        }
    }

    private var listData: MutableList<PackageInfo>? = null
    private var iClickPackageInfoFM: IClickPackageInfoFM? = null
    private var packageInfoWifiAdapter: PackageInfoWifiAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the listener is gone: taps go to the internet tab, which opened this list.
        if (iClickPackageInfoFM == null) {
            // Takes the first matching fragment; if none is found, the listener stays null and
            // taps on packages do nothing.
            val internetWifi = parentFragmentManager.fragments.filterIsInstance<InternetWifiFragment>().firstOrNull()
            if (internetWifi != null) iClickPackageInfoFM = object : IClickPackageInfoFM {
                override fun onClickPackageInfoFM(packageInfo: PackageInfo) = internetWifi.handleClickPackageInfo(packageInfo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ViewAllPackageBinding>(
            inflater, R.layout.fragment_view_all_package, container, false
        )
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        event()
    }

    private fun event() {}

    private fun initView() {
        // With no context no adapter is created, and the later updateData call is then skipped by
        // the safe call.
        context?.let { context ->
            packageInfoWifiAdapter = PackageInfoWifiAdapter(context,
                ArrayList(), object : PackageInfoWifiAdapter.IClickPackageInfo {
                    override fun onClickPackageInfo(packageInfo: PackageInfo) {
                        iClickPackageInfoFM?.onClickPackageInfoFM(packageInfo)
                    }
                })
            val rclPackageFTT = view?.findViewById<RecyclerView>(ViewIds.recyclerPackage)
            // The adapter's item changes do not resize the RecyclerView itself, so the view can
            // skip relayout on data updates.
            rclPackageFTT?.setHasFixedSize(true)
            rclPackageFTT?.layoutManager = GridLayoutManager(context, 2)
            rclPackageFTT?.adapter = packageInfoWifiAdapter
        }

        if (arguments != null) {
            // This is null if the key is absent, e.g. when the fragment was built without
            // newInstance.
            listData = arguments?.getParcelableArrayList(DATA_PACKAGE)
            // A null or empty list leaves the adapter with the empty ArrayList it was created
            // with.
            if (!listData.isNullOrEmpty()) packageInfoWifiAdapter?.updateData(listData as ArrayList<PackageInfo>)
        }
    }

    /**
     * Implemented by whoever calls newInstance; the onAttach fallback forwards to
     * InternetWifiFragment.handleClickPackageInfo.
     */
    interface IClickPackageInfoFM {
        fun onClickPackageInfoFM(packageInfo: PackageInfo)
    }
}
