/*
 * Drives the account tab: a grouped list of profile actions plus the user's name, phone, avatar
 * and account badge, with each tapped item sent to a screen, a dialog or a presenter call. Data
 * binding reads the observable fields. onResume refills them and reloads support info, auto-renew
 * state and the avatar through ProfilePresenter, whose results arrive in the ProfileContract.View
 * overrides. The auto-renew flag moves between the server reply, a local broadcast receiver and
 * the switch row in the first item group. A PIN check with a per-instance wrong-entry counter
 * guards My Profile, and a language change restarts MainActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewProfileBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.about.AboutEMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogNotMetfoneNumber
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.popupbakong.RegisterBakongBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.LanguageServiceEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.EventReloadAvatar
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangeLanguageDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.InviteFriendDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix60Phone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.localeToFontName
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView

import kotlinx.android.synthetic.main.fragment_new_my_account.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


/**
 * Request code that onActivityResult checks before restarting the host activity.
 */
private const val REQUEST_GO_TO_SETTING = 111
private const val INVALID_POSITION = -1
private const val PHONE_SUPPORT = "1568"

private const val AUTO_RENEW_ENABLE_CODE = "0"
private const val AUTO_RENEW_DISABLE_CODE = "1"


class NewProfileFragment : BaseFragment(), ProfileContract.View, BottomSheetBasicKHQRFragment.ListenerAction {
    /**
     * Outer adapter for the grouped rows; a tap on a row in any group ends in
     * onProfileItemClicked.
     */
    val adapter: ProfileAdapter by lazy {
        ProfileAdapter(object : BaseListener<ProfileItem> {
            override fun onClick(model: ProfileItem) {
                onProfileItemClicked(model)
            }
        })
    }
    private val authenticationRepository: AccountRepository by lazy { RepositoryHolder.instance.provideAuthenticationRepository() }

    private val authenticationLocalSource: AuthenticationLocalSource by lazy { AuthenticationLocalSource() }

    /**
     * Created lazily, registered in onViewCreated and unregistered in onDestroy.
     */
    private val actionRenewBroadcast by lazy {
        ActionRenewBroadcast()
    }
    /**
     * Counts wrong PIN entries for the life of this fragment instance; a correct entry does not
     * reset it, so earlier misses still count toward the third.
     */
    private var wrongPinCount = 0
    /**
     * Observable fields that the layout reads through data binding (binding.fragment = this);
     * notifyUserInfo fills them.
     */
    val username = ObservableField<String>()
    val phone = ObservableField<String>()

    val userLoggedIn = ObservableBoolean(false)
    private var listenerStatusAccount: ProfileFragment.ListenerStatusAccount? = null
    /**
     * Last known auto-renew state. onGetAutoRenewInfoSuccess sets it from the server reply and
     * ActionRenewBroadcast sets it from the broadcast extra; onChangeAutoRenew reads it.
     */
    private var isEnableAutoRenewInfo = false

    private val userRepository = RepositoryHolder.instance.provideUserRepository()

    /**
     * One unchecked item for each ProfileItemType value, kept apart from the adapter's data;
     * showEnableFinger is the only reader.
     */
    private val profileItems by lazy { createProfileItems() }
    /**
     * Shown to logged-out users by shareContent. Continuing requests a referral link with
     * isShareLink false, and the login button opens login.
     */
    private val inviteFriendDialog: InviteFriendDialog by lazy {
        InviteFriendDialog().apply {
            eventListener = (object : InviteFriendDialog.EventListener {
                override fun onContinueClicked() {
                    presenter.getReferralLink(false)
                }

                override fun onLoginClicked() {
                    navigator?.forceOpenLogin()
                }
            })
        }
    }
    private val registerBakong: RegisterBakongBottomSheet by lazy {
        RegisterBakongBottomSheet().apply {
            eventListener = (object : RegisterBakongBottomSheet.EventListener {
                override fun onRegisterClicked() {
                    navigator?.forceOpenRegisterWithBakong()
                }
            })
        }
    }
    internal val presenter: ProfilePresenter by lazy { ProfilePresenter(this) }

    // Shows the Base64-encoded avatar, or the default avatar when the data is empty.
    private fun bytesToImage(input: String) {
        // Base64 flag 0 is Base64.DEFAULT. The decoded bytes become a Bitmap, which Glide loads
        // into the avatar view.
        if (input.isNotEmpty()) {
            val decodedBytes = Base64.decode(input, 0)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            Glide.with(this).load(bitmap).into(avatar_picture)
        } else
            avatar_picture.setImageResource(R.drawable.ic_default_avatar_emoney)
    }

