/*
 * Shows the providers carried by the InsurancesResponse in the "INFORMATION" extra and narrows
 * them as the user types in edtInputSearch, matching upper-cased text against each provider's
 * nameByLanguage. The adapter gets this activity through setHandler, and onItemClick opens
 * ProviderDetailActivity with both the whole response and the chosen provider.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InformationProviderBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.detail.ProviderDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import kotlinx.android.synthetic.main.activity_information_provider.*

class InformationProviderActivity : BaseTransferServiceActivity() {

    var adapter = InformationProviderAdapter()
    var insurances: InsurancesResponse? = null
    // Unfiltered source for every search; it stays an empty list when the extra or its providers
    // are null.
    private var listProvider: List<Providers> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setHandler(this)
        val binding =
            DataBindingUtil.setContentView<InformationProviderBinding2>(this, R.layout.activity_information_provider)
        binding.activity = this

        // getParcelableExtra returns null when the caller sent no response, which leaves
        // insurances null as well.
        var data = intent.getParcelableExtra<InsurancesResponse>("INFORMATION")
        this.insurances = data

        if(data != null){
            val providers = data.providers
            if(providers != null)
                listProvider = providers
        }

        edtInputSearch.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the list on every change: typing "ab" gives filter "AB", so a provider
            // named "Cabin" (upper-cased "CABIN") is kept, while an empty field restores
            // listProvider in full.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newList = ArrayList<Providers>()
                val textSearch = s.toString()
                val filter = textSearch.toUpperCase()
                val amount = edtInputSearch.text
                if(amount.length > 0){
                    for (item in listProvider){
                        val name = item.nameByLanguage()
                        val text = name.toUpperCase()

                        // Both sides are upper-cased first, so the match ignores case even though
                        // ignoreCase is false.
                        if(text.contains(filter, false))
                            newList.add(item)
                    }
                    adapter.updateListData(newList)
                }else
                    adapter.updateListData(listProvider)

            }
        })

        adapter.updateListData(listProvider)
    }

    fun onItemClick(provider: Providers) {
        val moveToDetail = Intent(this, ProviderDetailActivity::class.java)
        // These keys must match the reads in ProviderDetailActivity.onCreate.
        moveToDetail.putExtra("INSURANCE_RESPONCE", insurances)
        moveToDetail.putExtra("INFORMATION_URL", provider)
        startActivity(moveToDetail)
    }
}
