package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.ImageRotaion
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.runWhenAdded
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment(),
    HomeContract.View, SubMenuHandler.MenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    PromotionListener, DialogBuyTurn.EventListener, RegisterPromotionDialog.Listener, LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener {

    private var _hasLoadedOnce = false
    private var dialogErrorMessage: DialogErrorMessage? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    private var homePromotionDialog: HomePromotionDialog? = null
    private var komnobDialog: KhorsKomnobDialog? = null
    private var layoutGamiBotHandler: LayoutGamiBotHandler? = null
    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var rootView: View? = null
    private var telecomListMap: Map<String, List<Telecom>>? = null
    private var upgradeSystemDialog: UpgradeSystemDialog? = null
    private val authenticationRepository: AccountRepository

    fun openPromotionDetail(item: HotPromotion) {
        // A promotion with no type always opens the data exchange screen. Types other than LINK,
        // HTML and DEEPLINK do nothing.
        if (item.type == null) {
            launchActivity(MetfoneExchangeDataActivity::class.java)
        } else {
            when (item.type) {
                "LINK", "HTML" -> {
                    val banner = HomeBanner(
                        _id = "",
                        title = item.content,
                        position = 0,
                        img = "http://media.example:8696/mg/" + item.bannerImgPath,
                        url = "",
                        status = 0,
                        type = item.type,
                        linkUrl = item.url
                    )

                    navigator?.run {
                        val bundle = Bundle().apply {
                            putParcelable("PROMOTION_ITEM", banner)
                            // The bundle needs an ArrayList, so the TOPUP telecoms are copied into
                            // one. If there is no map or no TOPUP entry, a null list is stored.
                            putParcelableArrayList(
                                "TOPUP", telecomListMap?.get("TOPUP")?.let { ArrayList(it) }
                            )
                        }
                        startActivity(PromotionDetailActivity::class.java, bundle)
                    }
                }
                "DEEPLINK" -> {
                    // An empty or missing deeplink URL is ignored, so nothing is parsed or opened.
                    if (!item.url.isNullOrEmpty()) {
                        val uri = Uri.parse(item.url)
                        openDeepLink(uri)
                    }
                }
            }
        }
    }

    override fun redeemSuccess(result: BaseResponse) {
        promotionDialog?.dismiss()
    }

    fun setDefaultBalance() {

        // Skipped when the fragment is detached, so no view lookup runs without a host.
        if (!isAdded) return

        rootView?.findViewById<TextView>(R.id.tv_balance_usd).text = "******"
        rootView?.findViewById<TextView>(R.id.tv_balance_khr).text = "******"
    }

    fun setDialogErrorMessage(dialogErrorMessage: DialogErrorMessage?) {
        this.dialogErrorMessage = dialogErrorMessage
    }

    fun setDialogSuccessMessage(dialogSuccessMessage: DialogSuccessMessage?) {
        this.dialogSuccessMessage = dialogSuccessMessage
    }

    fun setHomePromotionDialog(homePromotionDialog: HomePromotionDialog?) {
        this.homePromotionDialog = homePromotionDialog
    }

    fun setKomnobDialog(komnobDialog: KhorsKomnobDialog?) {
        this.komnobDialog = komnobDialog
    }

    fun setLayoutGamiBotHandler(layoutGamiBotHandler: LayoutGamiBotHandler?) {
        this.layoutGamiBotHandler = layoutGamiBotHandler
    }

    fun setLayoutTopUpAmountHandler(layoutTopUpAmountHandler: LayoutTopUpAmountHandler?) {
        this.layoutTopUpAmountHandler = layoutTopUpAmountHandler
    }

    fun setUpgradeSystemDialog(upgradeSystemDialog: UpgradeSystemDialog?) {
        this.upgradeSystemDialog = upgradeSystemDialog
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The flag is set only once, the first time the fragment is both visible and marked
        // visible to the user. It is never reset here.
        if (isVisible && isVisibleToUser && !_hasLoadedOnce) {
            _hasLoadedOnce = true
        }
    }

    fun setupStickyDraggable() {
        var widgetDX = 0f; var widgetDY = 0f; var lastTouchDown: Any? = null
        var initialTouchX = 0f; var initialTouchY = 0f
        
        // Positions below are in raw screen pixels, so the sticky view is assumed to sit in a
        // parent that spans the whole screen.
        val sticky = view?.findViewById<View>(ViewIds.layoutSticky) as ConstraintLayout
        sticky.setOnTouchListener { touchedView, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // Stores the gap between the view's corner and the finger so the view keeps
                    // its grip point while dragging instead of jumping its corner under the
                    // finger.
                    widgetDX = touchedView.x - event.rawX
                    widgetDY = touchedView.y - event.rawY
                    lastTouchDown = System.currentTimeMillis()
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    true
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    // A zero duration makes the view follow the finger each move event with no
                    // animation lag.
                    touchedView.animate()
                        .x(event.rawX + widgetDX)
                        .y(event.rawY + widgetDY)
                        .setDuration(0)
                        .start()
                    true
                }
                android.view.MotionEvent.ACTION_UP -> {
                    // Movement is measured from the down position, not the last move, so a drag
                    // that returns near its start still counts as a tap.
                    val diffX = Math.abs(event.rawX - initialTouchX)
                    val diffY = Math.abs(event.rawY - initialTouchY)
                    // Under 10 px on both axes counts as a tap. It opens the promotion bottom
                    // sheet and then still runs any click listener.
                    if (diffX < 10f && diffY < 10f) {
                        // A failure to show the sheet is only logged, so the tap still reaches
                        // performClick.
                        try {
                            val fragment = com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionBottomSheet.newInstance()
                            fragment.show(childFragmentManager, com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionBottomSheet.TAG)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        touchedView.performClick()
                        true
                    } else {
                        var targetX = touchedView.x
                        var targetY = touchedView.y
                        val screenWidth = resources.displayMetrics.widthPixels
                        val screenHeight = resources.displayMetrics.heightPixels
                        // The side is chosen by where the finger is released, not by the view's
                        // centre. On a 1080 px wide screen, a release at x = 600 snaps right to
                        // 1080 minus the view width.
                        val isRight = event.rawX > screenWidth / 2f

                        targetX = if (isRight) screenWidth - touchedView.width.toFloat() else 0f

                        // Bounding Box (Hotspots)
                        if (targetY < 16f) {
                            targetY = touchedView.getTag(R.id.promotion_banner_top) as? Float ?: (160f * resources.displayMetrics.density)
                        } else if (targetY > screenHeight - touchedView.height) {
                            targetY = touchedView.getTag(R.id.promotion_banner_bottom) as? Float ?: (screenHeight - 400f * resources.displayMetrics.density)
                        }

                        // Cap max Y region (Top 56%)
                        val yLimit = screenHeight * 0.56f - resources.getDimension(R.dimen.margin_normal)
                        if (targetY > yLimit) {
                            targetY = yLimit
                        }

                        touchedView.animate()
                            .x(targetX)
                            .y(targetY)
                            .setDuration(300)
                            .setInterpolator(android.view.animation.DecelerateInterpolator())
                            .start()
                        true
                    }
                }
                else -> false
            }
        }
    }

    override fun showBalance(isShow: Boolean) {
        (view?.findViewById<View>(ViewIds.btnGetBalanceInfo) as ImageView).setImageRes(
            if (isShow) R.drawable.ic_eye_unhide
            else R.drawable.ic_eye_hide
        )

        // Only hiding masks the amounts. Showing leaves the text fields as they are, to be filled
        // by whoever loads the balance.
        if (!isShow) {
            (view?.findViewById<View>(ViewIds.tvPrimaryBalance) as TextView).text = "******"
            (view?.findViewById<View>(ViewIds.tvSecondaryBalance) as TextView).text = "******"
        }
    }

    override fun showBtnBalanceLoading(isShow: Boolean) {
        (view?.findViewById<View>(ViewIds.imgBalanceLoading) as ImageRotaion).visibility = if (isShow) View.VISIBLE else View.GONE
        (view?.findViewById<View>(ViewIds.imgBalanceLoading) as ImageRotaion).run {
            // The spinner's animation is started or cleared together with its visibility, so a
            // hidden spinner does not keep animating.
            if (isShow) startAnimation() else clearAnimation()
        }
    }

    override fun showBtnGetBalance(isShow: Boolean) {
        (view?.findViewById<View>(ViewIds.btnGetBalanceInfo) as ImageView).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showErrorUpgradeSystem(message: String) {
        // The promotion dialog is closed first so it does not stay over the upgrade notice.
        homePromotionDialog?.dismiss()
        // At most one upgrade dialog is created for the life of this fragment. Later calls are
        // ignored, even with a different message.
        if (upgradeSystemDialog == null) {
            upgradeSystemDialog = UpgradeSystemDialog(requireContext(), message) {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                // The login screen starts in a new task, and this activity is finished, so the
                // user cannot go back to home.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                requireActivity().finish()
            }
            upgradeSystemDialog!!.show()
        }
    }

    override fun showLoading() {
        runWhenAdded { showDialogLoading() }
    }

    fun updateToolBarTitle() {
        // The login layout is shown exactly when there is no access token. The toolbar title is
        // changed only when there is one.
        if (isAdded && activity != null) {
            (activity as? MainActivity)?.showLayoutLogin(!authenticationRepository.hasAccessToken())

            if (authenticationRepository.hasAccessToken()) {
                (activity as? MainActivity)?.updateToolbarTitle(
                    authenticationRepository.userInfo.name
                )
            }
        }
    }


    override fun getDataVoucherHomeSuccess(groupVoucher: GroupVoucherResponse) {
    }

    override fun getInfoVoiceIdExchangeData(response: InforExchangeDeeplinkResponse) {
    }

    override fun onGetBigPromotionInfoSuccess(response: BigPromotionResponse) {
    }

    /**
     * For result message booking bus ticket
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusTicketEvent) {
    }

    inner class AutoRenewChangeBroadcast : BroadcastReceiver() {
        /**
         * The intent contents are ignored. Any broadcast this receiver gets reloads auto-renew.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            setupAutoRenew()
        }
    }
    
    companion object {
        var isForceUpdate: Boolean = false
        var agreeBiometricClicked: Boolean = false

        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
