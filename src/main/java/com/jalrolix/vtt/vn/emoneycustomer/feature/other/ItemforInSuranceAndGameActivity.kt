/*
 * Shows a screen of OtherItem cards and routes a chosen card to the insurance, payment or game
 * screen. onCreate binds the layout to this activity first, then initView fills the list and the
 * title. The list comes either from the fixed insurance entries, when the IS_INSURANCE extra is
 * true, or from JSON strings in PARAMS_LIST_ITEM, which are decoded by Gson. The header is chosen
 * from the last item's actionType. nextScreenItem turns an item's actionType into the next
 * activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.other

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.OtherItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemforInSuranceAndGameBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class ItemforInSuranceAndGameActivity : BaseActivity() {

    /**
     * Shared buffer that is cleared before each fill and then handed to the adapter, so entries
     * are never doubled.
     */
    private val listItem = mutableListOf<OtherItem>()

    /**
     * Read by the layout through the activity variable set in onCreate, so setting it after
     * binding still updates the screen.
     */
    val title: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Its actionType values 1 and 2 must stay in step with the branches in nextScreenItem and with
     * the header check in initView.
     */
    private val listItemInsurance by lazy {
        listOf(
            OtherItem(
                image = R.drawable.ic_new_isurance,
                title = getString(R.string.new_insurance),
                description = getString(R.string.new_insurance_description),
                button = getString(R.string.new_insurance_action),
                actionType = 1
            ),
            OtherItem(
                image = R.drawable.ic_payment_isurance,
                title = getString(R.string.payment_insurance),
                description = getString(R.string.payment_insurance_description),
                button = getString(R.string.payment_insurance_action),
                actionType = 2
            )
        )
    }

    val mAdapter: ItemAdapter by lazy { ItemAdapter() }

    private fun initView() {
        mAdapter.setHandler(this)

        if (intent.getBooleanExtra(IS_INSURANCE, false)) {
            listItem.clear()
            listItem.addAll(listItemInsurance)
            mAdapter.updateListData(listItem)

            // Only the last item decides the header. This fixed list ends with actionType 2, so
            // the insurance header is shown.
            val isInsurance = listItem.last().actionType == 1 || listItem.last().actionType == 2

            title.set(getString(if (isInsurance) R.string.home_insurance_header else R.string.home_game_header))
        } else {
            // If the extra is absent, the block is skipped, so the list stays empty and the title
            // is never set. If the extra is present, last() below needs at least one decoded item.
            intent.getStringArrayListExtra(PARAMS_LIST_ITEM)?.run {
                listItem.clear()
                // Calls the reified member extension below with T = OtherItem, so each string
                // becomes one OtherItem.
                listItem.addAll(this.toList<OtherItem>())
                mAdapter.updateListData(listItem)

                // For example, the list sent by OtherFunctionActivity.game ends with actionType 4,
                // which is neither 1 nor 2, so the game header is used.
                val isInsurance = listItem.last().actionType == 1 || listItem.last().actionType == 2

                title.set(getString(if (isInsurance) R.string.home_insurance_header else R.string.home_game_header))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ItemforInSuranceAndGameBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_insurace_and_game)
        binding.setActivity(this)
        setPaddingStatusbar()
        setMainBackground(R.drawable.ic_status_bar)
        // Runs after setActivity, so the title and adapter changes made here reach a binding that
        // already holds this activity.
        initView()
    }

    companion object {
        const val IS_INSURANCE = "IS_INSURANCE"
        const val PARAMS_LIST_ITEM = "PARAMS_LIST_ITEM"
    }

    /**
     * Values 1 and 3 log an analytics event before navigating. Value 2 opens payment services with
     * type "insurance". Any value other than 1 to 4 does nothing.
     */
    fun nextScreenItem(model: OtherItem) {
        when (model.actionType) {
            1 -> {
                AnalyticsTracker.tracker.logEvent("Insurance_start")
                launchActivity(YourInsuranceActivity::class.java)
            }
            2 -> {
                launchActivityPaymentServices("insurance")
            }
            3 -> {
                AnalyticsTracker.tracker.logEvent("Game_start")
                launchActivity(ListGameNewActivity::class.java)
            }
            4 -> {
                launchActivity(GamoActivity::class.java)
            }
        }
    }

    /**
     * The type goes under the key "SERVICE_PAYMENT_TYPE". With the default, that extra is present
     * but holds null.
     */
    private fun launchActivityPaymentServices(type: String? = null) {
        val intent = Intent(this, ServicesPaymentActivity::class.java)
        intent.putExtra("SERVICE_PAYMENT_TYPE", type)
        startActivity(intent)
    }

    fun onBack() {
        onBackPressed()
    }

    // Deserializes each JSON string into an object of type T
    internal inline fun <reified T> List<String>.toList(): List<T> {
        // reified T gives T::class.java at runtime for Gson. A new Gson is built on each call, and
        // a string that is not valid JSON makes fromJson throw.
        val gsonUtil = Gson()
        return this.map { gsonUtil.fromJson<T>(it, T::class.java) }
    }

}
