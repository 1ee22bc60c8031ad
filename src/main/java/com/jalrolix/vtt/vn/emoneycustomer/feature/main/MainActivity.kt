/*
 * Hosts the main screen: a three-page pager (home, promotions, account) that the user cannot swipe
 * and that a custom bottom menu drives, under one shared toolbar. The toolbar's avatar,
 * notification badge, search, QR and login views are shown or hidden per page and per login state.
 * Those toggles are repeated in onPageSelected, onResume, updateToolbarTitle, displayTabPromotion
 * and notLoggedInDisplay, so a layout change in one place usually has to be mirrored in the
 * others. MainPresenter returns the unread count and avatar through the MainContract.View
 * callbacks, FTTHPresenter returns the promotion banner, and a local broadcast bumps the badge
 * while the screen is resumed. Actions that need login open login with a request code and continue
 * in onActivityResult.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.HotDealAndEShopFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.BiometricAuthenUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.EventReloadAvatar
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.ProfileFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherFailDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPromotionFTTH
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.presenter.FTTHContract
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.presenter.FTTHPresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.toNumberBadge
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion.HomePromotionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.MainViewPager
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isViewVisible
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.localeToFontName
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import com.jalrolix.vtt.vn.emoneycustomer.widget.BottomMenuView as BottomNavigationHome

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), HotDealAndEShopFragment.EShopFragmentListener,
    ProfileFragment.ListenerStatusAccount, MainContract.View, FTTHContract.View, BottomSheetBasicKHQRFragment.ListenerAction,
    QrAddVoucherSuccessDialog.OnButtonClickListener{

    /**
     * One instance, placed at pager index 0 in initViewPager and also called directly by
     * clickToShowBalance, doLogoutSuccess and setDisplayBalanceScroll's callers, so both paths
     * reach the same fragment.
     */
    private val newHomeFragment by lazy {
        NewHomeFragment.newInstance()
    }
    /**
     * Filled from the launching intent's "EXT_NOTIFY_DATA" extra in handleNotiCashOut or by
     * setNotification, and read back through getNotification; null when the intent carries no such
     * extra.
     */
    private var notification: NotificationV2? = null
    /**
     * Failed PIN entries for opening My Profile during this activity's life; a correct entry does
     * not reset it, and the third wrong entry counted here leads to logout.
     */
    private var wrongPinCount: Int = 0

    private lateinit var viewPager: MainViewPager
    private lateinit var myViewPagerAdapter: MainViewPagerAdapter
    /**
     * Badge count. The server value sets it in onGetUnreadNotificationsSuccess, errors and
     * non-numeric replies set it to 0, and each local broadcast adds one; tabSearch and
     * updateToolbarTitle show the badge again only while it is above 0.
     */
    private var currentNumberNotify: Int = 0
    private val authenticationRepository: AccountRepository = RepositoryHolder.instance.getAccountRepository()
    /**
     * Lazily built with this activity as its view, so results come back through the
     * MainContract.View overrides below.
     */
    val presenter: MainPresenter by lazy { MainPresenter(this) }
    /**
     * Set by the tabSearch callback and setPosEShop. Only the value 1 makes tabSearch visible in
     * onResume (pages 1 and 2) and displayTabPromotion; null or any other value hides it.
     */
    private var posEShop: Int? = null
    /**
     * Plain holder for the home response, written and read only through setHomeData and
     * getHomeData.
     */
    private var homeData: HomeResponse? = null
    /**
     * The home deep link kept while the quick top-up waits for login (NewHomeFragment).
     */
    var deepLink: String = ""

    /**
     * Sub-page index sent to fragmentPromotion.currentPage as a string. onPageSelected resets it
     * to "0" whenever page 1 is selected, and tabSeeMyVoucher sets "1".
     */
    private val currentPageOfPromotion: ObservableField<String> by lazy {
        ObservableField("0")
    }
    /**
     * Refreshed from hasAccessToken at the start of checkAccountRank and checkOnShowBasicOrGold;
     * it reflects the token state as of the last of those calls.
     */
    val userLoggedIn: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    private val ftthPresenter: FTTHPresenter by lazy {
        FTTHPresenter(this)
    }

    /**
     * Whether the balance is expanded. clickToShowBalance flips it and setDisplayBalanceScroll
     * forces it false; the iconBalance drawable is the down arrow when false and the up arrow when
     * true.
     */
    val isSpanBalance: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }
    /**
     * Replaced with a new dialog on each handleShowDialogFTTH call; only the latest one is
     * dismissed in onDestroy.
     */
    private var dialogFTTH: DialogPromotionFTTH? = null

    /**
     * Callback from QrAddVoucherSuccessDialog. Opens the service payment screen with a fixed
     * one-entry service list and the voucher id as a Long, using request code 1.
     */
    override fun onButtonPayNowClick(respone: QrAddVoucherRespone) {
        val intent = Intent(this, ServicesPaymentActivity::class.java)
        intent.putExtra(
            "SERVICE_TYPE_OF_VOUCHER",
            "[{\"serviceCode\":\"2399\",\"serviceIcon\":\"http://203.0.113.10:8302/mg/voucher/iconEDC.png\",\"serviceType\":\"EDC\"}]"
        )
        intent.putExtra("VOUCHER_ID", respone.idVoucher?.toLong())
        startActivityForResult(intent, 1)
    }

    /**
     * Builds a banner dialog for the given image URL. Register goes through
     * handleActivityMetfoneServices, which asks for login first when there is no token; skip
     * reports back through ftthPresenter.skipBannerImageFTTH, which answers in onSkipBannerFTTH.
     */
    private fun handleShowDialogFTTH(url: String) {
        dialogFTTH = DialogPromotionFTTH(this, url, object : DialogPromotionFTTH.IClickListener {
            override fun onRegisterFTTH() {
                handleActivityMetfoneServices()
            }

            override fun onSkip() {
                ftthPresenter.skipBannerImageFTTH()
            }
        })
        // The dialog is only shown while the activity is neither finishing nor destroyed, so it is
        // never attached to a window that is going away.
        if (!isFinishing && !isDestroyed && !dialogFTTH!!.isShowing) {
            dialogFTTH!!.showImage()
        }
    }

    /**
     * Decodes the base64 avatar into a bitmap and lets Glide load it into imgAvatar with the
     * default avatar as placeholder. An empty string skips decoding and sets the default drawable
     * directly.
     */
    private fun bytesToImage(base64: String) {
        if (base64.length > 0) {
            val decodedString =
                Base64.decode(base64, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(
                decodedString,
                0,
                decodedString.size
            )
            Glide.with(this).load(decodedByte)
                .placeholder(R.drawable.ic_default_avatar_emoney)
                .into(findViewById<CircleImageView>(R.id.imgAvatar))
        } else {
            findViewById<CircleImageView>(R.id.imgAvatar).setImageResource(R.drawable.ic_default_avatar_emoney)
        }

    }

    /**
     * Presenter callback with the avatar. A null file shows the default avatar and saves nothing.
     * Any non-null string, even an empty one, is shown through bytesToImage and then stored
     * through the local source.
     */
    override fun getAvatarUser(avatarResponse: AvatarResponse) {
        val file = avatarResponse.file
        if (file == null) {
            findViewById<CircleImageView>(R.id.imgAvatar).setImageResource(R.drawable.ic_default_avatar_emoney)
            return
        }
        bytesToImage(file)
        authenticationLocalSource.saveAvatar(file)
    }

    /**
     * Declared after getAvatarUser uses it, which works because lazy delegates are only built on
     * first access, long after construction.
     */
    private val authenticationLocalSource: AuthenticationLocalSource by lazy {
        AuthenticationLocalSource()
    }

    /**
     * Promotion page, pager index 1; also receives sub-page changes through currentPage.
     */
    private val fragmentPromotion by lazy {
        HomePromotionFragment.newInstance()
    }

    /**
     * Returns false for every item, so taps on navigation_view do not change its selection; its
     * selected item is set in code from onPageSelected, while user navigation goes through
     * bottom_navigation_home.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
            }
            false
        }

    /**
     * Reads the lateinit viewPager, so it is only valid after initViewPager has run; onCreate
     * calls that before initView, which uses this method.
     */
    fun getCurrentPage(): Int {
        return viewPager.currentItem
    }

    /**
     * Registered for "my-custom-event" in onResume and removed in onPause, so broadcasts are
     * counted only while resumed. Each one adds one and shows the badge even if ctNoti is hidden;
     * for example a count of 5 becomes 6.
     */
    private var mReceiver= object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            currentNumberNotify++
            findViewById<TextView>(R.id.tvCountNotify).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCountNotify).text = currentNumberNotify.toNumberBadge()
        }
    }

    fun onClickHomeFragment() {
        findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).selectTab(0)
    }

    /**
     * Fires when the pager changes page. It lays out the toolbar for the new page and mirrors the
     * page onto navigation_view's selected item: 0 to navigation_home, 1 to navigation_explores, 2
     * to navigation_profile.
     */
    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val idTab = when (position) {
                    0 -> {
                        // Page 0 shows the user header, search and QR icons when a token exists;
                        // otherwise it shows the logged-out toolbar.
                        if (authenticationRepository.hasAccessToken()) {
                            findViewById<ConstraintLayout>(R.id.layoutUserInfo).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.toolbarTitle).visibility = View.GONE
                            findViewById<ImageView>(R.id.ic_log_and_reg).visibility = View.GONE
                            findViewById<ImageView>(R.id.ic_search).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.my_click).visibility = View.VISIBLE
                            findViewById<View>(R.id.tabSearch).visibility = View.GONE

                        } else {
                            notLoggedInDisplay()
                        }
                        R.id.navigation_home
                    }
                    1 -> {
                        displayTabPromotion()
                        // Selecting the promotion page always starts it on sub-page "0".
                        // tabSeeMyVoucher relies on this running first, then overrides it with
                        // "1".
                        currentPageOfPromotion.set("0")
                        currentPageOfPromotion.get()?.let { fragmentPromotion.currentPage(it) }
                        R.id.navigation_explores
                    }
                    2 -> {
                        findViewById<ConstraintLayout>(R.id.layoutUserInfo).visibility = View.GONE
                        findViewById<TextView>(R.id.toolbarTitle).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ic_log_and_reg).visibility = View.GONE
                        findViewById<ImageView>(R.id.ic_search).visibility = View.GONE
                        findViewById<ImageView>(R.id.my_click).visibility = View.GONE
                        findViewById<View>(R.id.tabSearch).visibility = View.GONE
                        R.id.navigation_profile
                    }
                    else -> null
                }
                // initViewPager adds exactly three pages, so positions reaching here are 0 to 2.
                findViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = idTab!!
                val visible =
                    (idTab == R.id.navigation_home || idTab == R.id.navigation_profile) && !supportFragmentManager.fragments
                        .isEmpty()
                // Asks the options menu to rebuild for the new page, then resets the toolbar
                // background.
                invalidateOptionsMenu()
                setMainBackground(R.drawable.ic_new_tool_bar)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * setContentView must come before every findViewById below. initViewPager must run before
     * initView and initControl, because those read the lateinit viewPager and adapter through
     * getCurrentPage and getFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EmoneyApplication.setLaunchPending(false)
        // Subscribes to a push topic named from the stored language through localeToFontName, so
        // pushes follow the user's language.
        FirebaseMessaging.getInstance().subscribeToTopic(this.authenticationRepository.getLanguage().localeToFontName())
        setContentView(R.layout.activity_main)
        handleNotificationPermission()

        initViewPager()
        
        findViewById<BottomNavigationView>(R.id.navigation_view).setOnNavigationItemSelectedListener(
            mOnNavigationItemSelectedListener
        )
        initView()
        initControl()
        handleNotiCashOut()
    }

    /**
     * From Android 13 (TIRAMISU), posting notifications is a runtime permission, so it is
     * requested on each creation until granted. Older versions need no request.
     */
    private fun handleNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_POST_NOTIFICATIONS
                )
            }
        }

    }

    /**
     * Reads the adapter's list directly, so call sites that cast depend on the order set in
     * initViewPager.
     */
    private fun getFragment(position: Int): Fragment {
        return myViewPagerAdapter.getItem(position)
    }

    private fun handleNotiCashOut() {
        notification = intent.getParcelableExtra("EXT_NOTIFY_DATA")
    }

    /**
     * Without a token, opens login with REQUEST_CODE_METFONE_SERVICE_DIALOG. onActivityResult then
     * calls goToMetfoneServicesActivity(true), the same call the logged-in path makes here.
     */
    private fun handleActivityMetfoneServices() {
        if (!authenticationRepository.hasAccessToken()) {
            navigator?.forceOpenLoginWithResultCode(REQUEST_CODE_METFONE_SERVICE_DIALOG)
        } else {
            goToMetfoneServicesActivity(true)
        }
    }

    /**
     * Sets up the toolbar for the start state. With a token it requests the avatar by msisdn (the
     * answer arrives in getAvatarUser); without one it shows the logged-out toolbar.
     */
    private fun initView() {

        if (authenticationRepository.hasAccessToken()) {
            presenter.getAvatarFile(authenticationRepository.getUserInfo().msisdn)
        } else {
            notLoggedInDisplay()
        }

        // Opening My Profile from the avatar always goes through the PIN dialog first.
        findViewById<CircleImageView>(R.id.imgAvatar).setOnClickListener {
            checkPinToOpenMyProfile()
        }

        // Without a token, opens login with REQUEST_CODE_NOTIFICATION; onActivityResult then opens
        // NotificationActivity2.
        findViewById<ConstraintLayout>(R.id.ctNoti).setOnClick {
            if (!authenticationRepository.hasAccessToken()) {
                navigator?.forceOpenLoginWithResultCode(REQUEST_CODE_NOTIFICATION)
            } else {
                launchActivity(NotificationActivity2::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.lnLoginRequest).setOnClick {
            navigator?.forceOpenLoginWithResultCode(REQUEST_CODE_HOME)
        }

        checkOnShowBasicOrGold()

        // The name is only filled when the pager is still on page 0, which is not the case when
        // the EXTRA_MAIN_ACTIVITY extra moved it in initViewPager.
        if (authenticationRepository.hasAccessToken() && getCurrentPage() == 0) {
            findViewById<TextView>(R.id.tv_name).setText(authenticationRepository.getUserInfo().name)
        }

        // The balance background and the balance icon both run the same toggle.
        findViewById<ConstraintLayout>(R.id.backgroundTransactionId).setOnClickListener {
            clickToShowBalance()
        }
        findViewById<ImageView>(R.id.iconBalance).setOnClickListener{
            clickToShowBalance()
        }
    }

    /**
     * Bottom menu positions 0, 1 and 4 map to pager pages 0, 1 and 2; other positions do nothing.
     * Each branch updates the toolbar before its early return, so tapping the current tab still
     * refreshes the title, but it skips a redundant setCurrentItem.
     */
    private fun initControl() {
        findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).setClickItemListener { position ->
            when (position) {
                0 -> {
                    (getFragment(0) as NewHomeFragment).updateToolBarTitle()
                    if (viewPager.currentItem == 0) {
                        return@setClickItemListener
                    }
                    viewPager.setCurrentItem(0, false)
                    findViewById<View>(R.id.toolbarContainer).visibility = View.VISIBLE
                    findViewById<View>(R.id.tabSearch_1).visibility = View.GONE
                }

                1 -> {
                    updateToolbarTitle(getString(R.string.my_promotion_title))
                    if (viewPager.currentItem == 1) {
                        return@setClickItemListener
                    }
                    viewPager.setCurrentItem(1, false)
                    AnalyticsTracker.tracker.logEvent("Promotion_click")
                }

                4 -> {
                    updateToolbarTitle(getString(R.string.my_account))
                    if (viewPager.currentItem == 2) {
                        return@setClickItemListener
                    }
                    viewPager.setCurrentItem(2, false)
                }
            }
        }

        // After the user agreed to biometrics at login, jumps once to the account tab (menu
        // position 4); clearing the static flag keeps later launches from repeating it.
        if (NewHomeFragment.agreeBiometricClicked && intent.getBooleanExtra("BiometricAuthenticationAtLogin", false)) {
            NewHomeFragment.agreeBiometricClicked = false
            findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).selectTab(4)
        }

        findViewById<ImageView>(R.id.ic_search).setOnClickListener {
            startActivityForResult(Intent(this, AllServiceActivity::class.java), 1)
        }
        // Rank 1 opens the personal QR screen. Ranks 0 and 2 get the KHQR bottom sheet, which is
        // given the rank; its upgrade action returns through upgradeGoldActivity.
        findViewById<ImageView>(R.id.my_click).setOnClickListener {
            executeAfterCheckLoggedIn {
                if (checkAccountRank() == 1) {
                    launchActivity(MyQrCodeActivity::class.java)
                } else if (checkAccountRank() == 1) {
                    launchActivity(MyQrCodeActivity::class.java)
                } else {
                    BottomSheetBasicKHQRFragment(this, checkAccountRank())
                        .show(supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Also updates userLoggedIn as a side effect. Approval status 2 is checked first and wins, so
     * a type-7 account with approval 2 returns 2. Otherwise accountType 7 returns 0, any other
     * type returns 1, and no token returns 0.
     */
    fun checkAccountRank(): Int {
        userLoggedIn.set(authenticationRepository.hasAccessToken())
        if (userLoggedIn.get()) {
            val accountActivityStatus =
                authenticationRepository.getUserInfo().accountApprovalStatus
            if (accountActivityStatus != null) {
                if (accountActivityStatus == 2) {
                    return 2
                }
            }
            if (authenticationRepository.getUserInfo().accountType == 7) {
                return 0
            } else {
                return 1
            }
        }
        return 0 //Neu chua login vao app
    }

    /**
     * accountType 7 gets the basic label and background, every other type gets gold. When logged
     * out the label is left untouched.
     */
    private fun checkOnShowBasicOrGold() {
        userLoggedIn.set(authenticationRepository.hasAccessToken())
        if (userLoggedIn.get()) {
            if (authenticationRepository.getUserInfo().accountType == 7) {
                findViewById<TextView>(R.id.tvTypeGoldOrBasic).setBackgroundResource(R.drawable.bg_account_basic)
                findViewById<TextView>(R.id.tvTypeGoldOrBasic).text = getString(R.string.basic)

            } else {
                findViewById<TextView>(R.id.tvTypeGoldOrBasic).setBackgroundResource(R.drawable.bg_account_gold)
                findViewById<TextView>(R.id.tvTypeGoldOrBasic).text = getString(R.string.gold)
            }
        }
    }


    /**
     * onActivityResult dispatches on these request codes, so each has to stay distinct from the
     * others.
     */
    companion object {
        const val REQUEST_CODE_GC = 1116
        const val REQUEST_CODE_GAMI = 1115
        const val REQUEST_CODE_METFONE_SERVICE = 1113
        const val REQUEST_CODE_POST_NOTIFICATIONS = 1117
        const val REQUEST_CODE_METFONE_SERVICE_DIALOG = 1114
        const val REQUEST_CODE_NOTIFICATION = 1111
        const val REQUEST_CODE_EXCHANGE_GAME_TURN = 1112
        const val REQUEST_CODE_LUCKY = 1000
        const val ACLEDA_EXCHANGE = 1118
        const val REQUEST_CODE_HOME = 1110
        const val QR_VOUCHER_REQUEST = 1002
        /**
         * Login asked by the home quick top-up (NewHomeFragment); distinct from the other codes.
         */
        const val REQUEST_LOGIN_SHORTCUT_TOPUP = 1119


        /**
         * Kept in the companion, so it lives for the process and is shared by every MainActivity
         * instance.
         */
        var isFirstOpen = true

        /**
         * Only reports the login to the analytics tracker.
         */
        fun onLoginSuccessfully() {
            AnalyticsTracker.tracker.trackLogin()

        }

        @JvmStatic
        var isShowDialogFTTH: Boolean = true
    }

    /**
     * Sets the title, shows the toolbar container and hides tabSearch_1. Only the transaction
     * tab's title hides the notification entry and badge; otherwise the badge comes back only when
     * the count is above 0. The closing showLayoutLogin(false) hides both the login row and
     * toolbarTitle, so callers that need the title visible rely on a later step such as
     * displayTabPromotion through onPageSelected.
     */
    fun updateToolbarTitle(toolbarTitle: String) {
        findViewById<TextView>(R.id.toolbarTitle).text = toolbarTitle

        findViewById<View>(R.id.toolbarContainer).visibility = View.VISIBLE
        findViewById<View>(R.id.tabSearch_1).visibility = View.GONE


        val isVisible = getString(R.string.tabbar_transaction_title) == toolbarTitle
        findViewById<ConstraintLayout>(R.id.ctNoti).visibility = if (isVisible) View.GONE else View.VISIBLE
        if (isVisible)
            findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
         else  if (currentNumberNotify > 0)
             findViewById<TextView>(R.id.tvCountNotify).visibility = View.VISIBLE
        
        showLayoutLogin(false)
    }

    /**
     * Paging is disabled, so only code and the bottom menu change pages. The listener is added
     * before the adapter is assigned, and offscreenPageLimit equal to the page count keeps all
     * three fragments alive.
     */
    private fun initViewPager() {
        viewPager = findViewById(R.id.mViewPager)
        viewPager.setPagingEnabled(false)
        myViewPagerAdapter = MainViewPagerAdapter(supportFragmentManager)
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener)

        myViewPagerAdapter.fragments.add(
            newHomeFragment
        )
        myViewPagerAdapter.fragments.add(fragmentPromotion)
        myViewPagerAdapter.fragments.add(NewProfileFragment.newInstance())

        viewPager.adapter = myViewPagerAdapter
        viewPager.offscreenPageLimit = myViewPagerAdapter.fragments.size
        // A missing EXTRA_MAIN_ACTIVITY extra defaults to -1, which opens the default page.
        val changeTabIndex = intent?.getIntExtra("EXTRA_MAIN_ACTIVITY", -1) ?: -1
        if (changeTabIndex != -1) {
            when (changeTabIndex) {
                0 -> {
                    (getFragment(0) as NewHomeFragment).updateToolBarTitle()
                    // When the pager is already on the requested page, initViewPager returns here,
                    // so the bottom menu sync at the end is skipped; for example, an extra of 0 on
                    // a fresh pager returns before selectTab.
                    if (viewPager.currentItem == 0) {
                        return
                    }
                    viewPager.setCurrentItem(0, false)
                    findViewById<View>(R.id.toolbarContainer).visibility = View.VISIBLE
                    findViewById<View>(R.id.tabSearch_1).visibility = View.GONE
                }

                1 -> {
                    updateToolbarTitle(getString(R.string.tabbar_news_title))
                    if (viewPager.currentItem == 1) {
                        return
                    }
                    viewPager.setCurrentItem(1, false)
                    AnalyticsTracker.tracker.logEvent("Promotion_click")
                    AnalyticsTracker.tracker.logEvent("emoney_voucher")
                    findViewById<View>(R.id.toolbarContainer).visibility = View.GONE
                }

                2 -> {
                    updateToolbarTitle(getString(R.string.my_account))
                    findViewById<View>(R.id.toolbarContainer).visibility = View.GONE
                    if (viewPager.currentItem == 2) {
                        return
                    }
                    viewPager.setCurrentItem(2, false)
                }
            }
            // Menu positions differ from pager pages only for the account tab: page 2 is menu
            // position 4, while pages 0 and 1 keep their number.
            findViewById<BottomNavigationHome>(R.id.bottom_navigation_home)?.selectTab(if (changeTabIndex == 2) 4 else changeTabIndex)
        }
    }

    /**
     * Undoes the registerEvents call made in onStart and dismisses any banner dialog still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvents()
        dialogFTTH?.dismiss()
    }

    override fun onStart() {
        registerEvents()
        super.onStart()
    }

    /**
     * Back never navigates back from this screen; after confirmation it exits the app and
     * finishes.
     */
    override fun onBackPressed() {
        showConfirmBackPress {
            EmoneyApplication.exitApp()
            finish()
        }
    }

    /**
     * ProfileFragment callback after logout; puts the notification, search and QR icons back on
     * the toolbar.
     */
    override fun statusAccountLogout() {
        findViewById<ConstraintLayout>(R.id.ctNoti).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ic_search).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.my_click).visibility = View.VISIBLE
    }

    /**
     * Both branches hide toolbarTitle; only the login row's visibility depends on the argument.
     */
    fun showLayoutLogin(isLogin: Boolean) {
        if (isLogin) {
            findViewById<LinearLayout>(R.id.lnLoginRequest).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbarTitle).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lnLoginRequest).visibility = View.GONE
            findViewById<TextView>(R.id.toolbarTitle).visibility = View.GONE
        }
    }

    /**
     * The receiver is registered before super.onResume and removed in onPause. With a token, the
     * unread count is refreshed on every resume; page 0 also reloads the avatar, and pages 1 and 2
     * use the title-only toolbar, with tabSearch visible only when posEShop is 1.
     */
    override fun onResume() {
        registerBroadcast()
        super.onResume()
        if (authenticationRepository.hasAccessToken()) {
            presenter.getUnreadNotifications()

            when (getCurrentPage()) {
                0 -> {
                    presenter.getAvatarFile(authenticationRepository.getUserInfo().msisdn)
                    findViewById<ConstraintLayout>(R.id.layoutUserInfo).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.toolbarTitle).visibility = View.GONE
                    findViewById<ImageView>(R.id.ic_log_and_reg).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.lnLoginRequest).visibility = View.GONE
                    findViewById<ImageView>(R.id.ic_search).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.my_click).visibility = View.VISIBLE
                    findViewById<View>(R.id.tabSearch).visibility = View.GONE
                }

                1, 2 -> {
                    findViewById<ConstraintLayout>(R.id.layoutUserInfo).visibility = View.GONE
                    findViewById<TextView>(R.id.toolbarTitle).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ic_search).visibility = View.GONE
                    findViewById<ImageView>(R.id.my_click).visibility = View.GONE
                    findViewById<View>(R.id.tabSearch).visibility =
                        if (this.posEShop != null && this.posEShop == 1) View.VISIBLE else View.GONE
                }
            }
        } else {
            notLoggedInDisplay()
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    /**
     * A non-numeric reply resets the count to 0 and hides the badge. A number is stored even when
     * the badge stays hidden: with "5" and ctNoti visible, the badge shows 5; with "150", or with
     * ctNoti hidden, the badge hides but later calls may show it from the stored count.
     */
    override fun onGetUnreadNotificationsSuccess(response: UnreadNotificationResponse) {
        val currentNumberNotification: Int? = response.numberUnreadNotification.toIntOrNull()

        if (currentNumberNotification != null) {
            currentNumberNotify = response.numberUnreadNotification.toInt()
            if (currentNumberNotification > 0) {
                if (isViewVisible(findViewById<ConstraintLayout>(R.id.ctNoti)) && currentNumberNotification <= 99) {
                    findViewById<TextView>(R.id.tvCountNotify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCountNotify).text = currentNumberNotify.toNumberBadge()
                } else {
                    findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
            }
        } else {
            currentNumberNotify = 0
            findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
        }
    }

    /**
     * A failed request clears the stored count, so later checks for a count above 0 keep the badge
     * hidden.
     */
    override fun onGetNotificationError(error: BaseException) {
        currentNumberNotify = 0
        findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
    }

    /**
     * An empty URL means no banner to show, so no dialog is built.
     */
    override fun onGetImageSuccess(url: String) {
        if (!TextUtils.isEmpty(url)) {
            handleShowDialogFTTH(url)
        }
    }

    override fun onActionError(error: BaseException) {
    }

    /**
     * Callback from HotDealAndEShopFragment. Key 1 swaps the notification entry for the search
     * bar; any other key restores the notification entry and the shop search icon. The key is kept
     * in posEShop so onResume and displayTabPromotion can apply it again.
     */
    override fun tabSearch(key: Int) {
        posEShop = key
        if(key == 1){
            findViewById<View>(R.id.tabSearch).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ic_search_shop).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ctNoti).visibility = View.GONE
            findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
        }else{
            findViewById<View>(R.id.tabSearch).visibility = View.GONE
            findViewById<ImageView>(R.id.ic_search_shop).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ctNoti).visibility = View.VISIBLE
            if(currentNumberNotify > 0)
                findViewById<TextView>(R.id.tvCountNotify).visibility = View.VISIBLE
        }

    }

    // Behavior 1: only the currently shown fragment is resumed.
    @SuppressLint("WrongConstant")
    private inner class MainViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
        /**
         * Filled once in initViewPager before viewPager.adapter is assigned; getCount and getItem
         * both read it, so its order defines the page positions.
         */
        var fragments: MutableList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * When collapsed and logged in, the balance is fetched before expanding; the home screen
     * always scrolls to top. Example: false with a token fetches the balance, flips the state to
     * true, shows the up icon and passes true to isShowBalance.
     */
    fun clickToShowBalance() {
        if (isSpanBalance.get() == false && authenticationRepository.hasAccessToken()) {
            newHomeFragment.getBalanceInfo()
        }
        newHomeFragment.scrollToTopScreen()
        isSpanBalance.set(!isSpanBalance.get())
        if (!isSpanBalance.get()) {
            this.findViewById<ImageView>(R.id.iconBalance)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_balance_down))
        } else {
            this.findViewById<ImageView>(R.id.iconBalance)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_balance_up))
        }
        newHomeFragment.isShowBalance(isSpanBalance.get())
    }

    /**
     * Logged-out toolbar: hides the user header and shows the notification, search, QR, login icon
     * and login row.
     */
    private fun notLoggedInDisplay() {
        findViewById<ConstraintLayout>(R.id.layoutUserInfo).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ctNoti).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ic_search).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.my_click).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ic_log_and_reg).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lnLoginRequest).visibility = View.VISIBLE
    }

    /**
     * LocalBroadcastManager only delivers broadcasts sent within this process; onPause removes the
     * same receiver.
     */
    private fun registerBroadcast(){
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, IntentFilter("my-custom-event"))
    }

    /**
     * Resets the home fragment's balance before the token is cleared, restores the logged-out
     * icons, reloads the default services, then opens login and finishes this screen.
     */
    fun doLogoutSuccess() {
        newHomeFragment.balanceLogout()
        authenticationRepository.clearAuthenticatedToken()
        findViewById<TextView>(R.id.tvCountNotify).visibility = View.GONE
        findViewById<TextView>(R.id.toolbarTitle).visibility = View.GONE
        findViewById<ImageView>(R.id.ic_search).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.my_click).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.ctNoti).visibility = View.VISIBLE
        newHomeFragment.serviceDefaultNoLogin()
        goToLoginClear()
        finish()

    }

    /**
     * The same "PinCodeInputDialog" tag is used to show the dialog and to find it in onEntered,
     * which closes it with dismissAllowingStateLoss before checking the PIN.
     */
    private fun checkPinToOpenMyProfile() {
        val pinCodeConfirmDialog = PinCodeConfirmationDialogFragment(object : PinCodeDialogListener {
            override fun onEntered(pinCode: String) {
                val fragmentPinCodeInput = supportFragmentManager.findFragmentByTag("PinCodeInputDialog")

                fragmentPinCodeInput?.let {
                    (fragmentPinCodeInput as PinCodeConfirmationDialogFragment).dismissAllowingStateLoss()
                }
                confirmPinCode(pinCode)
            }
        })
        pinCodeConfirmDialog.show(supportFragmentManager, "PinCodeInputDialog")
    }

    /**
     * A match opens My Profile and leaves the counter untouched. Each mismatch increments it: 1
     * and 2 show escalating errors, 3 shows an alert whose action logs out through the
     * application, and counts above 3 match no branch.
     */
    private fun confirmPinCode(pinCode: String) {
        val pincodeFromStorage = RepositoryHolder.instance.getUserDataSource().getSavedPin()

        if (pinCode == pincodeFromStorage) {
            startActivity(Intent(this, MyProfileActivity::class.java))
            return
        } else {
            wrongPinCount++
        }

        when (wrongPinCount) {
            1 -> showDialogError(getString(R.string.my_profile_wrong_pin_first))
            2 -> showDialogError(getString(R.string.my_profile_wrong_pin_second))
            3 -> navigator?.showAlertError(getString(R.string.my_profile_wrong_pin_third), "") {
                (application as EmoneyApplication).logout()
            }
        }
    }

    /**
     * Delivered on the main thread, so it may touch views. The avatar is reloaded only when a
     * token and an msisdn are both present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventReloadAvatar) {
        if (authenticationRepository.hasAccessToken() && authenticationRepository.getUserInfo().msisdn != null) {
            presenter.getAvatarFile(authenticationRepository.getUserInfo().msisdn)
        }
    }

    /**
     * Paired with registerBroadcast in onResume, so the badge stops counting broadcasts while
     * paused.
     */
    override fun onPause() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        super.onPause()
    }

    fun setHomeData(homeData: HomeResponse?) {
        this.homeData = homeData
    }

    fun getHomeData(): HomeResponse? {
       return homeData
    }

    fun setNotification(notification: NotificationV2?){
        this.notification = notification
    }

    fun getNotification(): NotificationV2? {
        return notification
    }

    /**
     * Collapses the balance state and icon without calling newHomeFragment.isShowBalance, unlike
     * clickToShowBalance.
     */
    fun setDisplayBalanceScroll() {
        isSpanBalance.set(false)
        this.findViewById<ImageView>(R.id.iconBalance).setImageDrawable(resources.getDrawable(R.drawable.ic_balance_down))
    }

    /**
     * Asks the presenter again for the unread count; the result arrives in
     * onGetUnreadNotificationsSuccess or onGetNotificationError.
     */
    fun reloadNotification() {
        presenter.getUnreadNotifications()
    }

    fun setPosEShop(position: Int?) {
        this.posEShop = position
    }

    fun getPosEShop(): Int? {
        return this.posEShop
    }

    /**
     * Smooth-scrolls to the page when the position is below the page count; larger positions are
     * ignored and any thrown error is caught here.
     */
    fun switchTab(position: Int) {
        try {
            if (position < myViewPagerAdapter.fragments.size) {
                viewPager.setCurrentItem(position, true)
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Only logs whether skipping the banner succeeded.
     */
    override fun onSkipBannerFTTH(success: Boolean) {
        Log.d("DEV_TAG", "onSkipBannerFTTH: $success")
    }

    /**
     * Called from the KHQR bottom sheet opened in initControl.
     */
    override fun upgradeGoldActivity() {
        launchActivity(UpgradeGoldActivity::class.java)
    }

    /**
     * When the result code is 1001, the request code chooses what to open next, for example
     * REQUEST_CODE_NOTIFICATION (1111) opens NotificationActivity2 and
     * REQUEST_CODE_METFONE_SERVICE_DIALOG (1114) calls goToMetfoneServicesActivity(true).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            1001 -> {
                if (requestCode == REQUEST_CODE_NOTIFICATION) {
                    launchActivity(NotificationActivity2::class.java)
                }
                if (requestCode == REQUEST_CODE_EXCHANGE_GAME_TURN) {
                    launchActivity(TurnGameExchangeActivity::class.java)
                }
                if (requestCode == REQUEST_CODE_LUCKY) {
                    launchActivity(LuckyDragonActivity::class.java)
                }
                if (requestCode == REQUEST_CODE_METFONE_SERVICE) {
                    goToMetfoneServicesActivity(false)
                }
                if (requestCode == REQUEST_CODE_METFONE_SERVICE_DIALOG) {
                    goToMetfoneServicesActivity(true)
                }
                if (requestCode == REQUEST_CODE_GAMI) {
                    val intent = Intent(this, GamiHomeActivity::class.java)
                    // Gami home is opened with a bundle built from three null arguments.
                    intent.putExtra("ExtrasArguments", GamiHomeActivity.newBundle(null, null, null))
                    startActivity(intent)
                }
                if (requestCode == REQUEST_CODE_GC) {
                    startActivity(Intent(this, InsuranceActivity::class.java))
                }
                if (data != null && data.hasExtra("BiometricAuthenticationAtLogin")) {
                    if (data.hasExtra("BiometricAuthenticationAtLogin")) {
                        BiometricAuthenUtils.getInstance(EmoneyApplication.getAppContext())
                            .biometricAuthentication()
                    }
                    if (viewPager.currentItem == 2) {
                        (getFragment(2) as TransactionHistoryFragment).loadFilterCategories()
                    }
                    if (1000 == resultCode) {
                        viewPager.setCurrentItem(0)
                    }
                    if (101 == resultCode) {
                        (getFragment(0) as NewHomeFragment).loadHomeInfo()
                    }
                } else if (resultCode == 1000) {
                    viewPager.setCurrentItem(0)
                }
                if (requestCode == NewHomeFragment.APP_UPDATE_REQUEST && resultCode != -1 && NewHomeFragment.isForceUpdate) {
                    finish()
                }
                if (resultCode == 1111 || resultCode == 110) {
                    viewPager.setCurrentItem(0, false)
                    findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).selectTab(0)
                }
            }
            // This branch matches the result code QR_VOUCHER_REQUEST (1002). A success marker
            // shows the success dialog with this activity as its listener, so Pay now reaches
            // onButtonPayNowClick; otherwise the QR_VOUCHER_DATA string, when present, is shown as
            // the error.
            QR_VOUCHER_REQUEST -> {
                if (data?.getStringExtra("QR_VOUCHER") == "Qr_add_voucher_success") {
                    val voucherData = data.getSerializableExtra("QR_VOUCHER_DATA") as? QrAddVoucherRespone
                    voucherData?.let { voucher ->
                        val voucherSuccessDialog = QrAddVoucherSuccessDialog(this, voucher, this)
                        voucherSuccessDialog.show()
                    }

                } else {
                    val error = data?.getStringExtra("QR_VOUCHER_DATA")
                    error?.let { err ->
                        val failDialog = QrAddVoucherFailDialog(this, err)
                        failDialog.show()
                    }
                }
            }
        }

        // Checked apart from the result code: the exchange screen opens only when the
        // ACLEDA_DATA_RESULT extra equals its own key string.
        if (requestCode == ACLEDA_EXCHANGE) {
            if (data?.getStringExtra("ACLEDA_DATA_RESULT") ?: null == "ACLEDA_DATA_RESULT") {
                launchNewActivity(MetfoneExchangeDataActivity::class.java)
            }
        }
    }

    /**
     * Only selects menu position 4 on the bottom menu and does not move the pager itself, unlike
     * onClickSeeAllPromotion.
     */
    fun onClickProfileAccount() {
        updateToolbarTitle(getString(R.string.my_account))
        if (viewPager.currentItem == 2) return
        findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).selectTab(4)
        AnalyticsTracker.tracker.logEvent("Promotion_click")
    }

   /**
    * Moves the pager to page 1 and selects menu position 1; the title is set before the early
    * return, as in initControl.
    */
   fun onClickSeeAllPromotion () {
        updateToolbarTitle(getString(R.string.tabbar_news_title))
        if (viewPager.currentItem == 1) return
        viewPager.setCurrentItem(1, false)
        findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).selectTab(1)
        AnalyticsTracker.tracker.logEvent("Promotion_click")
        AnalyticsTracker.tracker.logEvent("emoney_voucher")
    }

    /**
     * The static isShowDialogFTTH flag decides whether the banner is requested; the answer arrives
     * in onGetImageSuccess.
     */
    fun getBannerImageFTTH() {
        if (isShowDialogFTTH) {
            ftthPresenter.getBannerImageFTTH()
        }
    }

    /**
     * The order matters: setCurrentItem triggers onPageSelected, which resets the sub-page to "0",
     * and the "1" set afterwards then wins.
     */
    fun tabSeeMyVoucher() {
        viewPager.setCurrentItem(1)
        findViewById<BottomNavigationHome>(R.id.bottom_navigation_home).selectTab(1)
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
        currentPageOfPromotion.set("1")
        currentPageOfPromotion.get()?.let { fragmentPromotion.currentPage(it) }
        displayTabPromotion()
    }

    /**
     * Promotion-page toolbar: title only, with the notification entry hidden and tabSearch shown
     * when posEShop is 1.
     */
    private fun displayTabPromotion() {
        findViewById<ConstraintLayout>(R.id.layoutUserInfo).visibility = View.GONE
        findViewById<TextView>(R.id.toolbarTitle).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ic_search).visibility = View.GONE
        findViewById<ImageView>(R.id.my_click).visibility = View.GONE
        findViewById<ImageView>(R.id.ic_log_and_reg).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ctNoti).visibility = View.GONE
        findViewById<View>(R.id.tabSearch).visibility =
            if (this.posEShop != null && this.posEShop == 1) View.VISIBLE else View.GONE
    }
}
