/*
 * Shows the roll-over types in a bottom sheet and passes the tapped one to the listener registered
 * through setEventListener. The sheet inflates its layout once in init and binds an
 * InterestTypeDialogHandler whose close event dismisses it. setContent later attaches the lazily
 * built adapter to the list and loads the types. A tap in the adapter comes back through
 * onRollOverTypeSelected, which closes the sheet and forwards the item and its view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogInterestTypeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.InterestTypeDialogHandler

class InterestTypeDialog(context: Context) : BottomSheetDialog(context, R.style.FilterDateOptionTheme),
    InterestTypeDialogHandler.EventListener, InterestTypeDialogAdapter.EventListener {

    private val rollOverTypeAdapter: InterestTypeDialogAdapter by lazy {
        InterestTypeDialogAdapter(this)
    }
    /**
     * Must be set through setEventListener before any row is tapped, because
     * onRollOverTypeSelected reads this lateinit field and throws if it is still unset.
     */
    private lateinit var eventListener: EventListener

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_interest_type, null)
        setContentView(view)
        val mBinding = DialogInterestTypeBinding.bind(view)
        mBinding.setHandler(InterestTypeDialogHandler().apply {
            setEventListener(this@InterestTypeDialog)
        })
    }

    override fun onRollOverTypeSelected(item: RollOverType, view: View) {
        dismiss()
        eventListener.onRollOverTypeChosen(item, view)
    }

    fun setContent(rollOverTypes: List<RollOverType>) {
        // The list view exists once init has set the content view, so setContent can run any time
        // after construction; calling it again reuses the same adapter and hands it the new list.
        findViewById<RecyclerView>(ViewIds.rollOverTypeList)!!.adapter = rollOverTypeAdapter
        rollOverTypeAdapter.updateListData(rollOverTypes)
    }

    override fun onClosed() {
        dismiss()
    }

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

    interface EventListener {
        fun onRollOverTypeChosen(rollOverType: RollOverType, view: View)
    }
}
