/*
 * Shows a fixed list of five promotions and sends a chosen one to its screen. The list is built
 * once, from banner files and text content in the app's assets, and is handed to a
 * PromotionAdapter with this fragment set as its handler. openPromotionDetail picks the
 * destination by shop id: the two exchange entries open one activity, and the rest pass the whole
 * HotShop to a detail screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.PromotionDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter

class PromotionFragment : BaseFragment() {

    private val adapter: PromotionAdapter by lazy {
        PromotionAdapter()
    }

    /**
     * This list is lazy, so it is built on first access in onViewCreated, when the fragment is
     * attached and activity and getString work. It then outlives view recreation, so the assets
     * are read only once.
     */
    private val promotions by lazy {
        mutableListOf<HotShop>().apply {

            // The string resource is formatted with the folder prefix as its argument to form the
            // asset path.
            fun getPromotionContent(id: Int) = activity?.assets?.open(getString(id, "promotion/content/"))

            fun getBannerPath(fileName: String) = "file:///android_asset/promotion/banner/$fileName"

            // Ids run from 0 to 4 in list order, and the two exchange entries carry no content
            // text.
            HotShop(getBannerPath("exchange_money.gif"), mutableListOf(), "", 0, "exchange money").also { this.add(it) }
            HotShop(getBannerPath("exchange_data.jpg"), mutableListOf(), "", 1, "exchange data").also { this.add(it) }
            HotShop(getBannerPath("topup_via_emoney_bonus.gif"), mutableListOf(), NumberFormatter.readStream(getPromotionContent(R.string.promotion_top_up_via_emoney_content)), 2, "topup").also { this.add(it) }
            HotShop(getBannerPath("bonus_10usd.gif"), mutableListOf(), NumberFormatter.readStream(getPromotionContent(R.string.promotion_bonus_10)), 3, "bonus").also { this.add(it) }
            HotShop(getBannerPath("eShop.gif"), mutableListOf(), NumberFormatter.readStream(getPromotionContent(R.string.promotion_eshop)), 4, "eshop").also { this.add(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_promotion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.promotionList).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.promotionList).layoutManager = LinearLayoutManager(context)
        adapter.setHandler(this)
        adapter.updateListData(promotions)
    }

    fun openPromotionDetail(hotShop: HotShop) {
        // Shop ids 0 and 1 are the exchange promotions
        when (hotShop.shopId) {
            0, 1 -> launchActivity(MetfoneExchangeDataActivity::class.java)
            else -> navigator?.startActivity(PromotionDetailActivity::class.java, Bundle().apply { putParcelable("PROMOTION_ITEM", hotShop) })
        }
    }
}
