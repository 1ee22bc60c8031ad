/*
 * Hosts the transfer-to-Vietnam flow. onCreate creates the presenter, reads VietnamTransferInfo
 * from the "ExtrasArguments" bundle extra and, on first creation only, shows the transaction
 * fragment. Each onStart asks the presenter for banks. The result fills mVnBanks, and
 * addOriginalList fills mOriginBanks. Both lists are passed by reference to ChooseBankBottomSheet.
 * mVnBanks is also used to match transactions to icons and bank codes to banks. Back presses close
 * the activity once at most one back-stack entry is left.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam

import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VietnamTransferBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard

class VietnamTransferActivity : BaseTransferServiceActivity(), VietnamTransferContract.View {
    private lateinit var presenter: VietnamTransferContract.Presenter
    private var vietnamTransferInfo: VietnamTransferInfo? = null
    private val mOriginBanks = mutableListOf<Bank>()
    private val mVnBanks = mutableListOf<Bank>()
    /**
     * Holds the last non-blank title passed to updateToolbarTitle.
     */
    private var mCurrentTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        this.presenter = VietnamTransferMenuPresenter(this)
        mCurrentTitle = resources.getString(R.string.transfer_to_vietnam)
        updateToolbarTitle(mCurrentTitle)
        // Either the bundle or the key may be missing, and then the transfer info stays null.
        val extras = this.intent.getBundleExtra("ExtrasArguments")
        this.setVietnamTransferInfo(
            if (extras == null) null else extras.getParcelable<VietnamTransferInfo>(
                VIETNAM_TRANSFER_INFO
            )
        )
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<VietnamTransferBinding>(this, R.layout.activity_vietnam_transfer)
        // On recreation the fragment manager restores the container fragment itself, so adding one
        // here would stack a duplicate.
        if (savedInstanceState == null) showBankInfo()
        binding.setActivity(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onActionError(error: BaseException) {
        handleBaseExceptionAndShowDialog(error)
    }

    override fun onBackPressed() {
        updateToolbarTitle(resources.getString(R.string.transfer_to_vietnam))
        // The keyboard is hidden 150 ms later, after the back navigation below has run.
        handler(150) {
            hideKeyboard()
        }
        // The first transaction fragment is itself on the back stack. Popping that last entry
        // would leave an empty container, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else super.onBackPressed()
    }

    override fun onGetVietnamBanksSuccess(banks: List<Bank>) {
        // Clears and refills the same list object, so a bottom sheet already holding this
        // reference sees the new banks.
        mVnBanks.clear()
        mVnBanks.addAll(banks)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the banks are fetched again whenever the activity becomes
        // visible.
        presenter.getVietnamBanks()
    }

    override fun setVietnamTransferInfo(vietnamTransferInfo: VietnamTransferInfo?) {
        this.vietnamTransferInfo = vietnamTransferInfo
    }

    override fun getVietnamTransferInfo(): VietnamTransferInfo? {
        return vietnamTransferInfo
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun nextScreen(
        title: String,
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?
    ) {
        super.nextScreen(title, fragment, addToBackStack, tag)
    }

    /**
     * Without a bank, opens an empty transaction fragment. Otherwise, a type 3 bank gets the
     * showroom description from appConfigs and every other type gets the bank description. Either
     * is null when the info or the key is missing.
     */
    private fun showBankInfo(bank: Bank? = null) {
        if (bank == null) {
            replaceFragment(R.id.container, VietnamTransactionFragment.newInstance(), true)
        } else {
            hideKeyboard()
            if (bank.type == 3)
                bank.description = vietnamTransferInfo?.appConfigs?.get("TRANSFER_VIETNAM_SHOWROOM_DESC")
            else
                bank.description = vietnamTransferInfo?.appConfigs?.get("TRANSFER_VIETNAM_BANK_DESC")

            updateToolbarTitle(resources.getString(R.string.transfer_to_vietnam))
            replaceFragment(R.id.container, VietnamTransactionFragment.newInstance(bank), true)
        }
    }

    fun compareAndSetAvatar(transactions: List<Transaction>, doWork: () -> Unit) {
        // After 600 ms on the calling thread's looper, each transaction whose bankId equals a
        // bank's id gets that bank's icon. Others are left unchanged, and then doWork runs. Only
        // banks already in mVnBanks at that moment are used.
        Handler().postDelayed({
            // copy each matching bank's icon onto its transaction
            transactions.map { transaction ->
                mVnBanks.find { it.id == transaction.bankId }?.let { bank ->
                    transaction.icon = bank.icon
                }
            }
            doWork()
        }, 600)
    }

    override fun addOriginalList(rawBanks: List<Bank>) {
        mOriginBanks.clear()
        mOriginBanks.addAll(rawBanks)
    }

    /**
     * Compares the code against each bank's id and returns the first match, or null.
     */
    fun getBankFromBankCode(bankCode: String?): Bank? {
        return mVnBanks.find { it.id == bankCode }
    }

    fun showDialogChooseBank(onBankSelected: (bank: Bank) -> Unit) {
        hideKeyboard()

        val fragment = ChooseBankBottomSheet(
            mOriginBanks to mVnBanks,
            onBankSelected
        ) {
            // When the sheet closes it calls onBackPressed, which pops this sheet's back-stack
            // entry and resets the title.
            onBackPressed()
        }

        supportFragmentManager.beginTransaction().run {
            // The sheet is added over the current fragment rather than replacing it, and it gets
            // its own back-stack entry.
            add(R.id.frContainerBanks, fragment)
            addToBackStack(null)
            commit()
        }
    }

    protected fun handler(timeDelayMilliseconds: Long, doWork: () -> Unit) {
        Handler().postDelayed({
            doWork()
        }, timeDelayMilliseconds)
    }

    override fun getBankTitle() = resources.getString(R.string.bank)

    override fun getShowRoomTitle() = resources.getString(R.string.showroom)

    companion object {
        const val VIETNAM_TRANSFER_INFO = "vietnam_transfer_info"

        // onCreate reads the info under this same key from the "ExtrasArguments" bundle extra.
        fun newBundle(info: VietnamTransferInfo): Bundle {
            return Bundle().apply {
                putParcelable(VIETNAM_TRANSFER_INFO, info)
            }
        }
    }

    fun updateToolbarTitle(title: String) {
        // A blank title is still shown but does not replace mCurrentTitle.
        if (title.isNotBlank()) {
            mCurrentTitle = title
        }
        toolbarTitle.set(title)
    }
}