    /**
     * Returns 2 when accountApprovalStatus is 2, otherwise 1 when logged in with an accountType
     * other than 7, otherwise 0, which covers both logged-out users and accountType 7. Example: a
     * logged-in user with status 0 and type 7 gets 0. It also refreshes userLoggedIn as a side
     * effect.
     */
    private fun checkAccountRank(): Int {
        userLoggedIn.set(authenticationRepository.hasAccessToken())
        return if (userLoggedIn.get()) {
            val accountApprovalStatus = authenticationRepository.getUserInfo().accountApprovalStatus
            if (accountApprovalStatus == 2) {
                return 2
            }
            if (authenticationRepository.getUserInfo().accountType != 7) {
                return 1
            }
            0
        } else
            0
    }

    private fun checkPinToOpenMyProfile() {
        // On entry, the dialog is looked up under the tag it was shown with and dismissed with
        // state loss allowed, so dismissing after onSaveInstanceState does not throw. The PIN is
        // checked only after that.
        PinCodeConfirmationDialogFragment(object : PinCodeDialogListener {
            override fun onEntered(pinCode: String) {
                val dialogFragment = childFragmentManager.findFragmentByTag("PinCodeInputDialog") as PinCodeConfirmationDialogFragment?
                dialogFragment?.dismissAllowingStateLoss()
                confirmPinCode(pinCode)
            }

        }).show(childFragmentManager, "PinCodeInputDialog")
    }

