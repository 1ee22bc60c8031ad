/*
 * Shows the transfer menu and routes the user to each transfer flow. onCreate reads the bundle
 * that newBundle builds, which holds the app config and a from-home flag, and then inflates the
 * layout. If the flag is set, it goes straight to the Vietnam transfer fragment; otherwise
 * initViews wires the menu rows. Child screens are started for a result, and any of them that
 * returns RESULT_FINISH closes this activity as well. nextScreen swaps fragments into the
 * container and sets the toolbar title, and onBackPressed puts the menu title back once the last
 * fragment is popped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransferMenuActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferMenuFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.openActivity

class TransferMenuActivity : BaseActivity() {

    /**
     * Read from the launching bundle in onCreate. It stays null when the bundle or the parcelable
     * is missing, and then the bank row and goToTransferVN do nothing.
     */
    private var appConfig: AppConfigInfo? = null

    /**
     * Set only in onCreate. When true, initViews is never called, so the menu rows get no click
     * handlers, and every back press ends the activity.
     */
    private val isFromHome: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    private fun initViews() {
        // This row and the next open the same activity and differ only in the argument 0 or 1.
        // Both use request code 1, but onActivityResult ignores the code anyway.
        onClick(findViewById<View>(R.id.layoutTransferEmoney)) {
            val intent = Intent(this, EmoneyTransferActivity::class.java).apply {
                putExtra("ExtrasArguments", EmoneyTransferActivity.newBundle(0))
            }
            startActivityForResult(intent, 1)
        }
        onClick(findViewById<View>(R.id.layoutTransferNonEmoney)) {
            val intent = Intent(this, EmoneyTransferActivity::class.java).apply {
                putExtra("ExtrasArguments", EmoneyTransferActivity.newBundle(1))
            }
            startActivityForResult(intent, 1)
        }
        onClick(findViewById<View>(R.id.layoutTransferVN)) {
            nextScreen(getString(R.string.transfer_to_vietnam), VietnamTransferMenuFragment.newInstance())
        }

        onClick(findViewById<View>(R.id.layoutTransferBank)) {
            // When appConfig is null the tap is silently ignored.
            appConfig?.let {
                openActivity(LocalBankTransferActivity::class.java, LocalBankTransferActivity.newBundle("out", appConfig))
            }
        }

        onClick(findViewById<View>(R.id.layoutTransferProvider)) {
            startActivityForResult(Intent(this, ProviderTransferActivity::class.java), 100)
        }
    }

    /**
     * Starts the Vietnam transfer screen only when both appConfig and its appConfigs are non-null;
     * otherwise it returns without doing anything.
     */
    fun goToTransferVN() {
        appConfig?.appConfigs?.let {
            val intent = Intent(this, VietnamTransferActivity::class.java).apply {
                putExtra("ExtrasArguments", VietnamTransferActivity.newBundle(VietnamTransferInfo(appConfig?.appConfigs)))
            }
            startActivityForResult(intent, 1)
        }
    }

    fun nextScreen(title: String, fragment: Fragment) {
        // The title is set before the swap, and onBackPressed restores the menu title when the
        // stack drops back to zero entries.
        toolbarTitle.set(title)
        hideKeyboard()
        replaceFragment(R.id.container, fragment, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked. For example, ProviderTransferActivity (request 100)
        // returning 1000 closes this menu just as an emoney screen (request 1) would.
        when {
            resultCode == RESULT_FINISH -> finish()
        }
    }

    override fun onBackPressed() {
        // With one entry, the title is reset to the transfer title before the pop. With none, the
        // default back handling runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                toolbarTitle.set(getString(R.string.transfer))
            }
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
        // This runs after either branch, so a menu opened from home closes even when it only
        // popped a fragment.
        if (isFromHome.get()) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle.set(getString(R.string.transfer))
        // A missing bundle leaves appConfig null and isFromHome false, so the plain menu is shown.
        val bundle = intent.getBundleExtra("ExtrasArguments")
        appConfig = bundle?.getParcelable(MENU_TRANSFER)
        bundle?.let {
            isFromHome.set(it.getBoolean(NEW_TRAN_VN_FROM_HOME))
        }
        // The layout must be set before nextScreen or initViews, because both need the container
        // and row views to exist.
        DataBindingUtil.setContentView<TransferMenuActivityBinding>(this, R.layout.activity_transfer_menu)
                .apply {
                    setActivity(this@TransferMenuActivity)
                }
        if (isFromHome.get()) {
            nextScreen(getString(R.string.transfer_to_vietnam), VietnamTransferMenuFragment.newInstance())
        } else {
            initViews()
        }
    }

    companion object {
        const val MENU_TRANSFER: String = "MENUTRANSFER"
        const val RESULT_FINISH = 1000
        const val NEW_TRAN_VN_FROM_HOME: String = "NEW_TRAN_VN_FROM_HOME"

        /**
         * Passing null for isFrom leaves the key out, and onCreate then reads the Bundle default
         * of false.
         */
        fun newBundle(option: AppConfigInfo, isFrom: Boolean? = false): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(MENU_TRANSFER, option)
            isFrom?.let { bundle.putBoolean(NEW_TRAN_VN_FROM_HOME, it) }
            return bundle
        }
    }
}
