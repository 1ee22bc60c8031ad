/*
 * Binds auto-renew rows using the single item_renew_exchange layout, wiring each row's web view so
 * that its touch events reach that row's scroll view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.adapter

import android.view.View
import android.webkit.WebView
import android.widget.ScrollView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.RecycleViewAutoCanScrollVertical

class AutoRenewAdapter(private val recycleViewAuto : RecycleViewAutoCanScrollVertical) : BaseListAdapter<AutoRenew, AutoRenewExchangeActivity>() {
    /**
     * The bound item is not used; binding only registers a touch listener through recycleViewAuto,
     * and the row's views are looked up by id each time the lambda runs.
     */
    override fun onBindItem(itemView: View, item: AutoRenew) {
        // Forward touches on the web view to the enclosing scroll view
        recycleViewAuto.setWebViewTouchListener(itemView.findViewById<WebView>(ViewIds.webView)){
            // For each event passed in as it, the web view is first made non-clickable and
            // non-focusable, then the event goes to the scroll view's onTouchEvent.
            itemView.findViewById<WebView>(ViewIds.webView).isClickable = false
            itemView.findViewById<WebView>(ViewIds.webView).isFocusable = false
            itemView.findViewById<ScrollView>(ViewIds.scrollView).onTouchEvent(it)
        }
    }

    override fun getLayoutIdForPosition(position: Int) = R.layout.item_renew_exchange
}
