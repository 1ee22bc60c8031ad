/*
 * Shows one promotion account's name, description, balance and expiry date. Tapping the info block
 * opens PromotionAccountActivity. newInstance stores the account in the arguments as a Parcelable,
 * and initView reads it back once the activity is created and fills the text views. The tap
 * handler passes the same account on under a different key, with request code 100.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

class PromotionHomeFragment : BaseFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_promotion_account_home, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()

    }

    private fun initView() {
        // The cast throws if the arguments hold no account under PROMOTION_ACCOUNT, so the
        // fragment has to be created through newInstance.
        val promotionAccountInfo =
                arguments?.getParcelable<MetfonePromotionAccountInfo>(PROMOTION_ACCOUNT) as MetfonePromotionAccountInfo
        requireView().findViewById<TextView>(ViewIds.tv_promotion_name).text = promotionAccountInfo.name?.value()
        requireView().findViewById<TextView>(ViewIds.tv_promotion_description).text =
                promotionAccountInfo.description?.value()
        requireView().findViewById<TextView>(ViewIds.tv_balance).text =
                "${promotionAccountInfo.balanceText} »"
        // With no expire info the date view keeps whatever the layout set; when expire info has no
        // expiredTime, the view shows the current time in the same format.
        promotionAccountInfo.expireInfo?.let {
            if (it.expiredTime != null) {
                requireView().findViewById<TextView>(ViewIds.tv_expired_date).text =
                        it.expiredTime.formatDate()
            } else {
                requireView().findViewById<TextView>(ViewIds.tv_expired_date).text =
                        System.currentTimeMillis().formatDate()
            }
        }
        // The safe call skips the listener if the layout has no such row.
        requireView().findViewById<LinearLayout>(ViewIds.linear_info_promotion)?.setOnClickListener {
            // Taps are ignored while navigator is null.
            navigator?.let {
                val bundle = Bundle()
                // This key is the literal PROMOTION_ACCOUNT in capitals, not the companion
                // constant, whose value is PromotionAccount.
                bundle.putParcelable("PROMOTION_ACCOUNT", promotionAccountInfo)
                it.startActivityForResult(PromotionAccountActivity::class.java, bundle, 100)
            }
        }
    }


    companion object {
        private const val PROMOTION_ACCOUNT = "PromotionAccount"
        fun newInstance(promotionAccountInfo: MetfonePromotionAccountInfo): PromotionHomeFragment {
            val bundle = Bundle()
            bundle.putParcelable(PROMOTION_ACCOUNT, promotionAccountInfo)
            return PromotionHomeFragment().apply { arguments = bundle }
        }
    }
}
