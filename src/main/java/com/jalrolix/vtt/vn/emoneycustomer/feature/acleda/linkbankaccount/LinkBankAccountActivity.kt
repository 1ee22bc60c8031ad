/*
 * Shows the user's linked bank cards in a horizontally snapping carousel and a searchable list of
 * banks that can be newly linked. initView reads an alert code from the launching intent and shows
 * the matching message, then creates the presenter and asks it for data. The presenter calls back
 * into getDataSuccess or onActionError, which fill both adapters and the carousel indicators.
 * Results from the linking flow arrive in onActivityResult, which relaunches this same activity
 * with CLEAR_TOP and an EXTRA_REFRESH code, so the new instance's initView shows the alert.
 * currentPoint, totalDots and totalLinkBank are observable fields read by the layout binding set
 * in onCreate, and the previous/next arrows are kept in step with the snapped card.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnlinkBankAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkedCard
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkBankAccountActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.LinkedCardAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.NewBankAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show

class LinkBankAccountActivity : BaseActivity(), LinkBankAccountContract.View {
    /**
     * Assigned in initView, which onCreate runs, so any click, result or refresh handler that
     * calls it must fire after onCreate.
     */
    lateinit var presenter: LinkBankAccountContract.Presenter
    /**
     * Adapter for the list of banks that can be linked; initView registers this activity as its
     * handler.
     */
    var adapter = NewBankAdapter()
    /**
     * Full, unfiltered bank list that the search box filters against. It stays empty until the
     * first successful load, and getDataSuccess replaces it with a copy of the latest linkBanks.
     */
    private lateinit var arrMonthName: List<LinkBank>
    private val authenticationRepository = RepositoryHolder.accountRepository
    /**
     * Read once when the activity is constructed; its msisdn is passed to the unlink dialog.
     */
    val userInfo = authenticationRepository.userInfo
    private var models: ArrayList<LinkedCard>? = null
    /**
     * Starts as the string "0" and is replaced with the value of getAccountCardSize on each
     * successful load.
     */
    val totalLinkBank by lazy{ ObservableField("0")}
    /**
     * Number of linked cards, used for the carousel dots; it is updated on load and after a local
     * unlink.
     */
    val totalDots by lazy { ObservableField(0) }
    /**
     * Index of the snapped card. It is reset to 0 on pull-to-refresh, on each successful load and
     * after an unlink.
     */
    val currentPoint by lazy { ObservableField(0) }
    private val pagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * Last snapped index that was seen. It starts at NO_POSITION, so the first scroll that yields
     * a real position always updates the arrows.
     */
    private var snapPosition = RecyclerView.NO_POSITION
    val mLinkedCardAdapter: LinkedCardAdapter by lazy { LinkedCardAdapter(this) }

    private fun initView() {
        // currentPoint is 0 at launch, so the previous arrow starts hidden.
        if (currentPoint.get() == 0)
            findViewById<CardView>(ViewIds.imgPrevious).hide()
        intent?.let {
            // EXTRA_REFRESH holds the alert code set in onActivityResult, not the raw result code
            when (it.getIntExtra(EXTRA_REFRESH, -1)) {
                // Code 1 comes from RESULT_CODE_SUCCESS (112) in onActivityResult; a success alert
                // is shown only if a SUCCESS_LINK_BANK message was forwarded.
                1 -> {
                    intent.getStringExtra("SUCCESS_LINK_BANK")?.let { result ->
                        navigator?.showAlertSuccess(result)
                    }
                }
                2 -> {
                    navigator?.showAlertError(getString(R.string.connect_bank_error))
                }
                3 -> {
                    navigator?.showAlertSuccess(getString(R.string.cash_in_successful))
                }
                4 -> {
                    navigator?.showAlertError(getString(R.string.link_success_cash_fail))
                }
                5 -> {
                    navigator?.showAlertError(getString(R.string.connect_bank_error))
                }
                6 -> {
                    navigator?.showAlertError(getString(R.string.account_not_enough_balance))
                }
                7 ->{
                    navigator?.showAlertError(getString(R.string.account_not_enough_balance))
                }
                8 ->{
                    navigator?.showAlertError(getString(R.string.fail_save_token))
                }
                9 ->{
                    navigator?.showAlertError(getString(R.string.edit_save_token))
                }
                // Code 11 comes from FAIL (125). The forwarded message is shown unless it contains
                // "FAILED TO CONNECT"; the check is case-sensitive. A launch without EXTRA_REFRESH
                // reads -1 and falls into the else branch, so no alert is shown.
                11 ->{
                    intent.getStringExtra("FAIL_CASHIN")?.let { message ->
                        if(!message.contains("FAILED TO CONNECT")){
                            navigator?.showAlertError(message)
                        }
                    }
                }
                else -> {}

            }
        }
        models = arrayListOf()
        // The presenter reports back through getDataSuccess or onActionError; showLoading and
        // hideLoading wrap the request.
        presenter = LinkBankAccountPresenter(this)
        presenter.getDataLinkBank()
        adapter.setHandler(this)
        // Until the first load succeeds, typing in the search box yields an empty list.
        arrMonthName = ArrayList()
        // Pull-to-refresh resets the carousel index and previous arrow before reloading;
        // getDataSuccess or onActionError stops the spinner.
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
            findViewById<CardView>(ViewIds.imgPrevious).hide()
            currentPoint.set(0)
            presenter.getDataLinkBank()
        }
        findViewById<RecyclerView>(ViewIds.rvLinkedCard).isNestedScrollingEnabled = false
        // Search is a case-insensitive substring match made by upper-casing both the query and
        // bankName. For example, "ab" matches "Abc Bank". A null bankName never matches, and
        // clearing the field restores the full list.
        findViewById<EditText>(ViewIds.edtSearchBank).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredModelList = ArrayList<LinkBank>()
                val text = s.toString().toUpperCase()
                // This checks the field's current text rather than s; both hold the same content
                // at this point.
                if (findViewById<EditText>(ViewIds.edtSearchBank).text.isNotEmpty()) {
                    for (model in arrMonthName) {
                        if (model.bankName?.toUpperCase()?.contains(text) == true) {
                            filteredModelList.add(model)
                        }
                    }
                    adapter.updateListData(filteredModelList)
                } else {
                    adapter.updateListData(arrMonthName)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        adapter.updateListData(arrMonthName)
        // With zero or one fragment on the back stack the activity finishes. Otherwise the base
        // class back handling runs directly, so the title reset and keyboard hiding in this
        // class's onBackPressed are skipped.
        findViewById<ImageView>(ViewIds.imgBack).setOnClickListener {
            if (supportFragmentManager.backStackEntryCount <= 1) finish()
            else super.onBackPressed()
        }
        // The snap helper settles the carousel on one card at a time, and the scroll listener
        // reports each settled position.
        pagerSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(ViewIds.rvLinkedCard))
        findViewById<RecyclerView>(ViewIds.rvLinkedCard).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    maybeNotifySnapPositionChange(recyclerView)
                }
            }
        )
    }

    /**
     * Acts only when the snapped index changes, updating currentPoint and both arrows. For
     * example, with 3 cards, snapping to 2 shows previous and hides next, because 2 equals
     * itemCount - 1.
     */
    private fun maybeNotifySnapPositionChange(
        recyclerView: RecyclerView
    ) {
        val snapPosition =
            pagerSnapHelper.getSnapPosition(recyclerView)
        if (this.snapPosition != snapPosition) {
            currentPoint.set(snapPosition)
            this.snapPosition = snapPosition
            if(snapPosition==0) findViewById<CardView>(ViewIds.imgPrevious).hide()
            else findViewById<CardView>(ViewIds.imgPrevious).show()
            if(snapPosition==mLinkedCardAdapter.itemCount-1) findViewById<CardView>(ViewIds.imgNext).hide()
            else findViewById<CardView>(ViewIds.imgNext).show()
        }
    }
    /**
     * REQUEST_CODE tags the web view launch. In onActivityResult, results 112 to 125 map to
     * EXTRA_REFRESH codes: 112→1, 113→2, 115→3, 116→4, 117→5, 118→6, 119→7, 120→8, 121→9 and
     * 125→11. 114 only pops back.
     */
    companion object {
        const val REQUEST_CODE = 111

        const val RESULT_CODE_SUCCESS = 112
        const val RESULT_ERR_CODE = 113
        const val RESULT_BACK_TO_INPUT_LINK_BANK = 114
        const val RESULT_CASH_IN_SUCCESS = 115
        const val RESULT_LINK_SUCCESS_CASH_IN_FAIL = 116
        const val BANK_EXPIRE = 117
        const val ACCOUNT_NOT_BALANCE = 118
        const val WALLET_NOT_BALANCE = 119
        const val ERR_FAILED_SAVE_TOKEN_CASHIN_SUCCESS = 120
        const val ERR_EDIT_SAVE_TOKEN_CASHIN_SUCCESS = 121
        const val FAIL = 125
        const val EXTRA_REFRESH = "EXTRA_REFRESH"
    }

    /**
     * Refreshes both lists and the indicators from one response. It ends by scrolling to the first
     * card and setting currentPoint to 0, so callers may hide the previous arrow.
     */
    override fun getDataSuccess(model: LinkBankAccountResponse) {
        totalLinkBank.set(model.getAccountCardSize())
        val list = model.accountCards
        // The linked-card section is visible only for a non-empty list and is hidden for a null or
        // empty one.
        if(!list.isNullOrEmpty()){
            findViewById<LinearLayout>(ViewIds.llLinkedCard).visibility = View.VISIBLE
        }else {
            findViewById<LinearLayout>(ViewIds.llLinkedCard).visibility = View.GONE
        }
        if (findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
        }
        // When linkBanks is null, the bank list and search source keep their previous contents.
        if(model.linkBanks!=null) {
            arrMonthName = model.linkBanks!!.toList()
            adapter.updateListData(model.linkBanks)
            adapter.notifyDataSetChanged()
        }
        // A null card list leaves the carousel data and totalDots unchanged.
        if (list != null) {
            mLinkedCardAdapter.setData(list)
            totalDots.set(list.size)
        }
        (findViewById<RecyclerView>(ViewIds.rvLinkedCard).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        (findViewById<RecyclerView>(ViewIds.rvLinkedCard).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        mLinkedCardAdapter.notifyDataSetChanged()
        // Zero or one card hides both arrows. Two or more cards show next; previous is left as
        // earlier code set it.
        if(list?.isEmpty()==true){
            findViewById<CardView>(ViewIds.imgPrevious).hide()
            findViewById<CardView>(ViewIds.imgNext).hide()
        }else if(list != null){
            if(list.size <=1){
                findViewById<CardView>(ViewIds.imgPrevious).hide()
                findViewById<CardView>(ViewIds.imgNext).hide()
            }else{
                findViewById<CardView>(ViewIds.imgNext).show()
            }
        }
        findViewById<RecyclerView>(ViewIds.rvLinkedCard).scrollToPosition(0)
        currentPoint.set(0)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Stops the refresh spinner so a failed pull-to-refresh doesn't keep spinning, then reports
     * the error with the internet-check text as a fallback.
     */
    override fun onActionError(error: BaseException) {
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
        handleBaseException(error, true, getString(R.string.check_your_internet))
    }

    /**
     * Pops a fragment if any is stacked. When exactly one is stacked, the pop returns to this
     * screen, so its toolbar title is restored first. Whichever view still holds focus then has
     * the soft keyboard hidden.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                toolbarTitle.set(getString(R.string.link_account_bank))
            }
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
        val view = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager? =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Opens the choose-card fragment for the tapped bank through nextScreen, which pushes onto the
     * back stack that onBackPressed pops.
     */
    fun onChooseBank(newBank: LinkBank) {
        nextScreen("",LinkBankChooseCardFragment.newInstance(newBank,true),true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LinkBankAccountActivityBinding>(
            this,
            R.layout.activity_link_bank_account
        )
        // The binding must point at this activity before initView runs so the layout can read the
        // observable fields.
        binding.activity = this
        initView()
    }

    /**
     * Each handled result other than 114 starts this activity again with CLEAR_TOP and NEW_TASK,
     * and forwards the FAIL_CASHIN and SUCCESS_LINK_BANK strings plus an EXTRA_REFRESH code. For
     * example, 116 becomes code 4, which shows link_success_cash_fail. Any result under
     * REQUEST_CODE, listed or not, also reloads data on this instance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                RESULT_CODE_SUCCESS -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 1
                    )
                    startActivity(intent)
                }
                RESULT_ERR_CODE -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 2
                    )
                    startActivity(intent)
                }
                // Steps back one level through this class's onBackPressed, popping a fragment if
                // one is stacked.
                RESULT_BACK_TO_INPUT_LINK_BANK -> {
                    onBackPressed()
                }
                BANK_EXPIRE -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 5
                    )
                    startActivity(intent)
                }
                ACCOUNT_NOT_BALANCE -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 6
                    )
                    startActivity(intent)
                }
                WALLET_NOT_BALANCE -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 7
                    )
                    startActivity(intent)
                }
                RESULT_CASH_IN_SUCCESS -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 3
                    )
                    startActivity(intent)
                }
                RESULT_LINK_SUCCESS_CASH_IN_FAIL -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 4
                    )
                    startActivity(intent)
                }
                ERR_FAILED_SAVE_TOKEN_CASHIN_SUCCESS -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 8
                    )
                    startActivity(intent)
                }
                ERR_EDIT_SAVE_TOKEN_CASHIN_SUCCESS -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 9
                    )
                    startActivity(intent)
                }
                FAIL -> {
                    val intent = Intent(this, LinkBankAccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data?.getStringExtra("FAIL_CASHIN")?.let { intent.putExtra("FAIL_CASHIN", it) }
                    data?.getStringExtra("SUCCESS_LINK_BANK")?.let { intent.putExtra("SUCCESS_LINK_BANK", it) }
                    intent.putExtra(
                        EXTRA_REFRESH, 11
                    )
                    startActivity(intent)
                }
            }
            presenter.getDataLinkBank()
        }
    }

    /**
     * The caller builds the intent; its result returns to onActivityResult under REQUEST_CODE.
     */
    fun startAcledaWebView(i: Intent) {
        startActivityForResult(i, REQUEST_CODE)
    }
    /**
     * Asks for confirmation before unlinking. On yes, the request is built from the trimmed token,
     * msisdn and card code, and the trimmed card id is passed separately so
     * unlinkBankAccountSuccess can remove that card locally.
     */
    fun onClickDeleteCard(accountCard: AccountCard) {
        val dialog = UnlinkBankAccountDialog(this,accountCard,userInfo.msisdn)
        dialog.eventListener = (object: UnlinkBankAccountDialog.EventListener{
            override fun onClickYes(card: AccountCard, msisdn: String) {
                presenter.unlinkBankAccount(UnlinkBankAccountRequest(card.token.trim(), msisdn.trim(), card.cardCode.trim()), accountCard.id.trim())
            }
        })
        dialog.show()
    }

    /**
     * Scrolls one card past the last visible one and shows previous. Next is hidden when the
     * target is the final card. For example, with 4 cards and last visible 2, it scrolls to 3 and
     * hides next.
     */
    fun onClickNext() {
        findViewById<CardView>(ViewIds.imgPrevious).show()
        val lastVisibleItem = (findViewById<RecyclerView>(ViewIds.rvLinkedCard).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (lastVisibleItem < mLinkedCardAdapter.itemCount - 1) {
            findViewById<RecyclerView>(ViewIds.rvLinkedCard).smoothScrollToPosition(lastVisibleItem + 1)
        }
        if (lastVisibleItem == mLinkedCardAdapter.itemCount - 2) {
            findViewById<CardView>(ViewIds.imgNext).visibility = View.GONE
        } else {
            findViewById<CardView>(ViewIds.imgNext).visibility = View.VISIBLE
        }
    }

    /**
     * Shows next, then scrolls one card before the first visible one. For example, first visible 1
     * scrolls to 0 and hides previous. At index 0 nothing scrolls and previous is left unchanged.
     */
    fun onClickPrevious() {
        findViewById<CardView>(ViewIds.imgNext).show()
        val firstVisibleItem = (findViewById<RecyclerView>(ViewIds.rvLinkedCard).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisibleItem > 0) {
            findViewById<RecyclerView>(ViewIds.rvLinkedCard).smoothScrollToPosition(firstVisibleItem - 1)
            if (firstVisibleItem - 1 == 0) {
                findViewById<CardView>(ViewIds.imgPrevious).hide()
            } else {
                findViewById<CardView>(ViewIds.imgPrevious).show()
            }
        }
    }

    /**
     * Removes the card locally and updates the dot count so the screen changes at once. It then
     * reloads from the presenter, whose getDataSuccess replaces both again.
     */
    override fun unlinkBankAccountSuccess(id: String) {
        currentPoint.set(0)
        findViewById<CardView>(ViewIds.imgPrevious).hide()
        showDialogSuccess(getString(R.string.unlink_bank_success))
        mLinkedCardAdapter.removeItemById(id)
        totalDots.set(mLinkedCardAdapter.itemCount)
        presenter.getDataLinkBank()
        hideDialogLoading()
    }

    /**
     * Reloads after the error so the carousel shows whatever state the server reports.
     */
    override fun unlinkBankAccountError(error: BaseException) {
        handleBaseException(error, true, getString(R.string.check_your_internet))
        presenter.getDataLinkBank()
    }

    /**
     * Returns NO_POSITION when the RecyclerView has no layout manager or the helper finds no view
     * to snap to, for example with an empty list.
     */
    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }
}
