/*
 * Shows one tab page of exchange services, filtered by the page's type: 0 all, 1 monthly, 2
 * weekly, 3 daily. The response and the type are stored in the arguments and read lazily.
 * onViewCreated fills listData, switches between the list and the no-data view, and gives the list
 * to MetfoneExchangeDataAdapter. A click reaches onClickItemPackage and goes on to listener, so
 * listener must be set before any click, or the lateinit access throws.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewExchangeListPackageFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataAdapter
import kotlinx.android.synthetic.main.fragment_new_exchange_list_package.*

class NewExchangeListPackageFragment() : BaseFragment() {

    // data and type go into the arguments, so the page Android makes again (a turn of the phone)
    // has them; PackageViewPagerAdapter.instantiateItem gives that page its listener again.
    constructor(
        data: MetfoneExchangeServiceListResponse,
        type: Int,
        listener: ListenerOnclickPackage
    ) : this() {
        arguments = Bundle().apply { putParcelable(LIST_GROUP_PACKAGE, data); putInt(TYPE, type) }
        this.listener = listener
    }

    // This is read on first use, after the constructor has stored the arguments. It throws if the
    // parcelable is missing.
    private val data by lazy { requireArguments().getParcelable<MetfoneExchangeServiceListResponse>(LIST_GROUP_PACKAGE)!! }
    // If the key is absent, getInt returns 0, which selects the All filter.
    private val type by lazy { requireArguments().getInt(TYPE) }
    lateinit var listener: ListenerOnclickPackage

    // The adapter is built once for each fragment instance, from the response's sub-packages.
    val adapter by lazy {
        MetfoneExchangeDataAdapter(data.subPackage)
    }

    // This list is reused across view creations, so it is cleared before each refill.
    private val listData = ArrayList<MetfoneExchangeService>()

    // This is reached because the adapter's handler is set to this fragment in onViewCreated.
    fun onClickItemPackage(packageSelect: MetfoneExchangeService.Package) {
        listener.onClickItem(packageSelect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<NewExchangeListPackageFragmentBinding>(
            inflater,
            R.layout.fragment_new_exchange_list_package,
            container,
            false
        ).apply {
            // Passes this fragment to the layout's binding variable.
            setFragment(this@NewExchangeListPackageFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvExchangeInfo.isNestedScrollingEnabled = false
        adapter.handler = this

        listData.clear()
        // A type outside 0 to 3 leaves the list empty, so the no-data view is shown. For example,
        // type 2 keeps only the services whose groupId equals GroupType.WEEKLY.id.
        when (type) {
            0 -> { //All
                listData.addAll(data.services)
            }
            1 -> { //Monthly
                listData.addAll(data.services.filter { it.groupId ==  GroupType.MONTHLY.id })
            }
            2 -> { //Weekly
                listData.addAll(data.services.filter { it.groupId ==  GroupType.WEEKLY.id })
            }
            3 ->  { //Daily
                listData.addAll(data.services.filter { it.groupId ==  GroupType.DAILY.id })
            }
        }

        if (listData.isEmpty()) {
            llNoData.visibility = View.VISIBLE
            rvExchangeInfo.visibility = View.GONE
        } else {
            llNoData.visibility = View.GONE
            rvExchangeInfo.visibility = View.VISIBLE
        }

        adapter.updateListData(listData)
        adapter.notifyDataSetChanged()
    }


    interface ListenerOnclickPackage {
        fun onClickItem(packageSelect: MetfoneExchangeService.Package)
    }

    companion object {
        /**
         * This key and TYPE name the entries in the arguments Bundle.
         */
        const val LIST_GROUP_PACKAGE = "LIST_GROUP_PACKAGE"
        const val TYPE = "TYPE"
    }

}
