/*
 * A compound view that shows a shortened, comma-joined summary of account ids and opens a tooltip
 * with the full string when tapped. Calling accounts stores the raw string for the tooltip and
 * updates the two observable fields the layout binds to, so it must run before showAllExtraIds has
 * anything to show.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountViewBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.tooltipWindow.TooltipWindow

class AccountView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet){
        val inflater = LayoutInflater.from(context)
        val binding : AccountViewBinding2 = DataBindingUtil.inflate(inflater, R.layout.layout_account_view, this, true)
        binding.accountView = this
    }

    val isVisibleArrow: ObservableBoolean by lazy { ObservableBoolean(false) }

    val extraData: ObservableField<String> by lazy { ObservableField("") }

    var extraIds: String = ""

    fun accounts(accounts: String){
        extraIds = accounts
        val list = accounts.split(",")
        var str: String
        // With more than two ids, only the first two plus an ellipsis are shown and the arrow is
        // revealed; for example "a,b,c" gives "a, b,...".
        if(list.size > 2){
            isVisibleArrow.set(true)
            str = "${list[0]}, ${list[1]},..."
        } else{
            isVisibleArrow.set(false)
            str = ""
            list.forEach{
                str += "$it, "
            }
            // Trims the trailing ", " left by the loop, so "a,b" becomes "a, b". An empty input
            // builds ", " and trims to "".
            str = str.substring(0, str.length - 2)
        }
        extraData.set(str)
    }

    fun showAllExtraIds(view: View){
        // The tooltip receives the untrimmed extraIds, not the shortened summary.
        TooltipWindow.Builder<String, Any>(view, R.layout.tooltip_extra_view)
            .setContentWidthPercent(100)
            .setGravityContentView(Gravity.CENTER)
            .setFirstData(extraIds)
            .setMarginTopResId(R.dimen._12sdp)
            .setShowArrow(false)
            .build()
            .show()
    }
}
