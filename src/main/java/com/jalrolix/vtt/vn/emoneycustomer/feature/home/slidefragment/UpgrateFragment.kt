/*
 * Shows the home slider's upgrade card, built from the inflated item layout, and decides once, in
 * onActivityCreated, whether the card is dimmed or clickable. A promotion handed to newInstance
 * travels in the fragment arguments and is read back lazily when first used. When
 * isWaitingApproval is false, tapping the card logs an analytics event and opens the gold upgrade
 * screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemUpGrateHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class UpgrateFragment : BaseFragment() {

    companion object {
        const val EXTRA_SLIDER_PROMOTION = "EXTRA_SLIDER_PROMOTION"
        /**
         * Puts the promotion into the arguments Bundle, which the framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(slidersPromotion: SlidersPromotion): UpgrateFragment {
            return UpgrateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_SLIDER_PROMOTION, slidersPromotion)
                }
            }
        }

    }

    /**
     * Evaluated on first access; the `as?` cast gives null when there are no arguments or the
     * stored value is not a SlidersPromotion.
     */
    private val slidersPromotion by lazy {
        arguments?.getSerializable(EXTRA_SLIDER_PROMOTION) as? SlidersPromotion
    }
    /**
     * initView reads this flag only once, so it must be set before onActivityCreated runs for the
     * card to be dimmed.
     */
    val isWaitingApproval by lazy { ObservableBoolean(false) }

    private fun initView() {
        // The two branches exclude each other: a dimmed card gets no click listener at all.
        if (isWaitingApproval.get()) {
            // Dim the card while the upgrade is waiting for approval
            (view?.findViewById<View>(ViewIds.upgradeCard) as CardView).alpha = 0.4f

        } else {
            (view?.findViewById<View>(ViewIds.upgradeCard) as CardView).setOnClickListener {
                AnalyticsTracker.tracker.logEvent("Upgrade_to_gold_start")
                launchActivity(UpgradeGoldActivity::class.java)
            }
        }

    }


    /**
     * initView runs here because the view inflated in onCreateView already exists, which the
     * findViewById lookups need.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = ItemUpGrateHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slidersPromotion?.let {

        }
    }
}
