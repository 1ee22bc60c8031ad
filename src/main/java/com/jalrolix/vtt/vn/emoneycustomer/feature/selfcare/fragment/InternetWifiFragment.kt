/*
 * Shows a customer's fibre internet (FTTH) accounts, registration requests and packages in three
 * lists, and lets the user search, follow, unfollow and register. onAttach takes the host activity
 * and view model, and onViewCreated wires the lists and observers before callAPI asks for accounts
 * and requests. Every reply comes back as an ActionSub event handled in one observer, which fills
 * an adapter or opens a dialog. An accounts reply starts the package fetch, so packages always
 * load after accounts. Search text picks a request search, a phone search or an account check,
 * with OTP and ID-card dialogs continuing those flows.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InternetWifiBinding3
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi.AccountInfoWifiAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi.PackageInfoWifiAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi.RegisterInfoWifiAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPackageFTTH
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.InputOtpDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.RequestDetailBSDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.InternetWifiViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DialogOptionNormal
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhoneAll
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setupHideKeyboard
import kotlinx.android.synthetic.main.fragment_internet_wifi.*

class InternetWifiFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    // Set by the cast in onAttach, so attaching to any other activity throws ClassCastException;
    // it is used for navigation, dialogs and string lookup.
    lateinit var activity: MetfoneServicesActivity
    lateinit var internetWifiViewModel: InternetWifiViewModel
    // Holds the accounts from the latest UpdateUIAccount event; whether it is empty decides if the
    // package list is cut to six.
    private var listDataAccount: List<AccountInfo> = ArrayList()
    // requestId and msisdn are stored by searchFTTHRequest so the OTP dialog's continue and resend
    // buttons repeat the same search; one of the two is usually "" for the criterion not in use.
    private var requestId = ""
    private var msisdn = ""
    private var requestDetailBSDialog: RequestDetailBSDialog? = null



    // Holds the unfollow confirmation dialog, kept so onDestroyView can dismiss it.
    private var dialogOptionNormal: DialogOptionNormal? = null

    // Holds the ID-card input dialog, dismissed once verification succeeds or the view is
    // destroyed.
    private var dialogVerifyAccountID: DialogOptionNormal? = null

    // The adapters are created in setUpRecyclerView before the observers are registered, so the
    // first events already find them.
    private var accountInfoWifiAdapter: AccountInfoWifiAdapter? = null
    private var registerInfoWifiAdapter: RegisterInfoWifiAdapter? = null
    private var packageInfoWifiAdapter: PackageInfoWifiAdapter? = null
    private var inputOtpDialog: InputOtpDialog? = null
    private var dialogPackageFTTH: DialogPackageFTTH? = null

    // SPAN_PACKAGE is the column count of the package grid, the UNFOLLOW values choose which
    // unfollow call is made, and REQUEST_CODE marks the registration activity's result.
    companion object {
        const val SPAN_PACKAGE = 2
        const val UNFOLLOW_REQUEST = 0
        const val UNFOLLOW_ACCOUNT = 1
        const val REQUEST_CODE = 7
        const val TAG = "InternetWifiFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as MetfoneServicesActivity
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is reused when the view is recreated.
        internetWifiViewModel = ViewModelProviders.of(this).get(InternetWifiViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<InternetWifiBinding3>(
                inflater,
                R.layout.fragment_internet_wifi,
                container,
                false
            )
        // The layout gets the fragment and this fragment as its refresh listener through data
        // binding.
        binding.fragment = this
        binding.listener = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it registers the observers and sends the first requests, then
        // event attaches the search input handlers.
        initView()
        event()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume()")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop()")
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    // Open dialogs are dismissed with the view, so their callbacks do not run against a destroyed
    // view.
    override fun onDestroyView() {
        UIUtils.hideSoftKeyboard(activity)
        inputOtpDialog?.dismiss()
        requestDetailBSDialog?.dismiss()
        dialogPackageFTTH?.dismiss()
        dialogVerifyAccountID?.dismiss()
        dialogOptionNormal?.dismiss()
        super.onDestroyView()
    }


    // Order matters: adapters exist before observers start delivering events, and callAPI runs
    // last so its replies have somewhere to go.
    private fun initView() {
        swipeRefresh?.setOnRefreshListener(this)
        swipeRefresh?.setColorSchemeColors(activity.getColor(R.color.top_bar_color))
        setUpRecyclerView()
        initViewModel()
        callAPI()
    }

    private fun initViewModel() {
        // The view model's loading flag drives the base fragment's loading dialog.
        internetWifiViewModel.loading.observe(viewLifecycleOwner, Observer {
            showLoading(it.isLoading)
        })

        // Bound to viewLifecycleOwner, so events stop at onDestroyView and a new view registers
        // fresh handlers.
        internetWifiViewModel.actionSub.observe(viewLifecycleOwner) {
            when (it) {
                is InternetWifiViewModel.ActionSub.ShowErrorMessage -> {
                    // On an error it still asks for the default package list (empty code) and
                    // hides all three spinners, because the event does not say which call failed.
                    getFTTHPackageInfo("")
                    showErrDialog(it.error.message)
                    progressAccount?.isVisible = false
                    progressRegister?.isVisible = false
                    progressPackage?.isVisible = false
                }
                is InternetWifiViewModel.ActionSub.UpdateUIPackage -> {
                    // Example: with accounts shown and 10 packages, the grid gets the first six;
                    // with 4 packages it gets all four; with no accounts it gets all ten.
                    val listPackageInfos = it.data?.packageInfos ?: ArrayList()
                    // With followed accounts only the first 6 packages are shown here
                    packageInfoWifiAdapter?.updateData(if (listDataAccount.isNotEmpty()) (if (listPackageInfos.isNotEmpty() && listPackageInfos.size >= 6) listPackageInfos.take(6) as ArrayList<PackageInfo> else listPackageInfos as ArrayList<PackageInfo>) else listPackageInfos as ArrayList<PackageInfo>)
                    // The View all click is rebound on each package update and captures the full
                    // list; taps in ViewAllPackageFragment come back through
                    // handleClickPackageInfo.
                    viewAllPackages?.setOnSafeClickListener{
                        if (listPackageInfos.isNotEmpty()){
                            activity.nextScreen(
                                getStr(R.string.tvAllPackages),
                                ViewAllPackageFragment.newInstance(listPackageInfos as ArrayList<PackageInfo>, object :
                                    ViewAllPackageFragment.IClickPackageInfoFM {
                                    override fun onClickPackageInfoFM(packageInfo: PackageInfo) {
                                        handleClickPackageInfo(packageInfo)
                                    }

                                }),
                                true
                            )
                        }
                    }
                    progressPackage?.isVisible = false
                }
                is InternetWifiViewModel.ActionSub.UpdateUIPackageDialog -> {
                    // A null payload is ignored; otherwise the package detail dialog opens.
                    it.data?.let { packageInfo ->
                        showDialogPackageInfo(packageInfo)
                    }
                }
                is InternetWifiViewModel.ActionSub.UpdateUIAccount -> {
                    val listMetfoneAccountInfo = it.data?.ftthAccountInfos ?: ArrayList()
                    // Stored before the package request below, so the six-item cut on the next
                    // UpdateUIPackage sees the current accounts.
                    listDataAccount = listMetfoneAccountInfo
                    accountInfoWifiAdapter?.updateData(listMetfoneAccountInfo as ArrayList<AccountInfo>)
                    progressAccount?.isVisible = false
                    // Requests the general package list with an empty code, which ties package
                    // loading to each account reload.
                    getFTTHPackageInfo("")
                }
                is InternetWifiViewModel.ActionSub.UpdateUIRegister -> {
                    val listRegisterInfos = it.data?.registerFTTHInfos ?: ArrayList()
                    registerInfoWifiAdapter?.updateData(listRegisterInfos as ArrayList<RegisterInfo>)
                    progressRegister?.isVisible = false
                }
                is InternetWifiViewModel.ActionSub.DataFollowInfoFTTH -> {
                    // In these follow and unfollow replies, status 0 means success and refreshes
                    // the lists; any other status shows the server's message.
                    it.data?.let { dataFollow ->
                        if (dataFollow.status == 0) {
                            handleDataAfterFollowAndUnfollowAction()
                        } else showErrDialog(dataFollow.message)
                    }
                }
                is InternetWifiViewModel.ActionSub.DataUnfollowInfoFTTH -> {
                    it.data?.let { dataUnfollow ->
                        if (dataUnfollow.status == 0) {
                            handleDataAfterFollowAndUnfollowAction()
                        } else showErrDialog(dataUnfollow.message)
                    }
                }
                is InternetWifiViewModel.ActionSub.DataSearchFTTH -> {
                    it.data?.let { dataSearch ->
                        if ("ERR_REQUIRED_OTP".equals(dataSearch.code, true)) {
                            showDialogInputOtp(dataSearch.expiredOtp, dataSearch.transId)
                        } else if (dataSearch.status == 0) {
                            dataSearch.regOnlineFtthInfo?.let { registerInfo ->
                                inputOtpDialog?.dismiss()
                                UIUtils.hideSoftKeyboard(activity)
                                clearTextSearch()
                                showDialogRequestInfo(
                                    registerInfo,
                                    null,
                                    false,
                                    RequestDetailBSDialog.DetailDialogType.SEARCH
                                )
                            }
                        } else showErrDialog(dataSearch.message)
                    }
                }
                is InternetWifiViewModel.ActionSub.ErrorMessageSearchFTTH -> {
                    // When the error path signals ERR_REQUIRED_OTP, the OTP dialog opens with an
                    // expiry of 90 and an empty transaction id.
                    it.error?.let { errorMessage ->
                        if ("ERR_REQUIRED_OTP".equals(errorMessage.errorDescription, true)) {
                            showDialogInputOtp(90, "")
                        } else showErrDialog(errorMessage.message)
                    }
                }
                is InternetWifiViewModel.ActionSub.DataCheckFTTHAccount -> {
                    it.data?.let { responseCheck ->
                        if (responseCheck.status == 0) {
                            // A successful check opens the ID-card dialog for the account number
                            // carried by the event.
                            showDialogVerifyAccountID(it.accountNo)
                        } else showErrDialog(responseCheck.message)
                    }
                }
                is InternetWifiViewModel.ActionSub.DataVerifyFTTHAccount -> {
                    it.data?.let { dataVerify ->
                        if (dataVerify.status == 0) {
                            // On success the ID dialog closes and the ACCOUNT detail opens; a null
                            // followFtthReq is treated as not followed.
                            dataVerify.ftthAccountInfo?.let { accountInfo ->
                                dialogVerifyAccountID?.dismiss()
                                clearTextSearch()
                                showDialogRequestInfo(
                                    null,
                                    accountInfo,
                                    dataVerify.followFtthReq ?: false,
                                    RequestDetailBSDialog.DetailDialogType.ACCOUNT
                                )
                            }
                        } else showErrDialog(dataVerify.message)
                    }
                }

                is InternetWifiViewModel.ActionSub.DataFollowInfoAccountFTTH -> {
                    it.data?.let { dataFollowAccount ->
                        if (dataFollowAccount.status == 0) {
                            handleDataAfterFollowAndUnfollowAction()
                        } else showErrDialog(dataFollowAccount.message)
                    }
                }

                is InternetWifiViewModel.ActionSub.DataUnfollowInfoAccountFTTH -> {
                    it.data?.let { dataUnFollowAccount ->
                        if (dataUnFollowAccount.status == 0) {
                            handleDataAfterFollowAndUnfollowAction()
                        } else showErrDialog(dataUnFollowAccount.message)
                    }
                }
            }
        }
    }

    // Reloading accounts also reloads packages through the UpdateUIAccount branch, and the detail
    // dialog is closed because its follow state is now stale.
    private fun handleDataAfterFollowAndUnfollowAction() {
        internetWifiViewModel.getFTTHRequest()
        internetWifiViewModel.getFTTHAccountInfo()
        requestDetailBSDialog?.dismiss()
    }


    override fun onRefresh() {
        // The refresh spinner is cleared after a fixed 1000 ms, whether or not the replies have
        // arrived; Handler() uses the calling thread's looper, the main thread here.
        Handler().postDelayed({
            swipeRefresh?.isRefreshing = false
        }, 1000)
        callAPI()
    }

    private fun showLoading(show: Boolean) {
        if (show) showDialogLoading() else hideDialogLoading()
    }

    private fun showDialogInputOtp(expiredOtp: Int, transId: String) {
        // Any earlier OTP dialog is dismissed first, so only one is on screen.
        inputOtpDialog?.dismiss()
        inputOtpDialog = InputOtpDialog(activity, expiredOtp.toLong(), object : InputOtpDialog.IClickActionListener {
            override fun onClickContinue(dialog: Dialog, otp: String) {
                // Continue sends the stored requestId and msisdn with the typed OTP and the
                // transaction id.
                searchFTTHRequest(requestId, msisdn, otp, transId)
            }

            override fun onClickResend(dialog: Dialog) {
                // Resend repeats the search without an OTP or transaction id, so the server asks
                // for an OTP again.
                searchFTTHRequest(requestId, msisdn, "")
            }
        })
        // Not cancellable, so the dialog closes only through its buttons, a successful search or
        // onDestroyView.
        inputOtpDialog?.setCancelable(false)
        inputOtpDialog?.setCanceledOnTouchOutside(false)
        inputOtpDialog?.let {
            // Shown only while the fragment is added and the activity is alive, since showing a
            // dialog on a finishing window fails.
            if (isAdded && !activity.isFinishing && !activity.isDestroyed) {
                inputOtpDialog?.show()
                searchEditText?.clearFocus()
            }
        }
    }

    private fun setUpRecyclerView() {
        accountInfoWifiAdapter = AccountInfoWifiAdapter(
            activity,
            ArrayList(),
            object : AccountInfoWifiAdapter.IClickActionListener {
                override fun onClickUnfollow(info: AccountInfo) {
                    // A null phone number skips the confirmation; otherwise the unfollow goes
                    // through the account path.
                    info?.phoneNumber?.let {
                        showDialogAskUnfollow(
                            UNFOLLOW_ACCOUNT, it
                        )
                    }
                }

                override fun onClickPayment(info: AccountInfo) {
                    context?.let { context ->
                        if (!TextUtils.isEmpty(info?.phoneNumber)) {
                            val intent = Intent(context, MetfoneBillPaymentActivity::class.java)
                            intent.putExtra("INTENT_ACCOUNT", info?.phoneNumber)
                            context.startActivity(intent)
                        }

                    }
                }

                override fun onClickFeedback(info: AccountInfo) {
                    context?.let { context ->
                        if (!TextUtils.isEmpty(info?.phoneNumber)) {
                            val intent = Intent(context, FeedbackFTTHActivity::class.java)
                            intent.putExtra("INTENT_ACCOUNT", info?.phoneNumber)
                            context.startActivity(intent)
                        }

                    }
                }

                override fun onClickHistory(info: AccountInfo) {
                    // History is handled by the host activity, not by this fragment.
                    activity.goToTransactionHistory()
                }
            })
        accountRecycler?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = accountInfoWifiAdapter
        }


        registerInfoWifiAdapter = RegisterInfoWifiAdapter(
            activity,
            ArrayList(),
            object : RegisterInfoWifiAdapter.IClickRegisterInfo {
                override fun onClickRegisterInfo(registerInfo: RegisterInfo) {
                    handleClickRegisterInfo(registerInfo)
                }
            })
        registerRecycler?.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = registerInfoWifiAdapter
        }


        packageInfoWifiAdapter = PackageInfoWifiAdapter(
            activity,
            ArrayList(),
            object : PackageInfoWifiAdapter.IClickPackageInfo {
                override fun onClickPackageInfo(packageInfo: PackageInfo) {
                    handleClickPackageInfo(packageInfo)
                }
            })

        packageRecycler?.let {
            it.setHasFixedSize(true)
            // Packages are laid out in a grid with SPAN_PACKAGE (2) columns.
            it.layoutManager = GridLayoutManager(activity, SPAN_PACKAGE)
            it.adapter = packageInfoWifiAdapter
        }

    }

    // Rows tapped in the request list open the detail as not followed, with type CLICK.
    private fun handleClickRegisterInfo(registerInfo: RegisterInfo) {
        showDialogRequestInfo(
            registerInfo,
            null,
            false,
            RequestDetailBSDialog.DetailDialogType.CLICK
        )
    }

    fun handleClickPackageInfo(info: PackageInfo) {
        // A package with a null code is ignored; otherwise its details are fetched by code, and
        // the reply arrives as an UpdateUIPackageDialog event.
        info.code?.let {
            getFTTHPackageInfo(it)
        }
    }

    private fun showDialogPackageInfo(data: PackageInfo) {
        dialogPackageFTTH = DialogPackageFTTH(
            activity,
            data,
            object : DialogPackageFTTH.IClickListener {
                override fun onClickYes(dialog: Dialog?, data: PackageInfo) {
                    // Yes opens the registration screen; No adds nothing beyond the dialog's own
                    // handling.
                    goToRegisterFTTHActivity(data)
                }

                override fun onClickNo(dialog: Dialog?) {

                }

            })
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialogPackageFTTH?.show()
            searchEditText?.clearFocus()
        }

    }

    private fun goToRegisterFTTHActivity(info: PackageInfo) {
        context?.let {
            val intent = Intent(it, RegisterFTTHActivity::class.java)
            intent.putExtra("ExtrasArguments", RegisterFTTHActivity.newBundle(info))
            // Started for a result with REQUEST_CODE so onActivityResult can react when
            // registration finishes.
            startActivityForResult(intent, REQUEST_CODE)
        }


    }


    private fun event() {
         setupHideKeyboard(activity, searchEditText)
        searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                // Xử lý phần tìm kiếm ở đây
                handleSearch()
            }
            // Returning false leaves the editor's default Done behaviour in place after the search
            // starts.
            false
        }
        searchButton?.setOnSafeClickListener { handleSearch() }


    }

    private fun handleSearch() {
        // Blank or whitespace-only input does nothing. Example routing: text accepted by
        // isValidPhoneAll searches by phone; "12345" (seven or fewer characters) searches by
        // request id; "AB12345678" goes to the account check.
        val searchText = searchEditText?.text?.toString()?.trim() ?: ""
        if (!TextUtils.isEmpty(searchText)) {
            if (searchText.isValidPhoneAll()) {
                searchFTTHRequest("", searchText)
            } else if (searchText.length <= 7) {
                searchFTTHRequest(searchText, "")
            } else checkFTTHAccount(searchText)
        }
    }

    private fun showErrDialog(msg: String?) {
        // Null or empty messages show nothing, and nothing is shown if navigator is null.
        if (!msg.isNullOrEmpty()) {
            navigator?.showAlertError(msg.trim())
        }
    }

    private fun callAPI() {
        // Accounts are requested before requests; each reply updates its own list independently.
        internetWifiViewModel.getFTTHAccountInfo()
        internetWifiViewModel.getFTTHRequest()

    }

    private fun clearTextSearch() {
        searchEditText?.text?.clear()
    }

    private fun getFTTHPackageInfo(packageCode: String) {
        // An empty code asks for the general list (UpdateUIPackage); a real code comes from a
        // package tap.
        internetWifiViewModel.getFTTHPackageInfo(packageCode)
    }

    private fun showDialogVerifyAccountID(accountNo: String) {
        // Confirm with empty input does nothing and keeps the dialog open; the dialog closes only
        // on a successful verification or Cancel.
        dialogVerifyAccountID = DialogOptionNormal(activity, false, false,
            getStr(R.string.tvVerification), getStr(R.string.tvEnterYourIDCard),
            getStr(R.string.cancel), getStr(R.string.confirm), true,
            object : DialogOptionNormal.IClickListener {
                override fun onClickButtonLeft(dialogOption: Dialog) {
                    dialogOption.dismiss()
                }

                override fun onClickButtonRight(dialogOption: Dialog, inputText: String?) {
                    if (!inputText.isNullOrEmpty()) {
                        internetWifiViewModel.verifyFTTHAccountID(accountNo, inputText)
                    }
                }
            })
        if (isAdded && !activity.isFinishing && !activity.isDestroyed) {
            dialogVerifyAccountID?.show()
            searchEditText?.clearFocus()
        }

    }

    private fun checkFTTHAccount(accountNo: String) {
        internetWifiViewModel.checkFTTHAccount(accountNo)
    }

    private fun searchFTTHRequest(requestId: String, msisdn: String, otp: String = "", transId: String = "") {
        // Stored before the call so the OTP dialog's callbacks can repeat this exact search.
        this.requestId = requestId
        this.msisdn = msisdn
        internetWifiViewModel.searchFTTHRequest(requestId, msisdn, otp, transId)
    }

    // registerInfo is filled for SEARCH and CLICK, accountInfo for ACCOUNT; the other stays null.
    private fun showDialogRequestInfo(
        registerInfo: RegisterInfo?,
        accountInfo: AccountInfo?,
        isFollow: Boolean?,
        type: RequestDetailBSDialog.DetailDialogType
    ) {

        val iClickAction = object : RequestDetailBSDialog.IClickAction {
            // An item already followed first asks for confirmation to unfollow; one not followed
            // is followed at once with the trimmed id.
            override fun onClickFollowRequestID(dialog: Dialog, isFollow: Boolean, requestId: String) {
                if (isFollow) {
                    showDialogAskUnfollow(UNFOLLOW_REQUEST, requestId)
                } else {
                    internetWifiViewModel.followInfoFTTH(requestId.trim())
                }
            }

            override fun onClickFollowAccount(dialog: Dialog, isFollow: Boolean, accountNo: String) {
                if (isFollow) {
                    showDialogAskUnfollow(UNFOLLOW_ACCOUNT, accountNo)
                } else {
                    internetWifiViewModel.followInfoAccountFTTH(accountNo.trim())
                }
            }

        }

        // The field now points to the newest detail dialog, which
        // handleDataAfterFollowAndUnfollowAction and onDestroyView dismiss.
        requestDetailBSDialog =
            RequestDetailBSDialog(activity, registerInfo, accountInfo, isFollow, type, iClickAction)

         if (isAdded && !activity.isFinishing && !activity.isDestroyed) {
           requestDetailBSDialog?.show()
             searchEditText?.clearFocus()
             // The keyboard is hidden so it does not cover the bottom-sheet detail.
             UIUtils.hideSoftKeyboard(activity)
         }

    }

    // Confirm closes the dialog before calling the unfollow chosen by type; the reply arrives as
    // an unfollow event that refreshes the lists.
    private fun showDialogAskUnfollow(type: Int, id: String) {
        dialogOptionNormal = DialogOptionNormal(activity,
            title = getStr(R.string.confirm),
            content = getStr(R.string.tvUnfollowID),
            textButtonLeft = getStr(R.string.cancel),
            textButtonRight = getStr(R.string.confirm),
            iClickListener = object : DialogOptionNormal.IClickListener {
                override fun onClickButtonLeft(dialogOption: Dialog) {
                    dialogOption.dismiss()
                }

                override fun onClickButtonRight(dialogOption: Dialog, inputText: String?) {
                    dialogOption.dismiss()
                    if (type == UNFOLLOW_REQUEST) {
                        internetWifiViewModel.unFollowInfoFTTH(id.trim())
                    } else {
                        internetWifiViewModel.unFollowInfoAccountFTTH(id.trim())
                    }
                }
            })

        if (isAdded && !activity.isFinishing && !activity.isDestroyed) {
            dialogOptionNormal?.show()
            searchEditText?.clearFocus()
        }
    }

    fun getStr(resource: Int): String {
        // Uses the attached activity, so it only works between onAttach and detachment.
        return activity.getString(resource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult: $requestCode | $resultCode" )
        when (requestCode) {
            REQUEST_CODE -> {
                Log.d(TAG, "onActivityResult REQUEST_CODE: $REQUEST_CODE" )
                if (Activity.RESULT_OK == resultCode){
                    // A successful registration clears the host's fragment back stack and reloads
                    // the requests; other result codes and request codes are ignored.
                    activity.popAllFragmentInBackstack()
                    internetWifiViewModel.getFTTHRequest()
                }
            }
        }
    }
}
