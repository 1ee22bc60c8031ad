/*
 * Base for transfer-service screens that picks the back behavior from the fragment shown in
 * R.id.container and makes ordinary fragment replacements join the back stack. Success screens
 * finish the activity with a result code. A failure screen unwinds fragments. Other screens pop
 * one entry or fall back to the default back behavior.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice

import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard

abstract class BaseTransferServiceActivity : BaseActivity() {

    var fragmentTagToBeDisplay: String? = null

    override fun onBackPressed() {
        hideKeyboard(this)
        when (supportFragmentManager.findFragmentById(R.id.container)) {
            is SuccessTransactionFragment, is SuccessFragment, is CommonSuccessFragment -> {
                this.setResult(1000)
                finish()
            }
            is FailureFragment -> {
                // With no tag stored, the whole back stack is cleared; otherwise popFragmentsByTag
                // handles it with fragmentTagToBeDisplay.
                if (fragmentTagToBeDisplay.isNullOrEmpty()) popAllFragmentInBackstack()
                else popFragmentsByTag(fragmentTagToBeDisplay)
            }
            else -> {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    super.onBackPressed()
                }

            }
        }

    }

    override fun replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        // The addToBackStack argument is ignored and forced to true;
        // replaceFragmentWithoutAddToStack is the way to skip the back stack.
        super.replaceFragment(containerId, fragment, true, tag)
    }

    fun replaceFragmentWithoutAddToStack(containerId: Int, fragment: Fragment) {
        super.replaceFragment(containerId, fragment, false, null)
    }
}
