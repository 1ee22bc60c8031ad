/*
 * Lets the user narrow a trip list with grouped check options and a price range, then returns the
 * choices to the caller as JSON strings. initView reads the filter groups from extra "bus_08" and
 * the price bounds from "bus_22", fills the adapter and seeds left and right. The seek bar
 * listener keeps left, right and the two price labels in step while the thumbs move. On apply,
 * filterGroup, which holds the same FilterGroup objects the adapter toggles, is written back
 * together with left and right.
 */
package com.brarador.buslib.ui.activities.trips.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.reflect.TypeToken
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.networks.entities.response.FilterGroup
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.ui.views.rangeseekbar.BusOnRangeChangedListener
import com.brarador.buslib.ui.views.rangeseekbar.BusRangeSeekBar
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible

class BBFilterActivity : BusBaseActivity() {

    private var mAdapter: BBFilterAdapter? = null
    private lateinit var filterGroup: ArrayList<FilterGroup>
    /**
     * Currently chosen lower and upper price; seeded from "bus_22" in initView, overwritten by
     * every seek bar change, and returned on apply, staying 0 when no bounds were passed.
     */
    private var left = 0
    private var right = 0
    override val model: BBViewModel by lazy { WInjection.g().provideValue("", BBViewModel::class) }
    override val layoutId: Int
        get() = R.layout.bb_activity_filter
    override val titleId: Int
        get() = R.string.bb_filter2
    private lateinit var rangesPrice: ArrayList<Int>

    override fun initListener() {
        super.initListener()
        val btnApply = findViewById<BusButton>(R.id.btnApply)
        btnApply.setSafeOnClickListener {

            val returnIntent = Intent()
            // filterGroup is only assigned when "bus_08" was present in initView; without it this
            // lateinit read throws.
            returnIntent.putExtra("bus_08", BusUIModel.getInstance().provideGSon().toJson(filterGroup))
            // Integers serialize as plain JSON numbers, so a right of 450 is sent as the string
            // "450".
            returnIntent.putExtra("bus_18", BusUIModel.getInstance().provideGSon().toJson(left))
            returnIntent.putExtra("bus_19", BusUIModel.getInstance().provideGSon().toJson(right))
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        mAdapter?.setCallback(object : BBFilterAdapter.Callback {
            override fun onClickFilter(data: FilterGroup) {
            }

        })
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        super.initView()
        findViewById<BusRangeSeekBar>(R.id.rangeBar).setSteps(1)
        findViewById<BusRangeSeekBar>(R.id.rangeBar).setOnRangeChangedListener(object :
            BusOnRangeChangedListener {
            override fun onStartTrackingTouch(view: BusRangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: BusRangeSeekBar, isLeft: Boolean) {

            }

            override fun onRangeChanged(
                view: BusRangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                // Float positions are truncated toward zero, so a thumb at 149.7 reports 149.
                left = min.toInt()
                right = max.toInt()
                findViewById<BusTextView>(R.id.tvMinPrice).text =
                    this@BBFilterActivity.getString(R.string.bb_filter_price, left.toString())
                findViewById<BusTextView>(R.id.tvMaxPrice).text =
                    this@BBFilterActivity.getString(R.string.bb_filter_price, right.toString())
            }
        })
        mAdapter = BBFilterAdapter()
        findViewById<ExpandableListView>(R.id.lv_filter).setAdapter(mAdapter)

        if (intent != null) {
            if (intent.hasExtra("bus_08")) {
                val type = object : TypeToken<ArrayList<FilterGroup>>() {}.type
                filterGroup = BusUIModel.getInstance().provideGSon()
                    .fromJson(intent.getStringExtra("bus_08"), type)
                mAdapter?.setDataForList(filterGroup)
            }
            if (intent.hasExtra("bus_22")) {
                val type = object : TypeToken<ArrayList<Double>>() {}.type
                rangesPrice =
                    BusUIModel.getInstance().provideGSon()
                        .fromJson(intent.getStringExtra("bus_22"), type)
                // With fewer than two entries the price controls keep their layout defaults and
                // left/right stay 0.
                if (rangesPrice.size >= 2) {
                    var min = rangesPrice[0].toInt()
                    var max = rangesPrice[1].toInt()
                    // Bounds may arrive in either order: [300.0, 100.0] becomes min 100, max 300.
                    if (min > max) {
                        val tmp = max
                        max = min
                        min = tmp
                    }
                    left = min
                    right = max
                    // Equal bounds, e.g. [200.0, 200.0], show one "200" price label and hide the
                    // range layout.
                    if (min == max) {
                        findViewById<BusTextView>(R.id.tvValuePrice).text = getString(R.string.bb_filter_price, min.toString())
                        findViewById<BusTextView>(R.id.tvValuePrice).toVisible()
                        findViewById<LinearLayout>(R.id.llPrice).toGone()
                    } else {
                        findViewById<BusTextView>(R.id.tvMinPrice).text = getString(R.string.bb_filter_price, min.toString())
                        findViewById<BusTextView>(R.id.tvMaxPrice).text = getString(R.string.bb_filter_price, max.toString())
                        // The range is set before the progress, and both thumbs are placed at its
                        // ends, so the whole span starts selected.
                        findViewById<BusRangeSeekBar>(R.id.rangeBar).setRange(min.toFloat(), max.toFloat())
                        findViewById<BusRangeSeekBar>(R.id.rangeBar).setProgress(min.toFloat(), max.toFloat())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the right-hand icon of the title bar; the chained safe calls make this do nothing
        // when either view is absent.
        findViewById<View?>(R.id.bus_title_bar)?.findViewById<AppCompatImageView?>(R.id.bus_title_right)?.toGone()
    }
}
