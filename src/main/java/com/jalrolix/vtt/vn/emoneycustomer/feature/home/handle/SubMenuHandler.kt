/*
 * Turns taps on home sub-menu views into activity launches and logs analytics events for several
 * entries. The handler builds its intents from the FragmentActivity it is given and starts them
 * from it. Most entries go through launchActivity, which wraps an optional bundle. The three bill
 * entries go through launchActivityPaymentServices, which passes a type string instead.
 * homeResponse is read only by the local bank and Vietnam transfer entries, so it should be set
 * before those are tapped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import butterknife.OnClick
import butterknife.Optional

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingIntroActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameListActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class SubMenuHandler(val activity: FragmentActivity) {
    /**
     * Its appConfigs feed AppConfigInfo and VietnamTransferInfo; while this is null, both are
     * built from a null value.
     */
    var homeResponse: HomeResponse? = null
    /**
     * Notified on every click, before the id is dispatched.
     */
    var listener: MenuItemClickListener? = null

    private fun launchActivity(c: Class<out Activity>,
                               bundle : Bundle? = null) {
        val intent = Intent(activity, c)
        // The bundle is nested under "ExtrasArguments" rather than merged into the intent's
        // extras, so target screens must unpack it from that key; with no bundle, the key is
        // stored with a null value.
        intent.putExtra("ExtrasArguments", bundle)
        activity.startActivity(intent)
    }

    private fun launchActivityPaymentServices(
        type : String? = null
    ) {
        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        // The only values passed here are "all", "electric" and "water".
        intent.putExtra("SERVICE_PAYMENT_TYPE", type)
        activity.startActivity(intent)
    }

    // Opens the screen that belongs to the clicked sub-menu entry.
    @OnClick
    @Optional
    fun operationServiceItemClick(view: View) {
        // Runs even when the id matches no branch below, so the listener fires on every tap.
        listener?.onItemClick()
        when (view.id) {
            R.id.dialogLnTransferEmoney -> {
                // This entry and the next open the same activity and differ only in the integer
                // passed to newBundle (0 here, 1 there).
                launchActivity(EmoneyTransferActivity::class.java, EmoneyTransferActivity.newBundle(0))
            }
            R.id.dialogLnTransferNonEmoney -> {
                launchActivity(EmoneyTransferActivity::class.java, EmoneyTransferActivity.newBundle(1))
            }
            R.id.dialogLnTransferLocalBank -> {
                // Unlike the Vietnam transfer, this bundle also carries the fixed string "out".
                launchActivity(LocalBankTransferActivity::class.java, LocalBankTransferActivity.newBundle("out", AppConfigInfo(homeResponse?.appConfigs)))
            }
            R.id.dialogLnTransferVietNam -> {
                launchActivity(
                    VietnamTransferActivity::class.java,
                    VietnamTransferActivity.newBundle(
                        VietnamTransferInfo(homeResponse?.appConfigs)
                    )
                )
            }
            R.id.lnAllServices -> {
                AnalyticsTracker.tracker.logEvent("services_start")
                launchActivityPaymentServices("all")
            }
            R.id.lnESaving -> launchActivity(ESavingIntroActivity::class.java)
            R.id.lnAllGames -> launchActivity(GameListActivity::class.java)
            R.id.lnGamo -> {
                launchActivity(GamoActivity::class.java)
                // The event is logged after startActivity, which only queues the launch, so both
                // the event and the launch still happen.
                AnalyticsTracker.tracker.logEvent("Buyding_game_card_start")
            }
            R.id.lnElectricity -> {
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                launchActivityPaymentServices("electric")
            }
            R.id.lnWarterSupply -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                launchActivityPaymentServices("water")
            }
            // This entry and the next open the same placeholder screen; only the title string
            // passed in differs.
            R.id.lnECard -> launchActivity(CommingSoonActivity::class.java, CommingSoonActivity.newBundle(activity.getString(R.string.ecard)))
            R.id.lnELoan -> launchActivity(CommingSoonActivity::class.java, CommingSoonActivity.newBundle(activity.getString(R.string.eloan)))
            R.id.lnMetfoneAnypay -> {
                // One tap on this entry logs three separate events before the bill payment screen
                // opens.
                val tracker = AnalyticsTracker.tracker
                tracker.logEvent("Metfone_data_internet_start")
                tracker.logEvent("Bill_start")
                tracker.logEvent("metfone_bill_ftth_check")
                launchActivity(MetfoneBillPaymentActivity::class.java)
            }
            // Ids not listed here fall through without launching anything.
            R.id.lnMetfoneExchangeData -> launchActivity(MetfoneExchangeDataActivity::class.java)
        }
    }

    interface MenuItemClickListener {
        fun onItemClick()
    }
}
