/*
 * Backs the service-payment list with a BaseListAdapter that also supports text filtering.
 * updateListData keeps a snapshot of the shown list for later restoring, while addOriginalList
 * supplies a separate list that non-blank queries search. The Filter runs performFiltering first,
 * then publishResults, which swaps mListData and redraws. Rows that have a header title use the
 * header layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.adapter

import android.widget.Filter
import android.widget.Filterable

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeAccents

import java.util.Locale

class ServicePaymentAdapter() : BaseListAdapter<Service, ServicesPaymentActivity>(), Filterable {
    /**
     * Snapshot of mListData taken after each updateListData; a blank query restores exactly this
     * list.
     */
    private var unfilteredListData: List<Service>? = null
    /**
     * Only non-blank queries search this list; while it is null, any non-blank query yields an
     * empty result.
     */
    private var originalList: List<Service>? = null

    fun addOriginalList(services: List<Service>){
        originalList = services
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val charString = charSequence.toString()
                val resultList: ArrayList<Service>
                // A query made only of spaces or control characters counts as blank and brings
                // back the unfiltered snapshot.
                if (charString.trim { it <= ' ' }.isEmpty()) {
                    resultList = ArrayList(unfilteredListData ?: emptyList())
                } else {
                    val filteredList = ArrayList<Service>()
                    // This is a case-insensitive substring test against code, short name and
                    // localized name. Accents are removed from both the query and the names.
                    for (row in originalList ?: emptyList()) { // keep services whose code, short name or localized name contain the accent-free query
                        // listOfNotNull drops null fields, so a service with no short name is
                        // still matched on its code and localized name.
                        val list = listOfNotNull(row.code, row.shortName, row.nameByLanguage()).map { it.lowercase(Locale.getDefault()).removeAccents() }
                        val query = charString.lowercase(Locale.getDefault()).removeAccents()
                        if (list.any { it.contains(query, ignoreCase = true) }) {
                            filteredList.add(row)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {

                // The cast holds because both branches of performFiltering store an
                // ArrayList<Service> in values.
                mListData = filterResults.values as ArrayList<Service>
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // A row with a null or empty headerTitle uses the item layout; any other row is drawn as a
        // section header.
        return if (mListData[position].headerTitle.isNullOrEmpty()) R.layout.item_services_payment_item else R.layout.item_service_payment_header
    }

    override fun updateListData(list: List<Service>?) {
        super.updateListData(list)
        // Read after super so it holds whatever the base class stored, which gives a later blank
        // query something to restore.
        unfilteredListData = mListData
    }
}
