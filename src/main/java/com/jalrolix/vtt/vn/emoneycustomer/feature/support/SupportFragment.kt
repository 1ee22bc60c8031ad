/*
 * Shows a fixed six-row support menu and loads the SupportResponse that the menu taps depend on.
 * onStart rebuilds the rows. The presenter fetch runs the first time the fragment becomes visible
 * to the user, and again on pull-to-refresh only while no response is stored. Results and errors
 * come back through the SupportContract.View callbacks, which store the response and stop the
 * refresh spinner. A tapped row's position selects the destination, so the row order in
 * prepareForData must match the branches in onItemClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.bean.GrideBean
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.aboutus.AboutUsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedBackActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity

class SupportFragment : BaseFragment(), SupportContract.View, SwipeRefreshLayout.OnRefreshListener, SupportAdapter.OnItemClickListener {

  /**
   * Handed to the adapter by reference; onStart clears and refills it before building a new
   * adapter.
   */
  private val supportItems = ArrayList<GrideBean>()

  private var adapter: SupportAdapter? = null

  /**
   * Null until the first successful fetch. While it is null, taps on menu rows are ignored and a
   * refresh triggers a fetch.
   */
  var support: SupportResponse? = null

  private val presenter: SupportContract.Presenter by lazy { SupportPresenter(this) }
  /** Looked up on each read, so it follows the current view and is null while no view exists. */
  private val refreshControl: SwipeRefreshLayout?
    get() = view?.findViewById<SwipeRefreshLayout>(R.id.supportRefreshView)

  /**
   * Row order here defines the positions 0 to 5 that onItemClick maps to screens, so reordering
   * rows means reordering those branches.
   */
  private fun prepareForData() {
    supportItems.add(GrideBean(title = getString(R.string.support_about_us), imgId = R.mipmap.ic_about_us))
    supportItems.add(GrideBean(title = getString(R.string.support_term_of_use), imgId = R.mipmap.ic_term_of_use))
    supportItems.add(GrideBean(title = getString(R.string.support_frequently_ask_question), imgId = R.mipmap.ic_chat))
    supportItems.add(GrideBean(title = getString(R.string.support_invite_your_friend), imgId = R.mipmap.ic_add_friend))
    supportItems.add(GrideBean(title = getString(R.string.support_feed_back), imgId = R.mipmap.ic_feed_back))
    supportItems.add(GrideBean(title = getString(R.string.support_agents_nearby), imgId = R.drawable.ic_map_marker_red))
  }

  private fun shareContent() {
    // Nullable type, but onItemClick only calls this after support is set.
    val content = support?.shareAppContent
    val share = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
      putExtra(Intent.EXTRA_TEXT, content)
    }

    startActivity(Intent.createChooser(share, getString(R.string.md_choose_label)))
  }

  companion object {
    fun newInstance(): SupportFragment {
      return SupportFragment()
    }
  }

  override fun getSupportSuccess(support: SupportResponse) {
    this.support = support
    refreshControl?.isRefreshing = false
  }

  override fun hideLoading() {
    hideDialogLoading()
    refreshControl?.isRefreshing = false
  }

  fun loadSupportInformation() {
    // Once a response is stored, a pull-to-refresh does not fetch again; it only stops the
    // spinner.
    if(support == null)  presenter.getSupportInformation()
    else refreshControl?.isRefreshing = false
  }

  override fun onActionError(error: BaseException) {
    handleBaseException(error)
    refreshControl?.isRefreshing = false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_support, container, false)
  }

  override fun onItemClick(position: Int) {
    // Every position is ignored until support has loaded, including feedback and nearby agents,
    // which use no response data.
    support?.let {
      when(position) {
        0 -> startActivity(Intent(activity, AboutUsActivity::class.java).apply {
          // The whole response is passed as an extra, so SupportResponse must be a type an Intent
          // can carry, such as Parcelable or Serializable.
          putExtra("SUPPORT_PROFILE", it)
        })
        1 -> startActivity(Intent(activity, TermOfUseActivity::class.java).apply {
          putExtra("SUPPORT_TERM_URL", it.termOfUseUrl)
        })
        2 -> startActivity(Intent(activity, FrequentlyAskedQuestionActivity::class.java)
            .apply {
              putExtra("SUPPORT_TERM_URL", it.faqUrl)
            })
        3 -> shareContent()
        4 -> startActivity(Intent(activity, FeedBackActivity::class.java))
        5 -> startActivity(Intent(activity, NearbyAgentsActivity::class.java))
      }
    }
  }

  override fun onRefresh() {
    loadSupportInformation()
  }

  override fun onStart() {
    super.onStart()

    refreshControl?.setColorSchemeColors(resources.getColor(R.color.top_bar_color))
    refreshControl?.setOnRefreshListener(this)

    // Clearing first keeps repeated onStart calls from appending a second set of six rows.
    supportItems.clear()
    prepareForData()

    requireView().findViewById<RecyclerView>(ViewIds.supportRecyclerView).layoutManager = LinearLayoutManager(requireContext())
    adapter = SupportAdapter(items = supportItems, context = requireContext(), listener = this)
    requireView().findViewById<RecyclerView>(ViewIds.supportRecyclerView).adapter = adapter
  }

  private var _hasLoadedOnce = false

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // isVisible is false before the fragment is added and its view attached, so a hint that
    // arrives earlier does not fetch. The flag keeps later visibility changes from fetching again.
    if (isVisible && isVisibleToUser && _hasLoadedOnce.not()) {
      _hasLoadedOnce = true

      presenter.getSupportInformation()
    }
  }

  override fun showLoading() {
    showDialogLoading()
  }
}
