/*
 * Backs the bank list with a Filterable adapter that keeps two lists besides the displayed one:
 * originalList, the raw banks handed over by the activity, and comparisionBank, a snapshot of the
 * displayed list taken at each updateListData. A non-blank query rebuilds the display from
 * originalList, with a header item inserted per tag group; a blank query restores the snapshot.
 * Header rows are told apart from banks by a non-empty headerTitle.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeAccents
import java.util.Locale

class LocalBankTransferAdapter: BaseListAdapter<LocalBank, LocalBankTransferActivity>() , Filterable {
    private var comparisionBank: List<LocalBank>? = null
    private var originalList: List<LocalBank>? = null

    fun addOriginalList(rawBanks: List<LocalBank>){
        originalList = rawBanks
    }

    override fun getFilter() = object : Filter() {

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val search = charSequence.toString()
            val results = Filter.FilterResults()
            // A query made only of spaces or control characters counts as blank.
            if (search.trim { it <= ' ' }.isNotEmpty()
            ) {
                // The query, code and name are lowercased with the default locale and
                // accent-stripped, then the query is matched as a substring of code or name.
                val word = removeAccents(search.lowercase(Locale.getDefault()))
                val filteredArray = ArrayList<LocalBank>()
                originalList?.forEach { localBank ->
                    if (removeAccents(localBank.bankCode.lowercase(Locale.getDefault())).contains(word) || removeAccents(localBank.bankName.lowercase(Locale.getDefault())).contains(word)) {
                        // Example: matches A and B tagged X, then C tagged Y, give [header X, A,
                        // B, header Y, C]; headers are deduplicated by title, so a later X match
                        // after C would sit under header Y.
                        val item = LocalBank.newTitleItem(localBank.tag)
                        if(!filteredArray.any { it.headerTitle == item.headerTitle }){
                            filteredArray.add(item)
                        }
                        filteredArray.add(localBank)
                    }
                }
                results.values = filteredArray
            } else {
                // If no snapshot exists yet, values stay null and publishResults leaves the list
                // unchanged.
                comparisionBank?.let { bankList -> results.values = bankList.toMutableList() }
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filterResults.values?.let {
                @Suppress("UNCHECKED_CAST")
                mListData = it as ArrayList<LocalBank>
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        val item = mListData[position]
        return if (TextUtils.isEmpty(item.headerTitle)) {
            R.layout.item_local_bank
        } else {
            R.layout.item_local_bank_header
        }
    }

    override fun updateListData(dataList: List<LocalBank>?) {
        super.updateListData(dataList)
        // Keeps a reference to the list just shown so that clearing the search can bring it back.
        comparisionBank = mListData
    }
}
