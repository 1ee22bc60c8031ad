/*
 * Shows a dialog that lists one item for each service type found in a voucher's services, and when
 * a row is tapped it closes and passes the full list back. onCreate inflates the layout and makes
 * the dialog the handler of both the binding and the adapter, so that rows can call
 * onItemServiceClick. Only after that does it fill the list. onItemServiceClick sends the tapped
 * item's serviceType, the unfiltered listService, voucherId and currency to OnClickService.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogChooseServiceForVoucherBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.TypeServiceAdapter

class DialogChooseServiceForVoucher(
    context: Context,
    private val listService: List<VoucherServiceItem>?,
    private val onClickService: OnClickService,
    private val voucherId: Long?,
    private val currency: Int?,
) : Dialog(context, R.style.DialogSize90) {
    /**
     * Rebuilt as a new list on each setUpListService call, so items never pile up.
     */
    private var listDialog: MutableList<VoucherServiceItem>? = null
    val adapter by lazy { TypeServiceAdapter() }

    // Shows the first item of each service type.
    private fun setUpListService() {
        listDialog = mutableListOf()
        // For example, items [A1, B2, A3] group to [[A1, A3], [B2]], so A1 and B2 are shown;
        // groupBy never makes an empty group, so index 0 always exists.
        val serviceGroups = listService?.groupBy {
            it.serviceType
        }?.values?.toList()

        // A null listService skips this block and leaves the adapter as it is; an empty one sends
        // an empty list.
        serviceGroups?.let {
            // Groups keep the order in which each serviceType first appears. With exactly two
            // types, the first item of each is listed; with any other non-zero count, only the
            // first item of the first type is listed.
            if (serviceGroups.size == 2) {
                listDialog?.addAll(listOf(it[0][0]))
                listDialog?.addAll(listOf(it[1][0]))
            } else if (serviceGroups.isNotEmpty()) {
                listDialog?.addAll(listOf(it[0][0]))
            }

            adapter.updateListData(listDialog)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DialogChooseServiceForVoucherBinding.inflate(LayoutInflater.from(context))
        binding.handler = this
        setContentView(binding.root)
        adapter.setHandler(this)
        setUpListService()
    }


    fun onItemServiceClick(voucherServiceItem: VoucherServiceItem) {
        // The dialog is dismissed even when listService is null, though no callback is made then;
        // a null serviceType is sent as an empty string.
        dismiss()
        listService?.let {
            onClickService.onClickServiceDialogItem(
                voucherServiceItem.serviceType ?: "",
                it,
                voucherId,
                currency
            )
        }
    }


    interface OnClickService {
        fun onClickServiceDialogItem(
            serviceType: String,
            servicesList: List<VoucherServiceItem>,
            voucherId: Long?,
            currency: Int?
        )
    }
}
