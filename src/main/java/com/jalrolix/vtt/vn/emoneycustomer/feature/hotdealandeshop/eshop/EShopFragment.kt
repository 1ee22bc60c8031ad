/*
 * Fills the e-shop screen: initView builds a two-item list of Eshop entries and gives that same
 * list to the food adapter, the entertainment adapter and the top banner adapter on the
 * auto-scrolling pager. onCreateView binds this fragment into the layout so its layout expressions
 * can reach the fragment. Item taps come back through the handler set on each adapter, and
 * onClickItem opens the detail screen with the tapped Eshop.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EShopFragmentBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.BannerEShopListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.EntertainmentAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.FoodAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.TopBannerEShopAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

class EShopFragment : BaseFragment(), BannerEShopListener {
    /**
     * Null until initView creates it, so it is accessed with `?.`.
     */
    private var topBannerEShopAdapter: TopBannerEShopAdapter? = null
    /**
     * The one list instance shared by all three adapters.
     */
    private var listEshop: MutableList<Eshop> = mutableListOf()
    var foodAdapter = FoodAdapter()
    var entertainmentAdapter = EntertainmentAdapter()

    companion object {
        fun newInstance(): EShopFragment {
            return EShopFragment()
        }
    }

    private fun initView() {
        // Clearing first means a repeat call to initView does not add the same entries twice.
        listEshop.clear()
        listEshop.add(Eshop("hello", "21/22/2020", "discount 40%", "https://cdn.tgdd.vn/Files/2020/06/25/1265482/untitled-3_800x450_800x450.jpg"))
        listEshop.add(Eshop("world", "21/22/2020", "discount 40%", "https://cdn.tgdd.vn/Files/2020/06/25/1265482/untitled-3_800x450_800x450.jpg"))
        foodAdapter.updateListData(listEshop)
        entertainmentAdapter.updateListData(listEshop)

        topBannerEShopAdapter = TopBannerEShopAdapter(requireContext())
        // Banner taps are delivered to onBannerItemClick on this fragment.
        topBannerEShopAdapter?.setBannerEShopItemClickListener(this)
        (view?.findViewById<View>(ViewIds.bannerViewPager) as AutoScrollViewPager).adapter = topBannerEShopAdapter
        topBannerEShopAdapter?.init(listEshop)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Handlers are attached before initView hands the adapters their data.
        foodAdapter.setHandler(this)
        entertainmentAdapter.setHandler(this)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: EShopFragmentBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_eshop, container, false)
        // Exposes this fragment to the layout's binding variable.
        binding.setEShopFragment(this)
        return binding.root
    }

    override fun onBannerItemClick(es: Eshop) {

    }

    fun onClickItem(eShop: Eshop) {
        // Eshop is Parcelable, so putExtra stores it as a parcelable under the key "eShop".
        val intent = Intent(activity, EShopDetailActivity::class.java)
        intent.putExtra("eShop", eShop)
        startActivity(intent)
    }
}
