/*
 * Binds each notification row, using the same item layout at every position; NotificationActivity
 * is the handler type, matching the setHandler(this) call in that activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class NotificationAdapter : BaseListAdapter<Notification, NotificationActivity>() {

    override fun getLayoutIdForPosition(position: Int) = R.layout.item_notification

}
