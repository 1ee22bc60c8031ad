/*
 * Shows a lucky-amount screen with either the program's rules as HTML in a web view or three paged
 * history tabs (prizes, bonus, turns), chosen by a boolean intent extra. The activity asks
 * RulesLuckyAmountPresenter for data and gets the results back through the
 * RulesLuckyAmountContract.View callbacks. Those callbacks move each list's page index, feed its
 * adapter and redraw the selected tab. One isLoading flag, shared by all three lists, stops a
 * scroll from starting a page load while another is running. The selected tab is not stored
 * anywhere: it is read back from which tab label carries the highlight colour.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UpdateRedeemLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BonusHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TurnHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RulesLuckyAmountBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter.BonusListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter.PrizeListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter.TurnListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogRedeemSuccess
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import kotlinx.android.synthetic.main.activity_rules_lucky_amount.*

class RulesLuckyAmountActivity : BaseActivity(), RulesLuckyAmountContract.View,
    PrizeListAdapter.ItemEventListener {
    // Shared by all three scroll listeners, so while any list's page is loading no list requests
    // another. The done and failed callbacks clear it.
    private var isLoading: Boolean = false
    // Number of the first loads started by loadData that have not finished or failed yet.
    private var pendingInitialLoads: Int = 0
    // Set when the help button opened the rules from the tabs. Back then returns to the tabs
    // instead of finishing, and showPrize clears it without reloading, because the lists already
    // hold data.
    private var isRuleClick: Boolean = false
    // Copy of the INTENT_RULE extra, read once in initViews.
    private var isShowRule: Boolean = false
    private lateinit var presenter: RulesLuckyAmountPresenter
    // Next page to request for each list, starting at 1. A done callback adds one; a failed
    // callback sets -1, which makes that list's scroll listener stop asking for pages.
    private var pageIndexPrize: Int = 1
    private var pageIndexBonus: Int = 1
    private var pageIndexTurn: Int = 1

    // Intent extra key: true opens the screen on the rules web view, while false or absent opens
    // it on the tabs.
    val INTENT_RULE = "INTENT_RULE"

    private val prizeAdapter = PrizeListAdapter(this, this)
    private val bonusAdapter = BonusListAdapter(this)
    private val turnAdapter = TurnListAdapter(this)

    private fun initViews() {
        prizeList.layoutManager = LinearLayoutManager(this)
        prizeList.adapter = prizeAdapter

        bonusList.layoutManager = LinearLayoutManager(this)
        bonusList.adapter = bonusAdapter

        turnList.layoutManager = LinearLayoutManager(this)
        turnList.adapter = turnAdapter

        // Alpha 1 of 255 gives an almost transparent background, so what lies behind the web view
        // shows through the HTML page.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))

        isShowRule = intent.getBooleanExtra(INTENT_RULE, false)
        if (isShowRule) {
            showProgramInfo()
        } else {
            showPrize()
        }
    }

    private fun listeners() {
        btnBack.setOnSafeClickListener {
            onBackPressed()
        }

        tvTabPrizes.setOnSafeClickListener {
            onPrizeClick()
        }

        tvTabBonus.setOnSafeClickListener {
            onBonusClick()
        }

        tvTabTurns.setOnSafeClickListener {
            onTurnClick()
        }

        btnHelp.setOnSafeClickListener {
            isRuleClick = true
            showProgramInfo()
        }

        // Runs on every scroll step, but a page is requested only when the last item is fully
        // visible, nothing is loading and the list still has pages. Example: with 10 items,
        // position 9 fully visible and pageIndexPrize 2, page 2 is requested.
        prizeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == prizeAdapter.itemCount - 1) {
                    if (pageIndexPrize == -1) {
                        return
                    }
                    presenter.loadListPrizes(pageIndexPrize)
                    // Blocks further page requests on all three lists until a done or failed
                    // callback clears it.
                    isLoading = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Same paging rule as the prize list, applied to the bonus pages.
        bonusList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == bonusAdapter.itemCount - 1) {
                    if (pageIndexBonus == -1) {
                        return
                    }
                    presenter.loadListBonus(pageIndexBonus)
                    isLoading = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Same paging rule as the prize list, applied to the turn pages.
        turnList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == turnAdapter.itemCount - 1) {
                    if (pageIndexTurn == -1) {
                        return
                    }
                    presenter.loadListTurn(pageIndexTurn)
                    isLoading = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    // Starts the first page of all three lists at once. With the count at 3, each callback
    // decrements it and isLoading stays true until the last one: 2 gives true, 1 gives true, 0
    // gives false. Later scroll loads push the count below zero, so each of those clears isLoading
    // when it ends.
    private fun loadData() {
        isLoading = true
        pendingInitialLoads = 3
        presenter.loadListPrizes(pageIndexPrize)
        presenter.loadListBonus(pageIndexBonus)
        presenter.loadListTurn(pageIndexTurn)
    }

    // Shows the bonus list and gives its label the selected colour, which is the colour
    // isTabSelected checks. The other labels get the normal colour. If the adapter has no items,
    // the empty layout with the bonus message replaces the list.
    private fun onBonusClick() {
        bonusList.visibility = View.VISIBLE
        prizeList.visibility = View.GONE
        turnList.visibility = View.GONE

        tvTabBonus.setTextColor(Color.parseColor("#BF1525"))
        tvTabTurns.setTextColor(Color.parseColor("#A0690B"))
        tvTabPrizes.setTextColor(Color.parseColor("#A0690B"))

        if (bonusAdapter.itemCount == 0) {
            bonusList.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
            tvEmpty.text = getString(R.string.tvEmptyBonus)
        } else {
            bonusList.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
    }

    // Same as onBonusClick, but for the prize list and its empty message.
    private fun onPrizeClick() {
        prizeList.visibility = View.VISIBLE
        bonusList.visibility = View.GONE
        turnList.visibility = View.GONE

        tvTabPrizes.setTextColor(Color.parseColor("#BF1525"))
        tvTabTurns.setTextColor(Color.parseColor("#A0690B"))
        tvTabBonus.setTextColor(Color.parseColor("#A0690B"))

        if (prizeAdapter.itemCount == 0) {
            prizeList.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
            tvEmpty.text = getString(R.string.tvEmptyPrize)
        } else {
            prizeList.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
    }

    // Same as onBonusClick, but for the turn list and its empty message.
    private fun onTurnClick() {
        turnList.visibility = View.VISIBLE
        prizeList.visibility = View.GONE
        bonusList.visibility = View.GONE

        tvTabTurns.setTextColor(Color.parseColor("#BF1525"))
        tvTabBonus.setTextColor(Color.parseColor("#A0690B"))
        tvTabPrizes.setTextColor(Color.parseColor("#A0690B"))

        if (turnAdapter.itemCount == 0) {
            turnList.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
            tvEmpty.text = getString(R.string.tvEmptyTurn)
        } else {
            turnList.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
    }

    // The selection exists only as the label colour set by the three click handlers, so changing
    // that colour there breaks this check. Before any handler has run, the result depends on the
    // label colours from the layout.
    private fun isTabSelected(tab: TextView): Boolean =
        tab.currentTextColor == Color.parseColor("#BF1525")

    // Switches to the tab content. Coming back from the help button only clears isRuleClick and
    // keeps the loaded lists and page indexes; any other call loads the first pages.
    private fun showPrize() {
        if (isRuleClick) {
            isRuleClick = false
        } else {
            loadData()
        }
        btnHelp.visibility = View.VISIBLE
        webView.visibility = View.GONE
        layoutContent.visibility = View.VISIBLE
    }

    // Requests the program info; the HTML appears only when onGetProgramInfoDone arrives. The help
    // button is hidden so it cannot be pressed again while the rules are shown.
    private fun showProgramInfo() {
        presenter.getProgramInfo()
        btnHelp.visibility = View.GONE
        webView.visibility = View.VISIBLE
        layoutContent.visibility = View.GONE
    }

    // runOnUiThread lets the presenter call this from any thread; on the UI thread the dialog is
    // hidden at once.
    override fun hideLoading() {
        runOnUiThread { hideDialogLoading() }
    }

    // After the help button, back returns to the tabs. When the screen was opened on the rules, or
    // is already on the tabs, back finishes the activity.
    override fun onBackPressed() {
        if (isRuleClick) {
            showPrize()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RulesLuckyAmountBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_rules_lucky_amount
        )
        binding.activity = this

        // Must come before initViews, which calls the presenter through showPrize or
        // showProgramInfo; reading the lateinit field earlier would throw.
        presenter = RulesLuckyAmountPresenter(this)

        initViews()

        // The scroll listeners are added after loadData has already set isLoading, so they wait
        // for the first pages.
        listeners()
    }

    override fun onGetProgramInfoDone(response: ProgramInfoResponse) {
        // Only the first program's description is shown; an empty list shows a blank page. With no
        // base URL, relative links in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(
            null,
            response.programList.firstOrNull()?.description ?: "",
            "text/html",
            "UTF-8",
            null
        )
    }

    // Counts down the shared load state and moves to the next bonus page. The list is redrawn only
    // when the bonus tab is selected, so the tab on screen is not replaced.
    override fun onLoadBonusDone(response: BonusHistoryResponse) {
        isLoading = --pendingInitialLoads > 0
        pageIndexBonus++
        bonusAdapter.setData(response.bonus)
        if (isTabSelected(tvTabBonus)) {
            onBonusClick()
        }
    }

    // One failed page stops all further bonus paging, and the list keeps the items it already has.
    override fun onLoadBonusFailed() {
        isLoading = --pendingInitialLoads > 0
        pageIndexBonus = -1
    }

    override fun onLoadPrizesDone(response: PrizeHistoryResponse) {
        isLoading = --pendingInitialLoads > 0
        pageIndexPrize++
        prizeAdapter.setData(response.prizeList)

        // Re-runs the prize tab handler so the empty layout matches the new item count, unless the
        // bonus or turns tab is selected.
        if (!isTabSelected(tvTabBonus) && !isTabSelected(tvTabTurns)) {
            tvTabPrizes.callOnClick()
        }
    }

    // One failed page stops all further prize paging, and the list keeps the items it already has.
    override fun onLoadPrizesFailed() {
        isLoading = --pendingInitialLoads > 0
        pageIndexPrize = -1
    }

    // Same as onLoadBonusDone, but for the turn list and its tab.
    override fun onLoadTurnDone(response: TurnHistoryResponse) {
        isLoading = --pendingInitialLoads > 0
        pageIndexTurn++
        turnAdapter.setData(response.turns)
        if (isTabSelected(tvTabTurns)) {
            onTurnClick()
        }
    }

    // One failed page stops all further turn paging, and the list keeps the items it already has.
    override fun onLoadTurnFailed() {
        isLoading = --pendingInitialLoads > 0
        pageIndexTurn = -1
    }

    // Keeps the row position so that updateRedeemSuccess can mark that row once the redeem of
    // prizeId succeeds.
    override fun onRedeemClicked(prizeId: Long, position: Int) {
        this.positionPrizeUpdate = position
        presenter.updateRedeem(
                UpdateRedeemLuckyAmountRequest(
                prizeId
            )
        )
    }

    override fun showLoading() {
        runOnUiThread { showDialogLoading() }
    }

    // Holds -1 until a redeem is clicked; each click overwrites it.
    private var positionPrizeUpdate: Int = -1
    // Shows the server's message in a success dialog, then has the adapter update the row stored
    // by onRedeemClicked.
    override fun updateRedeemSuccess(value: BaseResponse) {
        DialogRedeemSuccess(this, value.message).show()
        prizeAdapter.updateRedeem(positionPrizeUpdate)
    }
}
