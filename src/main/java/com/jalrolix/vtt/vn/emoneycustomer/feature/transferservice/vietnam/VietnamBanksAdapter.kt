/*
 * Shows the bank list and filters it by typed text. A non-blank query is matched against
 * originalList, which must first be set through addOriginalList. A blank query brings back
 * comparisionBank, the copy of mListData saved on each updateListData call. publishResults swaps
 * the result into mListData and redraws. The layout of each row depends on whether the bank has a
 * header title.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeAccents
import java.util.Locale

class VietnamBanksAdapter : BaseListAdapter<Bank, ChooseBankBottomSheet>(), Filterable {
    /**
     * The list that queries search. It is read with !!, so addOriginalList must be called before
     * the first non-blank query.
     */
    private var originalList: List<Bank>? = null

    /**
     * The list most recently given to updateListData. A blank query restores it, including any
     * header rows, which the search over originalList does not produce.
     */
    private var comparisionBank: List<Bank>? = null

    fun addOriginalList(rawBanks: List<Bank>) {
        this.originalList = rawBanks
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val value = charSequence.toString()
                val resultData: List<Bank>
                // blank queries restore the full list
                if (value.isNotEmpty() && value.trim { it <= ' ' }.isNotEmpty()) {
                    // The query, bank code and display name are all lowercased and accent-stripped
                    // before the contains check.
                    val queryString = value.lowercase(Locale.getDefault()).removeAccents()
                    // Matches a bank if the query is a substring of its code or its display name.
                    // For example, "vcb" matches a bank whose lowercased code contains "vcb".
                    val filterResultsData = originalList!!.filter { bank ->
                        bank.code.lowercase(Locale.getDefault()).removeAccents().contains(queryString) ||
                                bank.bankDisplayName.lowercase(Locale.getDefault()).removeAccents().contains(queryString)
                    }

                    resultData = filterResultsData as ArrayList<Bank>
                } else {
                    // toMutableList makes a copy, so the list the filter publishes is a different
                    // object from the saved snapshot.
                    resultData = comparisionBank!!.toMutableList()
                }

                return FilterResults().also {
                    it.values = resultData
                }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // refresh the list with filtered data
                filterResults.values?.let {
                    // Replaces the adapter's whole data list instead of editing it in place, so
                    // every row is redrawn.
                    mListData = it as ArrayList<Bank>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        val banks = mListData
        // TextUtils.isEmpty is true for both null and "". Such rows use the plain bank layout, and
        // any other title uses the header layout.
        val headerTitle = banks[position].headerTitle

        return if (TextUtils.isEmpty(headerTitle)) R.layout.item_vietnam_bank
        else R.layout.item_vietnam_bank_header
    }

    override fun updateListData(list: List<Bank>?) {
        super.updateListData(list)
        // Read after super has stored the new list, so a later blank query goes back to exactly
        // this list.
        comparisionBank = mListData!!
    }
}