    /**
     * Compares the entry with the locally saved PIN. The first and second misses show different
     * error dialogs. The third shows an alert whose action forces logout through
     * EmoneyApplication. A fourth or later miss matches no branch.
     */
    private fun confirmPinCode(pin: String) {
        if (pin == userRepository.getSavedPin()) {
            startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        } else {
            wrongPinCount++
            when (wrongPinCount) {
                1 -> (activity as BaseActivity).showDialogError(getString(R.string.my_profile_wrong_pin_first))
                2 -> (activity as BaseActivity).showDialogError(getString(R.string.my_profile_wrong_pin_second))
                3 ->
                    navigator?.showAlertError(getString(R.string.my_profile_wrong_pin_third), "") {
                        (activity?.application as EmoneyApplication).forceLogout()
                    }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission;
     * the user places the call.
     */
    private fun connectCalling() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:1568")
        startActivity(intent)
    }

    private fun createProfileItems() = ProfileItemType.values().map { ProfileItem(it, false) }.toList()

    /**
     * Only the first group of the adapter's data is searched, and [0] is read unconditionally, so
     * the adapter must hold at least one group.
     */
    private fun findAutoRenewItem() =
        adapter.getItems()[0].firstOrNull { it.type == ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE }

    private fun getItems(isLoggedIn: Boolean) = if (isLoggedIn) ProfileItemType.loggedInItems else ProfileItemType.doesNotSignInItems

    private fun handleToChangeLanguage(languageKey: String) {
        val currentLanguage = authenticationRepository.getLanguage()
        // Choosing the language already in use returns at once: no unsubscribe, no save and no
        // restart.
        if (languageKey.equals(currentLanguage, true)) {
            return
        }
        val topicID = currentLanguage.localeToFontName()
        // The topic is computed from the language stored before saveLanguage runs, so it names
        // the old language; moving this after the save would compute it from the new key.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicID)
        authenticationRepository.saveLanguage(languageKey)

        // MainActivity is relaunched over a cleared task and the current one finished, so every
        // screen is rebuilt under the saved language.
        LanguageUtils.onChangeLanguage()
        val intent = Intent(activity as MainActivity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        (activity as MainActivity).finish()
    }

    private fun initViews() {
        // Called from each onResume. Support info, auto-renew state and the avatar are fetched
        // again every time, and the adapter data is reset to the logged-in or logged-out group
        // set.
        presenter.getSupportInformation()

        // Auto-renew state is requested only when an access token exists.
        if (authenticationRepository.hasAccessToken())
            presenter.getAutoRenewInfo()
        adapter.setData(getItems(authenticationRepository.hasAccessToken()))
        account_info.setOnClickListener {
            checkPinToOpenMyProfile()
        }
        if (authenticationRepository.hasAccessToken()) {
            button_login.visibility = View.GONE
            val msisdn = authenticationRepository.getUserInfo().msisdn
            // The avatar is requested by msisdn only when the stored msisdn is not null or blank.
            if (!(msisdn.isNullOrBlank())) {
                presenter.getAvatarFile(authenticationRepository.getUserInfo().msisdn)
            }
        } else {
            button_login.visibility = View.VISIBLE
        }

        button_login.setOnClickListener {
            navigator?.forceOpenLoginWithResultCode(1110)
        }
    }

    /**
     * Called from onResume before initViews, so the login flag and the badge are set first.
     */
    private fun notifyUserInfo() {
        userLoggedIn.set(authenticationRepository.hasAccessToken())
        if (userLoggedIn.get()) {
            val user = authenticationRepository.getUserInfo()
            username.set(user.name)
            phone.set(user.msisdn)
            // An accountType equal to CAPABILITY_CAN_UPGRADE_ACCOUNT (7) shows the upgrade section
            // with the basic badge; any other type hides the section and shows gold.
            if (user.accountType == CAPABILITY_CAN_UPGRADE_ACCOUNT) {
                showView(clUpGrate)
                tv_gold_rank.setBackgroundResource(R.drawable.bg_account_basic)
                tv_gold_rank.text = getString(R.string.basic)
            } else {
                hideView(clUpGrate)
                tv_gold_rank.setBackgroundResource(R.drawable.bg_account_gold)
                tv_gold_rank.text = getString(R.string.gold)

            }
            val accountApprovalStatus = authenticationRepository.getUserInfo().accountApprovalStatus
            when (accountApprovalStatus) {
                2 -> {// chờ duyệt
                    img_navigator_next.alpha = 0.4F
                    tv_upgrade_content.text = getString(R.string.waiting_approval_content)
                    // This empty listener replaces any listener set on an earlier pass, so taps do
                    // nothing in this state.
                    img_navigator_next.setOnClickListener {
                    }
                }
                else -> {
                    img_navigator_next.alpha = 1F
                    tv_upgrade_content.text = getString(R.string.upgrate_content)

                    img_navigator_next.setOnClickListener {
                        AnalyticsTracker.tracker.logEvent("Upgrade_to_gold_start")
                        executeAfterCheckLoggedIn {
                            launchActivity(UpgradeGoldActivity::class.java)
                        }

                    }
                }
            }
        } else {
            hideView(clUpGrate)
        }

    }

    private fun onChangeAutoRenew() {

        // True maps to the request code "0" and false to "1". This is the reverse of the autoRenew
        // field read in onGetAutoRenewInfoSuccess, where "1" means enabled.
        val requestAutoRenew = if (isEnableAutoRenewInfo) "0" else "1"
        presenter.setAutoRenewExchange(AutoRenewRequest(requestAutoRenew))
    }

    internal fun onProfileItemClicked(item: ProfileItem) {
        // Each branch handles one ProfileItemType; types without a branch fall into the empty else
        // and do nothing.
        when (item.type) {
            ProfileItemType.CHANGE_LANGUAGE -> {
                // Once the language dialog's callback runs, LanguageServiceEvent is posted on
                // EventBus, and then MainActivity is restarted over a cleared task.
                LanguageUtils.showDialogChangeLanguage(activity as MainActivity) {
                    EventBus.getDefault().post(LanguageServiceEvent())
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    activity?.finish()
                }


            }
            ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE -> {
                // Auto-renew settings open only for numbers that pass isPrefix60Phone; any other
                // number gets DialogNotMetfoneNumber.
                if (authenticationRepository.getUserInfo().msisdn.isPrefix60Phone().not()) {
                    DialogNotMetfoneNumber(requireContext()).show()
                } else {
                    startActivity(Intent(requireContext(), AutoRenewExchangeActivity::class.java), null)
                }
            }
            ProfileItemType.EXCHANGE_MONEY -> launchActivity(ExchangeMoneyActivity::class.java)
            ProfileItemType.LINK_BANK_ACCOUNT -> {
                launchActivity(LinkBankAccountActivity::class.java)
            }
            ProfileItemType.MY_QR -> {
                executeAfterCheckLoggedIn {
                    // Rank 1 opens My QR directly. Ranks 0 and 2 open BottomSheetBasicKHQRFragment
                    // with that rank, using this fragment as its listener.
                    if (checkAccountRank() == 1) {
                        launchActivity(MyQrCodeActivity::class.java)
                    } else if (checkAccountRank() == 1) {
                        launchActivity(MyQrCodeActivity::class.java)
                    } else {
                        BottomSheetBasicKHQRFragment(this@NewProfileFragment, checkAccountRank()).show(childFragmentManager, null)
                    }
                }
            }
            ProfileItemType.LINK_QR -> {
                executeAfterCheckLoggedIn {
                    launchActivity(QrPaymentActivity::class.java, QrPaymentActivity.newBundle(true))
                }

            }
            ProfileItemType.NEARBY_AGENTS -> {
                AnalyticsTracker.tracker.logEvent("Nearest_dealer_start")
                launchActivity(NearbyAgentsActivity::class.java)
            }
            ProfileItemType.INVITE_FRIEND -> shareContent()
            ProfileItemType.ABOUT_E_MONEY -> {

                // Works only when the presenter returns a support response, which goes to the
                // About screen under the key BundleSupportResponse; on null the tap does nothing.
                presenter.getSupportInfoResponse()?.let { supportInfoResponse ->
                    val intent = Intent(requireActivity(), AboutEMoneyActivity::class.java).apply {
                        putExtra("BundleSupportResponse", supportInfoResponse)
                    }

                    startActivity(intent)
                }
            }
            ProfileItemType.HOT_LINE -> {
                connectCalling()
            }
            ProfileItemType.SETTINGS -> {
                executeAfterCheckLoggedIn {
                    val intent = Intent(requireActivity(), SettingProfileActivity::class.java)
                    startActivity(intent)
                }

            }
            ProfileItemType.LOGOUT -> {
                executeAfterCheckLoggedIn {
                    AnalyticsTracker.tracker.logEvent("Logout_start")
                    presenter.doLogout()
                }
            }
            ProfileItemType.AUTO_PAYMENT -> {
                executeAfterCheckLoggedIn {
                    launchActivity(AutoPaymentActivity::class.java)
                }
            }
            else -> {
            }
        }
    }

    private fun refreshAutoExchange(isEnableAuto: Boolean) {
        // Sets the auto-renew row's checked state and redraws the list; without that row nothing
        // changes.
        val filterAutoRenew = findAutoRenewItem()
        filterAutoRenew?.let {
            it.isChecked = isEnableAuto
            adapter.notifyDataSetChanged()
        }
    }

    private fun registerActionAutoRenew() {
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app.
        val intent = IntentFilter("BROADCAST_AUTO_RENEW_OBSERVER")
        ContextCompat.registerReceiver(requireContext(), actionRenewBroadcast, intent, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun shareContent() {
        // Logged-in users get a referral link straight away with isShareLink true; others see the
        // invite dialog first.
        if (authenticationRepository.hasAccessToken()) presenter.getReferralLink(true)
        else inviteFriendDialog.show(requireFragmentManager(), "DIALOG")
    }

    private fun showEnableFinger(enable: Boolean) {
        // indexOfFirst gives -1 when there is no fingerprint item, and comparing with
        // INVALID_POSITION skips that case.
        val indexFinger = profileItems.indexOfFirst { it.type == ProfileItemType.FINGER_PRINT }
        if (indexFinger > INVALID_POSITION) {
            profileItems[indexFinger].enableFinger = enable
            startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        }
    }

    private fun unRegisterActionAutoRenew() {
        // unregisterReceiver throws when the receiver is not registered; runCatching absorbs that.
        runCatching {
            requireContext().unregisterReceiver(actionRenewBroadcast)
        }
    }

    override fun changePinSuccess1(value: ChangePinResponse) {
    }

    override fun changePinSuccess2(value: ChangePinResponse) {
    }

    /**
     * A present file is decoded into the avatar view and stored through saveAvatarFile; a null
     * file shows the default avatar instead.
     */
    override fun getAvatarSuccess(response: AvatarResponse) {
        response.file?.let { bytesToImage(it) }
        if (response.file == null) {
            avatar_picture?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_default_avatar_emoney))
        } else {
            authenticationLocalSource.saveAvatarFile(response.file ?: "")
        }
    }

    override fun getSupportSuccess(value: SupportResponse) {
    }

    fun goToLogin() {
        navigator?.forceOpenLogin()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On return with RESULT_OK, the host activity's own intent is captured, the activity
        // finished, and the same intent started again.
        if (requestCode == REQUEST_GO_TO_SETTING && resultCode == Activity.RESULT_OK) {
            val intent = activity?.intent
            intent?.let {
                activity?.finish()
                startActivity(it)

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ProfileFragment.ListenerStatusAccount. Any other host fails
        // attachment with a RuntimeException that carries the context's string form.
        if (context is ProfileFragment.ListenerStatusAccount) listenerStatusAccount = context
        else throw RuntimeException(context.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NewProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_my_account, container, false)
        // Gives the layout this fragment, so bindings can read username, phone and userLoggedIn.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroy() {
        // Undoes what onViewCreated and onStart set up: the broadcast receiver and the EventBus
        // registration.
        unRegisterActionAutoRenew()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onGetAutoRenewInfoSuccess(value: AutoRenewResponse) {
        // The reply "1" means enabled. Example: autoRenew "1" sets the flag true, the presenter
        // receives true and the switch is checked; any other value, including null, gives false
        // and unchecks it.
        isEnableAutoRenewInfo = value.autoRenew == "1"
        val requestContext = requireContext()
        presenter.saveAutoRenewToPrefsAndPushBroadcast(requestContext, isEnableAutoRenewInfo)

        refreshAutoExchange(isEnableAutoRenewInfo)
    }

    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        // A null referralContent shares nothing. The host is cast with as, so it must be
        // MainActivity.
        value.referralContent?.let { (activity as MainActivity).shareContent(it) }
    }

    /**
     * as? lets logout finish even when the host is not MainActivity. The upgrade section is then
     * hidden and the host listener notified.
     */
    override fun onLogoutSuccess() {
        (activity as? MainActivity)?.doLogoutSuccess()
        clUpGrate.visibility = View.GONE
        listenerStatusAccount?.statusAccountLogout()
    }

    /**
     * EventBus calls this on the main thread when EventReloadAvatar is posted; it requests support
     * info again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventReloadAvatar) {
        presenter.getSupportInformation()
    }

    override fun onResume() {
        super.onResume()
        notifyUserInfo()
        initViews()

    }

    override fun onSetAutoRenewSuccess(response: MetfoneExchangeServiceInfoResponse) {
        // Status 0 shows the success message and any other status shows the server's message. In
        // both cases the auto-renew state is fetched again, so the switch follows the server.
        if (response.status == 0)
            (activity as BaseActivity).showDialogSuccess(getString(R.string.insurance_new_request_msg))
        else (activity as BaseActivity).showDialogError(response.message)
        presenter.getAutoRenewInfo();
    }

    override fun onSetCrossSuccess(response: BaseResponse) {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment comes back, but unregistration happens only in
        // onDestroy. The check stops EventBus from rejecting a second register call.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerActionAutoRenew()

    }

    fun openBrowser(type: Int) {
        presenter.findLink(type) {
            // For type 2, getPackageInfo throws when the Facebook app is missing, and the catch
            // falls back to opening the link itself.
            val intent: Intent = if (type == 2) {
                try {
                    requireContext().packageManager.getPackageInfo("com.facebook.katana", 0)
                    Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$it"))
                } catch (e: Throwable) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(it))
                }
            } else Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
        }
    }

    /**
     * Each language button passes its key to handleToChangeLanguage. Choosing the current language
     * returns early and leaves the dialog open.
     */
    fun showDialogChangeLanguage(ctx: Context) {
        val dialog = ChangeLanguageDialog(ctx)
        dialog.show()

        dialog.clickCloseButton { _, _ ->
            dialog.dismiss()
        }
        dialog.clickEnglishButton { _, _ ->
            handleToChangeLanguage("en")
        }
        dialog.clickKhmerButton { _, _ ->
            handleToChangeLanguage("km")
        }
        dialog.clickVietnameseButton { _, _ ->
            handleToChangeLanguage("vi")
        }
        dialog.clickChineseButton { _, _ ->
            handleToChangeLanguage("zh")
        }
    }

    override fun showConfigureCrossPaymentInfo(info: String) {
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun showToast(message: String) {
        ToastUtil.showTextToast(context, message)
    }

    override fun settingOTPSuccess(response: BaseResponse, otpConfig: Int) {
    }

    override fun upgradeGoldActivity() {
        launchActivity(UpgradeGoldActivity::class.java)
    }


    companion object {
        private const val INVALID_POSITION = -1
        /**
         * The accountType that notifyUserInfo treats as upgradeable; checkAccountRank compares
         * with the same literal 7.
         */
        const val CAPABILITY_CAN_UPGRADE_ACCOUNT = 7
        fun newInstance() = NewProfileFragment()
    }

    /**
     * Reads the boolean extra, false when absent, as the new flag and sends it to the server
     * through onChangeAutoRenew. Example: extra true produces a request with "0".
     */
    inner class ActionRenewBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                isEnableAutoRenewInfo = it.getBooleanExtra("BROADCAST_RENEW_ACTION_CHANGE_EXTRA", false)
                onChangeAutoRenew()
            }
        }
    }
}
