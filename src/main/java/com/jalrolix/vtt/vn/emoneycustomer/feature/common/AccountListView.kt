/*
 * A compound LinearLayout that inflates its own data-bound layout and passes itself to the binding
 * as the account list. A comma-separated id string goes into a lazily created string adapter that
 * the layout can read.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountListBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM

class AccountListView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet){
        val inflater = LayoutInflater.from(context)
        val binding : AccountListBinding = DataBindingUtil.inflate(inflater, R.layout.layout_account_list_view, this, true)
        binding.setAccountList(this)
    }

    val adapter :BaseAdapterVM<String> by lazy {
        BaseAdapterVM<String>(R.layout.item_account_single_text)
    }

    /**
     * Each comma-separated piece becomes one row. An empty string still yields one empty item,
     * because split returns a single empty element.
     */
    fun extraItems(extraIds: String){
        adapter.setData(extraIds.split(","))
    }


    fun popupWindow(popupWindow: PopupWindow){

    }
}
