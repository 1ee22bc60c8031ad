/*
 * Runs the gift box screen: a two-page pager with gift box and redeem history tabs, plus redeem,
 * item-info and error overlays driven by Observable fields that the layout reads. onViewCreated
 * sets up the pager adapter and phone number and loads the gift list. Switching tabs by swipe or
 * tap goes through onTabChange, which asks the presenter for the matching list. The presenter
 * answers through the onGet*Succeed callbacks, which push the data into the pager adapter.
 * Redeeming runs onRedeemClicked, then showRedeemScreen, then redeem(), then onRedeemGiftSucceed.
 * Back presses close open overlays before letting the screen go.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneGiftInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentMetfoneGiftBoxBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftContract
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftPresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.BackPressHandler

class GiftBoxFragment : BaseFragment(), GiftBoxAdapter.EventListener, GiftHistoryAdapter.EventListener,
    MetfoneGiftContract.View.GiftBox, BackPressHandler {

    private var binding: FragmentMetfoneGiftBoxBinding? = null
    /**
     * Starts as GIFT_BOX to match pager page 0; onTabChange compares against it, so picking the
     * tab already shown loads nothing.
     */
    var tabMenu: ObservableField<TabMenu> = ObservableField(TabMenu.GIFT_BOX)
    /**
     * The redeem, item-info and error flags are overlay switches for the layout;
     * onFragmentBackPressed clears all three together.
     */
    var shouldShowRedeemScreen: ObservableBoolean = ObservableBoolean(false)
    var redeemInfo: ObservableField<PrizeInfo> = ObservableField()
    var shouldShowItemInfo: ObservableBoolean = ObservableBoolean(false)
    var itemInfo: ObservableField<PrizeInfo> = ObservableField()
    var phoneNumber: ObservableField<String> = ObservableField()
    var errorMessage: ObservableField<String> = ObservableField()
    var shouldShowError: ObservableBoolean = ObservableBoolean(false)
    /**
     * Chooses what forceBack does: true finishes the activity, false only hides the error overlay.
     */
    var isGoHome: Boolean = false
    /**
     * Created on first use, which is the getUserInfo call in onViewCreated.
     */
    private val presenter: MetfoneGiftPresenter.GiftBox by lazy { MetfoneGiftPresenter.GiftBox(this) }
    private var activity: MetfoneGiftActivity? = null
    var adapter: GiftBoxFragmentStatePagerAdapter? = null

    enum class TabMenu { GIFT_BOX, HISTORY }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMetfoneGiftBoxBinding.inflate(layoutInflater).apply {
            UIUtils.reCalculateDimensionAnchorView(
                anchorPointForFrame, containerView, imageOriginalSize, anchorPointForFrame)
        }
        binding?.fragment = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as MetfoneGiftActivity?
        adapter = GiftBoxFragmentStatePagerAdapter(childFragmentManager, this, this)
        binding?.pager?.setAdapter(adapter)
        val userInfo: UserInfo = presenter.getUserInfo()
        // phoneNumber is filled from the user's msisdn.
        phoneNumber.set(userInfo.msisdn)
        // Only the gift box list is loaded at start; history is first requested when its tab is
        // selected.
        loadGiftBoxList()

        binding?.pager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Maps page 0 and page 1 to the two tabs; other positions are ignored.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> onTabChange(TabMenu.GIFT_BOX)
                    1 -> onTabChange(TabMenu.HISTORY)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * The redeem overlay is always closed. Severe errors go to the navigator; the others show the
     * error overlay. For example, errorCode -1 gives isGoHome true, a "go home" button, and
     * forceBack finishes the activity; any other code gives a close button that only hides the
     * overlay.
     */
    override fun onActionError(t: BaseException) {
        activity?.playMessageSound()
        shouldShowRedeemScreen.set(false)
        if (t.isSevere) {
            navigator?.handleBaseException(t)
        } else {
            val isGoHome: Boolean = (t.errorCode == -1)
            showGiftError(t.messageText, isGoHome)
        }
    }

    /**
     * show item error
     */
    private fun showGiftError(message: String, isGoHome: Boolean) {
        activity?.playMessageSound()
        if (!isGoHome) {
            this.isGoHome = false
            // The button label is set here together with the isGoHome field that forceBack reads,
            // so the two always match.
            binding?.button?.text = getString(R.string.close_button_title)
        } else {
            this.isGoHome = true
            binding?.button?.text = getString(R.string.go_home)
        }
        shouldShowError.set(true)
        errorMessage.set(message)
    }

    /**
     * hide item error screen
     */
    fun forceBack() {
        activity?.playTabSound()
        // Uses the isGoHome stored by the last showGiftError.
        if (isGoHome) {
            activity?.finish()
        } else {
            shouldShowError.set(false)
        }
    }

    /**
     * show item info
     */
    private fun showItemInfo(itemInfo: PrizeInfo?) {
        activity?.playMessageSound()
        this.itemInfo.set(itemInfo)
        shouldShowItemInfo.set(true)
    }

    /**
     * hide item info
     */
    fun hideHistoryInfo() {
        shouldShowItemInfo.set(false)
    }

    fun exit() {
        activity?.finish()
    }

    override fun onFragmentBackPressed(): Boolean {
        // If any overlay is open, all three are cleared and false is returned; true is returned
        // only when none was open.
        if (shouldShowRedeemScreen.get() || shouldShowItemInfo.get() || shouldShowError.get()) {
            shouldShowError.set(false)
            hideRedeemScreen()
            hideHistoryInfo()
            return false
        } else {
            return true
        }
    }

    /**
     * handle tab change action
     * @param currentTab - current  tab
     */
    fun onTabChange(currentTab: TabMenu) {
        activity?.playTabSound()
        // setCurrentItem can lead back here through the pager listener. Because tabMenu is already
        // updated, that nested call loads nothing again.
        if (tabMenu.get() != currentTab) {
            tabMenu.set(currentTab)
            when (tabMenu.get()) {
                TabMenu.GIFT_BOX -> {
                    binding?.pager?.setCurrentItem(0)
                    loadGiftBoxList()
                }
                TabMenu.HISTORY -> {
                    binding?.pager?.setCurrentItem(1)
                    loadRedeemHistoryList()
                }
                else -> {
                }
            }
        }
    }

    /**
     * load gift box list
     */
    private fun loadGiftBoxList() {
        presenter.getGiftList()
    }

    /**
     * load redeem history list
     */
    private fun loadRedeemHistoryList() {
        presenter.getGiftListRedeemed()
    }

    override fun onGetGiftListSucceed(response: MetfoneGiftInfoResponse) {
        // Before onViewCreated the adapter is null and the response is dropped.
        adapter?.updateGiftBox(response.prizeInfoList)
    }

    override fun onGetGiftRedeemedSucceed(response: MetfoneGiftInfoResponse) {
        // Replaces the history page's list with the redeemed prizes.
        adapter?.updateHistory(response.prizeInfoList)
    }

    override fun onGiftItemHistoryClicked(giftInfo: PrizeInfo) {
        activity?.playTabSound()
        showItemInfo(giftInfo)
    }

    /**
     * show redeem screen
     */
    fun showRedeemScreen(giftInfo: PrizeInfo) {
        // Shows the overlay and loads the prize image into iconThree. redeemInfo keeps the prize
        // so redeem() can read its giftRewardID.
        shouldShowRedeemScreen.set(true)
        binding?.iconThree?.let {
            Glide.with(it)
                .load(giftInfo.image)
                .placeholder(R.drawable.khmer_pchum_ben_gift_banner_item)
                .into(it)
        }
        redeemInfo.set(giftInfo)
    }

    /**
     * hide redeem screen
     */
    fun hideRedeemScreen() {
        shouldShowRedeemScreen.set(false)
    }

    override fun onRedeemClicked(info: PrizeInfo?) {
        activity?.playTabSound()
        showRedeemScreen(info!!)
    }

    override fun onShowQrClicked(info: PrizeInfo?) {
        activity?.playTabSound()
        // Opens GiftRedeemSucceedFragment for the tapped prize on top of this screen.
        activity?.addFragment(GiftRedeemSucceedFragment.newInstance(info), true)
    }

    /**
     * redeem gift
     */
    fun redeem() {
        // Sends the giftRewardID of the prize stored by showRedeemScreen.
        presenter.redeemGift(redeemInfo.get()?.giftRewardID!!)
    }

    override fun onPopStack() {
        // The tab sound plays before the base pop.
        activity?.playTabSound()
        super.onPopStack()
    }

    override fun onRedeemGiftSucceed(response: MetfoneGiftInfoResponse) {
        shouldShowRedeemScreen.set(false)
        response.prize?.let {
            it.description = response.message
            // For example, prizeType "SPECIAL" or "special" replaces prizeName with the server
            // message and opens the success fragment; any other type gets the
            // redeemed-successfully text in objectData1 and shows the item-info overlay.
            if (it.prizeType.equals("special", ignoreCase = true)) {
                it.prizeName = it.description!!
                activity?.addFragment(GiftRedeemSucceedFragment.newInstance(it), true)
            } else {
                it.objectData1 = getString(R.string.redeemed_successfully)
                showItemInfo(it)
            }
        }

        // The gift list is reloaded in every case, even when the response has no prize.
        loadGiftBoxList()
    }

    companion object {
        fun newInstance(): GiftBoxFragment {
            return GiftBoxFragment()
        }
    }
}
