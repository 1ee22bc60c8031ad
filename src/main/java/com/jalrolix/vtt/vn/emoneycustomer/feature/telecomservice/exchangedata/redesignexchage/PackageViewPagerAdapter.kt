/*
 * Serves four tab pages, each a NewExchangeListPackageFragment over the same response, with its
 * position as the filter type, so page index, filter and title match. The adapter is each page's
 * listener and passes item clicks on to the outer listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse

class PackageViewPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val data: MetfoneExchangeServiceListResponse,
    private val listener: ListenerOnclickPackage
) :
    FragmentPagerAdapter(fm), NewExchangeListPackageFragment.ListenerOnclickPackage {

    /**
     * The count of 4 matches the types 0 to 3 and the four titles.
     */
    override fun getCount() = 4

    /**
     * The FragmentManager calls this only when it holds no page for the position.
     */
    override fun getItem(position: Int): Fragment =
        NewExchangeListPackageFragment(
            this.data,
            position,
            this
        )

    // A page Android made again (a turn of the phone) is taken as it is, without getItem, so it
    // gets this adapter as its listener here.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { (it as NewExchangeListPackageFragment).listener = this }

    override fun getPageTitle(position: Int): CharSequence =
        titleTab(position)

    /**
     * Forwards a page's click to the listener given to this adapter.
     */
    override fun onClickItem(packageSelect: MetfoneExchangeService.Package) {
        listener.onClickItem(packageSelect)
    }

    /**
     * Any position other than 0 to 3 falls back to the All title.
     */
    fun titleTab(position: Int) = when (position) {
        0 -> context.getString(R.string.ex_all)

        1 -> context.getString(R.string.ex_monthly)

        2 -> context.getString(R.string.ex_weekly)

        3 -> context.getString(R.string.ex_daily)

        else -> context.getString(R.string.ex_all)
    }

    /**
     * This interface has the same signature as the fragment's ListenerOnclickPackage, but it is a
     * separate type.
     */
    interface ListenerOnclickPackage {
        fun onClickItem(packageSelect: MetfoneExchangeService.Package)
    }
}
