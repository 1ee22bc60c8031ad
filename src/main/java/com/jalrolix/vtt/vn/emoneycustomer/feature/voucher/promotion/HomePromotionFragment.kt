/*
 * Hosts a tabbed pager whose pages come from PagerAdapter, with the tab strip kept in step with
 * page changes. onCreateView inflates the layout through data binding and sets this fragment as
 * its handler. onViewCreated then wires the pager and tabs and picks the start page from
 * currentPage. Page "0" selects the first page and any other string selects the second, both at
 * setup and later through currentPage(String).
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HomePromotionBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PagerAdapter
import kotlinx.android.synthetic.main.fragment_home_promotion.*

class HomePromotionFragment: BaseFragment(), HomePromotionContract.View {
    val currentPage by lazy {
        ObservableField("0")
    }

    companion object {
        fun newInstance(): HomePromotionFragment {
            return HomePromotionFragment()
        }
    }

    // Switches pages without animation through the synthetic viewPager, so it must be called only
    // after the view has been created.
    fun currentPage(currentPageFromHome: String) {
        when(currentPageFromHome) {
            "0" -> {
                viewPager.setCurrentItem(0, false)
            }
            else -> {
                viewPager.setCurrentItem(1, false)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: HomePromotionBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_home_promotion, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.adapter = PagerAdapter(requireContext(), childFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        if(currentPage.get() == "0") {
            viewPager.setCurrentItem(0, false)
        } else {
            viewPager.setCurrentItem(1, false)
        }
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.offscreenPageLimit = 2
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Forwards page changes to the tab strip so the selected tab follows swipes.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // getTabAt returns null when no tab exists at that index, and the safe call then skips
        // setting the icon.
        tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_tap_promotion)
        tabLayout.getTabAt(1)?.setIcon(R.drawable.ic_tap_voucher)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
