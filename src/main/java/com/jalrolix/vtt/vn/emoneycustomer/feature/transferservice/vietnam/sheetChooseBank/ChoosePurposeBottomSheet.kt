/*
 * Shows a list of purpose items in a bottom sheet and reports the one the user taps. The adapter
 * is built on first access with the given contents. A tap sends the item to onInvokeItem and then
 * dismisses the sheet. The layout gets the sheet through setupBinding, and a close text view
 * dismisses without calling the callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChoosePurposeBottomSheetBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener

class ChoosePurposeBottomSheet(
    private val contents: List<PurposeItem>,
    private val onInvokeItem: (PurposeItem) -> Unit
): BaseBottomSheet<ChoosePurposeBottomSheetBinding>() {

    // fields
    val mAdapter by lazy {
        BaseAdapterVM<PurposeItem>(R.layout.item_single_text)
            .apply {
                setData(contents)
                setListener(object : BaseListener<PurposeItem> {
                    override fun onClick(model: PurposeItem) {
                        onInvokeItem(model)
                        // The callback runs before the sheet is dismissed.
                        dismiss()
                    }
                })
            }
    }

    // methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is created, so the custom bottom sheet theme is
        // in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun setupBinding(binding: ChoosePurposeBottomSheetBinding) {
        binding.setSheet(this@ChoosePurposeBottomSheet)
    }

    override val resId: Int
        get() = R.layout.dialog_choose_purpose

    override fun initViews() {
    }

    /**
     * The cast throws if tvClose is missing from the layout. view is already set here, because the
     * base class calls this from onViewCreated.
     */
    override fun initActions() {
        (view?.findViewById<View>(ViewIds.tvClose) as AppCompatTextView)
            .setOnClickListener { dismiss() }
    }
}
