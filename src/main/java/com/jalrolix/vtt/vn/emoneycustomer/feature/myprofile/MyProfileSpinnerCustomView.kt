/*
 * A LinearLayout that inflates a data-bound spinner layout and exposes a list adapter of strings.
 * The host supplies the items, a selection listener and the PopupWindow that shows this view. When
 * an item is clicked, its string goes to the listener and the popup is closed. The listener and
 * popup should be set before items can be clicked, or those steps are skipped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MyProfileSpinnerBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener

class MyProfileSpinnerCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var spinnerListener: SpinnerPickerListener? = null

    private var popupWindow: PopupWindow? = null

    /**
     * Built lazily on first access, including any access made through the binding during init.
     */
    val adapter: BaseAdapterVM<String> by lazy {
        BaseAdapterVM<String>(R.layout.item_profile_spinner).apply {
            this.setListener(object : BaseListener<String> {
                // Both steps are null-safe: with no listener or popup set, the click does nothing
                // for that step.
                override fun onClick(model: String) {
                    spinnerListener?.onSelected(model)
                    popupWindow?.dismiss()
                }
            })
        }
    }


    /**
     * Inflates the layout into this view and gives the binding a reference to this view, which
     * exposes the adapter.
     */
    init {
        DataBindingUtil.inflate<MyProfileSpinnerBinding>(
            LayoutInflater.from(context),
            R.layout.layout_my_profile_spinner,
            this,
            true
        ).setSpinnerView(this)
    }

    /**
     * Passes the list to the adapter's setData.
     */
    fun data(items: MutableList<String>) {
        adapter.setData(items)
    }

    fun listener(spinnerListener: SpinnerPickerListener) {
        this.spinnerListener = spinnerListener
    }

    /**
     * Stored only so that an item click can dismiss it.
     */
    fun popupWindow(popupWindow: PopupWindow) {
        this.popupWindow = popupWindow
    }
}
