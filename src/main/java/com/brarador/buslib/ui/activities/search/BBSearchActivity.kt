/*
 * Lets the user choose a departure and a destination from the app's location list and hands both
 * back to the caller. A caller builds the launch Intent with getIntent, passing any current pair
 * as Gson JSON plus a flag for which box to focus. The two text boxes filter a shared
 * BBLocationAdapter, and currentItemActive decides which box a tapped row fills. As soon as both
 * ends are set and differ by id, the pair is returned as JSON with RESULT_OK and the screen
 * closes.
 */
package com.brarador.buslib.ui.activities.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.adapters.BBLocationAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.text_captures.BusHipHopCapture
import kotlinx.android.synthetic.main.bb_search_activity.*

class BBSearchActivity : BusBaseActivity() {
    override val layoutId: Int = R.layout.bb_search_activity
    override val titleId: Int = R.string.bb_result
    // Built lazily, on first access.
    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }

    // Full location list taken from BusAppData at the end of initData; initView loads it into the
    // adapter, and row picks filter against it.
    private var lstBusPoint: ArrayList<Locations> = ArrayList()
    private var listReturn: ArrayList<Locations> = ArrayList()
    private var adapter: BBLocationAdapter? = null
    private var departBus: Locations? = null
    private var destinationBus: Locations? = null
    // Copied from the "bus_05" extra; true means the screen opened to edit the destination.
    private var isFocusDesPoint = false
    // Holds ITEM_DEPART or ITEM_DESTINATION and decides which box the next tapped row fills; text
    // edits, focus changes and picks all switch it.
    private var currentItemActive = ITEM_DEPART

    /**
     * The function to return result data locate
     */
    private fun handleReturnLocationData() {
        // Does nothing until both ends are chosen, so the screen stays open while either one is
        // missing.
        if (departBus == null || destinationBus == null) return
        // Uses the same "bus_03"/"bus_04" keys and JSON form that initData reads, so a caller can
        // pass the result straight back into getIntent.
        val resultIntent = Intent().apply {
            putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departBus))
            putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(destinationBus))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    // Restores the pair passed in through getIntent and picks the box to focus. The adapter is
    // created in initView, so if this runs first, the adapter?. calls here do nothing.
    override fun initData() {
        intent?.let {
            if (it.hasExtra("bus_03")) {
                departBus = BusUIModel.getInstance().provideGSon().fromJson(
                        it.getStringExtra("bus_03"),
                        Locations::class.java
                )
                // Setting the text fires the depart text listener if it is already attached.
                edtDepart.setText(departBus!!.name)
            }
            if (it.hasExtra("bus_04")) {
                destinationBus = BusUIModel.getInstance().provideGSon().fromJson(
                        it.getStringExtra("bus_04"),
                        Locations::class.java
                )
                edtDestination.setText(destinationBus!!.name)
                ivPick.setImageResource(R.drawable.bb_ic_pick)
            }

            // getIntent always puts "bus_05", so this branch runs for any screen opened through
            // it.
            if (it.hasExtra("bus_05")) {
                isFocusDesPoint = it.getBooleanExtra("bus_05", false)

                if (isFocusDesPoint) {
                    edtDestination.requestFocus()
                    currentItemActive = ITEM_DESTINATION
                    if (departBus != null) {
                        // With the destination box active, the list is filtered against the chosen
                        // departure.
                        adapter?.setDataForFilter(BusAppData.getInstance().listLocation, departBus!!)
                    }
                } else {
                    edtDepart.requestFocus()
                    if (destinationBus != null) {
                        adapter?.setDataForFilter(BusAppData.getInstance().listLocation, destinationBus!!)
                    }
                    currentItemActive = ITEM_DEPART
                }
            }
        }
        lstBusPoint = BusAppData.getInstance().listLocation
    }

    override fun initListener() {
        setSafeOnClickListener(view = ivClose) {
            onBackPressed()
        }

        // The limit is 13 characters when the language is English and 17 otherwise; the
        // destination box below uses the same rule with the test inverted.
        edtDepart.addTextChangedListener(object : BusHipHopCapture(
                editText = edtDepart,
                delayTime = 200,
                maxCharacter = if (BusAppData.getInstance().isLanguageEn()) 13 else 17) {

            // Each edit makes the departure box active again, resets the adapter data and then
            // filters it by the typed text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                currentItemActive = ITEM_DEPART

                // When a destination is already chosen, the reset data is filtered against it
                // rather than taken as the whole list.
                if (destinationBus != null) {
                    adapter?.setDataForFilter(BusAppData.getInstance().listLocation, destinationBus!!)
                } else {
                    adapter?.setData(BusAppData.getInstance().listLocation)
                }

                adapter?.fillData(s.toString())

                // A gray dot shows an empty departure box and a blue dot a filled one; initView
                // sets the same icon for the starting text.
                if (s.isNullOrEmpty()) {
                    ivRound.setImageResource(R.drawable.bb_ic_round_gray)
                } else {
                    ivRound.setImageResource(R.drawable.bb_ic_round_blue)
                }
            }
        })

        edtDestination.addTextChangedListener(object : BusHipHopCapture(
                editText = edtDestination,
                delayTime = 200,
                maxCharacter = if (!BusAppData.getInstance().isLanguageEn()) 17 else 13) {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Mirror of the departure listener: it resets the data, filtering against the
                // departure if one is set, then filters by the text.
                currentItemActive = ITEM_DESTINATION
                if (departBus != null) {
                    adapter?.setDataForFilter(BusAppData.getInstance().listLocation, departBus!!)
                } else {
                    adapter?.setData(BusAppData.getInstance().listLocation)
                }
                adapter?.fillData(s.toString())

                if (s.isNullOrEmpty()) {
                    ivPick.setImageResource(R.drawable.bb_ic_pick_hint)
                } else {
                    ivPick.setImageResource(R.drawable.bb_ic_pick)
                }
            }
        })

        // This runs on both gaining and losing focus and puts the chosen destination's name back
        // each time. That text change makes the destination box active, so on gaining focus the
        // departure box is made active again.
        edtDepart.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (destinationBus != null) {
                // Setting this text fires the destination text listener, which switches
                // currentItemActive to ITEM_DESTINATION.
                edtDestination.setText(destinationBus!!.name)
                if (hasFocus) currentItemActive = ITEM_DEPART
                adapter?.setDataForFilter(BusAppData.getInstance().listLocation, destinationBus!!)
            }
        }

        // Blocks editing the destination until a departure is chosen: it shows a notice and sends
        // focus back to the departure box.
        edtDestination.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (departBus == null) {
                getConfirm().setNotice(R.string.bb_enter_des)
                edtDepart.requestFocus()
            } else {
                // An empty departure box only gets its hint back; otherwise the departure name is
                // restored in the box and the list is filtered against it.
                if (edtDepart.text.isNullOrEmpty()) {
                    edtDepart.setHint(R.string.bb_pick_origin)
                } else {
                    edtDepart.setText(departBus!!.name)
                    if (hasFocus) currentItemActive = ITEM_DESTINATION
                    adapter?.setDataForFilter(BusAppData.getInstance().listLocation, departBus!!)
                }
            }
        }
    }

    override fun initView() {
        // A tapped row is ignored unless it is a Locations.
        adapter = BBLocationAdapter(this, object : BusICombo {
            override fun actionItem(item: Any, position: Int) {
                if (item !is Locations) return

                when(currentItemActive) {
                    ITEM_DEPART -> {
                        // Handle when picked location at depart point box
                        destinationBus?.let {
                            // Picking the same id as the other end shows a notice and leaves both
                            // ends unchanged.
                            if (it.id == item.id) {
                                getConfirm().setNotice(R.string.bb_diff_depart_and_des)
                                return
                            }
                        }
                        edtDepart.setText(item.name)
                        departBus = item

                        // Here departBus was just set, so this only tests the destination. If the
                        // destination is missing, focus moves to that box and the list is filtered
                        // against the new departure.
                        if (null != departBus && null != destinationBus) {
                            handleReturnLocationData()
                        } else {
                            edtDestination.requestFocus()
                            currentItemActive = ITEM_DESTINATION
                            adapter?.setDataForFilter(lstBusPoint, departBus!!)
                        }
                    }
                    ITEM_DESTINATION -> {
                        // Handle when picked location at destination point box
                        departBus?.let {
                            // Same id check as the departure branch.
                            if (it.id.equals(item.id)) {
                                getConfirm().setNotice(R.string.bb_diff_depart_and_des)
                                return
                            }
                        }
                        edtDestination.setText(item.name)
                        destinationBus = item

                        if (null != departBus && null != destinationBus) {
                            handleReturnLocationData()
                        } else {
                            adapter?.setDataForFilter(lstBusPoint, departBus!!)
                        }
                    }
                }
            }
        })

        rvLocation.adapter = adapter
        // The list starts unfiltered, with no text filter applied yet.
        adapter?.setData(lstBusPoint)

        // Matches the icons to any text restored by initData, since the text listeners only change
        // them on later edits.
        if (edtDepart.text.isNullOrEmpty()) ivRound.setImageResource(R.drawable.bb_ic_round_gray)
        else ivRound.setImageResource(R.drawable.bb_ic_round_blue)

        if (edtDestination.text.isNullOrEmpty()) ivPick.setImageResource(R.drawable.bb_ic_pick_hint)
        else ivPick.setImageResource(R.drawable.bb_ic_pick)
    }

    // White status bar background; setFullScreen below asks for dark status bar icons so they show
    // against it.
    override fun getStatusBarBackground() = ContextCompat.getColor(this, R.color.bb_white)

    override fun setFullScreen() {
        super.setFullScreen()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    companion object {
        const val ITEM_DEPART = 0
        const val ITEM_DESTINATION = 1

        /**
         * Puts the locations in only when both are non-null; a single known end is not passed on.
         * isDestination becomes the "bus_05" flag that chooses the box to focus.
         */
        fun getIntent(context: Context, departLocation: Locations?, desLocation: Locations?, isDestination: Boolean): Intent {
            return Intent(context, BBSearchActivity::class.java).apply {
                if (null != departLocation && null != desLocation) {
                    putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departLocation))
                    putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(desLocation))
                }
                putExtra("bus_05", isDestination)
            }
        }
    }
}
