/*
 * Adapter for the provider list, which mixes header rows and provider rows and filters them by
 * search text. It holds two sources. originalList is the unsorted list searched by the filter.
 * comparisionProvider is a snapshot of the last list passed to updateListData, and a blank query
 * restores it. A non-blank query compares code and name with case and accents ignored, and puts a
 * tag header before the matches.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeAccents
import java.util.Locale

class ProviderTransferAdapter : BaseListAdapter<LocalBank, ProviderTransferActivity>(), Filterable {

    /**
     * Set by addOriginalList; while it is null, any non-blank query produces an empty list.
     */
    private var originalList: List<LocalBank>? = null
    private var comparisionProvider: List<LocalBank>? = null

    fun addOriginalList(rawBanks: List<LocalBank>) {
        originalList = rawBanks
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                val filterResults = Filter.FilterResults()
                // Default result is the current list; it stays only when the query is blank and no
                // snapshot exists yet.
                filterResults.values = mListData
                // Whitespace-only text counts as blank and restores the full list.
                if (charString.trim { it <= ' ' }.isNotEmpty()) {
                    val query = charString.lowercase(Locale.getDefault()).removeAccents()
                    val arrResults = ArrayList<LocalBank>()
                    originalList?.forEach { element ->
                        val bankCode = element.bankCode!!.lowercase(Locale.getDefault()).removeAccents()
                        if (bankCode.contains(query) || element.bankName!!.lowercase(Locale.getDefault()).removeAccents().contains(query)) {
                            // Example: matches A and B, both tagged "Providers", give header
                            // "Providers", A, B; the header is added only once per distinct
                            // headerTitle.
                            val bankAdd = LocalBank.newTitleItem(element.tag)
                            if (!arrResults.any { it.headerTitle == bankAdd.headerTitle }) {
                                arrResults.add(bankAdd)
                            }
                            arrResults.add(element)
                        }
                    }
                    filterResults.values = arrResults
                } else {
                    comparisionProvider?.let {
                        filterResults.values = it.toMutableList()
                    }
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                filterResults.values?.let {
                    // Replaces the displayed list on the main thread and redraws all rows.
                    mListData = it as ArrayList<LocalBank>
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun getLayoutIdForPosition(position: Int): Int {
        val bank = mListData[position]
        // Rows with a null or empty headerTitle use the provider layout; any other row is drawn as
        // a header.
        return if (TextUtils.isEmpty(bank.headerTitle)) R.layout.item_provider else R.layout.item_provider_header
    }

    override fun updateListData(listBanks: List<LocalBank>?) {
        super.updateListData(listBanks)
        // The snapshot is taken after the base call has stored the new list, so a blank query
        // restores exactly the last list set.
        comparisionProvider = mListData
    }
}
