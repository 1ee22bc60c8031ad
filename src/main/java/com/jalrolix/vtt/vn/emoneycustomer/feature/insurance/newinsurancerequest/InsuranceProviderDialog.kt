/*
 * Shows a bottom sheet listing insurance providers and hands the provider the user taps back to
 * its owner. The init block fills the sheet's list with an adapter that reports taps to this
 * dialog, and onClickItem passes them on to the EventListener. The dialog never dismisses itself,
 * so closing it after a pick is left to the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers

class InsuranceProviderDialog(
    mContext: Context,
    listProvider: List<Providers>,
    private val eventListener: EventListener
) :
    BottomSheetDialog(mContext, R.style.FilterDateOptionTheme),
    InsuranceProviderDialogAdapter.EventListener {

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_insurance_provider, null))
        val adapter =
            InsuranceProviderDialogAdapter(
                listProvider,
                this
            )
        // The !! makes construction throw if the inflated layout has no rvProvider list, before
        // the adapter is attached.
        findViewById<RecyclerView>(ViewIds.rvProvider)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(ViewIds.rvProvider)!!.adapter = adapter
    }

    override fun onClickItem(providers: Providers) {
        eventListener.clickProvider(providers)
    }

    interface EventListener {
        fun clickProvider(value: Providers)
    }
}
