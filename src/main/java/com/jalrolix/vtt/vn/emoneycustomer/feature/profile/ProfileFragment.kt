/*
 * Shows the account screen: a RecyclerView built from every ProfileItemType, plus name, phone and
 * an upgrade card, and routes taps on rows to dialogs, activities or ProfilePresenter calls. The
 * fragment is the presenter's view, and the override callbacks update the shared profileItems list
 * and tell the adapter which row changed. onViewCreated registers a local auto-renew broadcast
 * receiver and builds the adapter, and onResume then adds or removes login-only rows and requests
 * support and auto-renew data. The row add and remove helpers do nothing until that adapter
 * exists. Hosts must implement ListenerStatusAccount, which is told after logout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.about.AboutEMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangeLanguageDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangeOtpTypeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangePinDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.InviteFriendDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.localeToFontName
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView
import kotlinx.android.synthetic.main.fragment_my_account.*

class ProfileFragment : BaseFragment(), ProfileContract.View{
    // Set in onAttach from the host context and called in onLogoutSuccess.
    private lateinit var listenerStatusAccount: ListenerStatusAccount
    private val authenticationLocalSource: AuthenticationLocalSource by lazy {
        AuthenticationLocalSource()
    }
    // Throws a RuntimeException carrying the context's string if the host does not implement
    // ListenerStatusAccount, so the lateinit listener is set before any logout callback can use
    // it.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ListenerStatusAccount) {
            this.listenerStatusAccount = context
        } else {
            throw RuntimeException(context.toString())
        }
    }

    // Runs on view creation and on each resume, but changes the card only when the stored account
    // type equals CAPABILITY_CAN_UPGRADE_ACCOUNT; otherwise the card keeps its state. Whether the
    // card area is shown at all is set in setupVisibilityProfileItems.
    private fun initView() {
        if (authenticationRepository.getUserInfo()?.accountType == CAPABILITY_CAN_UPGRADE_ACCOUNT) {
            val accountApprovalStatus = authenticationRepository.getUserInfo()?.accountApprovalStatus
            // Any approval status other than 2, null included, makes the card opaque and
            // clickable; status 2 dims it to 40% and installs an empty listener, which replaces
            // the earlier click action.
            if (accountApprovalStatus != 2) {
                card_upgrate.alpha = 1f
                tv_content.text =
                    getString(R.string.upgrate_content)
                card_upgrate.setOnClickListener {
                    AnalyticsTracker.tracker.logEvent("Upgrade_to_gold_start")
                    executeAfterCheckLoggedIn { launchActivity(UpgradeGoldActivity::class.java) }
                }
            } else {
                card_upgrate.alpha = 0.4f
                tv_content.text = getString(R.string.waiting_approval_content)
                card_upgrate.setOnClickListener {
                }
            }
        }
    }

    // Handles the BROADCAST_AUTO_RENEW_OBSERVER action. The extra is copied into
    // isEnableAutoRenewInfo, false if absent, and onChangeAutoRenew then requests the opposite of
    // that value.
    inner class ActionRenewBroadcast: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let{
                isEnableAutoRenewInfo = it.getBooleanExtra("BROADCAST_RENEW_ACTION_CHANGE_EXTRA", false)
                onChangeAutoRenew()
            }
        }
    }

    // Lazy, so the same receiver instance is registered in onViewCreated and unregistered in
    // onDestroy.
    private val actionRenewBroadcast : ActionRenewBroadcast by lazy {
        ActionRenewBroadcast()
    }

    interface ListenerStatusAccount {
        fun statusAccountLogout()
    }
    // Chooses what onEntered does with a PIN: 1 checks it locally for the fingerprint row, 2 sends
    // it with otpType to setConfigureOtp, and 0 ignores it.
    private var typeSelect = 0
    // Set by the OTP dialog buttons, USSD 1, SMS 2 and none -1; settingOTPSuccess maps the same
    // numbers back to labels.
    private var otpType = 0
    private lateinit var currentLanguageCode: String
    private val userRepository = RepositoryHolder.instance.appRepository()
    // Number opened in the dialer by the hotline row.
    private var phone = "1568"
    // Wrong PIN entries seen by confirmPinCode; once above 2 the application's wrong-PIN handler
    // runs.
    private var wrongPinCount = 0
    // Latest first-step change-PIN reply; its transId is sent by the dialog's change button.
    private var changePinResponse: ChangePinResponse? = null
    private lateinit var profileAdapter: ProfileItemAdapter
    // Auto-renew state from the server or from the broadcast; it decides what onChangeAutoRenew
    // requests and how the toggle row is drawn.
    private var isEnableAutoRenewInfo = false
    // Built once, with one row per ProfileItemType value in declaration order; indexes found in it
    // are used as adapter positions.
    private val profileItems by lazy { createProfileItems() }
    // Shown only when sharing without an access token. Continue fetches the referral link with
    // false, Login asks the navigator to open login.
    private val inviteFriendDialog by lazy {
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

    private val authenticationRepository = RepositoryHolder.instance.accountRepository()

    // Created on first use, with this fragment as its view.
    val presenter: ProfilePresenter by lazy { ProfilePresenter(this) }

    private var changePinDialog: ChangePinDialog? = null
    private var _hasLoadedOnce = false
    // Index of the last tapped row, or INVALID_POSITION before any tap.
    private var selectedPosition = INVALID_POSITION

    // Refreshes user info, login-only rows and row labels each time the screen resumes, then the
    // upgrade card.
    override fun onResume() {
        super.onResume()
        initData()
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showProfileItems must run before initView and the later onResume, because the row add
        // and remove helpers skip work until the adapter exists.
        registerActionAutoRenew()
        showProfileItems()
        initView()
    }

    // Receives the PIN from the confirmation dialog. The dialog tagged PinCodeInputDialog is
    // dismissed with state loss allowed, which avoids the exception a plain dismiss throws after
    // state is saved, and typeSelect, set by the tapped row, picks the action.
    override fun onEntered(pinCode: String) {
        val fragmentManager = fragmentManager
        val pinCodeInputDialog = fragmentManager?.findFragmentByTag("PinCodeInputDialog")
        if (pinCodeInputDialog != null) {
            (pinCodeInputDialog as PinCodeConfirmationDialogFragment).dismissAllowingStateLoss()
        }
        if (typeSelect == 2){
            presenter.setConfigureOtp(otpType, pinCode)

        }
        if (typeSelect == 1){
            confirmPinCode(pinCode)
        }
    }

    // With a token, name and phone come from the stored user info and are shown; without one both
    // views are removed from the layout.
    private fun showUserInfo() {
        val hasAccessToken = authenticationRepository.hasAccessToken()
        if (hasAccessToken) {
            val userInfo = authenticationRepository.getUserInfo()
            tv_name.apply {
                visibility = View.VISIBLE
                text = userInfo!!.name
            }
            tv_phone.apply {
                visibility = View.VISIBLE
                text = userInfo.msisdn
            }
        } else {
            tv_name.visibility = View.GONE
            tv_phone.visibility = View.GONE
        }
    }

    private fun registerActionAutoRenew(){
        val intent = IntentFilter("BROADCAST_AUTO_RENEW_OBSERVER")
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(
            requireContext(),
            actionRenewBroadcast,
            intent,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
    private fun unRegisterActionAutoRenew(){
        // runCatching swallows any failure here, such as the IllegalArgumentException thrown for a
        // receiver that is not registered.
        kotlin.runCatching {
            requireContext().unregisterReceiver(actionRenewBroadcast)
        }
    }

    override fun onDestroy() {
        unRegisterActionAutoRenew()
        super.onDestroy()
    }

    // With a token, the fingerprint row is inserted at position 4, auto-renew at 5, and logout is
    // appended; without one those three rows are removed and the upgrade area is hidden. The fixed
    // positions count the rows that sit before them.
    private fun setupVisibilityProfileItems() {
        val hasAccessToken = authenticationRepository.hasAccessToken()

        if (hasAccessToken) {
            addProfileItem(4, ProfileItem(ProfileItemType.FINGER_PRINT, false, authenticationRepository.isAuthenticated()))
            addProfileItem(5, ProfileItem(ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE, false, isEnableAutoRenewInfo))
            addProfileItem(ProfileItem(ProfileItemType.LOGOUT, false))
            // The upgrade area appears only for accounts whose type equals
            // CAPABILITY_CAN_UPGRADE_ACCOUNT.
            if (authenticationRepository.getUserInfo()!!.accountType == CAPABILITY_CAN_UPGRADE_ACCOUNT) {
                showView(clUpGrate)
            } else hideView(clUpGrate)
        } else {
            removeProfileItem(ProfileItemType.FINGER_PRINT)
            removeProfileItem(ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE)
            removeProfileItem(ProfileItemType.LOGOUT)
            hideView(clUpGrate)
        }
    }

    // The language code is read from getLanguage; an unknown code leaves the label as it was.
    // The OTP type comes from getOtpType, and any unknown value shows NONE.
    private fun initData() {
        showUserInfo()
        setupVisibilityProfileItems()
        presenter.getSupportInformation()
        presenter.getAutoRenewInfo()
        showEnableFinger(authenticationRepository.isAuthenticated())
        val languageCode = authenticationRepository.getLanguage()
        when (languageCode) {
            "en" ->
                showLanguageChanged(getString(R.string.account_language_english))
            "zh" ->
                showLanguageChanged(getString(R.string.account_language_chinese))
            "km" ->
                showLanguageChanged(getString(R.string.account_language_khmer))
            "vi" ->
                showLanguageChanged(getString(R.string.account_language_vietnamese))
        }
        when (authenticationRepository.getOtpType()) {
            "USSD" -> showOtpConfiguration("USSD")
            "SMS" -> showOtpConfiguration("SMS")
            "NONE" -> showOtpConfiguration("NONE")
            else -> showOtpConfiguration("NONE")
        }
    }

    // The adapter is made only once, so a recreated view reattaches the same adapter and list to
    // the new RecyclerView. The click lambda ignores its first argument and passes only the
    // position on.
    private fun showProfileItems() {
        items.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            if (!::profileAdapter.isInitialized) {
                profileAdapter = ProfileItemAdapter(profileItems) { _, position ->
                    onClickProfileItem(position)
                }
            }
            it.adapter = profileAdapter
        }
    }

    private fun onClickProfileItem(position: Int) {
        // Keeps only the tapped row selected. After any earlier tap every row is cleared with a
        // full redraw before the new row is set; tapping row 3 and then row 5 clears all rows,
        // sets row 5, and stores 5.
        if (selectedPosition == INVALID_POSITION) {
            notifyItemSelection(position, true)
        } else {
            notifyItemSelection(false)
            notifyItemSelection(position, true)
        }

        selectedPosition = position
        // Each row type maps to one action, and types with no branch do nothing.
        when (profileItems[position].type) {
            ProfileItemType.CHANGE_PIN ->
                executeAfterCheckLoggedIn {
                    AnalyticsTracker.tracker.logEvent("Change_password_start")

                    showChangePinDialog()
                }
            ProfileItemType.CHANGE_LANGUAGE -> {
                showLanguage()
            }

            ProfileItemType.CONFIGURE_OTP -> {
                executeAfterCheckLoggedIn{
                    AnalyticsTracker.tracker.logEvent("Two_layer_authentication_start")

                    typeSelect = 2
                    showConfigureOtp()
                }
            }
            ProfileItemType.LINK_BANK_ACCOUNT -> launchActivity(LinkBankAccountActivity::class.java)
            ProfileItemType.INVITE_FRIEND -> shareContent()
            ProfileItemType.NEARBY_AGENTS -> {
                AnalyticsTracker.tracker.logEvent("Nearest_dealer_start")
                launchActivity(NearbyAgentsActivity::class.java) }
            ProfileItemType.FINGER_PRINT -> {
                // The fingerprint toggle asks for the PIN first, and onEntered then passes it to
                // confirmPinCode.
                typeSelect =1
                showPinDialog()
            }
            ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE ->
                onChangeAutoRenew()

            ProfileItemType.ABOUT_E_MONEY -> {
                // If the presenter holds no support response yet, the tap does nothing.
                val supportInfoResponse = presenter.getSupportInfoResponse() ?: return
                val aboutEMoneyIntent = Intent(requireActivity(), AboutEMoneyActivity::class.java).apply {
                    putExtra("BundleSupportResponse", supportInfoResponse)
                }
                startActivity(aboutEMoneyIntent)
            }

            ProfileItemType.MY_QR -> executeAfterCheckLoggedIn {
                launchActivity(MyQrCodeActivity::class.java)
            }

            ProfileItemType.LINK_QR -> executeAfterCheckLoggedIn { launchActivity(QrPaymentActivity::class.java, QrPaymentActivity.newBundle(true)) }

            ProfileItemType.HOT_LINE -> connectCalling()

            ProfileItemType.LOGOUT -> executeAfterCheckLoggedIn {
                AnalyticsTracker.tracker.logEvent("Logout_start")
                presenter.doLogout()
            }
            else -> {}
        }
    }

    // Requests the opposite of the current state: enabled sends "0", disabled sends "1".
    // onSetAutoRenewSuccess fetches the info again afterwards.
    private fun onChangeAutoRenew(){
        val requestAutoRenew = if(isEnableAutoRenewInfo) "0" else "1"
        presenter.setAutoRenewExchange(AutoRenewRequest(requestAutoRenew))
    }

    private fun createProfileItems(): MutableList<ProfileItem> =
        ProfileItemType.values().map { ProfileItem(it, false) }.toMutableList()

    // With a token the referral link is fetched with true; without one the invite dialog is shown
    // instead.
    private fun shareContent() {
        if (authenticationRepository.hasAccessToken()) {
            presenter.getReferralLink(true)
        } else {
            inviteFriendDialog.show(requireFragmentManager(), "DIALOG")
        }
    }

    fun showDialogSuccess() {}

    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
    // needed.
    private fun connectCalling() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phone")
        startActivity(callIntent)
    }

    // Each language button updates the row label at once, then calls handleToChangeLanguage, which
    // restarts the activity only when the code differs from the stored one.
    private fun showLanguage() {
        val dialog = ChangeLanguageDialog(requireContext())
        dialog.show()
        dialog.clickCloseButton { v, i ->
            dialog.dismiss()
        }
        dialog.clickVietnameseButton { v, i ->
            showLanguageChanged(getString(R.string.account_language_vietnamese))
            handleToChangeLanguage("vi")
        }
        dialog.clickEnglishButton { v, i ->
            showLanguageChanged(getString(R.string.account_language_english))
            handleToChangeLanguage("en")
        }
        dialog.clickChineseButton { v, i ->
            showLanguageChanged(getString(R.string.account_language_chinese))
            handleToChangeLanguage("zh")
        }
        dialog.clickKhmerButton { v, i ->
            showLanguageChanged(getString(R.string.account_language_khmer))
            handleToChangeLanguage("km")
        }
    }

    // Switching to the code already stored (compared ignoring case) does nothing. Otherwise the
    // old code goes through localeToFontName to H, the new code is stored with saveLanguage,
    // and the activity restarts from its own intent so every screen reloads in the new language.
    private fun handleToChangeLanguage(pinLanguage: String) {
        currentLanguageCode = authenticationRepository.getLanguage()
        if (pinLanguage.equals(currentLanguageCode, ignoreCase = true))
            return
        FirebaseMessaging.getInstance().unsubscribeFromTopic(currentLanguageCode.localeToFontName())

        authenticationRepository.saveLanguage(pinLanguage)
        LanguageUtils.onChangeLanguage()
        val intent = activity?.intent
        // The intent is read before finish so that the same intent can start the new activity.
        activity?.finish()
        intent?.let { startActivity(it) }
    }

    // Each option stores its number in otpType and asks for the PIN; onEntered sends it only
    // because the row tap already set typeSelect to 2.
    private fun showConfigureOtp() {
        val dialog = ChangeOtpTypeDialog(requireContext())
        dialog.show()
        dialog.clickCloseButton { v, i ->
            dialog.dismiss()
        }
        dialog.clickSMSButton { v, i ->
            otpType = 2
            showPinDialog()
        }
        dialog.clickNoneButton { v, i ->
            otpType = -1
            showPinDialog()
        }
        dialog.clickUSSDButton { v, i ->
            otpType = 1
            showPinDialog()
        }
    }

    // Drops the logout row, lets MainActivity finish its logout work when it is the host, hides
    // the upgrade area, and then tells the host listener.
    override fun onLogoutSuccess() {
        removeProfileItem(ProfileItemType.LOGOUT)
        (activity as? MainActivity)?.doLogoutSuccess()
        clUpGrate.visibility = View.GONE
        listenerStatusAccount.statusAccountLogout()
    }

    // The avatar file is saved locally only when it is non-null and non-empty.
    override fun getAvatarSuccess(response: AvatarResponse) {
        if (!response.file.isNullOrEmpty()) {
            authenticationLocalSource.saveAvatar(response.file)
        }
    }

    override fun getSupportSuccess(value: SupportResponse) {}

    // Status 0 shows the success dialog, and any other status shows the server message as an
    // error; the host is cast to BaseActivity.
    override fun onSetCrossSuccess(response: BaseResponse) {
        if (response.status == 0) {
            (activity as BaseActivity).showDialogSuccess(getString(R.string.insurance_new_request_msg))
        } else {
            (activity as BaseActivity).showDialogError(response.message)
        }
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }


    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showToast(value: String) {
        ToastUtil.showTextToast(context, value)
    }

    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        (activity as MainActivity).shareContent(value.referralContent!!)
    }

    // Maps the numeric type back to a label and stores it, using the same numbers as otpType: 2 is
    // SMS, 1 is USSD, and anything else, including -1, is NONE.
    override fun settingOTPSuccess(response: BaseResponse, type: Int) {
        navigator?.showAlertSuccess("")
        when (type) {
            2 -> {
                showOtpConfiguration("SMS")
                authenticationRepository.saveConfigureOtp("SMS")
            }
            1 -> {
                showOtpConfiguration("USSD")
                authenticationRepository.saveConfigureOtp("USSD")

            }
            else -> {
                showOtpConfiguration("NONE")
                authenticationRepository.saveConfigureOtp("NONE")
            }
        }
    }

    // Whatever the status, the auto-renew info is fetched again so the toggle row follows the
    // server.
    override fun onSetAutoRenewSuccess(response: MetfoneExchangeServiceInfoResponse) {
        if (response.status == 0) (activity as BaseActivity).showDialogSuccess(getString(R.string.insurance_new_request_msg))
        else (activity as BaseActivity).showDialogError(response.message)
        presenter.getAutoRenewInfo()
    }

    // Only the string "1" counts as enabled; null or any other value is off. The flag goes to
    // saveAutoRenewToPrefsAndPushBroadcast, and then the toggle row is redrawn.
    override fun onGetAutoRenewInfoSuccess(value: AutoRenewResponse) {
        isEnableAutoRenewInfo = value.autoRenew == "1"
        presenter.saveAutoRenewToPrefsAndPushBroadcast(requireContext(), isEnableAutoRenewInfo)
        refreshAutoExchange(isEnableAutoRenewInfo)

    }

    override fun showConfigureCrossPaymentInfo(crossPayment: String) {}

    // Finds the row by type, not by position, because login-only rows shift positions; if no such
    // row exists nothing happens. A null label becomes an empty string.
    private fun showOtpConfiguration(otp: String?) {
        val index = profileItems.indexOfFirst { it.type == ProfileItemType.CONFIGURE_OTP }
        if (index > -1) {
            profileItems[index].content = otp ?: ""
            notifyProfileItemChange(index)
        }
    }


    // The auto-renew toggle keeps its state in the enableFinger field of ProfileItem.
    private fun refreshAutoExchange(isEnable: Boolean) {
        val index = profileItems.indexOfFirst { it.type == ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE }
        if (index > -1) {
            profileItems[index].enableFinger = isEnable
            notifyProfileItemChange(index)
        }
    }

    private fun setConfigureCrossPaymentInfo() {}

    private fun showEnableFinger(isEnableAuthenticatedInfo: Boolean) {
        val index = profileItems.indexOfFirst { it.type == ProfileItemType.FINGER_PRINT }
        if (index > -1) {
            profileItems[index].enableFinger = isEnableAuthenticatedInfo
            notifyProfileItemChange(index)
        }
    }

    // Does nothing before the adapter exists or when no row of that type is present.
    private fun removeProfileItem(type: ProfileItemType) {
        if (::profileAdapter.isInitialized) {
            val position = profileItems.indexOfFirst { it.type == type }
            if (position > -1) {
                profileAdapter.remove(position)
            }
        }
    }

    // Inserts at the given position, but only once the adapter exists.
    private fun addProfileItem(position: Int, item: ProfileItem) {
        if (::profileAdapter.isInitialized) {
            profileAdapter.add(position, item)
        }
    }

    // Appends only when the adapter exists and no row of this type is already listed, so repeated
    // resumes keep a single logout row.
    private fun addProfileItem(item: ProfileItem) {
        if (::profileAdapter.isInitialized && profileItems.none { it.type == item.type }) {
            profileAdapter.add(item)
        }
    }

    private fun showLanguageChanged(lang: String) {
        val index = profileItems.indexOfFirst { it.type == ProfileItemType.CHANGE_LANGUAGE }
        if (index > -1) {
            profileItems[index].content = lang
            notifyProfileItemChange(index)
        }
    }

    // Sets the flag on every row and redraws the whole list.
    private fun notifyItemSelection(isSelected: Boolean) {
        profileItems.forEach { it.isSelected = isSelected }
        profileAdapter.notifyDataSetChanged()
    }

    // Positions at or past the end of the list are ignored.
    private fun notifyItemSelection(position: Int, isSelected: Boolean) {
        if (position < profileItems.size) {
            profileItems[position].isSelected = isSelected
            profileAdapter.notifyItemChanged(position)
        }
    }

    private fun notifyProfileItemChange(position: Int) {
        if (::profileAdapter.isInitialized) {
            profileAdapter.notifyItemChanged(position)
        }
    }

    // Request calls changePin with an empty transaction id and OTP, and changePinSuccess1 keeps
    // its reply in changePinResponse. Change then sends both PINs with that reply's transId and
    // the OTP typed into the dialog.
    private fun showChangePinDialog() {
        changePinDialog = ChangePinDialog(requireContext()).apply {
            show()
            clickChangeButton { v, i ->
                presenter.changePin(
                    changePinDialog!!.currentPin,
                    changePinDialog!!.newPin,
                    changePinResponse!!.transId,
                    changePinDialog!!.otp
                )
            }
            clickCloseButton { v, i ->
                changePinDialog!!.dismiss()
            }
            clickRequestButton { v, i ->
                presenter.changePin(
                    changePinDialog!!.currentPin,
                    changePinDialog!!.newPin,
                    "",
                    ""
                )
            }
        }
    }

    // Stores the reply for the change button. Status 4 passes it to the open dialog, 0 shows the
    // success text, and any other status shows the server message.
    override fun changePinSuccess1(value: ChangePinResponse) {
        changePinResponse = value
        if (value.status == 4) {
            changePinDialog!!.setValue(value)
        } else if (value.status == 0) {
            navigator?.showAlertSuccess(getString(R.string.change_pin_success))
        } else {
            navigator?.showAlertError(value.message)
        }
    }

    // On status 0 the dialog closes with the server message; otherwise it is shown again next to
    // the error.
    override fun changePinSuccess2(value: ChangePinResponse) {
        if (value.status == 0) {
            changePinDialog!!.dismiss()
            navigator?.showAlertSuccess(value.message)
        } else {
            changePinDialog!!.show()
            navigator?.showAlertError(value.message)
        }
    }

    // A match with the saved PIN sets OTP-required to the opposite of isAuthenticated and redraws
    // the fingerprint row from the new value. A mismatch adds to wrongPinCount, shows the
    // wrong-PIN error, and from the third mistake on (count 3 > 2) also calls the application's
    // wrong-PIN handler.
    private fun confirmPinCode(title: String) {
        if (title == userRepository.getSavedPin()) {
            authenticationRepository.setOtpRequired(!authenticationRepository.isAuthenticated())
            showEnableFinger(authenticationRepository.isAuthenticated())
            showEnableFinger(authenticationRepository.isAuthenticated())
        } else {
            wrongPinCount++
            if (wrongPinCount > 2) {
                (activity?.application as EmoneyApplication).handleWrongPinLimit()
            }
            (activity as BaseActivity).showDialogError(getString(R.string.wrong_pin))
        }
    }

    // newInstance builds the fragment with no arguments.
    companion object {
        const val CAPABILITY_CAN_UPGRADE_ACCOUNT = 7
        private const val INVALID_POSITION = -1
        fun newInstance() = ProfileFragment()
    }
}
