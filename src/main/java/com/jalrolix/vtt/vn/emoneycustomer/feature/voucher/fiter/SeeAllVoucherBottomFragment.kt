/*
 * Shows a caller-supplied list of grouped vouchers in a bottom sheet that slides in from the
 * bottom edge. resId names the layout, and setupBinding exposes this fragment to it as `fragment`.
 * initViews then either fills the adapter or shows the empty layout. clickDetailInBottomSheet,
 * onChooseVoucher and closeBottomSheet are public so the layout and adapter can reach them, and
 * they forward to the two constructor callbacks or dismiss the sheet.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.transition.Slide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SeeAllVoucherBottomFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.BottomSheetAdapter
import kotlinx.android.synthetic.main.dialog_see_all_voucher.*

class SeeAllVoucherBottomFragment(
    private val currency: Int,
    private val listVoucher: List<GroupVoucher>,
    private val onVoucherClicked: (item: GroupVoucher) -> Unit,
    private val onVoucherDetail: (item: GroupVoucher) -> Unit
) : BaseBottomSheet<SeeAllVoucherBottomFragmentBinding>() {
    val adapter by lazy { BottomSheetAdapter() }
    private var listVouchers = mutableListOf<GroupVoucher>()

    fun clickDetailInBottomSheet(groupVoucher: GroupVoucher) {
        onVoucherDetail.invoke(groupVoucher)
    }

    fun closeBottomSheet() {
        dismiss()
    }

    override fun setupBinding(binding: SeeAllVoucherBottomFragmentBinding) {
        binding.fragment = this
    }

    override val resId: Int
        get() {
        return R.layout.dialog_see_all_voucher
    }

    override fun initViews() {
        listVouchers = mutableListOf<GroupVoucher>()
        // Registers this fragment as the adapter's handler before any data is loaded.
        adapter.setHandler(this)
        // Each branch makes exactly one of the two views visible: an empty list shows only the
        // empty layout, and any other list shows only the filled recycler.
        if (listVoucher.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            adapter.updateListData(listVoucher)
            adapter.notifyDataSetChanged()
        }
    }

    fun onChooseVoucher(groupVoucher: GroupVoucher) {
        // The sheet is dismissed before the caller's callback runs, so the callback sees the sheet
        // already closing.
        dismiss()
        onVoucherClicked.invoke(groupVoucher)
    }

    override fun initActions() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Enter and exit both slide along the bottom edge, matching the sheet's position.
        enterTransition = Slide(Gravity.BOTTOM)
        exitTransition = Slide(Gravity.BOTTOM)
    }
}
